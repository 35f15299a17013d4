#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources. Args: <basedir> <build dir>
set -euo pipefail
BASE="$1"; OUT="$2"
AAR="$OUT/aar"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

if command -v unzip >/dev/null; then x() { unzip -q -o "$1" -d "$2"; }; else x() { (cd "$2" && jar xf "$1"); }; fi

# a) explode every AAR copied by maven-dependency-plugin
for f in "$AAR"/main/*.aar "$AAR"/test/*.aar; do
  [ -f "$f" ] || continue
  d="${f%.aar}"; rm -rf "$d"; mkdir -p "$d"; x "$f" "$d"
done
# aapt v1 rejects <id name="x"/>: rewrite to <item type="id" name="x"/>
find "$AAR"/main -path '*/res/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +

# b) library classes: main AARs -> target/classes, test-only AARs -> target/aar/test-classes
unjar() { # <dest> <aar root>
  mkdir -p "$1"
  for j in "$2"/*/classes.jar "$2"/*/libs/*.jar; do
    [ -f "$j" ] && x "$j" "$1"
  done
  rm -rf "$1/META-INF"
}
unjar "$OUT/classes" "$AAR/main"
[ -d "$AAR/test" ] && unjar "$AAR/test-classes" "$AAR/test"

# c) aapt: app res first (wins), then every AAR res dir as overlay
RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for d in "$AAR"/main/*/; do
  d="${d%/}"
  [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
GEN="$OUT/generated-sources/r"
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${RES_ARGS[@]}" \
  -A "$BASE/src/main/assets" \
  -I "$FRAMEWORK" \
  -J "$GEN" \
  --extra-packages "$EXTRA" \
  -0 mp3 \
  -F "$OUT/resources.ap_"

package com.calsario.drivingschool;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.ta3lim.siya9a.app.code.de.la.route.gratuit";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 6;
    public static final String VERSION_NAME = "4.0.0";
}

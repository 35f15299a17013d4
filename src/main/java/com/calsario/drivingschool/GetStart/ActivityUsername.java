/*
 * Name entry screen. Tapping its button saves a non-blank name to shared preferences under
 * USER_NAME and also passes it to the menu as the "username" extra; a blank name instead shows a
 * toast asking for a name.
 */
package com.calsario.drivingschool.GetStart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calsario.drivingschool.Helper.Contance;
import com.calsario.drivingschool.Helper.Utility;
import com.calsario.drivingschool.Menu.Activity_Menu;
import com.calsario.drivingschool.R;

public class ActivityUsername extends AppCompatActivity {
    TextView txtLetsGo;
    Context ctxUsername;
    EditText edtName;
    /**
     * Last value read from the text field, set only inside the click listener.
     */
    String sName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_username);
        ctxUsername = this;
        getSupportActionBar().hide();
        edtName = findViewById(R.id.edtName);

        txtLetsGo = findViewById(R.id.txtLetsGo);
        txtLetsGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sName = edtName.getText().toString();

                if (!Utility.isStringNullOrBlank(sName)) {
                    Intent intentMenu = new Intent(ctxUsername, Activity_Menu.class);
                    // Saving here is what lets the start screen route straight to the menu on
                    // later taps.
                    Utility.setSharedPreference(ctxUsername, Contance.USER_NAME,sName);
                    // Concatenating with the empty string passes sName as a String extra with the
                    // same text.
                    intentMenu.putExtra("username", "" + sName);
                    startActivity(intentMenu);
                } else {
                    // The screen stays open so the user can type a name and tap again.
                    Toast.makeText(ctxUsername, "المرجو كتابة إسمك والضغط على - إبدا الان -", Toast.LENGTH_SHORT).show();
                }

            }
        });


    }
}

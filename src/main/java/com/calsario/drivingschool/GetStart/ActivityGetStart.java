/*
 * Start screen reached after consent. Tapping its text plays a car alarm sound and opens the menu
 * if a user name is already stored, or the name entry screen if not. The player is created once in
 * onCreate and released in onDestroy, and the stored name decides the route on every tap.
 */
package com.calsario.drivingschool.GetStart;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.Helper.Contance;
import com.calsario.drivingschool.Helper.Utility;
import com.calsario.drivingschool.Menu.Activity_Menu;
import com.calsario.drivingschool.R;

public class ActivityGetStart extends BaseActivity {
    /**
     * Holds this activity so the click listener can build intents with it.
     */
    Context ctxGetStart;
    TextView txtGetStart;
    /**
     * Created in onCreate, played on each tap, and released and nulled in onDestroy.
     */
    MediaPlayer mp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_start);

        ctxGetStart = this;
        getSupportActionBar().hide();

        mp = new MediaPlayer();
        mp.release();
        // This replaces the player created above. MediaPlayer.create returns a player that
        // is already prepared, so start() can be called directly.
        mp = MediaPlayer.create(getApplicationContext(), R.raw.car_alarm);
        txtGetStart = findViewById(R.id.txtGetStart);

        txtGetStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.start();


                // The name is read on every tap, so a name saved on the entry screen takes effect
                // on the next tap without restarting this screen.
                if (!Utility.isStringNullOrBlank(Utility.getSharedPreferences(ctxGetStart, Contance.USER_NAME))) {

                    Intent intentMenuActivity = new Intent(ctxGetStart, Activity_Menu.class);
                    startActivity(intentMenuActivity);
                } else {
                    Intent intentUsernameActivity = new Intent(ctxGetStart, ActivityUsername.class);
                    startActivity(intentUsernameActivity);
                }

            }
        });

    }

    @Override
    protected void onDestroy() {
        // Releasing frees the player's resources, and nulling it keeps a second pass from
        // releasing it again.
        if (mp != null) {
            mp.release();
            mp = null;
        }
        super.onDestroy();
    }


}

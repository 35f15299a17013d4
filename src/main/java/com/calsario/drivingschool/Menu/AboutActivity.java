/*
 * Shows the about screen without its action bar, fills the name and version fields from the
 * app_name string and the build's version name, and opens ContactUsActivity when the contact
 * button is tapped.
 */
package com.calsario.drivingschool.Menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calsario.drivingschool.BuildConfig;
import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.R;

/**
 * About screen: the app's name and version, and the way to the contact form.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, because those views exist
        // only once about_screen is inflated.
        setContentView(R.layout.about_screen);
        getSupportActionBar().hide();

        ((TextView) findViewById(R.id.appNameTV)).setText(getString(R.string.app_name));
        ((TextView) findViewById(R.id.versionTV)).setText(BuildConfig.VERSION_NAME);
        findViewById(R.id.contactUsBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AboutActivity.this is needed here because a plain this would be the listener
                // object, which is not a Context.
                startActivity(new Intent(AboutActivity.this, ContactUsActivity.class));
            }
        });
    }
}

/*
 * Shows a contact form with name, email and message fields. On send, the fields are checked in
 * order, and the first failing field gets an error and focus. Valid input is passed to
 * Utility.email as the app name plus the name and message text.
 */
package com.calsario.drivingschool.Menu;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.Helper.Utility;
import com.calsario.drivingschool.R;

public class ContactUsActivity extends BaseActivity {

    private EditText fullNameET;
    private EditText emailET;
    private EditText howWeCanHelpYouET;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.contact_us_screen);
        initUI();
    }

    private void initUI() {
        getSupportActionBar().setTitle(getString(R.string.contact_us));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        fullNameET = (EditText) findViewById(R.id.fullNameET);
        emailET = (EditText) findViewById(R.id.emailET);
        howWeCanHelpYouET = (EditText) findViewById(R.id.howWeCanHelpYouET);

        findViewById(R.id.sendBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each check returns early, so at most one error is shown per tap, and fields
                // further down are not checked until those above pass.
                if (fullNameET.getText().toString().trim().isEmpty()) {
                    fullNameET.setError(getString(R.string.full_name));
                    fullNameET.requestFocus();
                    return;
                }

                if (emailET.getText().toString().trim().isEmpty()) {
                    emailET.setError(getString(R.string.email));
                    emailET.requestFocus();
                    return;
                }

                if (!Utility.isEmailValid(emailET.getText().toString().trim())) {
                    emailET.setError(getString(R.string.email_not_valid));
                    emailET.requestFocus();
                    return;
                }

                if (howWeCanHelpYouET.getText().toString().trim().isEmpty()) {
                    howWeCanHelpYouET.setError(getString(R.string.how_can_we_help_you));
                    howWeCanHelpYouET.requestFocus();
                    return;
                }

                // The content holds only the trimmed name and message, joined by a newline.
                String content = fullNameET.getText().toString().trim() + "\n" + howWeCanHelpYouET.getText().toString().trim();

                Utility.email(Utility.EMAIL, getString(R.string.app_name), content, ContactUsActivity.this);
            }
        });
    }

    /**
     * Finishes the screen for any selected menu item, which covers the up button enabled in
     * initUI.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }
}

package com.brasario.diary.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;
import com.brasario.diary.MainActivity;

import m9.p_2;

import app.ui.actionbar.BaseActivity;

/**
 * Asks the signed-in user to verify their email in a dialog that only Refresh, Logout, Resend or
 * the back key can leave.
 */
public class VerifyEmailActivity extends BaseActivity {
    // Shared preference key used to store a boolean indicating whether or not the first verification email has been sent.
    public final String emailSentPrefKey = "prefs_email_sent";

    // Shared preference key used to store how many times the email was sent again
    public final String resendCountPrefKey = "resend_count";

    // Max number of times a user can request a resend
    public final int maxResendCount = 5;

    // The shown dialog, kept so that a button's click handling can be replaced after it is shown
    public AlertDialog dialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both keys live in this activity's own preference file, so the first send and the resend
        // count persist across launches.
        SharedPreferences prefs = getPreferences(MODE_PRIVATE);
        if (!prefs.getBoolean(emailSentPrefKey, false))
        {
            p_2 user = FirebaseAuth.getInstance().f;
            user.sendEmailVerification();
            // The flag is written without waiting for the send to finish, so this block runs once
            // per preference file, whatever the outcome.
            prefs.edit().putBoolean(emailSentPrefKey, true).apply();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(VerifyEmailActivity.this);
        AlertDialog.Builder params = builder;
        params.setCancelable(false);
        params.setTitle("Verify email address!");
        params.setMessage("An email has been to " + FirebaseAuth.getInstance().f.d0() + ". " +
                "Please follow the link given to verify your email & press REFRESH.");
        builder.setPositiveButton("Refresh", new VerifyEmailActivity$RefreshClickListener(this));
        // Logout signs the user out and returns to MainActivity
        params.setNeutralButton("Logout", (dialog, which) -> {
            FirebaseAuth.getInstance().d();
            prefs.edit().remove(emailSentPrefKey).remove(resendCountPrefKey).apply();
            final Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            finish();
            startActivity(intent);
        });
        params.setNegativeButton("Resend", new VerifyEmailActivity$NoOpClickListener());
        dialog = builder.create();
        dialog.show();

        // Sends the email again as long as the resend limit has not been reached
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = prefs.getInt(resendCountPrefKey, 0);

                // With maxResendCount 5, counts 0 to 4 send and store 1 to 5. From then on a tap
                // does nothing and shows no toast.
                if (count < maxResendCount) {
                    p_2 user = FirebaseAuth.getInstance().f;
                    user.sendEmailVerification();
                    prefs.edit().putInt(resendCountPrefKey, ++count).apply();
                    Toast.makeText(VerifyEmailActivity.this, "Email sent!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Both the down and the up event of the back key arrive here, so finish() may run
                // twice.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Back button was pressed, close the activity
                    dialog.dismiss();
                    finish();
                }
                // Return true to consume every key event, so no key cancels the dialog
                return true;
            }
        });

    }
    @Override
    public final void onBackPressed() {
        // Close the activity without calling super
        finish();
    }
}

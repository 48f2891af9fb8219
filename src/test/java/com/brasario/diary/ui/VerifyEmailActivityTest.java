/*
 * Signs in a test user through FirebaseAuth.signInForTest, builds the verify-email screen, and
 * presses both buttons of its dialog. The negative button resends the mail, shows a toast and
 * raises a resend count kept in the activity's own preferences. The positive button, once the main
 * looper has run, finishes the screen and starts MainActivity.
 */
package com.brasario.diary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.brasario.diary.MainActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VerifyEmailActivityTest {
  @Test
  public void resendsThenRefreshOpensMain() {
    FirebaseAuth.signInForTest("u1", "u1@example.com", false);
    VerifyEmailActivity activity = Robolectric.buildActivity(VerifyEmailActivity.class).setup().get();
    AlertDialog dialog = activity.dialog;

    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    assertEquals("Email sent!", ShadowToast.getTextOfLatestToast());
    // getPreferences(0) opens the activity's private preferences, where one resend moves the count
    // from its default 0 to 1.
    assertEquals(1, activity.getPreferences(0).getInt("resend_count", 0));

    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The refresh result is handled through the main looper, so it is idled before the finish and
    // the started intent are checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
    assertEquals(MainActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }
}

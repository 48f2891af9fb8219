/*
 * Under Robolectric, builds a sign-in task from an empty Intent, attaches the s_2 completion
 * listener for a set-up activity and checks that the task ends unsuccessful.
 */
package a2;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInResultTest {
  /** As MainActivity hands on the result of request 2000 that carries no account. */
  @Test
  public void resultWithoutAccountEndsInAFailedTask() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(new Intent());
    task.addOnCompleteListener(new s_2(activity));
    // Idling the main looper runs the queued completion listener, so s_2 runs, and any exception
    // it throws fails the test, before the assertion.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(task.isSuccessful());
  }
}

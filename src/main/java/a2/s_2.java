package a2;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The Google sign-in result (request 2000) that MainActivity hands on: logs the signed-in account, or why
 * there is none.
 */
public final class s_2 implements OnCompleteListener<GoogleSignInAccount> {
    public final Activity activity;

    public s_2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<GoogleSignInAccount> task) {
        if (task.isSuccessful()) {
            Log.d("QuickStartDrive", "onActivityResult: signed in as " + task.getResult().getEmail());
        } else {
            Log.d("QuickStartDrive", "onActivityResult: sign-in failed", task.getException());
        }
    }
}

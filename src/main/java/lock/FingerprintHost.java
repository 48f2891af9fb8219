package lock;

import android.hardware.fingerprint.FingerprintManager;

import ui.listeners.ActionRunnable;

/** Holds the lock screen that a fingerprint success reports to, and hears the reader for it. */
public class FingerprintHost extends FingerprintManager.AuthenticationCallback {
    public final TimeoutLockActivity owner;

    public FingerprintHost(TimeoutLockActivity owner) {
        this.owner = owner;
    }

    /** A recognised finger takes the success path (ActionRunnable's fingerprint case); others leave the screen locked. */
    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        new ActionRunnable(2, this).run();
    }
}

/*
 * Keeps the app lock in the default shared preferences. A PIN is stored as a salted SHA-1 hex
 * hash, and the presence of that hash alone turns the lock on. pauseTimer and resumeTimer stamp
 * LAST_ACTIVE_MILLIS as activities leave and return. When more than the timeout has passed,
 * resumeTimer starts the lock screen with type 4 instead. The lock screen itself is skipped by
 * both. The fingerprint switch is a separate flag that defaults to on.
 */
package lock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import androidx.preference.PreferenceManager;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import security.SecurityCheck;
import session.TimeoutHandler;

/**
 * The registered app lock: its lock screen and the preferences that hold its keys
 * (ONLY_BACKGROUND_TIMEOUT_PREFERENCE_KEY, TIMEOUT_MILLIS_PREFERENCE_KEY, LAST_ACTIVE_MILLIS).
 */
public final class InactivityTimer implements TimeoutHandler, SecurityCheck {
    public static final String PASSWORD_KEY = "PASSCODE";
    public static final String SALT_KEY = "PASSCODE_SALT";
    public static final String FINGERPRINT_KEY = "FINGERPRINT_AUTH_ENABLED_PREFERENCE_KEY";

    public final Class<? extends Activity> lockActivity;
    public final SharedPreferences preferences;
    // The same preferences, as MainActivity reads them
    public final SharedPreferences sharedPreferences;

    public InactivityTimer(Context context, Class<? extends Activity> lockActivity) {
        this.lockActivity = lockActivity;
        // Both fields hold the same preferences object, so a write through either is seen by both.
        preferences = sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean isPasscodeSet() {
        return preferences.contains(PASSWORD_KEY);
    }

    @Override
    public boolean isSecurityEnabled() {
        return isPasscodeSet();
    }

    public boolean isLockEnabled() {
        return isPasscodeSet();
    }

    /** Stores the PIN's salted hash; null removes it. */
    public void setPasscode(String passcode) {
        if (passcode == null) {
            // Only the hash is removed, which turns the lock off; the old salt stays until a new
            // PIN replaces it.
            preferences.edit().remove(PASSWORD_KEY).apply();
            return;
        }
        // A fresh random salt of up to 64 bits, in hex, is stored with each new PIN, so the same
        // PIN hashes differently each time it is set.
        String salt = new BigInteger(64, new SecureRandom()).toString(16);
        preferences.edit().putString(SALT_KEY, salt).putString(PASSWORD_KEY, hash(salt + passcode)).apply();
    }

    public boolean checkPasscode(String passcode) {
        // This is false when no PIN is set. Otherwise the stored salt is prefixed to the typed PIN
        // and hashed, e.g. salt "3f" with PIN 1234 hashes "3f1234", then compared with the stored
        // hash.
        return isPasscodeSet()
                && hash(preferences.getString(SALT_KEY, "") + passcode).equals(preferences.getString(PASSWORD_KEY, null));
    }

    private static String hash(String text) {
        try {
            // Signum 1 keeps the digest non-negative; hex drops leading zeros, but setting and
            // checking format the same way, so they still match.
            return new BigInteger(1, MessageDigest.getInstance("SHA-1").digest(text.getBytes())).toString(16);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isFingerprintEnabled() {
        // A missing key reads as true, so fingerprint unlock stays on until switched off.
        return preferences.getBoolean(FINGERPRINT_KEY, true);
    }

    public void setFingerprintEnabled(boolean enabled) {
        preferences.edit().putBoolean(FINGERPRINT_KEY, enabled).apply();
    }

    /** A fingerprint reader with at least one fingerprint enrolled. */
    public boolean isFingerprintAvailable(Context context) {
        // FingerprintManager exists only from API 23, so older devices, or a null context, report
        // no reader.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context == null) {
            return false;
        }
        FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }

    /** The lock screen itself is never timed. */
    public boolean isExcluded(Activity activity) {
        return lockActivity.isInstance(activity);
    }

    /** Marks now as the last moment the user was active. */
    public void restartTimer() {
        preferences.edit().putLong("LAST_ACTIVE_MILLIS", System.currentTimeMillis()).apply();
    }

    public void pauseTimer(Activity activity) {
        // Only a session still inside the timeout is extended on pause; an expired stamp is left
        // as it is, so the next resume locks.
        if (!isExcluded(activity) && !(activity instanceof TimeoutLockActivity) && !shouldLock()) {
            restartTimer();
        }
    }

    /** Shows the lock screen (type 4, unlock) when a PIN is set and the timeout has passed since the last activity. */
    public void resumeTimer(Activity activity) {
        if (isExcluded(activity) || activity instanceof TimeoutLockActivity) {
            return;
        }
        if (shouldLock()) {
            Intent intent = new Intent(activity.getApplicationContext(), lockActivity);
            intent.putExtra("type", 4);
            // The lock screen is started from the application, not an activity, which needs a new
            // task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.getApplication().startActivity(intent);
        } else {
            restartTimer();
        }
    }

    public boolean shouldLock() {
        long lastActive = preferences.getLong("LAST_ACTIVE_MILLIS", 0);
        // Example with the 10000 ms default: last active at 1,000,000 and now 1,012,000 gives
        // 12000 > 10000, so it locks. A stamp of 0, never written, locks at once when a PIN is
        // set.
        return isPasscodeSet() && (lastActive <= 0
                || System.currentTimeMillis() - lastActive > preferences.getLong("TIMEOUT_MILLIS_PREFERENCE_KEY", 10000L));
    }
}

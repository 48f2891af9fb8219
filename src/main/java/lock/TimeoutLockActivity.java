package lock;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brasario.diary.R;

import app.timeout.ReceiverTimeoutActivity;

/**
 * The PIN screen. The intent's "type" says what it does: 0 enable (a new PIN, then 3 to confirm it),
 * 1 disable, 2 change (the current PIN, then a new one), 3 confirm, 4 unlock. A four-digit PIN is
 * checked as soon as it is typed; success sets RESULT_OK and finishes. Backing out of the unlock
 * screen broadcasts ACTION_TIMEOUT, which finishes every timeout activity, and leaves the app.
 */
public abstract class TimeoutLockActivity extends ReceiverTimeoutActivity implements TextWatcher {
    public static final String ACTION_TIMEOUT = "lock.TimeoutLockActivity.ACTION_TIMEOUT";
    public static final int PIN_LENGTH = 4;

    public int lockType;
    public boolean authenticated;
    // 0 PIN, 1 fingerprint
    public int authMethod;
    public String newPin = "";
    public InactivityTimer timer;
    public TextView stepView;
    public EditText pinView;
    // Set while the unlock screen listens for a finger
    public CancellationSignal fingerprintSignal;

    public abstract void onPasscodeFailure();

    public abstract void onPasscodeSuccess();

    public abstract void showSecurityQuestionDialog();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_code);
        timer = AppSettings.timer;
        lockType = getIntent().getIntExtra("type", 4);
        stepView = findViewById(R.id.pin_code_step);
        pinView = findViewById(R.id.pin_code);
        pinView.addTextChangedListener(this);
        View forgot = findViewById(R.id.pin_code_forgot);
        forgot.setVisibility(lockType == 4 ? View.VISIBLE : View.GONE);
        forgot.setOnClickListener(v -> showSecurityQuestionDialog());
        showStep();
    }

    /** The unlock screen listens for a finger while shown, when the fingerprint switch is on and one is enrolled. */
    @Override
    public void onResume() {
        super.onResume();
        if (lockType == 4 && timer.isFingerprintEnabled() && timer.isFingerprintAvailable(this)) {
            fingerprintSignal = new CancellationSignal();
            getSystemService(FingerprintManager.class).authenticate(null, fingerprintSignal, 0, new FingerprintHost(this), null);
        }
    }

    @Override
    public void onPause() {
        if (fingerprintSignal != null) {
            fingerprintSignal.cancel();
            fingerprintSignal = null;
        }
        super.onPause();
    }

    public void showStep() {
        stepView.setText(lockType == 0 ? R.string.passcode_new : lockType == 3 ? R.string.passcode_confirm : R.string.passcode_enter);
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (text.length() == PIN_LENGTH) {
            String pin = text.toString();
            text.clear();
            onPinEntered(pin);
        }
    }

    public void onPinEntered(String pin) {
        switch (lockType) {
            case 0:
                newPin = pin;
                lockType = 3;
                break;
            case 3:
                if (pin.equals(newPin)) {
                    timer.setPasscode(pin);
                    succeed();
                    return;
                }
                newPin = "";
                lockType = 0;
                fail();
                break;
            case 2:
                if (timer.checkPasscode(pin)) {
                    lockType = 0;
                } else {
                    fail();
                }
                break;
            default:
                if (!timer.checkPasscode(pin)) {
                    fail();
                    break;
                }
                if (lockType == 1) {
                    timer.setPasscode(null);
                }
                succeed();
                return;
        }
        showStep();
    }

    public void succeed() {
        setResult(RESULT_OK);
        authenticated = true;
        onAuthenticated();
        authMethod = 0;
        finish();
    }

    public void fail() {
        pinView.setError(getString(R.string.passcode_wrong));
        onPasscodeFailure();
    }

    /** The PIN or the fingerprint was accepted: the timeout starts again. */
    public void onAuthenticated() {
        timer.restartTimer();
        onPasscodeSuccess();
    }

    @Override
    public void onBackPressed() {
        if (lockType == 4) {
            p1.a_2.a(this).c(new android.content.Intent(ACTION_TIMEOUT));
            finishAffinity();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

package lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.timeout.ReceiverTimeoutActivity;
import applock.LockManager;

/** The PIN screen and the inactivity lock, on a lock screen that goes without Hilt. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppLockTest {
  public static class PinScreen extends lockscreen.TimeoutLockActivity {
    int failures;

    @Override
    public void onPasscodeFailure() {
      failures++;
    }

    @Override
    public void onPasscodeSuccess() {
    }

    @Override
    public void showSecurityQuestionDialog() {
    }
  }

  private final Application app = ApplicationProvider.getApplicationContext();

  private PinScreen open(Intent intent, String... pins) {
    PinScreen screen = Robolectric.buildActivity(PinScreen.class, intent).setup().get();
    for (String pin : pins) {
      screen.pinView.setText(pin);
    }
    return screen;
  }

  private PinScreen open(int type, String... pins) {
    return open(new Intent(app, PinScreen.class).putExtra("type", type), pins);
  }

  @SuppressWarnings("unchecked")
  @Test
  public void pinIsSetLocksAfterTheTimeoutUnlocksAndIsChangedAndRemoved() {
    LockManager<PinScreen> manager = (LockManager<PinScreen>) LockManager.getInstance();
    manager.register(app, PinScreen.class);
    InactivityTimer timer = manager.getPrefs();

    PinScreen enable = open(0, "1111", "2222", "1234", "1234");
    assertEquals(1, enable.failures);
    assertTrue(enable.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(enable).getResultCode());
    assertTrue(settings.AppSettings.isPasscodeEnabled());

    timer.preferences.edit().putLong("LAST_ACTIVE_MILLIS", System.currentTimeMillis() - 10001).apply();
    Robolectric.buildActivity(ReceiverTimeoutActivity.class).setup();
    Intent lock = shadowOf(app).getNextStartedActivity();
    assertEquals(PinScreen.class.getName(), lock.getComponent().getClassName());
    assertEquals(4, lock.getIntExtra("type", 0));

    PinScreen unlock = open(lock, "0000");
    assertFalse(unlock.isFinishing());
    assertEquals(1, unlock.failures);
    unlock.pinView.setText("1234");
    assertTrue(unlock.isFinishing());
    Robolectric.buildActivity(ReceiverTimeoutActivity.class).setup();
    assertEquals(null, shadowOf(app).getNextStartedActivity());

    PinScreen change = open(2, "1234", "5678", "5678");
    assertTrue(change.isFinishing());
    assertFalse(timer.checkPasscode("1234"));
    assertTrue(timer.checkPasscode("5678"));

    assertFalse(open(1, "1234").isFinishing());
    assertTrue(open(1, "5678").isFinishing());
    assertFalse(timer.isPasscodeSet());
  }
}

/*
 * Walks the app lock through the settings' security page under Robolectric. Each PIN screen is
 * started by hand from the intent that was captured, and each result is fed back to the security
 * page. The lock's state lives in a shared timer and default preferences, so the steps build on
 * each other: set, lock, unlock, forgotten PIN, change, removal. Locking is triggered by pausing
 * the main activity, backdating its last-active time and resuming it. Fingerprint unlock is driven
 * through the fingerprint manager's shadow.
 */
package lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;
import androidx.test.core.app.ApplicationProvider;

import com.brasario.diary.AppTestSupport;
import com.brasario.diary.MainActivity;
import com.brasario.diary.R;
import com.brasario.diary.ui.dialogs.AskSecurityQuestionDialog;
import com.brasario.diary.ui.dialogs.SetSecurityQuestionDialog;
import com.brasario.diary.ui.fragments.SecurityFragment;
import com.brasario.diary.ui.settings.LockActivity;
import com.brasario.diary.ui.settings.SecurityActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

/** The app lock, from the settings' security page: PIN set twice, timeout lock, unlock, forgotten PIN, change, removal. */
@RunWith(RobolectricTestRunner.class)
public class AppLockTest {
  private final Application app = ApplicationProvider.getApplicationContext();

  /**
   * Checks that the intent targets LockActivity, starts it, then types each given PIN into the
   * view in order. It returns the screen so the caller can check whether it finished.
   */
  private static LockActivity pin(Intent intent, String... pins) {
    assertEquals(LockActivity.class.getName(), intent.getComponent().getClassName());
    LockActivity screen = AppTestSupport.start(LockActivity.class, intent).get();
    for (String pin : pins) {
      screen.pinView.setText(pin);
    }
    return screen;
  }

  /**
   * Idles first so that a dialog being shown has been added. get() throws if no fragment of the
   * type is present.
   */
  private static <D extends DialogFragment> D dialog(FragmentActivity activity, Class<D> type) {
    AppTestSupport.idle();
    return type.cast(activity.getSupportFragmentManager().getFragments().stream()
        .filter(type::isInstance).findFirst().get());
  }

  @Test
  public void pinIsSetLocksAfterTheTimeoutUnlocksIsResetByTheQuestionChangedAndRemoved() {
    ActivityController<MainActivity> mainController =
        AppTestSupport.start(MainActivity.class, new Intent(app, MainActivity.class));
    MainActivity main = mainController.get();
    ((BottomNavigationView) main.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.moreFragment);
    AppTestSupport.idle();
    main.findViewById(R.id.nav_security).performClick();
    SecurityActivity security = AppTestSupport.start(SecurityActivity.class, shadowOf(main).getNextStartedActivity()).get();
    SecurityFragment page = (SecurityFragment) security.getSupportFragmentManager().findFragmentById(R.id.frame);
    SwitchPreferenceCompat lock = page.findPreference("app_lock");
    InactivityTimer timer = AppSettings.timer;

    lock.performClick();
    // Switching the lock on starts LockActivity for a result with type 0.
    Intent enableIntent = shadowOf(security).getNextStartedActivityForResult().intent;
    assertEquals(0, enableIntent.getIntExtra("type", -1));
    // A second entry that does not match the first keeps the screen open. Only a matching pair,
    // 1234 twice, finishes it with RESULT_OK.
    LockActivity enable = pin(enableIntent, "1111", "2222");
    assertFalse(enable.isFinishing());
    enable.pinView.setText("1234");
    enable.pinView.setText("1234");
    assertTrue(enable.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(enable).getResultCode());
    // The result is delivered by hand, and the switch turns on only once it arrives.
    shadowOf(security).receiveResult(enableIntent, Activity.RESULT_OK, null);
    assertTrue(lock.isChecked());
    assertTrue(settings.AppSettings.isPasscodeEnabled());

    // Enabling the lock then asks for a security question. The chosen index 2 is stored as
    // sec_q_index.
    SetSecurityQuestionDialog question = dialog(security, SetSecurityQuestionDialog.class);
    question.getBinding().categorySpinner.setSelection(2);
    question.getBinding().startLayout.getEditText().setText("Rex");
    question.getBinding().submitButton.performClick();
    assertEquals("Security answer saved.", ShadowToast.getTextOfLatestToast());
    assertEquals(2, PreferenceManager.getDefaultSharedPreferences(app).getInt("sec_q_index", -1));

    SwitchPreferenceCompat fingerprint = page.findPreference("fingerprint");
    // With no fingerprint hardware the switch refuses to turn on. Once hardware and one enrolled
    // fingerprint are reported, the next click turns it on.
    fingerprint.performClick();
    assertFalse(fingerprint.isChecked());
    ShadowFingerprintManager reader = Shadow.extract(app.getSystemService(FingerprintManager.class));
    reader.setIsHardwareDetected(true);
    reader.setDefaultFingerprints(1);
    fingerprint.performClick();
    assertTrue(fingerprint.isChecked());
    assertTrue(timer.isFingerprintEnabled());

    mainController.pause();
    // A last-active time 10001 ms in the past is old enough that resuming starts the lock screen,
    // with type 4.
    timer.preferences.edit().putLong("LAST_ACTIVE_MILLIS", System.currentTimeMillis() - 10001).apply();
    mainController.resume();
    Intent lockIntent = shadowOf(app).getNextStartedActivity();
    assertEquals(4, lockIntent.getIntExtra("type", -1));
    // A wrong PIN keeps the lock screen open, while the right one closes it.
    LockActivity unlock = pin(lockIntent, "0000");
    assertFalse(unlock.isFinishing());
    unlock.pinView.setText("1234");
    assertTrue(unlock.isFinishing());
    shadowOf(app).clearNextStartedActivities();
    // Right after an unlock, a fresh pause and resume starts nothing, so the lock does not come
    // straight back.
    mainController.pause().resume();
    assertNull(shadowOf(app).getNextStartedActivity());

    LockActivity forgotten = pin(lockIntent);
    forgotten.findViewById(R.id.pin_code_forgot).performClick();
    AskSecurityQuestionDialog ask = dialog(forgotten, AskSecurityQuestionDialog.class);
    // The dialog shows the question saved at index 2 and refuses an answer other than the one
    // stored.
    assertEquals("In which city were you born?", ask.getBinding().textInput.getText().toString());
    EditText answer = ask.getBinding().inputLayout.getEditText();
    answer.setText("Max");
    ask.getBinding().button.performClick();
    assertEquals("Wrong answer.", ask.getBinding().inputLayout.getError().toString());
    answer.setText("Rex");
    ask.getBinding().button.performClick();
    assertTrue(forgotten.isFinishing());
    // A correct answer closes the lock screen and starts another, where the new PIN is entered
    // twice.
    pin(shadowOf(forgotten).getNextStartedActivity(), "4321", "4321");
    assertTrue(timer.checkPasscode("4321"));

    page.findPreference("change_passcode").performClick();
    // Changing the PIN takes the current one and then the new one twice.
    assertTrue(pin(shadowOf(security).getNextStartedActivity(), "4321", "5678", "5678").isFinishing());
    assertTrue(timer.checkPasscode("5678"));

    lock.performClick();
    Intent disableIntent = shadowOf(security).getNextStartedActivityForResult().intent;
    // Removal needs the current PIN. After the result, the passcode and the stored security answer
    // are both gone.
    assertFalse(pin(disableIntent, "1234").isFinishing());
    assertTrue(pin(disableIntent, "5678").isFinishing());
    shadowOf(security).receiveResult(disableIntent, Activity.RESULT_OK, null);
    assertFalse(lock.isChecked());
    assertFalse(timer.isPasscodeSet());
    assertNull(PreferenceManager.getDefaultSharedPreferences(app).getString("sec_q_answer", null));
  }

  /** Fingerprint unlock: the switch keeps a turned-off choice, and a switched-on lock screen opens to a recognised finger. */
  @Test
  public void fingerprintSwitchKeepsItsChoiceAndARecognisedFingerUnlocks() {
    // Hardware is reported ready before the lock is set, so the fingerprint switch is already on
    // once the PIN is saved.
    ShadowFingerprintManager reader = Shadow.extract(app.getSystemService(FingerprintManager.class));
    reader.setIsHardwareDetected(true);
    reader.setDefaultFingerprints(1);
    ActivityController<MainActivity> mainController =
        AppTestSupport.start(MainActivity.class, new Intent(app, MainActivity.class));
    MainActivity main = mainController.get();
    ((BottomNavigationView) main.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.moreFragment);
    AppTestSupport.idle();
    main.findViewById(R.id.nav_security).performClick();
    Intent securityIntent = shadowOf(main).getNextStartedActivity();
    SecurityActivity security = AppTestSupport.start(SecurityActivity.class, securityIntent).get();
    SecurityFragment page = (SecurityFragment) security.getSupportFragmentManager().findFragmentById(R.id.frame);
    page.findPreference("app_lock").performClick();
    Intent enableIntent = shadowOf(security).getNextStartedActivityForResult().intent;
    pin(enableIntent, "1234", "1234");
    shadowOf(security).receiveResult(enableIntent, Activity.RESULT_OK, null);

    SwitchPreferenceCompat fingerprint = page.findPreference("fingerprint");
    assertTrue(fingerprint.isChecked());
    fingerprint.performClick();
    // Reopening the security page rebuilds the switch from stored settings, which must keep the
    // turned-off choice.
    security = AppTestSupport.start(SecurityActivity.class, securityIntent).get();
    page = (SecurityFragment) security.getSupportFragmentManager().findFragmentById(R.id.frame);
    fingerprint = page.findPreference("fingerprint");
    assertFalse(fingerprint.isChecked());
    fingerprint.performClick();
    assertTrue(AppSettings.timer.isFingerprintEnabled());

    mainController.pause();
    AppSettings.timer.preferences.edit().putLong("LAST_ACTIVE_MILLIS", System.currentTimeMillis() - 10001).apply();
    mainController.resume();
    // The lock screen is given no PIN. A failed fingerprint leaves it open, and a recognised one
    // finishes it with RESULT_OK.
    LockActivity unlock = pin(shadowOf(app).getNextStartedActivity());
    reader.authenticationFails();
    assertFalse(unlock.isFinishing());
    reader.authenticationSucceeds();
    assertTrue(unlock.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(unlock).getResultCode());
  }
}

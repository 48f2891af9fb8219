/*
 * Navigates the main screen's nav controller to the settings sheet and finds the sheet among the
 * nav host's child fragments. It checks the sheet's version label and that each listed row exists.
 * Clicking the About row starts AboutActivity, which is then started from the captured intent to
 * check its own version text and its action bar.
 */
package com.brasario.diary.ui.bottomsheets;

import static com.brasario.diary.AppTestSupport.idle;
import static com.brasario.diary.AppTestSupport.start;
import static com.brasario.diary.AppTestSupport.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.brasario.diary.MainActivity;
import com.brasario.diary.R;
import com.brasario.diary.ui.settings.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings sheet, a destination of the main screen's navigation, and the About screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsBottomSheetDialogFragmentTest {

  @Test
  public void theSheetShowsItsRowsAndOpensAbout() {
    MainActivity main = startMain();
    NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    host.getNavController().navigate(R.id.settingsBottomSheetDialogFragment);
    // The idle lets the sheet be added and its view created before the host's child fragments are
    // searched.
    idle();
    View rows = host.getChildFragmentManager().getFragments().stream()
        .filter(f -> f instanceof SettingsBottomSheetDialogFragment).findFirst().get().requireView();
    assertEquals("Version: 2.7.3", ((TextView) rows.findViewById(R.id.version)).getText().toString());
    for (int row : new int[] {R.id.nav_favorites, R.id.nav_hash_tags, R.id.nav_security, R.id.nav_export,
        R.id.nav_rate, R.id.nav_feedback, R.id.nav_share_app}) {
      // Only the presence of these rows is checked, not what each one opens.
      assertNotNull(rows.findViewById(row));
    }
    rows.findViewById(R.id.nav_about).performClick();
    idle();
    // The captured intent is replayed into a new AboutActivity, so the intent the sheet built is
    // what gets tested.
    AboutActivity about = start(AboutActivity.class, shadowOf(main).getNextStartedActivity()).get();
    assertEquals("v 2.7.3", ((TextView) about.findViewById(R.id.version)).getText().toString());
    assertNotNull(about.getSupportActionBar());
  }
}

/*
 * Starts the main screen and selects each bottom navigation tab in turn, checking that the nav
 * host then shows that tab's fragment, resumed and visible.
 */
package com.brasario.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.brasario.diary.ui.MoreFragment;
import com.brasario.diary.ui.fragments.CalendarFragment;
import com.brasario.diary.ui.fragments.EntriesFragment;
import com.brasario.diary.ui.gallery.GalleryFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each bottom navigation tab shows its screen in the nav host. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTabsTest {
  @Test
  public void eachTabShowsItsFragment() {
    MainActivity main = AppTestSupport.startMain();
    BottomNavigationView tabs = main.findViewById(R.id.bottomNav);
    // The two arrays are parallel: ids[i] is the tab whose screen must be screens[i].
    int[] ids = {R.id.calendarFragment, R.id.galleryFragment, R.id.moreFragment, R.id.entriesFragment};
    Class<?>[] screens = {CalendarFragment.class, GalleryFragment.class, MoreFragment.class, EntriesFragment.class};
    // Before any tab is chosen, the entries list is the screen shown.
    assertEquals(EntriesFragment.class, shown(main).getClass());
    for (int i = 0; i < ids.length; i++) {
      tabs.setSelectedItemId(ids[i]);
      // Idling carries out the navigation that the selection triggered before the check runs.
      AppTestSupport.idle();
      Fragment shown = shown(main);
      assertEquals(screens[i], shown.getClass());
      assertTrue(shown.isResumed() && shown.getView() != null && shown.getView().isShown());
    }
  }

  private static Fragment shown(MainActivity main) {
    // The fragment that the nav host's child manager marks as primary navigation fragment is the
    // destination currently shown.
    return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
        .getChildFragmentManager().getPrimaryNavigationFragment();
  }
}

/*
 * Builds the onboarding screen twice. The first build checks that the pager has pages and that the
 * skip button is visible and finishes the screen. The second moves the pager to its last page,
 * where the start button must be visible and finish the screen. The separate builds mean each
 * button is tried on a screen that has not already finished.
 */
package com.brasario.diary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.brasario.diary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Onboarding shows its page; skip finishes it, and start does on the last page. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivity2Test {
  @Test
  public void skipAndStartFinishOnboarding() {
    WelcomeActivity2 skipped = Robolectric.buildActivity(WelcomeActivity2.class).setup().get();
    ViewPager pager = skipped.findViewById(R.id.slideViewPager);
    assertTrue(pager.getAdapter().getCount() > 0);
    Button skip = skipped.findViewById(R.id.skipButton);
    assertEquals(View.VISIBLE, skip.getVisibility());
    skip.performClick();
    assertTrue(skipped.isFinishing());

    WelcomeActivity2 started = Robolectric.buildActivity(WelcomeActivity2.class).setup().get();
    ViewPager pages = started.findViewById(R.id.slideViewPager);
    // The last page index is count minus one; with three pages it is page 2.
    pages.setCurrentItem(pages.getAdapter().getCount() - 1);
    Button start = started.findViewById(R.id.startButton);
    // The start button's visibility is checked only on the last page, where it is expected.
    assertEquals(View.VISIBLE, start.getVisibility());
    start.performClick();
    assertTrue(started.isFinishing());
  }
}

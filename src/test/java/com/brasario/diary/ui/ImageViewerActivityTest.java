/*
 * Stores two images for one entry, opens the entry viewer, taps its image, and starts the image
 * viewer from the intent that tap produced. The image viewer's pager must then offer two pages,
 * and the files its pages show must be the two stored names. shownFile moves the pager to a page,
 * finds that page's fragment by its pager tag, and returns the file name of the fragment's uri.
 */
package com.brasario.diary.ui;

import static com.brasario.diary.AppTestSupport.entry;
import static com.brasario.diary.AppTestSupport.idle;
import static com.brasario.diary.AppTestSupport.io;
import static com.brasario.diary.AppTestSupport.repository;
import static com.brasario.diary.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.brasario.diary.R;
import com.brasario.diary.data.local.vo.Entry;
import com.brasario.diary.data.local.vo.Image;
import com.brasario.diary.ui.entry.EntryViewerActivity;
import com.brasario.diary.ui.fragments.FullImageFragment;

import java.io.File;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageViewerActivityTest {

  @Test
  public void swipesThroughTheEntrysImages() throws Exception {
    Context context = ApplicationProvider.getApplicationContext();
    Entry trip = entry("Trip", "Train to the sea", "2026-03-02");
    // Both images are inserted before the viewer starts, so the viewer's pager loads both of them.
    io(() -> {
      repository().imageStore.insert(new Image(trip.id, "2026-03-02", null, "sea.jpg", Image.URI_TYPE_FILE, trip.date, false, false));
      repository().imageStore.insert(new Image(trip.id, "2026-03-02", null, "beach.jpg", Image.URI_TYPE_FILE, trip.date, false, false));
      return null;
    });
    EntryViewerActivity viewer = start(EntryViewerActivity.class, EntryViewerActivity.IntentFactory.createViewIntent(context, trip.id)).get();
    // The click is captured by Robolectric rather than launched, so getNextStartedActivity yields
    // the intent to replay.
    viewer.getBinding().imagePager.findViewById(R.id.image).performClick();
    Intent open = shadowOf(viewer).getNextStartedActivity();

    ImageViewerActivity images = start(ImageViewerActivity.class, open).get();
    ViewPager pager = images.getBinding().pager;
    assertEquals(2, pager.getAdapter().getCount());
    // The names are compared as sets, so the test holds whatever order the pager gives the images.
    assertEquals(Set.of("sea.jpg", "beach.jpg"), Set.of(shownFile(images, 0), shownFile(images, 1)));
  }

  /** Swipes to the page and names the file its FullImageFragment shows. */
  private static String shownFile(ImageViewerActivity images, int page) {
    ViewPager pager = images.getBinding().pager;
    // setCurrentItem followed by idle lets the pager create and attach the fragment for that page
    // before it is looked up.
    pager.setCurrentItem(page);
    idle();
    // The tag has the androidx FragmentPagerAdapter form, built from the pager's view id and the
    // page position.
    Fragment shown = images.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + page);
    // Only the file's last name segment is compared, so the directory the viewer resolves into
    // does not matter; the cast fails if the page holds another fragment type.
    return new File(((FullImageFragment) shown).uri).getName();
  }
}

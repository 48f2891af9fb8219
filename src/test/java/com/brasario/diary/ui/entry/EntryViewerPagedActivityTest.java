package com.brasario.diary.ui.entry;

import static com.brasario.diary.AppTestSupport.entry;
import static com.brasario.diary.AppTestSupport.idle;
import static com.brasario.diary.AppTestSupport.start;
import static com.brasario.diary.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.brasario.diary.data.local.vo.Entry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J10, the paged viewer: opened on an entry, it pages to the entries before and after it by date. */
@RunWith(RobolectricTestRunner.class)
public class EntryViewerPagedActivityTest {

  @Test
  public void pagesBetweenEntries() throws Exception {
    Context context = ApplicationProvider.getApplicationContext();
    entry("First", "Older", "2026-03-01");
    Entry trip = entry("Trip", "Train to the sea", "2026-03-02");
    entry("Last", "Newer", "2026-03-03");
    Intent open = new Intent(context, EntryViewerPagedActivity.class).putExtra("extra_note_id", trip.id);
    EntryViewerPagedActivity viewer = start(EntryViewerPagedActivity.class, open).get();
    assertEquals("Trip", viewer.binding.titleText.getText().toString());

    waitUntil(() -> viewer.binding.nextButton.isActivated() && viewer.binding.previousButton.isActivated());
    viewer.binding.previousButton.performClick();
    idle();
    assertEquals("First", viewer.binding.titleText.getText().toString());
    waitUntil(() -> !viewer.binding.previousButton.isActivated());
    viewer.binding.previousButton.performClick();
    assertEquals("It is the last one.", ShadowToast.getTextOfLatestToast());

    viewer.binding.nextButton.performClick();
    waitUntil(() -> viewer.getViewModel().nextEntry.getValue() != null
        && "Last".equals(viewer.getViewModel().nextEntry.getValue().entry.title));
    viewer.binding.nextButton.performClick();
    idle();
    assertEquals("Last", viewer.binding.titleText.getText().toString());
  }
}

package com.brasario.diary.ui.entry;

import static com.brasario.diary.AppTestSupport.entry;
import static com.brasario.diary.AppTestSupport.start;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.brasario.diary.data.local.vo.Entry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The paged viewer (nothing in the app opens it; its buttons have no handler): opened on an entry, it shows it. */
@RunWith(RobolectricTestRunner.class)
public class EntryViewerPagedActivityTest {

  @Test
  public void showsTheEntryItIsOpenedOn() throws Exception {
    Context context = ApplicationProvider.getApplicationContext();
    Entry trip = entry("Trip", "Train to the sea", "2026-03-02");
    Intent open = new Intent(context, EntryViewerPagedActivity.class).putExtra("extra_note_id", trip.id);
    EntryViewerPagedActivity viewer = start(EntryViewerPagedActivity.class, open).get();
    assertEquals("Trip", viewer.binding.titleText.getText().toString());
  }
}

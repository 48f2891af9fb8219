/*
 * Seeds three entries through the repository, two of them starred, then opens the favourites
 * screen and checks that its list holds only the starred pair with the later-dated one first. It
 * then submits a search and waits for the list to narrow to the one matching favourite. save
 * writes each entry through AppTestSupport.io before the activity starts. firstId reads the entry
 * back from the tag of the list's first row view.
 */
package com.brasario.diary.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.brasario.diary.AppTestSupport;
import com.brasario.diary.R;
import com.brasario.diary.data.local.vo.Entry;
import com.brasario.diary.data.local.vo.EntryWithDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The favourites screen lists the starred entries and searches among them. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteEntriesActivityTest {

  private static Entry save(String title, boolean starred, String date) throws Exception {
    Entry entry = new Entry();
    entry.title = title;
    entry.content = "";
    entry.date = date;
    entry.starred = starred;
    // The insert runs through AppTestSupport.io and finishes before save returns, so the entry
    // exists before the screen queries.
    AppTestSupport.io(() -> {
      AppTestSupport.repository().entryStore.insert(entry);
      return null;
    });
    return entry;
  }

  private static String firstId(RecyclerView list) {
    return ((EntryWithDetails) list.getChildAt(0).getTag()).entry.id;
  }

  @Test
  public void listsStarredEntriesAndSearchesAmongThem() throws Exception {
    // This unstarred entry has the latest date; if it leaked into the list there would be three
    // rows and it would lead.
    save("River walk", false, "2024-05-03");
    Entry river = save("River swim", true, "2024-05-02");
    Entry apple = save("Apple pie", true, "2024-05-01");
    FavoriteEntriesActivity activity = AppTestSupport.start(FavoriteEntriesActivity.class,
        new Intent(ApplicationProvider.getApplicationContext(), FavoriteEntriesActivity.class)).get();
    RecyclerView list = activity.findViewById(R.id.entryList);
    // The list fills asynchronously, so the row count is polled; two rows means the unstarred
    // entry was left out.
    AppTestSupport.waitUntil(() -> list.getChildCount() == 2);
    // River sorts first because its date is later than apple's.
    assertEquals(river.id, firstId(list));

    Toolbar toolbar = activity.findViewById(R.id.toolbar);
    SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
    // "pie" matches only apple's title among the favourites, so one row should remain.
    search.setQuery("pie", true);
    AppTestSupport.waitUntil(() -> list.getChildCount() == 1 && apple.id.equals(firstId(list)));
  }
}

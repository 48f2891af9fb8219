/*
 * Starts the search screen with ACTION_SEARCH intents built by search. It checks that entries are
 * found by words in their content and by a hashtag, and that a new intent to the running activity
 * replaces the earlier results. It also checks that a result opens the entry viewer, that a
 * tag-search intent finds the tagged entry and shows its label, and that a blank query shows
 * nothing. list waits for the recycler to hold a row, since results arrive asynchronously.
 */
package com.brasario.diary.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.brasario.diary.AppTestSupport;
import com.brasario.diary.R;
import com.brasario.diary.data.local.vo.Entry;
import com.brasario.diary.data.local.vo.EntryHashTagLink;
import com.brasario.diary.data.local.vo.EntryWithDetails;
import com.brasario.diary.data.local.vo.HashTag;
import com.brasario.diary.ui.entry.EntryViewerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The search screen finds saved entries by text and by tag, and a result opens the viewer. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

  private static Intent search(String query) {
    return new Intent(ApplicationProvider.getApplicationContext(), SearchActivity.class)
        .setAction(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query);
  }

  private static RecyclerView list(SearchActivity activity) throws Exception {
    RecyclerView list = activity.findViewById(R.id.entryList);
    // Callers expect at least one result; for an empty result this wait cannot be met.
    AppTestSupport.waitUntil(() -> list.getChildCount() > 0);
    return list;
  }

  @Test
  public void findsByTextAndByTagAndOpensAResult() throws Exception {
    Entry apple = AppTestSupport.entry("Apple pie", "baked today", "2024-05-02");
    Entry walk = AppTestSupport.entry("Walk", "along the river", "2024-05-01");
    HashTag work = new HashTag("work");
    AppTestSupport.io(() -> {
      AppTestSupport.repository().tagStore.insert(work);
      // Only walk is linked to the work tag, and only walk's content holds "river", so each search
      // below has exactly one hit.
      AppTestSupport.repository().hashTagLinks.insert(new EntryHashTagLink(walk.id, work.id));
      return null;
    });

    ActivityController<SearchActivity> controller = AppTestSupport.start(SearchActivity.class, search("river"));
    RecyclerView list = list(controller.get());
    assertEquals(1, list.getAdapter().getItemCount());

    // a second search in the same screen (singleTop) shows only its own results
    controller.newIntent(search("#work"));
    // The adapter count, the child count and the row's entry id are all checked, so a row left
    // over from the text search would fail the wait.
    AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1
        && walk.id.equals(((EntryWithDetails) list.getChildAt(0).getTag()).entry.id));

    list.getChildAt(0).performClick();
    Intent viewer = shadowOf(controller.get()).getNextStartedActivity();
    assertEquals(EntryViewerActivity.class.getName(), viewer.getComponent().getClassName());

    SearchActivity byTagId = AppTestSupport.start(SearchActivity.class,
        SearchActivity.Companion.createTagSearchIntent(controller.get(), work.id, "#work")).get();
    assertEquals(1, list(byTagId).getAdapter().getItemCount());
    assertEquals("#work", byTagId.searchView.getQuery().toString());
  }

  @Test
  public void blankQueryStartsNoSearch() throws Exception {
    AppTestSupport.entry("Apple pie", "baked today", "2024-05-02");
    SearchActivity activity = AppTestSupport.start(SearchActivity.class, search("  ")).get();
    // A blank query gives nothing to wait for, so a short sleep and an idle give any background
    // search time to deliver before zero is asserted.
    Thread.sleep(200);
    AppTestSupport.idle();
    RecyclerView list = activity.findViewById(R.id.entryList);
    assertEquals(0, list.getAdapter().getItemCount());
  }
}

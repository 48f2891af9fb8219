/*
 * Tests the entries tab in the started main activity: the empty prompt, newest-first order and its
 * flip, search by text, tag name and tag id, and deleting entries picked by long press. Entries
 * are stored before or after start through the support helpers. The list is read back as the
 * titles of its visible entry rows. Each expected order is polled until it appears, because the
 * list is filled some time after each action.
 */
package com.brasario.diary.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.brasario.diary.AppTestSupport;
import com.brasario.diary.MainActivity;
import com.brasario.diary.R;
import com.brasario.diary.data.local.vo.Entry;
import com.brasario.diary.data.local.vo.EntryHashTagLink;
import com.brasario.diary.data.local.vo.EntryWithDetails;
import com.brasario.diary.data.local.vo.HashTag;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The entries tab as the app starts it: the list, its sort, search and multi-select delete. */
@RunWith(RobolectricTestRunner.class)
public class EntriesFragmentTest {
  /** Titles of the entry rows on screen, top to bottom. */
  private static List<String> shown(RecyclerView list) {
    // Rows are matched by a tag holding an EntryWithDetails and by being visible, so other adapter
    // items do not appear among the titles.
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      Object tag = list.getChildAt(i).getTag();
      if (tag instanceof EntryWithDetails && list.getChildAt(i).getVisibility() == View.VISIBLE) {
        titles.add(((EntryWithDetails) tag).entry.title);
      }
    }
    return titles;
  }

  private static void showsInTime(RecyclerView list, String... titles) throws InterruptedException {
    List<String> wanted = Arrays.asList(titles);
    try {
      // Polls for the list being visible with exactly these titles in order.
      AppTestSupport.waitUntil(() -> list.getVisibility() == View.VISIBLE && shown(list).equals(wanted));
    } catch (AssertionError e) {
      // On a timeout the check is repeated as assertEquals so the failure shows expected against
      // actual titles.
      assertEquals(wanted, shown(list));
    }
  }

  private static Toolbar toolbar(MainActivity main) {
    return main.findViewById(R.id.toolbar);
  }

  @Test
  public void emptyPromptThenEntriesNewestFirstAndSortFlips() throws Exception {
    MainActivity main = AppTestSupport.startMain();
    View prompt = main.findViewById(R.id.noDataAddNewEntryLayout);
    AppTestSupport.waitUntil(() -> prompt.getVisibility() == View.VISIBLE);

    AppTestSupport.entry("Old", "first", "2024-01-01");
    AppTestSupport.entry("New", "second", "2024-01-02");
    RecyclerView list = main.findViewById(R.id.entries);
    showsInTime(list, "New", "Old");
    assertEquals(View.GONE, prompt.getVisibility());
    // The adapter counts one more item than there are entries; the message names it as the
    // collapsed ad slot.
    assertEquals("the two entries and one collapsed ad slot", 3, list.getAdapter().getItemCount());

    // Sort is applied through the toolbar menu items as if they were chosen.
    toolbar(main).getMenu().performIdentifierAction(R.id.action_sort_asc, 0);
    showsInTime(list, "Old", "New");
    toolbar(main).getMenu().performIdentifierAction(R.id.action_sort_desc, 0);
    showsInTime(list, "New", "Old");
  }

  @Test
  public void searchByTextTagNameAndTagIdThenClear() throws Exception {
    AppTestSupport.entry("Walk", "in the park", "2024-01-01");
    Entry work = AppTestSupport.entry("Office", "long meeting", "2024-01-02");
    HashTag tag = new HashTag("work");
    AppTestSupport.io(() -> {
      AppTestSupport.repository().tagStore.insert(tag);
      AppTestSupport.repository().hashTagLinks.insert(new EntryHashTagLink(work.id, tag.id));
      return null;
    });
    MainActivity main = AppTestSupport.startMain();
    RecyclerView list = main.findViewById(R.id.entries);
    showsInTime(list, "Office", "Walk");

    android.view.MenuItem search = toolbar(main).getMenu().findItem(R.id.search);
    search.expandActionView();
    SearchView field = (SearchView) search.getActionView();
    // The query is submitted at once, not just typed.
    field.setQuery("park", true);
    showsInTime(list, "Walk");
    View spinner = main.findViewById(R.id.progressBar);
    // After the first search, the test waits for the progress bar to hide before the next query.
    AppTestSupport.waitUntil(() -> spinner.getVisibility() == View.GONE);
    // A leading hash searches by tag name.
    field.setQuery("#work", true);
    showsInTime(list, "Office");
    // The tagId: prefix followed by the stored tag's id searches by id.
    field.setQuery("tagId:" + tag.id, true);
    showsInTime(list, "Office");
    field.setQuery("nowhere", true);
    View none = main.findViewById(R.id.noDataView);
    // A query with no match swaps the list for the no-data view.
    AppTestSupport.waitUntil(() -> none.getVisibility() == View.VISIBLE && list.getVisibility() == View.GONE);
    search.collapseActionView();
    // Closing search brings back the full, newest-first list.
    showsInTime(list, "Office", "Walk");
  }

  private static void touch(RecyclerView list, View row, int action) {
    long now = SystemClock.uptimeMillis();
    // The event lands 5 pixels inside the row's top-left corner; getX and getY are relative to the
    // list, the coordinates the list itself dispatches with.
    MotionEvent event = MotionEvent.obtain(now, now, action, row.getX() + 5, row.getY() + 5, 0);
    list.dispatchTouchEvent(event);
    event.recycle();
  }

  /** A screen tall enough for all three rows, which the touches below reach. */
  @Test
  @Config(qualifiers = "w320dp-h640dp")
  public void longPressSelectsTwoAndConfirmedDeleteRemovesThem() throws Exception {
    Entry first = AppTestSupport.entry("One", "a", "2024-01-01");
    Entry second = AppTestSupport.entry("Two", "b", "2024-01-02");
    AppTestSupport.entry("Three", "c", "2024-01-03");
    MainActivity main = AppTestSupport.startMain();
    RecyclerView list = main.findViewById(R.id.entries);
    showsInTime(list, "Three", "Two", "One");

    // Child indices count every row, including any without an entry, so Two is child 2 and One
    // child 3.
    View two = list.getChildAt(2);
    touch(list, two, MotionEvent.ACTION_DOWN);
    // One second of looper time between down and up makes the press a long press, which starts
    // selection.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    touch(list, two, MotionEvent.ACTION_UP);
    AppTestSupport.idle();
    // With selection active, a plain tap adds One to it.
    View one = list.getChildAt(3);
    touch(list, one, MotionEvent.ACTION_DOWN);
    touch(list, one, MotionEvent.ACTION_UP);
    AppTestSupport.idle();

    EntriesFragment fragment = (EntriesFragment) main.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    // Delete is taken from the action mode's menu, then confirmed in its dialog.
    fragment.actionMode.mode.getMenu().performIdentifierAction(R.id.action_delete, 0);
    AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
    ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    showsInTime(list, "Three");
    // Both selected entries are gone from the store, while Three stays listed.
    assertNull(AppTestSupport.repository().entryStore.dao.findEntryById(first.id));
    assertNull(AppTestSupport.repository().entryStore.dao.findEntryById(second.id));
  }
}

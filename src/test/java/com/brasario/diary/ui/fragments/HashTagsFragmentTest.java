/*
 * Drives the tag list screen end to end under Robolectric, reaching it the way a user does: the
 * More tab, then its hash tags row. A shared repository is seeded first, so the screen has
 * something to load. The screen fills in asynchronously, so each step polls its rows with
 * waitUntil instead of asserting right away. The steps then run in order over one list: counts,
 * search and close, adding a tag, deleting a tag, and opening a tag's entries. Later steps depend
 * on the rows that earlier steps leave behind.
 */
package com.brasario.diary.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.internal.view.menu.ContextMenuBuilder;
import com.brasario.diary.AppTestSupport;
import com.brasario.diary.MainActivity;
import com.brasario.diary.R;
import com.brasario.diary.data.local.vo.Entry;
import com.brasario.diary.data.local.vo.EntryHashTagLink;
import com.brasario.diary.data.local.vo.HashTag;
import com.brasario.diary.ui.SearchActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The hash tags screen, opened from the More tab: counts, search, add, delete, and a tag's entries. */
@RunWith(RobolectricTestRunner.class)
public class HashTagsFragmentTest {

  /**
   * Looks only at the children the RecyclerView has attached and compares the tagTitle text
   * exactly, '#' included. It returns null when no attached row carries the name, which is how the
   * waits detect that a row has gone.
   */
  private static View row(HashTagsFragment tags, String name) {
    RecyclerView list = tags.binding.tagList;
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      if (((TextView) row.findViewById(R.id.tagTitle)).getText().toString().equals(name)) return row;
    }
    return null;
  }

  /** Taps a control as a user can: only one that is on screen. The search's close first clears the query, then closes. */
  private static void tap(View control) {
    assertTrue(control.isShown());
    control.performClick();
    AppTestSupport.idle();
  }

  /**
   * Reaches the add dialog through the activity's options menu, takes the most recent dialog as
   * the one just opened, fills its name field and confirms. The idle at the end lets the insert
   * and the list refresh run before the caller checks anything.
   */
  private static void add(MainActivity main, String name) {
    shadowOf(main).clickMenuItem(R.id.action_add_hash_tag);
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    ((TextInputLayout) dialog.findViewById(R.id.categoryNameTil)).getEditText().setText(name);
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppTestSupport.idle();
  }

  @Test
  public void listsTagsWithCountsSearchesAddsDeletesAndOpensATagsEntries() throws Exception {
    // Only "work" is linked to the entry, so the expected counts are "(1)" for #work and "(0)" for
    // #idle.
    Entry entry = AppTestSupport.entry("Trip", "by train", "2024-05-01");
    HashTag work = new HashTag("work");
    AppTestSupport.io(() -> {
      AppTestSupport.repository().tagStore.insert(work);
      AppTestSupport.repository().tagStore.insert(new HashTag("idle"));
      AppTestSupport.repository().hashTagLinks.insert(new EntryHashTagLink(entry.id, work.id));
      return null;
    });

    MainActivity main = AppTestSupport.startMain();
    ((BottomNavigationView) main.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.moreFragment);
    AppTestSupport.idle();
    main.findViewById(R.id.nav_hash_tags).performClick();
    AppTestSupport.idle();
    // The tags fragment is the primary navigation fragment inside the nav host's child manager,
    // not a direct child of the activity.
    Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    HashTagsFragment tags = (HashTagsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    AppTestSupport.waitUntil(() -> row(tags, "#work") != null && row(tags, "#idle") != null);
    assertEquals("(1)", ((TextView) row(tags, "#work").findViewById(R.id.occurrenceCount)).getText().toString());
    assertEquals("(0)", ((TextView) row(tags, "#idle").findViewById(R.id.occurrenceCount)).getText().toString());

    SearchView search = (SearchView) tags.binding.toolbar.getMenu().findItem(R.id.action_search).getActionView();
    tap(search.findViewById(androidx.appcompat.R.id.search_button));
    // The upper-case query "WO" still leaves #work showing, so the match ignores case.
    search.setQuery("WO", true);
    AppTestSupport.waitUntil(() -> row(tags, "#idle") == null && row(tags, "#work") != null);
    // A refined search replaces the first: only its results show, and closing leaves neither behind.
    search.setQuery("ID", true);
    AppTestSupport.waitUntil(() -> row(tags, "#work") == null && row(tags, "#idle") != null);
    View close = search.findViewById(androidx.appcompat.R.id.search_close_btn);
    tap(close);
    tap(close);
    // After the two taps the full list is back, including #idle.
    AppTestSupport.waitUntil(() -> row(tags, "#idle") != null);

    // An empty name is refused with a toast and adds no row.
    add(main, "");
    assertEquals("Tag name can't be empty.", ShadowToast.getTextOfLatestToast());
    // The padded " travel " shows up as "#travel", so surrounding spaces are stripped before the
    // tag is stored.
    add(main, " travel ");
    AppTestSupport.waitUntil(() -> row(tags, "#travel") != null && row(tags, "#work") != null && row(tags, "#idle") != null);

    // The context menu is built by hand from the row, and the action with id 101 is performed
    // directly. The wait that follows requires that action to remove #idle.
    ContextMenuBuilder menu = new ContextMenuBuilder(main);
    row(tags, "#idle").createContextMenu(menu);
    menu.performIdentifierAction(101, 0);
    AppTestSupport.waitUntil(() -> row(tags, "#idle") == null);
    // Three tags after the add, minus the deleted one, leaves two: #work and #travel.
    assertEquals(2, tags.getAdapter().getItemCount());

    row(tags, "#work").performClick();
    // A tag row opens SearchActivity with the query "tagId:" followed by the tag's id, rather than
    // the tag's name.
    Intent opened = shadowOf(main).getNextStartedActivity();
    assertEquals(SearchActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals("tagId:" + work.id, opened.getStringExtra(SearchManager.QUERY));
  }
}

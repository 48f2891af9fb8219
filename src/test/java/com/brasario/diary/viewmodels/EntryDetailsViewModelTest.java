/*
 * Tests the entry editor's view model against the shared repository. It calls the model's suspend
 * functions from Java through runBlocking, passing each call its continuation. Adding the first
 * tag to a new entry stores both the entry and the tag. A later save with the change flag set then
 * updates the same row without duplicating its tag link.
 */
package com.brasario.diary.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import app.helpers.Analytics;

import com.brasario.diary.AppTestSupport;
import com.brasario.diary.data.local.vo.EntryWithDetails;
import com.brasario.diary.ui.entry.viewmodel.EntryDetailsViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import repository.EntryRepository;

/** The editor's view model: a new entry is stored by its first tag, and later saves update it in place. */
@RunWith(RobolectricTestRunner.class)
public class EntryDetailsViewModelTest {
  @Test
  public void newTagStoresTheEntryAndSavingAnEditKeepsItsTags() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    EntryRepository repo = AppTestSupport.repository();
    // An empty SavedStateHandle gives the model no entry to load, so it starts on a new one.
    EntryDetailsViewModel model = new EntryDetailsViewModel(new SavedStateHandle(), repo, new Analytics(app));
    assertTrue(model.isNewEntry);
    assertTrue(model.entry.isNew());
    model.entry.title = "Day one";

    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> model.createAndAddHashTagSuspend("travel", done));
    EntryWithDetails stored = null;
    // Because the store finishes its writes asynchronously, this polls up to 200 times at 20 ms,
    // about four seconds, until the entry is found with a tag.
    for (int i = 0; i < 200 && (stored == null || stored.hashTags.isEmpty()); i++) {
      Thread.sleep(20);
      stored = repo.entryStore.dao.findEntryById(model.entry.id);
    }
    assertFalse(model.entry.isNew());
    assertEquals("Day one", stored.entry.title);
    assertEquals("travel", stored.hashTags.get(0).categoryName);
    // The linked tag and the tag looked up by name must have the same id, so no second "travel"
    // tag was created.
    assertEquals(stored.hashTags.get(0).id, repo.tagStore.dao.getTagById("travel").id);

    model.entry.title = "Day one, later";
    // The flag is set by hand, and the save is expected to clear it once the update is written.
    model.entry.isChanged = true;
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> model.saveEntry(false, done));
    stored = repo.entryStore.dao.findEntryById(model.entry.id);
    assertEquals("Day one, later", stored.entry.title);
    // The update keeps exactly one tag link, so it neither drops the link nor adds a duplicate.
    assertEquals(1, stored.hashTags.size());
    assertFalse(model.entry.isChanged);
  }
}

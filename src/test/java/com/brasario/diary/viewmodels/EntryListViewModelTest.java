package com.brasario.diary.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandle;
import androidx.paging.AsyncPagingDataDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import app.helpers.Analytics;

import com.brasario.diary.data.local.AppDatabase;
import com.brasario.diary.data.local.vo.Entry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import paging.EntryPagingSources;
import repository.EntryRepository;

/** The entries tab's list: order, the one ad slot after the first entry, and deleting selected entries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EntryListViewModelTest {
  @After
  public void tearDown() {
    AppDatabase.instance.close();
  }

  private static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }

  private static List<String> rows(AsyncPagingDataDiffer<EntryPagingSources> differ) {
    List<String> rows = new ArrayList<>();
    for (EntryPagingSources row : differ.snapshot().getItems()) {
      rows.add(row instanceof EntryPagingSources.EntryPagingItem ? ((EntryPagingSources.EntryPagingItem) row).details.entry.date : "ad");
    }
    return rows;
  }

  @Test
  public void pagedListInBothOrdersWithOneAdSlotAndDeleteByIds() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    EntryRepository repo = new EntryRepository(app);
    EntryRepository.instance = repo;
    List<Entry> stored = new ArrayList<>();
    for (String date : new String[] {"2024-01-02", "2024-01-01", "2024-01-03"}) {
      Entry entry = new Entry();
      entry.date = date;
      repo.entryStore.insert(entry);
      stored.add(entry);
    }
    EntryListViewModel model = new EntryListViewModel(app, new Analytics(app), new SavedStateHandle());
    Lifecycle lifecycle = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLifecycle();
    DiffUtil.ItemCallback<EntryPagingSources> same = new DiffUtil.ItemCallback<EntryPagingSources>() {
      @Override public boolean areItemsTheSame(EntryPagingSources a, EntryPagingSources b) { return a == b; }
      @Override public boolean areContentsTheSame(EntryPagingSources a, EntryPagingSources b) { return a == b; }
    };
    ListUpdateCallback ignore = new ListUpdateCallback() {
      @Override public void onInserted(int position, int count) {}
      @Override public void onRemoved(int position, int count) {}
      @Override public void onMoved(int from, int to) {}
      @Override public void onChanged(int position, int count, Object payload) {}
    };

    AsyncPagingDataDiffer<EntryPagingSources> newest = new AsyncPagingDataDiffer<>(same, ignore, Dispatchers.getMain(), Dispatchers.getMain());
    model.liveWholeEntryPagingList(false).observeForever(data -> newest.submitData(lifecycle, data));
    await(() -> newest.getItemCount() == 4);
    assertEquals(Arrays.asList("2024-01-03", "ad", "2024-01-02", "2024-01-01"), rows(newest));

    AsyncPagingDataDiffer<EntryPagingSources> oldest = new AsyncPagingDataDiffer<>(same, ignore, Dispatchers.getMain(), Dispatchers.getMain());
    model.liveWholeEntryPagingList(true).observeForever(data -> oldest.submitData(lifecycle, data));
    await(() -> oldest.getItemCount() == 4);
    assertEquals(Arrays.asList("2024-01-01", "ad", "2024-01-02", "2024-01-03"), rows(oldest));

    model.deleteByIds(Arrays.asList(stored.get(0).id, "no such id"));
    await(() -> repo.entryStore.dao.findEntryById(stored.get(0).id) == null);
    assertNull(repo.entryStore.dao.findEntryById(stored.get(0).id));
    assertTrue(repo.entryStore.dao.findEntryById(stored.get(1).id) != null);
  }
}

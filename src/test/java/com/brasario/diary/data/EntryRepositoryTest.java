/*
 * Each test builds a repository on the application context and seeds it off the main thread with
 * two entries, one tag linked to the first entry and one image of that entry. Tests read back
 * through the DAOs, either with blocking calls or by loading pages from their paging sources. They
 * check titles, links, counts and files on disk. After each test the static database instance is
 * closed.
 */
package com.brasario.diary.data;

import static com.brasario.diary.data.DataTestSupport.firstPage;
import static com.brasario.diary.data.DataTestSupport.io;
import static com.brasario.diary.data.DataTestSupport.load;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.paging.PagingSource;

import app.diary.dao.EntryDao;
import com.brasario.diary.data.local.AppDatabase;
import com.brasario.diary.data.local.vo.Entry;
import com.brasario.diary.data.local.vo.EntryHashTagLink;
import com.brasario.diary.data.local.vo.EntryWithDetails;
import com.brasario.diary.data.local.vo.HashTag;
import com.brasario.diary.data.local.vo.HashTagRecord;
import com.brasario.diary.data.local.vo.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import repository.EntryRepository;

/** Entries with tags and images, through EntryRepository's stores and DAOs on Room. */
@RunWith(RobolectricTestRunner.class)
public class EntryRepositoryTest {
  private Context context;
  private EntryRepository repo;
  private EntryDao entries;
  private Entry trip;
  private Entry notes;
  private HashTag travel;

  @Before
  public void setUp() throws Exception {
    context = RuntimeEnvironment.getApplication();
    repo = new EntryRepository(context);
    // Also stored as the static instance, for code that reaches the repository through it.
    EntryRepository.instance = repo;
    entries = repo.entryStore.dao;
    // Trip is dated a day before Notes, which the ordering and last-date checks rely on.
    trip = entry("Trip", "Train to the sea", "2026-03-01");
    notes = entry("Notes", "Nothing much", "2026-03-02");
    travel = new HashTag("travel");
    io(() -> {
      repo.entryStore.insert(trip);
      repo.entryStore.insert(notes);
      repo.tagStore.insert(travel);
      // The link row joins trip and travel by id, making travel Trip's only tag and leaving Notes
      // untagged.
      repo.hashTagLinks.insert(new EntryHashTagLink(trip.id, travel.id));
      repo.imageStore.insert(new Image(trip.id, "2026-03-01", null, "sea.jpg", Image.URI_TYPE_FILE, trip.date, false, false));
      return null;
    });
  }

  @After
  public void tearDown() {
    // The database is held in a static, so this test's connection is closed here before the next
    // setUp builds a new repository.
    AppDatabase.instance.close();
  }

  private static Entry entry(String title, String content, String date) {
    Entry entry = new Entry();
    entry.title = title;
    entry.content = content;
    entry.date = date;
    return entry;
  }

  private static List<String> titles(List<EntryWithDetails> list) {
    List<String> titles = new ArrayList<>();
    for (EntryWithDetails details : list) titles.add(details.entry.title);
    return titles;
  }

  @Test
  public void insertedEntryReadsBackWithItsImagesAndTags() throws Exception {
    EntryWithDetails details = io(() -> entries.findEntryById(trip.id));

    assertEquals("Train to the sea", details.entry.content);
    assertEquals("sea.jpg", details.images.get(0).getImageFileName());
    assertEquals("travel", details.hashTags.get(0).categoryName);
  }

  @Test
  public void entriesAreFoundByDate() throws Exception {
    ArrayList<EntryWithDetails> found = io(() -> entries.findEntriesByDate("2026-03-02"));

    assertEquals(List.of("Notes"), titles(found));
  }

  @Test
  public void searchFindsEntriesByText() throws Exception {
    // "sea" occurs in Trip's content, "Train to the sea", and in neither field of Notes, so only
    // one title comes back.
    assertEquals(List.of("Trip"), titles(firstPage(entries.searchEntries("sea"))));
  }

  @Test
  public void searchFindsEntriesByTagName() throws Exception {
    assertEquals(List.of("Trip"), titles(firstPage(entries.getEntriesByTagName("travel"))));
  }

  @Test
  public void searchFindsEntriesByTagId() throws Exception {
    assertEquals(List.of("Trip"), titles(firstPage(entries.getEntriesByTagId(travel.id))));
  }

  @Test
  public void starredEntryIsListedAsFavourite() throws Exception {
    // Only Notes is starred, so the favourites page holds Notes alone.
    notes.starred = true;
    io(() -> {
      repo.entryStore.update(notes);
      return null;
    });

    assertEquals(List.of("Notes"), titles(firstPage(entries.getFavoriteEntries())));
  }

  @Test
  public void updatedEntryReadsBackChanged() throws Exception {
    trip.title = "Trip to the sea";
    io(() -> {
      repo.entryStore.update(trip);
      return null;
    });

    assertEquals("Trip to the sea", io(() -> entries.findEntryById(trip.id)).entry.title);
  }

  @Test
  public void deletedEntryLosesItsRowsAndImageFiles() throws Exception {
    EntryWithDetails details = io(() -> entries.findEntryById(trip.id));
    Image image = details.images.get(0);
    File file = image.getFile(context);
    File thumbnail = image.getThumbnail(context);
    // createNewFile returns false for a file already present, so both files are new here and their
    // absence afterwards shows that deleteEntry removed them.
    assertTrue(file.createNewFile() && thumbnail.createNewFile());

    io(() -> {
      repo.deleteEntry(details);
      return null;
    });

    assertNull(io(() -> entries.findEntryById(trip.id)));
    assertTrue(io(() -> repo.imageStore.dao.getAllEntries()).isEmpty());
    assertFalse(file.exists() || thumbnail.exists());
  }

  @Test
  public void entriesArePagedOldestFirst() throws Exception {
    // With a load size of 1, the Refresh page holds Trip (2026-03-01) and the Append from its next
    // key holds Notes (2026-03-02). A null next key after that means the two entries are all there
    // is.
    PagingSource<Integer, EntryWithDetails> source = entries.entryDao();
    PagingSource.LoadResult.Page<Integer, EntryWithDetails> first =
        load(source, new PagingSource.LoadParams.Refresh<>(null, 1, false));
    PagingSource.LoadResult.Page<Integer, EntryWithDetails> second =
        load(source, new PagingSource.LoadParams.Append<>(first.getNextKey(), 1, false));

    assertEquals(List.of("Trip"), titles(first.getData()));
    assertEquals(List.of("Notes"), titles(second.getData()));
    assertNull(second.getNextKey());
  }

  @Test
  public void tagsArePagedWithTheirEntryCounts() throws Exception {
    // Travel is linked to one entry, so its count is 1.
    HashTagRecord record = firstPage(repo.tagStore.dao.getTags()).get(0);

    assertEquals("travel", record.getTag().categoryName);
    assertEquals(1, record.occurrenceCount);
  }

  @Test
  public void imagesArePagedForTheGallery() throws Exception {
    assertEquals("sea.jpg", firstPage(repo.imageStore.dao.getAllImagesPagerSource()).get(0).getImageFileName());
  }

  @Test
  public void removedTagLinkLeavesTheEntryWithoutTheTag() throws Exception {
    io(() -> {
      // Only the link row is removed; the entry and the tag stay.
      repo.hashTagLinks.dao.deleteByEntryAndHashTag(trip.id, travel.id);
      return null;
    });

    assertTrue(io(() -> entries.findEntryById(trip.id)).hashTags.isEmpty());
  }

  @Test
  public void calendarGetsTheMonthsEntryDatesAndTheLastDate() throws Exception {
    // The prefix "2026-03-" matches both dates. A set is compared because order is not checked,
    // and the later date, "2026-03-02", is expected as the last.
    assertEquals(Set.of("2026-03-01", "2026-03-02"), new HashSet<>(io(() -> entries.getDatesOfMonth("2026-03-"))));
    assertEquals("2026-03-02", io(() -> entries.getLastEntryDate()));
  }
}

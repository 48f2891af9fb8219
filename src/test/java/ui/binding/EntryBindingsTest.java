/*
 * Runs the entry list row and the entry viewer bindings end to end under Robolectric, and checks
 * the mapper's tag lookup. The row test feeds an EntryWithDetails in through setVariable and then
 * the typed setter, and reads back the title, the date split into parts, the content with its HTML
 * tags removed, and the image visibility. The viewer test stores an entry through the repository
 * on a background thread, then gives the binding a view model that finds that entry by id. It
 * checks the views before and after the view model's live entry is cleared. The mapper test covers
 * a known tag, an unknown tag and a root whose tag suffix is wrong.
 */
package ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.SavedStateHandle;
import androidx.test.core.app.ApplicationProvider;

import com.brasario.diary.BR;
import com.brasario.diary.R;
import com.brasario.diary.data.local.vo.Entry;
import com.brasario.diary.data.local.vo.EntryWithDetails;
import com.brasario.diary.ui.entry.viewmodel.EntryViewerViewModel;

import app.helpers.Analytics;

import java.util.Collections;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import repository.EntryRepository;

/** The entry row and the entry viewer, inflated through DataBindingUtil and the app's mapper. */
@RunWith(RobolectricTestRunner.class)
public class EntryBindingsTest {
  private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
      ApplicationProvider.getApplicationContext(), R.style.Theme_MyApp_NoActionBar));

  /**
   * Builds a starred entry with HTML in its content. The images and hashTags lists are set to
   * empty lists so that bindings reading them get no items instead of null.
   */
  private static EntryWithDetails entry(String title) {
    EntryWithDetails details = new EntryWithDetails();
    details.entry = new Entry();
    details.entry.title = title;
    details.entry.date = "2024-03-05";
    details.entry.content = "<b>Rain</b> all day";
    details.entry.starred = true;
    details.images = Collections.emptyList();
    details.hashTags = Collections.emptyList();
    return details;
  }

  @Test
  public void entryRowShowsTitleDatePartsAndContent() {
    DiaryItemScrollBinding row = DiaryItemScrollBinding.inflate(inflater, null, false);
    // The row binding is also a binding.ListItemEntryBinding, so callers of either type get the
    // same object.
    assertTrue(row instanceof binding.ListItemEntryBinding);
    // setVariable returns true only when the binding declares that variable, so this confirms
    // category is a variable of the row layout.
    assertTrue(row.setVariable(BR.category, entry("Day one")));
    row.executePendingBindings();

    assertEquals("Day one", row.titleView.getText().toString());
    // The date string is split into a two-digit day, a three-letter month name and the year.
    assertEquals("05", row.dayView.getText().toString());
    assertEquals("Mar", row.monthView.getText().toString());
    assertEquals("2024", row.year.getText().toString());
    // The bold tags are dropped from the content, so the summary shows plain text.
    assertEquals("Rain all day", row.summaryView.getText().toString());
    // With an empty images list, the image view is hidden completely.
    assertEquals(View.GONE, row.imageView.getVisibility());

    // A title of only spaces counts as blank, so the title view is hidden instead of showing
    // whitespace.
    row.setCategory(entry("  "));
    row.executePendingBindings();
    assertEquals(View.GONE, row.titleView.getVisibility());
  }

  @Test
  public void entryViewerFollowsTheViewModelsEntry() throws Exception {
    // Inflating without a parent still attaches the binding to its root, which
    // DataBindingUtil.getBinding then returns.
    EntryViewerBinding viewer = EntryViewerBinding.inflate(inflater);
    assertSame(viewer, DataBindingUtil.getBinding(viewer.getRoot()));
    // A started activity is the lifecycle owner, so LiveData used in the layout delivers its
    // values to the binding.
    viewer.setLifecycleOwner(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
    // The view model loads the stored entry named in its saved state (writes go off the main thread).
    Application app = ApplicationProvider.getApplicationContext();
    EntryRepository repo = new EntryRepository(app);
    Entry stored = entry("Day one").entry;
    // get() blocks until the insert has run on the other thread, so the entry is stored before the
    // view model is created. Any exception from the insert surfaces here.
    Executors.newSingleThreadExecutor().submit(() -> repo.entryStore.insert(stored)).get();
    // The entry's id goes into the saved state under extra_note_id, which is where the view model
    // reads which entry to load.
    EntryViewerViewModel viewModel = new EntryViewerViewModel(
        new SavedStateHandle(Collections.singletonMap("extra_note_id", stored.id)), repo, new Analytics(app));
    viewer.setViewModel(viewModel);
    viewer.executePendingBindings();
    assertEquals("Day one", viewer.titleText.getText().toString());
    assertEquals(View.VISIBLE, viewer.titleText.getVisibility());
    assertEquals("05", viewer.dayText.getText().toString());
    // The weekday is not a field of the entry; it is worked out from the stored date string.
    assertEquals("Tuesday", viewer.weekdayText.getText().toString());
    assertEquals(View.VISIBLE, viewer.starIcon.getVisibility());

    // Once the live entry is cleared, the title must be GONE, but the star only becomes INVISIBLE
    // and so keeps its space in the layout.
    viewModel.entryLive.setValue(null);
    viewer.executePendingBindings();
    assertEquals(View.GONE, viewer.titleText.getVisibility());
    assertEquals(View.INVISIBLE, viewer.starIcon.getVisibility());
  }

  @Test
  public void mapperKnowsEachLayoutByItsRootTag() {
    com.brasario.diary.DataBinderMapperImpl mapper = new com.brasario.diary.DataBinderMapperImpl();
    // Root tags take the form layout/<name>_0. A tag the mapper knows maps to its layout id, and a
    // tag it has no entry for gives 0 instead of throwing.
    assertEquals(R.layout.list_item_entry, mapper.getLayoutId("layout/list_item_entry_0"));
    assertEquals(0, mapper.getLayoutId("layout/activity_main_0"));
    // convertBrIdToString turns a BR id back into the variable's name.
    assertEquals("viewModel", DataBindingUtil.convertBrIdToString(BR.viewModel));
    View wrongTag = inflater.inflate(R.layout.item_nav, null);
    // A _1 suffix where the mapper expects _0 makes getDataBinder reject the view, with a message
    // naming both the layout and the tag it received.
    wrongTag.setTag("layout/item_nav_1");
    IllegalArgumentException invalid = org.junit.Assert.assertThrows(IllegalArgumentException.class,
        () -> mapper.getDataBinder(null, wrongTag, R.layout.item_nav));
    assertEquals("The tag for item_nav is invalid. Received: layout/item_nav_1", invalid.getMessage());
  }
}

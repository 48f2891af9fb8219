/*
 * Drives the entry editor through the intents the app uses. It covers writing, dating, choosing a
 * feeling, starring and saving a new entry; the question asked when leaving with changes; an empty
 * new entry; editing and deleting a stored entry; tag suggestions and chips; picking, thumbnailing
 * and deleting an image; the drawing screen; and the scripts sent by the formatting bar. Text
 * reaches the editor through type, because no JavaScript runs under Robolectric. stored reads the
 * database through AppTestSupport.io, and saved waits for both a save and the editor's close.
 * RecordingWebView collects the scripts sent to the WebView.
 */
package com.brasario.diary.ui.entry;

import static com.brasario.diary.AppTestSupport.idle;
import static com.brasario.diary.AppTestSupport.io;
import static com.brasario.diary.AppTestSupport.repository;
import static com.brasario.diary.AppTestSupport.start;
import static com.brasario.diary.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.brasario.diary.AppTestSupport;
import com.brasario.diary.data.local.vo.Entry;
import com.brasario.diary.data.local.vo.EntryWithDetails;
import com.brasario.diary.data.local.vo.HashTag;
import com.brasario.diary.data.local.vo.Image;
import com.brasario.diary.ui.dialogs.PickImageFromDialog;
import com.brasario.diary.ui.draw.DrawingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.time.Duration;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowToast;

/** The editor as the app opens it: write, date, feeling, star, save; leave; edit, delete; tags; images; drawing. */
@RunWith(RobolectricTestRunner.class)
public class EntryDetailsActivityTest {
  /**
   * The application context builds the editor intents, resolves image files and reads string
   * resources.
   */
  private final Context context = ApplicationProvider.getApplicationContext();

  /** What the editor page sends on each input (encodeURIComponent of its HTML): the library decodes it and hands it on. */
  private static void type(EntryDetailsActivity screen, String html) throws Exception {
    shadowOf(screen.binding.richEditor).getWebViewClient()
        .shouldOverrideUrlLoading(screen.binding.richEditor, "re-callback://" + URLEncoder.encode(html, "UTF-8").replace("+", "%20"));
  }

  private static EntryWithDetails stored(String id) throws Exception {
    // Returns null when no row has the id, which the discard and delete checks rely on.
    return io(() -> repository().entryStore.dao.findEntryById(id));
  }

  @Test
  public void newEntryIsWrittenDatedFeltStarredAndSaved() throws Exception {
    EntryDetailsActivity screen = start(EntryDetailsActivity.class,
        EntryDetailsActivity.Companion.newNoteIntent(context, new GregorianCalendar(2024, Calendar.MAY, 10))).get();
    screen.binding.titleInput.setText("Harbour");
    type(screen, "<b>Boats</b> at dawn");

    screen.binding.dateGroup.performClick();
    idle();
    // The date picker is taken as the first fragment of the activity's manager; the cast fails if
    // another fragment comes first.
    DialogFragment picker = (DialogFragment) screen.getSupportFragmentManager().getFragments().get(0);
    // MaterialDatePicker keys its days by UTC midnight in milliseconds, so the day is built at the
    // start of the day in UTC.
    long may12 = java.time.LocalDate.of(2024, 5, 12).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
    clickDay(picker.getDialog().getWindow().getDecorView(), may12);
    picker.getDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
    idle();

    screen.binding.feelingIcon.performClick();
    RecyclerView feelings = screen.feelingPopupWindow.getContentView().findViewById(com.brasario.diary.R.id.emojis);
    // The popup's list is not laid out by any window here, so it is measured and laid out by hand
    // to create its row views.
    feelings.measure(0, 0);
    feelings.layout(0, 0, 500, 500);
    // The third feeling is tapped; the saved feelingId is compared with the FeelingRegistry entry
    // at the same index.
    feelings.getChildAt(2).performClick();
    assertNotNull(((ImageView) screen.findViewById(com.brasario.diary.R.id.feelingIcon)).getDrawable());
    screen.binding.favoriteIcon.performClick();
    screen.binding.saveButton.performClick();

    // A new entry's id is assigned by the editor, not taken from the intent, so it is read from
    // the view model.
    String id = screen.getViewModel().entry.id;
    EntryWithDetails saved = saved(screen, id);
    assertTrue(screen.isFinishing());
    assertEquals("Harbour", saved.entry.title);
    assertEquals("<b>Boats</b> at dawn", saved.entry.content);
    // startsWith allows the stored date to carry more than the day; the message argument prints
    // the actual value on failure.
    assertTrue(saved.entry.date, saved.entry.date.startsWith("2024-05-12"));
    assertEquals(diary.feelings.FeelingRegistry.feelings.get(2).id, saved.entry.feelingId);
    assertTrue(saved.entry.starred);
  }

  @Test
  public void leavingWithChangesAsksAndEachAnswerDoesWhatItSays() throws Exception {
    // Each pass opens a fresh editor: positive must save the title, negative must discard the
    // entry, and both must finish the screen.
    for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
      EntryDetailsActivity screen = start(EntryDetailsActivity.class, newEntry()).get();
      screen.binding.titleInput.setText("Kept " + which);
      screen.onBackPressed(); // closes the feeling popup a new entry opens with
      screen.onBackPressed();
      AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
      question.getButton(which).performClick();
      String id = screen.getViewModel().entry.id;
      if (which == DialogInterface.BUTTON_POSITIVE) {
        assertEquals("Kept " + which, saved(screen, id).entry.title);
      } else {
        // The idle lets any pending write run before the check that nothing was stored.
        idle();
        assertNull(stored(id));
      }
      // The failure message names which button's pass failed.
      assertTrue("button " + which, screen.isFinishing());
    }
  }

  @Test
  public void anEmptyNewEntryLeavesWithoutQuestionAndIsNotSaved() throws Exception {
    EntryDetailsActivity screen = start(EntryDetailsActivity.class, newEntry()).get();
    assertTrue(screen.feelingPopupWindow.isShowing());
    screen.onBackPressed();
    // After the first back the feeling popup is closed and the screen is still open.
    assertFalse(screen.feelingPopupWindow.isShowing() || screen.isFinishing());
    screen.onBackPressed();
    // An untouched new entry leaves without the question dialog.
    assertNull(ShadowDialog.getLatestDialog());
    assertTrue(screen.isFinishing());

    screen = start(EntryDetailsActivity.class, newEntry()).get();
    // Saving an empty new entry toasts the discard message and finishes without writing a row.
    screen.binding.saveButton.performClick();
    idle();
    assertEquals(context.getString(com.brasario.diary.R.string.msg_note_empty_discarded), ShadowToast.getTextOfLatestToast());
    assertTrue(screen.isFinishing());
    // The second idle lets any background work settle before the database is checked for a row.
    idle();
    assertNull(stored(screen.getViewModel().entry.id));
  }

  @Test
  public void storedEntryIsEditedAndSavedThenDeleted() throws Exception {
    Entry old = AppTestSupport.entry("Market", "<p>apples</p>", "2024-03-01");
    // existingNoteIntent loads the entry by id; the title check confirms the load before the edit.
    EntryDetailsActivity screen = start(EntryDetailsActivity.class, EntryDetailsActivity.Companion.existingNoteIntent(context, old.id)).get();
    assertEquals("Market", screen.binding.titleInput.getText().toString());
    screen.binding.titleInput.setText("Market day");
    type(screen, "<p>apples, pears</p>");
    screen.binding.saveButton.performClick();
    EntryWithDetails saved = saved(screen, old.id);
    assertEquals("Market day", saved.entry.title);
    assertEquals("<p>apples, pears</p>", saved.entry.content);
    assertTrue(screen.isFinishing());

    screen = start(EntryDetailsActivity.class, EntryDetailsActivity.Companion.existingNoteIntent(context, old.id)).get();
    // The delete menu item asks first, and its positive button deletes.
    shadowOf(screen).clickMenuItem(com.brasario.diary.R.id.mi_delete);
    idle();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The delete runs off the main thread, so the row's absence is polled; the checked exception
    // from stored is rethrown unchecked inside the lambda.
    waitUntil(() -> {
      try {
        return stored(old.id) == null;
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    });
    assertTrue(screen.isFinishing());
  }

  @Test
  public void tagsAreSuggestedAddedCreatedAndRemoved() throws Exception {
    io(() -> {
      repository().tagStore.insert(new HashTag("travel"));
      return null;
    });
    EntryDetailsActivity screen = start(EntryDetailsActivity.class, newEntry()).get();
    screen.onBackPressed(); // closes the feeling popup
    screen.binding.editActions.tagButton.performClick();
    screen.binding.actvAddTag.setText("tra");
    waitUntil(() -> screen.tagSuggestionAdapter.getCount() == 1);
    // A plain ListView serves as the parent for building the suggestion row and for the item
    // click.
    ListView dropDown = new ListView(screen);
    screen.binding.actvAddTag.getOnItemClickListener()
        .onItemClick(dropDown, screen.tagSuggestionAdapter.getView(0, null, dropDown), 0, 0);
    screen.binding.actvAddTag.setText("picnic");
    // The done action on a name with no stored tag creates the tag "picnic" and links it to the
    // entry.
    screen.binding.actvAddTag.onEditorAction(EditorInfo.IME_ACTION_DONE);
    String id = screen.getViewModel().entry.id;
    // tagNames sorts its result, so the order of linking does not matter: the expected list is
    // picnic then travel.
    waitUntil(() -> tagNames(id).equals(Arrays.asList("picnic", "travel")));
    // The new tag is found when looked up by its name as the id.
    assertEquals("picnic", io(() -> repository().tagStore.dao.getTagById("picnic")).categoryName);

    RecyclerView chips = screen.binding.tagList;
    // The chip list is measured and laid out by hand so its view holders exist for the lookup
    // below.
    chips.measure(0, 0);
    chips.layout(0, 0, 1000, 200);
    // The view model lists travel first, so chip 0's delete icon removes travel and leaves picnic.
    assertEquals("travel", screen.getViewModel().note.hashTags.get(0).categoryName);
    View travel = chips.findViewHolderForAdapterPosition(0).itemView.findViewById(com.brasario.diary.R.id.delete);
    assertEquals(View.VISIBLE, travel.getVisibility());
    travel.performClick();
    waitUntil(() -> tagNames(id).equals(Arrays.asList("picnic")));
  }

  private static List<String> tagNames(String id) {
    try {
      List<String> names = new ArrayList<>();
      EntryWithDetails details = stored(id);
      // A missing entry yields an empty list rather than an error.
      if (details != null) for (HashTag tag : details.hashTags) names.add(tag.categoryName);
      Collections.sort(names);
      return names;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Test
  public void pickedImageIsCopiedThumbnailedShownAndDeleted() throws Exception {
    File picked = new File(context.getCacheDir(), "beach.jpg");
    try (FileOutputStream out = new FileOutputStream(picked)) {
      // A real 800 by 600 JPEG is written so the editor has actual bytes to copy and decode into a
      // thumbnail.
      Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    EntryDetailsActivity screen = start(EntryDetailsActivity.class, newEntry()).get();
    String id = screen.getViewModel().entry.id;

    imageSource(screen).getView().findViewById(com.brasario.diary.R.id.gallery).performClick();
    // The gallery request is captured and answered with RESULT_OK and a file URI, as an image
    // picker would.
    Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
    shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    waitUntil(() -> screen.imageSlideAdapter.getCount() == 1);
    assertEquals(1, stored(id).images.size());

    Image image = screen.imageSlideAdapter.images.get(0);
    // The file the image record points to must have the picked file's byte length.
    assertEquals(picked.length(), image.getFile(context).length());
    // The thumbnail is written after the image appears, so its length is polled.
    waitUntil(() -> image.getThumbnail(context).length() > 0);
    assertEquals(View.VISIBLE, screen.binding.imageContainer.getVisibility());
    View delete = screen.binding.imagePager.findViewById(com.brasario.diary.R.id.delete);
    assertEquals(View.VISIBLE, delete.getVisibility());

    delete.performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    waitUntil(() -> screen.imageSlideAdapter.getCount() == 0);
    assertEquals(0, stored(id).images.size());
  }

  @Test
  public void drawingScreenOpensFromTheImageSourceDialog() throws Exception {
    EntryDetailsActivity screen = start(EntryDetailsActivity.class, newEntry()).get();
    // The dialog keeps this choice hidden (GONE) but wired; its listener is what opens the screen.
    imageSource(screen).getView().findViewById(com.brasario.diary.R.id.drawing).performClick();
    Intent drawing = shadowOf(screen).getNextStartedActivity();
    assertEquals(DrawingActivity.class.getName(), drawing.getComponent().getClassName());
    DrawingActivity drawn = start(DrawingActivity.class, drawing).get();
    // isShown is true only when the view and all its ancestors are visible and attached.
    assertTrue(drawn.findViewById(com.brasario.diary.R.id.drawingView).isShown());
  }

  @Test
  @Config(shadows = RecordingWebView.class)
  public void formattingBarButtonsSendTheirOwnCommands() {
    EntryDetailsActivity screen = start(EntryDetailsActivity.class, newEntry()).get();
    // The editor's page has loaded, as the library learns from its WebViewClient.
    shadowOf(screen.binding.richEditor).getWebViewClient().onPageFinished(screen.binding.richEditor, "file:///android_asset/editor.html");
    ui.binding.EditorToolbarBinding bar = screen.binding.editActions;
    View[] buttons = {bar.boldButton, bar.italicButton, bar.alignLeftButton, bar.alignCenterButton, bar.alignRightButton, bar.bulletListButton};
    String[] commands = {"RE.setBold()", "RE.setItalic()", "RE.setJustifyLeft()", "RE.setJustifyCenter()", "RE.setJustifyRight()", "RE.setBullets()"};
    for (int i = 0; i < buttons.length; i++) {
      // The list is cleared for each button, so every check sees only the scripts that button
      // sent.
      RecordingWebView.scripts.clear();
      buttons[i].performClick();
      // idleFor runs main-looper posts due within 300 ms, which covers work the editor posts with
      // a delay.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
      // The joined text lets a command match inside a longer script or URL; the message lists what
      // was actually sent.
      assertTrue(commands[i] + " in " + RecordingWebView.scripts, String.join(" ", RecordingWebView.scripts).contains(commands[i]));
    }
  }

  /** Records the scripts the editor is sent (no JavaScript runs here). */
  @Implements(WebView.class)
  public static class RecordingWebView extends ShadowWebView {
    /**
     * Static so the test can read it across shadow instances; it is shared by everything in the
     * JVM, so it is cleared before each button.
     */
    static final List<String> scripts = new ArrayList<>();

    @Implementation
    @Override
    protected void loadUrl(String url) {
      scripts.add(url);
      // Calling super keeps ShadowWebView's own handling after the URL is recorded.
      super.loadUrl(url);
    }

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
      scripts.add(script);
      super.evaluateJavascript(script, callback);
    }
  }

  /** The image button's dialog of sources. */
  private static PickImageFromDialog imageSource(EntryDetailsActivity screen) throws Exception {
    screen.binding.editActions.imageButton.performClick();
    idle();
    for (Fragment shown : screen.getSupportFragmentManager().getFragments()) {
      if (shown instanceof PickImageFromDialog) return (PickImageFromDialog) shown;
    }
    // Thrown when the image button's click shows no PickImageFromDialog.
    throw new AssertionError("no image source dialog");
  }

  private Intent newEntry() {
    // Today's calendar; the date plays no part in the tests that use this helper.
    return EntryDetailsActivity.Companion.newNoteIntent(context, Calendar.getInstance());
  }

  /** Waits for the save on the IO dispatcher, then lets the editor's delayed close run. */
  private static EntryWithDetails saved(EntryDetailsActivity screen, String id) throws Exception {
    waitUntil(() -> {
      try {
        EntryWithDetails found = stored(id);
        // The wait ends only once a row exists and its entry reports isNew() as false.
        return found != null && !found.entry.isNew();
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    });
    // Idling the main looper for a second lets the editor's delayed close run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    waitUntil(screen::isFinishing);
    return stored(id);
  }

  /** Taps the day in the picker's month grid, as a finger would. */
  private static void clickDay(View view, long utcDay) {
    if (view instanceof GridView) {
      GridView grid = (GridView) view;
      for (int i = 0; i < grid.getCount(); i++) {
        // Grid items are compared as Long UTC-day millis, so cells holding other values never
        // match; a matching cell is clicked through performItemClick.
        if (Long.valueOf(utcDay).equals(grid.getItemAtPosition(i))) grid.performItemClick(null, i, i);
      }
    } else if (view instanceof ViewGroup) {
      // Every child is searched recursively, so the month grid is found however deeply the picker
      // nests it.
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) clickDay(((ViewGroup) view).getChildAt(i), utcDay);
    }
  }
}

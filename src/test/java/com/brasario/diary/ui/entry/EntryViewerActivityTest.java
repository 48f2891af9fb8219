/*
 * Drives the entry viewer through Robolectric, on an entry stored with a tag, a feeling and one
 * image file. The single flow test checks the shown fields, the previous and next moves, starring,
 * editing, sharing, printing and confirmed deletion, each against the store or the captured
 * intent. The print step relies on two shadows: one remembers the WebView the print page is loaded
 * into, the other captures what is passed to PrintManager.print. Both shadows keep their captures
 * in static fields. The print step reads them right after the print menu click.
 */
package com.brasario.diary.ui.entry;

import static com.brasario.diary.AppTestSupport.entry;
import static com.brasario.diary.AppTestSupport.idle;
import static com.brasario.diary.AppTestSupport.io;
import static com.brasario.diary.AppTestSupport.repository;
import static com.brasario.diary.AppTestSupport.start;
import static com.brasario.diary.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;

import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.brasario.diary.R;
import com.brasario.diary.data.local.vo.Entry;
import com.brasario.diary.data.local.vo.EntryHashTagLink;
import com.brasario.diary.data.local.vo.EntryWithDetails;
import com.brasario.diary.data.local.vo.HashTag;
import com.brasario.diary.data.local.vo.Image;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import app.print.PrintingWebViewClient;

/**
 * Registering both shadows here makes every test in the class use them in place of the framework's
 * WebView and PrintManager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {EntryViewerActivityTest.PrintedPage.class, EntryViewerActivityTest.PrintJobs.class})
public class EntryViewerActivityTest {

  /** Keeps the WebView the print helper loads its page into. */
  @Implements(WebView.class)
  public static class PrintedPage extends ShadowWebView {
    /**
     * Static, so it holds whichever WebView last loaded data in this JVM; the test reads it right
     * after the print click, before any other page load.
     */
    static WebView last;
    /**
     * Injected by Robolectric as the real WebView this shadow stands for, so the captured object
     * is the one the app created.
     */
    @RealObject WebView real;

    @Implementation
    @Override
    protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
      // The capture comes first and the call is still delegated, so ShadowWebView keeps recording
      // the loaded data that getLastLoadDataWithBaseURL returns later.
      last = real;
      super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    /** Robolectric's WebView hands out no print adapter; a real one hands out the page's. */
    @Implementation
    protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
      // Both callbacks are empty, so no layout or write result is ever reported.
      return new PrintDocumentAdapter() {
        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal signal, LayoutResultCallback callback, Bundle extras) {}

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal signal, WriteResultCallback callback) {}
      };
    }
  }

  /** Robolectric has no print service: keeps the job handed to the PrintManager. */
  @Implements(PrintManager.class)
  public static class PrintJobs {
    /**
     * Overwritten on each print call; the test compares it and the attributes below once the page
     * has finished.
     */
    static String name;
    static PrintAttributes attributes;

    @Implementation
    protected PrintJob print(String printJobName, PrintDocumentAdapter adapter, PrintAttributes printAttributes) {
      name = printJobName;
      attributes = printAttributes;
      // No job object is built, so null is handed back to the caller.
      return null;
    }
  }

  @Test
  public void showsTheEntryPagesStarsEditsSharesPrintsAndDeletes() throws Exception {
    Context context = ApplicationProvider.getApplicationContext();
    // Dated a day before the trip, so it is the entry the previous button reaches.
    Entry first = entry("First", "Older", "2026-03-01");
    Entry trip = new Entry();
    trip.title = "Trip";
    trip.content = "Train to the sea";
    trip.date = "2026-03-02";
    trip.feelingId = "smiling";
    HashTag travel = new HashTag("travel");
    // The image shares the trip's id and date, and its PNG is written to its file before the rows
    // are stored, so the pager has a picture to show.
    Image sea = new Image(trip.id, "2026-03-02", null, "sea.png", Image.URI_TYPE_FILE, trip.date, false, false);
    try (FileOutputStream file = new FileOutputStream(sea.getFile(context))) {
      // A 4 by 4 ARGB bitmap at quality 100 is enough for a decodable file.
      Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, file);
    }
    // The trip, the tag, the link between their ids and the image row are stored together before
    // the viewer opens, so the pager counts one image and the tag list one tag.
    io(() -> {
      repository().entryStore.insert(trip);
      repository().tagStore.insert(travel);
      repository().hashTagLinks.insert(new EntryHashTagLink(trip.id, travel.id));
      repository().imageStore.insert(sea);
      return null;
    });
    EntryViewerActivity viewer = start(EntryViewerActivity.class, EntryViewerActivity.IntentFactory.createViewIntent(context, trip.id)).get();

    // text, image pager, tags, feeling
    assertEquals("Trip", viewer.getBinding().titleText.getText().toString());
    assertEquals("Train to the sea", viewer.getBinding().contentEditor.getHtml());
    assertEquals(1, viewer.getBinding().imagePager.getAdapter().getCount());
    assertEquals(View.VISIBLE, viewer.getBinding().slideContainer.getVisibility());
    assertEquals(1, viewer.getBinding().tagList.getAdapter().getItemCount());
    assertEquals(R.drawable.feeling_smiling, shadowOf(viewer.getBinding().feelingIcon.getDrawable()).getCreatedFromResId());

    // next: there is none after this one; previous: the older entry
    waitUntil(() -> !viewer.getBinding().nextButton.isActivated() && viewer.getBinding().previousButton.isActivated());
    viewer.getBinding().nextButton.performClick();
    assertEquals("It is the last one.", ShadowToast.getTextOfLatestToast());
    viewer.getBinding().previousButton.performClick();
    idle();
    assertEquals("First", viewer.getBinding().titleText.getText().toString());
    viewer.getBinding().nextButton.performClick();
    idle();
    assertEquals("Trip", viewer.getBinding().titleText.getText().toString());

    // star
    viewer.getBinding().starIcon.performClick();
    // Polled from the store, since the star is saved after the click returns.
    waitUntil(() -> repository().entryStore.dao.findEntryById(trip.id).entry.starred);

    // edit
    shadowOf(viewer).clickMenuItem(R.id.mi_edit);
    Intent edit = shadowOf(viewer).getNextStartedActivity();
    assertEquals(EntryDetailsActivity.class.getName(), edit.getComponent().getClassName());
    // The editor is not run; the change is written straight to the store and RESULT_OK is
    // delivered, so the viewer's reload must pick up the new title.
    trip.title = "Trip to the sea";
    io(() -> { repository().entryStore.update(trip); return null; });
    shadowOf(viewer).receiveResult(edit, Activity.RESULT_OK, null);
    waitUntil(() -> viewer.getBinding().titleText.getText().toString().equals("Trip to the sea"));

    // share
    shadowOf(viewer).clickMenuItem(R.id.mi_share);
    // The started intent is a chooser; the real send intent sits in its EXTRA_INTENT, with text
    // made of title, a blank line, then content.
    Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("Trip to the sea\n\nTrain to the sea", share.getStringExtra(Intent.EXTRA_TEXT));

    // print
    shadowOf(viewer).clickMenuItem(R.id.mi_print);
    // The print helper's WebView, caught by the shadow when the page HTML was loaded.
    WebView page = PrintedPage.last;
    assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<h4>Trip to the sea</h4>Train to the sea"));
    assertTrue(shadowOf(page).getWebViewClient() instanceof PrintingWebViewClient);
    // Robolectric's WebView loads nothing: the page's end is told to the client as the WebView would
    shadowOf(page).getWebViewClient().onPageFinished(page, "about:blank");
    // Finishing the page is what leads to the print call, which is why the captured name and A4
    // media size are only checked after it.
    assertEquals("Write Diary", PrintJobs.name);
    assertEquals(PrintAttributes.MediaSize.ISO_A4, PrintJobs.attributes.getMediaSize());

    // delete, after confirming
    shadowOf(viewer).clickMenuItem(R.id.mi_delete);
    // Idle so the confirmation dialog is shown before its positive button is looked up.
    idle();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    // The screen closes on confirmation; the row's removal is awaited separately because it
    // follows later.
    assertTrue(viewer.isFinishing());
    waitUntil(() -> repository().entryStore.dao.findEntryById(trip.id) == null);
  }

  @Test
  public void aStarredEntryOpensWithTheFilledStarInItsMenu() throws Exception {
    Entry kept = new Entry();
    kept.title = "Kept";
    kept.date = "2026-03-03";
    kept.starred = true;
    io(() -> { repository().entryStore.insert(kept); return null; });
    EntryViewerActivity viewer = start(EntryViewerActivity.class,
        EntryViewerActivity.IntentFactory.createViewIntent(ApplicationProvider.getApplicationContext(), kept.id)).get();
    // The menu icon is set after the entry loads, so the test waits until it was built from
    // ic_fav.
    waitUntil(() -> shadowOf(viewer.getBinding().toolbar.getMenu().findItem(R.id.mi_fav).getIcon()).getCreatedFromResId() == R.drawable.ic_fav);
  }
}

/*
 * Runs the export screen under Robolectric after seeding entries dated 3, 20 and 100 days ago, so
 * each date range keeps a known subset. Text export is checked by answering the screen's
 * CREATE_DOCUMENT request with a temporary file and reading that file back. PDF export is checked
 * through two shadows, which capture the HTML loaded into a WebView and record print jobs without
 * printing anything. Both shadows keep their results in static fields, so a test resets them
 * before use.
 */
package com.brasario.diary.ui.settings;

import static com.brasario.diary.AppTestSupport.entry;
import static com.brasario.diary.AppTestSupport.idle;
import static com.brasario.diary.AppTestSupport.start;
import static com.brasario.diary.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.webkit.WebView;

import com.brasario.diary.MainActivity;
import com.brasario.diary.R;
import com.brasario.diary.ui.MoreFragmentTest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Export of the entries saved through the app, opened from the More tab's row. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ExportActivityTest.PrintedWebView.class, ExportActivityTest.Printer.class})
public class ExportActivityTest {
  /** Keeps the WebView that the PDF export loads its page into; its print adapter prints nothing. */
  @Implements(WebView.class)
  public static class PrintedWebView extends ShadowWebView {
    /**
     * Static so the test can reach the WebView that the activity created. It stays null until a
     * page has been loaded.
     */
    static WebView loaded;
    @RealObject WebView webView;

    @Implementation
    @Override
    protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
      super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
      // Set after super has run, so ShadowWebView has already recorded the data that
      // getLastLoadDataWithBaseURL returns.
      loaded = webView;
    }

    @Implementation
    protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
      // Neither method calls its callback, so no layout or page output is ever produced.
      return new PrintDocumentAdapter() {
        @Override
        public void onLayout(PrintAttributes old, PrintAttributes attributes, CancellationSignal signal,
            LayoutResultCallback callback, Bundle extras) {}

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal signal,
            WriteResultCallback callback) {}
      };
    }
  }

  /** Records the print jobs started. */
  @Implements(PrintManager.class)
  public static class Printer {
    /**
     * Static and shared across tests, so a test reads it only after clearing it.
     */
    static final List<String> jobs = new ArrayList<>();

    @Implementation
    protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
      // Records the job name and paper size id joined by a space, for example "Write Diary
      // ISO_A4". Returning null means no PrintJob object exists.
      jobs.add(name + " " + attributes.getMediaSize().getId());
      return null;
    }
  }

  @Rule public TemporaryFolder folder = new TemporaryFolder();
  private ExportActivity activity;

  // Formats today minus the given days as yyyy-MM-dd in English, the same form the seeded entries
  // use. For example, daysAgo(3) is the date three days back.
  private static String daysAgo(int days) {
    Calendar day = Calendar.getInstance();
    day.add(Calendar.DATE, -days);
    return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day.getTime());
  }

  @Before
  public void openFromTheMoreTab() throws Exception {
    // Each body carries HTML bold markup, so the tests can tell plain-text output from HTML
    // output.
    for (int days : new int[] {3, 20, 100}) entry("Title " + days, "<b>Body</b> " + days, daysAgo(days));
    MainActivity main = MoreFragmentTest.moreTab();
    main.findViewById(R.id.nav_export).performClick();
    idle();
    activity = start(ExportActivity.class, shadowOf(main).getNextStartedActivity()).get();
    // Drains any pending started-for-result intents, so the next request a test reads comes from
    // its own export.
    while (shadowOf(activity).getNextStartedActivityForResult() != null) {} // the More tab's start, seen here too
  }

  /** Exports to text and answers the document request with a file, as Android would. */
  private String exportTxt(int option) throws Exception {
    File document = folder.newFile();
    exportTxt(option, document);
    return new String(Files.readAllBytes(document.toPath()), StandardCharsets.UTF_8);
  }

  // Selects the range option, presses text export, waits for the document request, checks its
  // action and suggested title, then delivers the given file as the chosen document.
  private void exportTxt(int option, File document) throws Exception {
    activity.findViewById(option).performClick();
    activity.findViewById(R.id.btnExportTxt).performClick();
    IntentForResult[] request = new IntentForResult[1];
    waitUntil(() -> (request[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
    assertEquals(Intent.ACTION_CREATE_DOCUMENT, request[0].intent.getAction());
    assertEquals("Diary.txt", request[0].intent.getStringExtra(Intent.EXTRA_TITLE));
    // The result is delivered by hand because nothing answers the request on its own here.
    shadowOf(activity).receiveResult(request[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(document)));
    idle();
  }

  @Test
  public void txtExportWritesTheEntriesOfTheRange() throws Exception {
    String week = exportTxt(R.id.option7Days);
    // In the text output, the date, title and body are separated by blank lines and the markup is
    // stripped: "<b>Body</b> 3" becomes "Body 3".
    assertTrue(week, week.contains(daysAgo(3) + "\n\nTitle 3\n\nBody 3"));
    assertFalse(week.contains("Title 20"));
  }

  @Test
  public void onlyAWrittenDocumentIsReportedSaved() throws Exception {
    exportTxt(R.id.option7Days);
    assertEquals("Export saved.", ShadowToast.getTextOfLatestToast());
    ShadowToast.reset();
    // A file in a directory that does not exist cannot be written, so this export must end without
    // the saved toast.
    exportTxt(R.id.option7Days, new File(folder.getRoot(), "missing/Diary.txt"));
    assertNull(ShadowToast.getLatestToast());
  }

  @Test
  public void pdfExportPrintsTheRangesEntriesAsHtml() throws Exception {
    PrintedWebView.loaded = null;
    Printer.jobs.clear();
    activity.findViewById(R.id.option30Days).performClick();
    activity.findViewById(R.id.btnExportPdf).performClick();
    waitUntil(() -> PrintedWebView.loaded != null);
    WebView page = PrintedWebView.loaded;
    String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
    // The PDF path keeps the markup and wraps each title in h4. The 30-day range takes the 3- and
    // 20-day entries but not the 100-day one.
    assertTrue(html, html.contains("<h4>Title 3</h4><b>Body</b> 3") && html.contains("<h4>Title 20</h4>"));
    assertFalse(html.contains("Title 100"));
    // Printing starts only once the page reports it has finished loading, so the finish is fired
    // by hand before the job list is checked.
    shadowOf(page).getWebViewClient().onPageFinished(page, "about:blank");
    assertEquals(List.of("Write Diary ISO_A4"), Printer.jobs);
  }

  @Test
  public void eachRangeExportsItsEntriesAndAReversedCustomRangeIsRefused() throws Exception {
    String month = exportTxt(R.id.option30Days);
    assertTrue(month.contains("Title 20") && !month.contains("Title 100"));
    assertTrue(exportTxt(R.id.optionAll).contains(daysAgo(100) + "\n\nTitle 100\n\nBody 100"));

    // A custom range from 120 to 10 days ago covers the 20- and 100-day entries and leaves out the
    // 3-day one.
    Calendar from = Calendar.getInstance();
    from.add(Calendar.DATE, -120);
    Calendar to = Calendar.getInstance();
    to.add(Calendar.DATE, -10);
    activity.findViewById(R.id.optionCustom).performClick();
    new FromDateListener(activity).onDateSelected(from);
    new ToDateListener(activity).onDateSelected(to);
    String custom = exportTxt(R.id.optionCustom);
    assertTrue(custom.contains("Title 20") && custom.contains("Title 100") && !custom.contains("Title 3"));

    // Moving the start to one day after the end reverses the range. The export is then refused
    // with a toast, and no document request is started.
    from.setTimeInMillis(to.getTimeInMillis());
    from.add(Calendar.DATE, 1);
    new FromDateListener(activity).onDateSelected(from);
    activity.findViewById(R.id.btnExportTxt).performClick();
    waitUntil(() -> ShadowToast.getLatestToast() != null);
    assertEquals("From date can't be greater than to date.", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(activity).getNextStartedActivityForResult());
  }
}

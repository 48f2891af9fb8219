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

import com.brasario.diary.MainActivity;
import com.brasario.diary.R;
import com.brasario.diary.ui.MoreFragmentTest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Export of the entries saved through the app, opened from the More tab's row. */
@RunWith(RobolectricTestRunner.class)
public class ExportActivityTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();
  private ExportActivity activity;

  private static String daysAgo(int days) {
    Calendar day = Calendar.getInstance();
    day.add(Calendar.DATE, -days);
    return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day.getTime());
  }

  @Before
  public void openFromTheMoreTab() throws Exception {
    for (int days : new int[] {3, 20, 100}) entry("Title " + days, "<b>Body</b> " + days, daysAgo(days));
    MainActivity main = MoreFragmentTest.moreTab();
    main.findViewById(R.id.nav_export).performClick();
    idle();
    activity = start(ExportActivity.class, shadowOf(main).getNextStartedActivity()).get();
    while (shadowOf(activity).getNextStartedActivityForResult() != null) {} // the More tab's start, seen here too
  }

  /** Exports to text and answers the document request with a file, as Android would. */
  private String exportTxt(int option) throws Exception {
    activity.findViewById(option).performClick();
    activity.findViewById(R.id.btnExportTxt).performClick();
    IntentForResult[] request = new IntentForResult[1];
    waitUntil(() -> (request[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
    assertEquals(Intent.ACTION_CREATE_DOCUMENT, request[0].intent.getAction());
    assertEquals("Diary.txt", request[0].intent.getStringExtra(Intent.EXTRA_TITLE));
    File document = folder.newFile();
    shadowOf(activity).receiveResult(request[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(document)));
    idle();
    return new String(Files.readAllBytes(document.toPath()), StandardCharsets.UTF_8);
  }

  @Test
  public void txtExportWritesTheEntriesOfTheRange() throws Exception {
    String week = exportTxt(R.id.option7Days);
    assertTrue(week, week.contains(daysAgo(3) + "\n\nTitle 3\n\nBody 3"));
    assertFalse(week.contains("Title 20"));
  }

  @Test
  public void eachRangeExportsItsEntriesAndAReversedCustomRangeIsRefused() throws Exception {
    String month = exportTxt(R.id.option30Days);
    assertTrue(month.contains("Title 20") && !month.contains("Title 100"));
    assertTrue(exportTxt(R.id.optionAll).contains(daysAgo(100) + "\n\nTitle 100\n\nBody 100"));

    Calendar from = Calendar.getInstance();
    from.add(Calendar.DATE, -120);
    Calendar to = Calendar.getInstance();
    to.add(Calendar.DATE, -10);
    activity.findViewById(R.id.optionCustom).performClick();
    new FromDateListener(activity).onDateSelected(from);
    new ToDateListener(activity).onDateSelected(to);
    String custom = exportTxt(R.id.optionCustom);
    assertTrue(custom.contains("Title 20") && custom.contains("Title 100") && !custom.contains("Title 3"));

    from.setTimeInMillis(to.getTimeInMillis());
    from.add(Calendar.DATE, 1);
    new FromDateListener(activity).onDateSelected(from);
    activity.findViewById(R.id.btnExportTxt).performClick();
    waitUntil(() -> ShadowToast.getLatestToast() != null);
    assertEquals("From date can't be greater than to date.", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(activity).getNextStartedActivityForResult());
  }
}

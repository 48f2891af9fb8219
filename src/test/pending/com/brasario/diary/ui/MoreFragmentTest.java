package com.brasario.diary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.brasario.diary.MainActivity;
import com.brasario.diary.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import androidx.appcompat.widget.Toolbar;

/**
 * The More tab's rows, in a nav host on the main screen. Waits here (outside the test sources) until
 * MoreFragment builds (MainActivity, the graph's FragmentComponentImpl, BillingFlowClickListener); it
 * passed against stand-ins of those. Move it to src/test/java then, on the real DiaryApp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MoreFragmentTest {
  private MainActivity main;

  @Before
  public void setUp() {
    main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.purchaseManager.activity = main;
    FrameLayout host = new FrameLayout(main);
    host.setId(R.id.frame);
    main.setContentView(host);
    NavHostFragment nav = new NavHostFragment();
    main.getSupportFragmentManager().beginTransaction().add(R.id.frame, nav).setPrimaryNavigationFragment(nav).commitNow();
    NavGraph graph = nav.getNavController().getNavInflater().inflate(R.xml.nav_graph);
    graph.setStartDestination(R.id.moreFragment);
    nav.getNavController().setGraph(graph);
    ShadowLooper.idleMainLooper();
  }

  private String opened(int row) {
    main.findViewById(row).performClick();
    ShadowLooper.idleMainLooper();
    Intent started = shadowOf(main).getNextStartedActivity();
    return started.getComponent() != null ? started.getComponent().getClassName() : started.getAction();
  }

  @Test
  public void rowsOpenTheirScreens() {
    assertEquals("com.brasario.diary.ui.settings.ExportActivity", opened(R.id.nav_export));
    assertEquals("com.brasario.diary.ui.FavoriteEntriesActivity", opened(R.id.nav_favorites));
    assertEquals("com.brasario.diary.ui.settings.SecurityActivity", opened(R.id.nav_security));
    assertEquals("com.brasario.diary.ui.ReminderNotificationActivity", opened(R.id.nav_reminder));
    assertEquals(Intent.ACTION_CHOOSER, opened(R.id.nav_share_app));
    assertEquals("Version: 2.7.3", ((android.widget.TextView) main.findViewById(R.id.version)).getText().toString());
    main.findViewById(R.id.nav_remove_ads).performClick();
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }
}

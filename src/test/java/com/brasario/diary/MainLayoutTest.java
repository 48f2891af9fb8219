package com.brasario.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import ui.binding.MainBinding2;

/** The app's resources, linked by aapt with the AARs' resources, load under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainLayoutTest {
  @Test
  public void mainLayoutInflatesWithMaterialStyles() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
    activity.setTheme(R.style.Theme_MyApp_NoActionBar);
    View root = activity.getLayoutInflater().inflate(R.layout.activity_main, null, false);
    MainBinding2 binding = new MainBinding2((androidx.drawerlayout.widget.DrawerLayout) root,
        root.findViewById(R.id.bottomNav), root.findViewById(R.id.bottomNavDivider));
    activity.setContentView(binding.getRoot());

    assertSame(root, binding.getRoot());
    assertEquals(View.VISIBLE, binding.bottomNav.getVisibility());
    assertEquals(R.id.nav_host_fragment, activity.findViewById(R.id.nav_host_fragment).getId());
  }
}

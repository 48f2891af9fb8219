package com.brasario.diary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.test.core.app.ApplicationProvider;

import app.helpers.Preferences;
import com.brasario.diary.data.local.AppDatabase;
import com.brasario.diary.data.local.vo.Entry;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import repository.EntryRepository;

/**
 * Runs the app as it starts on a device: the real DiaryApp and its graph, a fresh database per test
 * (the graph's singletons are static and would outlive the test's application), screens started by intent.
 */
public final class AppTestSupport {
  private AppTestSupport() {}

  /**
   * The repository the app's graph hands out, on a fresh database for this test's application. The first call of
   * a test also forgets what statics kept of an earlier test's application: the cached preferences, FileProvider's
   * roots (in the earlier data directory) and the rating flag an earlier save set.
   */
  public static EntryRepository repository() {
    if (AppDatabase.instance != null && EntryRepository.instance != null
        && EntryRepository.instance.context == ApplicationProvider.getApplicationContext()) {
      return EntryRepository.instance;
    }
    Preferences.instance = null;
    androidx.activity.z_2.N0 = false;
    try {
      Field roots = FileProvider.class.getDeclaredField("sCache");
      roots.setAccessible(true);
      ((Map<?, ?>) roots.get(null)).clear();
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    EntryRepository.instance = new EntryRepository(ApplicationProvider.getApplicationContext());
    return EntryRepository.instance;
  }

  /** Saves an entry through the repository, off the main thread as Room wants. */
  public static Entry entry(String title, String content, String date) throws Exception {
    Entry entry = new Entry();
    entry.title = title;
    entry.content = content;
    entry.date = date;
    io(() -> {
      repository().entryStore.insert(entry);
      return null;
    });
    return entry;
  }

  public static <A extends Activity> ActivityController<A> start(Class<A> screen, Intent intent) {
    repository();
    ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
    idle();
    return controller;
  }

  public static MainActivity startMain() {
    return start(MainActivity.class, new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)).get();
  }

  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Lets the main looper and the app's background work run until the condition holds (5 s at most). */
  public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 250; i++) {
      idle();
      if (condition.getAsBoolean()) return;
      Thread.sleep(20);
    }
    throw new AssertionError("condition not met in 5 s");
  }

  public static <T> T io(Callable<T> work) throws Exception {
    ExecutorService executor = Executors.newSingleThreadExecutor();
    try {
      return executor.submit(work).get();
    } finally {
      executor.shutdown();
    }
  }
}

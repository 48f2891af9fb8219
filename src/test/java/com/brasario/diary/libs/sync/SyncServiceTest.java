/*
 * Drives SyncService against Firebase, with user u1 signed in before every test, and reads results
 * back from paths under users/u1. The app records started-service intents, and the test hands each
 * one to a single SyncService it builds, doing what Android would. Remote reads use single-value
 * listeners that run when the main looper is idled. Every wait polls with a bound. The tests cover
 * uploads from the editor, from an intent and from a saved queue. They also cover changes queued
 * by another observer and the first full sync with its saved step. Any service a test built is
 * destroyed after it.
 */
package com.brasario.diary.libs.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.brasario.diary.AppTestSupport;
import com.brasario.diary.R;
import com.brasario.diary.data.local.vo.Entry;
import com.brasario.diary.data.local.vo.EntryWithDetails;
import com.brasario.diary.ui.entry.EntryDetailsActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import repository.EntryRepository;

@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {
  /**
   * This field is null until a test builds a service directly or deliverStartedServices creates
   * one for the first started intent.
   */
  private ServiceController<SyncService> service;

  @Before
  public void signIn() {
    FirebaseAuth.signInForTest("u1", "u1@example.com", true);
  }

  @After
  public void stop() {
    if (service != null) service.destroy();
  }

  @Test
  public void entrySavedInTheEditorIsUploadedFromTheAppsStartAndItsDeletionRemovesIt() throws Exception {
    AppTestSupport.startMain();
    EntryDetailsActivity editor = AppTestSupport.start(EntryDetailsActivity.class,
        EntryDetailsActivity.Companion.newNoteIntent(ApplicationProvider.getApplicationContext(), Calendar.getInstance())).get();
    // The title is set and saved through the editor's own button, as a user would do it.
    editor.binding.titleInput.setText("Kept in the cloud");
    editor.binding.saveButton.performClick();
    // The remote path uses the id that the editor's view model gave the new entry.
    String path = "users/u1/entries/" + editor.getViewModel().entry.id;

    assertEquals("Kept in the cloud", awaitRemote(path).getValue(Entry.class).title);

    // The entry is reopened by id in a second editor, where the delete menu item and its
    // confirmation dialog remove it.
    editor = AppTestSupport.start(EntryDetailsActivity.class, EntryDetailsActivity.Companion
        .existingNoteIntent(ApplicationProvider.getApplicationContext(), editor.getViewModel().entry.id)).get();
    shadowOf(editor).clickMenuItem(R.id.mi_delete);
    shadowOf(Looper.getMainLooper()).idle();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // await stops only on a non-null result, so the check returns the path once the remote read
    // finds nothing there and returns null while the entry still exists.
    await(() -> remote(path) == null ? path : null);
  }

  @Test
  public void localChangeIsWrittenUnderTheUsersTable() throws Exception {
    Entry entry = new Entry();
    entry.title = "Written here";
    // The item goes in the "update" extra; create followed by startCommand delivers it the way the
    // system would for a started service.
    Intent intent = new Intent().putExtra("update", new SyncItem<>("entries", "update", entry));
    service = Robolectric.buildService(SyncService.class, intent).create().startCommand(0, 1);

    assertEquals("Written here", awaitRemote("users/u1/entries/" + entry.getId()).getValue(Entry.class).title);
  }

  @Test
  public void uploadQueueSavedOnDestroyIsUploadedOnTheNextStart() throws Exception {
    Entry entry = new Entry();
    entry.title = "Saved for later";
    MainSyncQueue saved = new MainSyncQueue();
    saved.add(new SyncItem<>("entries", "create", entry));
    ApplicationProvider.getApplicationContext().getSharedPreferences("sync", 0).edit()
        .putString("uploadQueueJson", new kb.i_2().h(saved)).commit();
    service = Robolectric.buildService(SyncService.class).create();

    assertEquals("Saved for later", awaitRemote("users/u1/entries/" + entry.getId()).getValue(Entry.class).title);
  }

  @Test
  public void otherObserversChangeArrivesInTheDatabase() throws Exception {
    AppTestSupport.startMain();
    deliverStartedServices();
    assertEquals("Written elsewhere", otherObserversChange("Written elsewhere").entry.title);
  }

  @Test
  public void otherObserversChangeAfterSigningOutStillArrives() throws Exception {
    AppTestSupport.startMain();
    deliverStartedServices();
    // Idling lets the main-thread work queued at start run before the user signs out.
    shadowOf(Looper.getMainLooper()).idle();
    FirebaseAuth.getInstance().signOut();
    assertEquals("Written before the sign-out", otherObserversChange("Written before the sign-out").entry.title);
  }

  /** Another observer writes an entry and queues its change for this one; the entry as it is stored here. */
  private EntryWithDetails otherObserversChange(String title) throws Exception {
    Entry entry = new Entry();
    entry.title = title;
    SyncItem<Entry> update = new SyncItem<>("entries", "create", entry);
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    database.getReference("users/u1/entries/" + entry.getId()).setValue(entry);
    // The change item is written under the running service's observerId, in its updateQueue, keyed
    // by the item's id.
    database.getReference(service.get().syncConfig.A + "/" + service.get().observerId + "/updateQueue/" + update.id)
        .setValue(update);

    return await(() -> {
      shadowOf(Looper.getMainLooper()).idle();
      // EntryRepository.instance can be null until the app has created it; the lookup runs on
      // another thread because Room refuses the main thread.
      return EntryRepository.instance == null ? null : Executors.newSingleThreadExecutor()
          .submit(() -> EntryRepository.instance.entries.dao.findEntryById(entry.getId())).get();
    });
  }

  @Test
  public void firstSyncOfASignedInUserBringsRemoteEntriesDownAndLocalOnesUpOnce() throws Exception {
    FirebaseAuth.getInstance().signOut();
    // The entry is saved while signed out. Clearing the recorded started services then drops any
    // intents that saving produced, so only intents from after the sign-in reach the service.
    Entry local = AppTestSupport.entry("Written before signing in", "", "2024-05-01");
    Application app = ApplicationProvider.getApplicationContext();
    shadowOf(app).clearStartedServices();
    FirebaseAuth.signInForTest("u1", "u1@example.com", true);
    List<String> remoteIds = new ArrayList<>();
    for (String title : new String[] {"Kept remotely", "Also remote"}) {
      Entry remote = new Entry();
      remote.title = title;
      remote.date = "2024-04-01";
      FirebaseDatabase.getInstance().getReference("users/u1/entries/" + remote.getId()).setValue(remote);
      remoteIds.add(remote.getId());
    }

    AppTestSupport.startMain();
    assertEquals("Written before signing in", awaitRemote("users/u1/entries/" + local.getId()).getValue(Entry.class).title);
    // service is set by this point because awaitRemote delivered the started intents; notification
    // id 1 shows the first sync ran in the foreground.
    assertEquals(1, shadowOf(service.get()).getLastForegroundNotificationId());
    for (String id : remoteIds) {
      // Each remotely written entry must turn up in the local database.
      await(() -> AppTestSupport.io(() -> EntryRepository.instance.entries.dao.findEntryById(id)));
    }
    // The test waits until firstTimeSyncCompleteUptToStep holds Integer.MAX_VALUE, the value that
    // marks the first sync as finished.
    await(() -> app.getSharedPreferences("sync", 0).getInt("firstTimeSyncCompleteUptToStep", 0) == Integer.MAX_VALUE ? true : null);
    await(() -> shadowOf(service.get()).isForegroundStopped() ? true : null);

    // The next start does not sync everything again.
    service.destroy();
    service = Robolectric.buildService(SyncService.class).create();
    shadowOf(Looper.getMainLooper()).idle();
    // A fresh service on this next start posts no foreground notification, so its last id reads 0.
    assertEquals(0, shadowOf(service.get()).getLastForegroundNotificationId());
  }

  @Test
  public void firstSyncCutShortAfterItsLastStepWasSavedIsDoneOnTheNextStart() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    // A saved step of 2 marks a first sync that stopped partway; the entry written after it must
    // still arrive.
    app.getSharedPreferences("sync", 0).edit().putInt("firstTimeSyncCompleteUptToStep", 2).commit();
    Entry remote = new Entry();
    remote.title = "Not downloaded before the stop";
    remote.date = "2024-04-01";
    FirebaseDatabase.getInstance().getReference("users/u1/entries/" + remote.getId()).setValue(remote);

    AppTestSupport.startMain();
    await(() -> {
      // Intents are delivered on every poll, because the app may start the service after startMain
      // has returned.
      deliverStartedServices();
      shadowOf(Looper.getMainLooper()).idle();
      return AppTestSupport.io(() -> EntryRepository.instance.entries.dao.findEntryById(remote.getId()));
    });
    await(() -> app.getSharedPreferences("sync", 0).getInt("firstTimeSyncCompleteUptToStep", 0) == Integer.MAX_VALUE ? true : null);
  }

  private DataSnapshot awaitRemote(String path) throws Exception {
    return await(() -> remote(path));
  }

  /** What the database stand-in holds at path (null for nothing), once the started services have their intents. */
  private DataSnapshot remote(String path) {
    deliverStartedServices();
    DataSnapshot[] remote = new DataSnapshot[1];
    FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new da.o_2() {
      // Only an existing snapshot is kept, so a path holding nothing leaves null.
      public void b(da.b_2 snapshot) { remote[0] = snapshot.exists() ? snapshot : null; }
      public void a(da.c_2 error) {}
    });
    // Idling the main looper runs the listener before the value is read.
    shadowOf(Looper.getMainLooper()).idle();
    return remote[0];
  }

  /** Android's part: each intent the app started goes to the one running SyncService, created on the first. */
  private void deliverStartedServices() {
    Application app = ApplicationProvider.getApplicationContext();
    // Drains every recorded start, and each one must target SyncService.
    for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
      assertEquals(SyncService.class.getName(), started.getComponent().getClassName());
      if (service == null) service = Robolectric.buildService(SyncService.class, started).create();
      service.withIntent(started).startCommand(0, 1);
    }
  }

  /** The workers poll their queues every few seconds. */
  private static <T> T await(Callable<T> check) throws Exception {
    T result = null;
    // There are up to 150 checks, 100 ms apart, which is about 15 s, before assertNotNull fails.
    for (int i = 0; i < 150 && result == null; i++) {
      result = check.call();
      if (result == null) Thread.sleep(100);
    }
    assertNotNull(result);
    return result;
  }
}

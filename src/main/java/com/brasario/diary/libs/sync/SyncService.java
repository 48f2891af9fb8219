/*
 * Moves SyncItem updates between local table stores and remote paths while FirebaseAuth's f is set
 * and isSyncEnabled is not false. onCreate registers this device as an observer, with its id kept
 * in the sync preferences, and listens both for the list of all observer ids and for this
 * observer's own record. When that record arrives, a SyncController is built, its upload and
 * download queues are refilled from the last session, and two worker threads drain them. Updates
 * sent through onStartCommand join the upload queue, or pendingUpdates until the controller
 * exists. Until first-time sync finishes, SyncTracker runs it under a foreground notification.
 * onDestroy stops the workers and writes unsent queue contents back to the preferences as JSON for
 * the next start.
 */
package com.brasario.diary.libs.sync;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.fragment.app.y_2;

import com.google.android.gms.internal.ads.yl0;
import com.google.firebase.auth.FirebaseAuth;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class SyncService extends Service {

    public static final int NO_FLAGS = 0;
    private static final String TAG = "SyncService";
    public SyncController syncController;
    /**
     * Id of this device's observer entry; read from the sync preferences, or created in onCreate
     * when none is stored.
     */
    public String observerId = null;
    /**
     * Null when onCreate stopped early, which onDestroy uses to skip listener removal. Its A
     * string is the base under which each observer's record and updateQueue sit, and the child
     * keys under B list all observer ids.
     */
    public yl0 syncConfig = null;
    /**
     * Child keys under syncConfig.B. Stays null until the first non-empty snapshot, and the upload
     * thread waits while it is null. It is replaced as a whole list, never edited in place.
     */
    public List<String> uploadTargetDbreferenceStrings = null;
    /**
     * Built during field initialization, before onCreate, but its threads start only after
     * syncController is assigned, since each thread reads the controller's queue as soon as it
     * runs.
     */
    public final SyncWorkers workers = new SyncWorkers();
    /** Updates that arrive before syncController exists; it takes them over once built. */
    public final MainSyncQueue pendingUpdates = new MainSyncQueue();

    public static final class LocalBinder extends Binder {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A missing isSyncEnabled flag counts as enabled, so only an explicit false, or a null f,
        // stops the service here.
        if (FirebaseAuth.getInstance().f == null || !getSharedPreferences("sync", MODE_PRIVATE).getBoolean("isSyncEnabled", true)) {
            Log.d(TAG, "onCreate: I am NOT signed-in.");
            // Clearing the whole sync file also drops the observer id, the first-time-sync step
            // and any saved queues, so the next enabled start registers a new observer and repeats
            // first-time sync from step 0.
            getSharedPreferences("sync", MODE_PRIVATE).edit().clear().apply();
            // stopSelf leads to onDestroy with syncConfig still null and the worker threads never
            // started, so their join returns at once there.
            stopSelf();
            return;
        }
        Log.d(TAG, "onCreate: I am signed-in.");
        syncConfig = new yl0(new FirebaseUserInfo(FirebaseAuth.getInstance().f));
        Log.d(TAG, "onCreate: My uid is " + FirebaseAuth.getInstance().f.j0());

        observerId = getSharedPreferences("sync", MODE_PRIVATE).getString("syncObserverId", null);
        // First start on this device: a new key is taken from myRef.f().e(), an ObserverRecord
        // with that key as label and the current time as version is passed to g() at that key,
        // Boolean.TRUE is passed to g() at the same key under syncConfig.B, and the key is saved
        // so later starts reuse it.
        if (observerId == null) {
            Log.d(TAG, "onCreate: Creating observer.");
            da.f_2 myRef = da.h_2.b().c((String) syncConfig.A); // create an observer
            String newObserverId = myRef.f().e();
            SyncController.ObserverRecord record = new SyncController.ObserverRecord();
            record.label = newObserverId;
            record.version = System.currentTimeMillis();
            myRef.d(newObserverId).g(record).b(result -> {
            });
            da.h_2.b().c((String) syncConfig.B).d(newObserverId).g(Boolean.TRUE).b(result -> {
            });
            observerId = newObserverId;
            getSharedPreferences("sync", MODE_PRIVATE).edit().putString("syncObserverId", observerId).apply();
            Log.d(TAG, "onCreate: Observer created.");
        }
        Log.d(TAG, "onCreate: Fetching all other observers.");
        // keeps listening to the list of observers
        da.l_2 allObservers = da.h_2.b().c((String) syncConfig.B);
        // allObserversListener keeps uploadTargetDbreferenceStrings current for the upload thread.
        allObservers.addValueEventListener(allObserversListener);
        Log.d(TAG, "onCreate: Fetching this observer id: " + observerId);
        // initSyncObserverListener builds the SyncController from this observer's record; nothing
        // is uploaded or downloaded before it fires.
        da.h_2.b().c((String) syncConfig.A).d(observerId).b(initSyncObserverListener);

        // lifecycleObserver ties the service's lifetime to the app lifecycle; see its onDestroy.
        getAppLifecycle().addObserver(lifecycleObserver);
    }

    public final DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onDestroy(LifecycleOwner owner) {
            // Captured so the posted runnable can re-add this same observer instance.
            final DefaultLifecycleObserver observer = this;
            // stops the service unless the app lifecycle is still alive after the delay
            new Timer("killServiceTimer").schedule(new TimerTask() {
                @Override
                public void run() {
                    Lifecycle lifecycle = getAppLifecycle();
                    // After 8000 ms, a missing or DESTROYED app lifecycle stops the service; any
                    // other state means the app is alive again, so the observer is put back.
                    if (lifecycle == null || lifecycle.getCurrentState().equals(Lifecycle.State.DESTROYED)) {
                        Log.d(TAG, "stopService called");
                        stopSelf();
                        return;
                    }
                    // The timer runs on its own thread, and Lifecycle.addObserver expects the main
                    // thread, so the re-add is posted to handler.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            reAddObserver(observer);
                        }
                        void reAddObserver(DefaultLifecycleObserver observer){
                            if (NO_FLAGS== NO_FLAGS) Log.d(TAG, "re-adding the observer");
                            getAppLifecycle().addObserver(observer);
                        }
                    });
                }
            },8000);
            // Removed right away so the callback does not stay on a destroyed lifecycle; the timer
            // re-adds it if the app is still alive.
            getAppLifecycle().removeObserver(this);
        }

        @Override
        public void onCreate(LifecycleOwner owner) {/*NOP*/}

        @Override
        public void onStart(LifecycleOwner owner) {/*NOP*/}

        @Override
        public void onResume(LifecycleOwner owner) {/*NOP*/}

        @Override
        public void onPause(LifecycleOwner owner) {/*NOP*/}

        @Override
        public void onStop(LifecycleOwner owner) {/*NOP*/}
    };

    /**
     * Handler() with no arguments binds to the current thread's looper; as a field it is created
     * when the service is constructed, on the main thread.
     */
    public final Handler handler = new Handler();
    public final da.o_2 initSyncObserverListener = new da.o_2() {
        @Override
        public void a(da.c_2 error) {
            if (NO_FLAGS== NO_FLAGS) Log.d(TAG, "initSyncObserverListener: " + error.c);
        }

        @Override
        public void b(da.b_2 snapshot) {
            SyncController.ObserverRecord record = snapshot.a(SyncController.ObserverRecord.class);
            // syncController must be set before the threads start, because each worker reads its
            // queue from it as soon as it runs.
            syncController = new SyncController(record, snapshot.b);
            // Updates received before the controller existed move into its queue; pendingUpdates
            // itself is not cleared.
            syncController.queue.addAll(pendingUpdates);

            if (NO_FLAGS== NO_FLAGS) Log.d(TAG, "initSyncObserverListener: created observer controller");

            workers.downloadThread.start();
            workers.uploadThread.start();


            // Integer.MAX_VALUE means first-time sync has finished. Any other step resumes it, and
            // its completion check, on a separate thread, with the tracker's notification shown.
            if (getSharedPreferences("sync", MODE_PRIVATE).getInt("firstTimeSyncCompleteUptToStep", 0) != Integer.MAX_VALUE) {
            if (NO_FLAGS== NO_FLAGS) Log.d(TAG, "initSyncObserverListener: starting first time sync");
                SyncTracker tracker = new SyncTracker(syncController, SyncService.this);
                // The tracker's notification is shown before the sync begins; the workers call
                // stopForeground once both have handled an end_of_update marker.
                startForeground(1, tracker.foregroundNotification);
            // Both calls run on one extra thread so this callback returns at once;
            // checkAndMarkComplete right after marks completion if every table flag from an
            // earlier run is already set.
            Executors.newSingleThreadExecutor().execute(()->{
                tracker.runFirstTimeSync();
                tracker.checkAndMarkComplete();
            });
        }

            SharedPreferences sharedPreferences = getSharedPreferences("sync", MODE_PRIVATE);
            // Restores the upload queue saved by onDestroy. The key is cleared once read so the
            // same items are not restored again on the next start. These items arrive after the
            // workers started, which the blocking-queue type of the controller's queue allows.
            String uploadJson = sharedPreferences.getString("uploadQueueJson", null);
            MainSyncQueue restoredQueue;
            if (uploadJson != null) {
                restoredQueue = (MainSyncQueue) createJsonBuilder().a().b(MainSyncQueue.class, uploadJson);
                getSharedPreferences("sync", MODE_PRIVATE).edit().putString("uploadQueueJson", null).apply();
            } else {
                restoredQueue = null;
            }
            if (restoredQueue != null) {
                if (NO_FLAGS== NO_FLAGS) Log.d(TAG, "initSyncObserverListener: adding restored item to upload queue");
                syncController.queue.addAll(restoredQueue);
            }

            // Same restore for the download queue, whose items go to syncController.tracker, the
            // queue the download worker drains.
            String downloadJson = getSharedPreferences("sync", MODE_PRIVATE).getString("download_QueueJson", null);
            DownloadQueue downloadQueue;
            if (downloadJson != null) {
                downloadQueue = (DownloadQueue) createJsonBuilder().a().b(DownloadQueue.class, downloadJson);
                Log.d(TAG, "restoreDownloadQueueToLocal: ".concat(downloadJson));
                getSharedPreferences("sync", MODE_PRIVATE).edit().putString("download_QueueJson", null).apply();
            } else {
                downloadQueue = null;
            }
            if (downloadQueue != null) {
                if (NO_FLAGS== NO_FLAGS) Log.d(TAG, "initSyncObserverListener: adding restored item to DOWNLOAD queue");
                syncController.tracker.addAll(downloadQueue);
            }

            List failedQue = null;
            // Failed comparisons, saved only while first-time sync was unfinished, are compared
            // again on their own thread by a new SyncTracker, whose pending lists are separate
            // from the first-time tracker's.
            String failedJson = getSharedPreferences("sync", MODE_PRIVATE).getString("failedComparableQueueJson", null);
            if (failedJson != null) {
                // List<TrackedItem> type, built the way a type token builds it
                Type type = new com.google.gson.reflect.TypeToken<List<SyncTracker.TrackedItem>>() {
                }.getType();
                type.hashCode();
                failedQue = (List) createJsonBuilder().a().c(failedJson, type);
                getSharedPreferences("sync", MODE_PRIVATE).edit().putString("failedComparableQueueJson", null).apply();
            }

            if (failedQue != null) {
            if (NO_FLAGS== NO_FLAGS) Log.d(TAG, "initSyncObserverListener: starting failed comparable execution");
                final List<SyncTracker.TrackedItem> failedItems = failedQue;
                Executors.newSingleThreadExecutor().execute(() ->{
                    SyncTracker tracker = new SyncTracker(syncController, SyncService.this);
                    for (SyncTracker.TrackedItem itm : failedItems) {
                        tracker.queueRemoteComparison(itm);
                    }
                });
            }
        }
    };
    public final da.o_2 allObserversListener = new da.o_2() {
        @Override
        public void a(da.c_2 error) {
            if (NO_FLAGS== NO_FLAGS) Log.d(TAG, "allObserverIdListener: " + error.c);
        }

        @Override
        public void b(da.b_2 snapshot) {
            ArrayList<String> result = new ArrayList<>();
            // An empty or missing list returns early and leaves the previous targets in place; at
            // start that keeps them null and the upload thread waiting.
            if (!(snapshot.getChildrenCount() > 0)) {
                return;
            }
            for (com.google.firebase.database.DataSnapshot child : snapshot.getChildren()) {
                result.add(child.getKey());
            }
            // Example: children X, Y and this device's id give [X, Y, own id]; processUploadUpdate
            // skips the own id when copying updates.
            uploadTargetDbreferenceStrings = result;
            if (NO_FLAGS== NO_FLAGS) Log.d(TAG, "allObserverIdListener: "+ uploadTargetDbreferenceStrings.toString());
        }
    };

    // builder with SyncableDeserializer registered for the Syncable hierarchy
    public static kb.j_2 createJsonBuilder() {
        kb.j_2 builder = new kb.j_2();
        TableDeserializer adapter = new TableDeserializer<>();
        // Each of the three restores in initSyncObserverListener takes a fresh builder from here,
        // so every one gets this adapter.
        builder.builder.registerTypeAdapter(Syncable.class, adapter);
        return builder;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            SyncItem update = (SyncItem) intent.getSerializableExtra("update");
            // The extra must hold a SyncItem, or the cast throws. With no extra, or when f is
            // null, nothing is queued; before initSyncObserverListener runs, updates wait in
            // pendingUpdates, and afterwards they go straight to the controller's queue.
            if (FirebaseAuth.getInstance().f != null && update != null) {
                (syncController == null ? pendingUpdates : syncController.queue).add(update);
                Log.d(TAG, "onStartCommand: " + "update -> " + update.id + " added to queue.");
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy: called");
        // syncConfig is non-null only when onCreate got past its sync check, so listeners are
        // removed only when they were added.
        if (syncConfig != null) {
            da.h_2.b().c((String) syncConfig.B).removeEventListener(allObserversListener);
            getAppLifecycle().removeObserver(lifecycleObserver);
        }
        // The interrupt wakes a worker from sleep or ends its loop after the current item, and
        // join waits for that, so the queues are not being drained while they are saved below.
        try {
            workers.uploadThread.interrupt();
            workers.uploadThread.join();
            workers.downloadThread.interrupt();
            workers.downloadThread.join();
        } catch (InterruptedException e) {
            // stop waiting, the queues are saved below
        }

        SyncController controller = syncController;
        if (controller == null) {
            Log.d(TAG, "saveUploadQueueToLocal: SYNC_CONTROLLER is null.");
        } else {
            LinkedBlockingQueue uploadQueue = controller.queue;
            // Only a non-empty queue is written; an empty one leaves the key unset, so the next
            // start restores nothing.
            if (uploadQueue.peek() != null) {
                String json = new kb.i_2().h(uploadQueue);
                getSharedPreferences("sync", MODE_PRIVATE).edit().putString("uploadQueueJson", json).apply();
            }
        }
        SyncController downloadController = syncController;
        if (downloadController == null) {
            Log.d(TAG, "saveDownloadQueueToLocal: SYNC_CONTROLLER is null.");
        } else {
            // Locks the same download queue that SyncTracker locks while appending its pending
            // items and end marker, so that batch is saved either whole or not at all.
            synchronized (downloadController.tracker) {
                LinkedBlockingQueue downloadQueue = syncController.tracker;
                Log.d(TAG, "saveDownloadQueueToLocal: " + new kb.i_2().h(downloadQueue));
                if (downloadQueue.peek() != null) {
                    String json = new kb.i_2().h(downloadQueue);
                    getSharedPreferences("sync", MODE_PRIVATE).edit().putString("download_QueueJson", json).apply();
                }
            }
        }
        // Failed comparisons in controller.items are kept only while first-time sync is
        // unfinished; initSyncObserverListener compares them again on the next start.
        if (getSharedPreferences("sync", MODE_PRIVATE).getInt("firstTimeSyncCompleteUptToStep", 0) != Integer.MAX_VALUE) {
            SyncController failedController = syncController;
            if (failedController == null) {
                Log.d(TAG, "saveUploadQueueToLocal: SYNC_CONTROLLER is null.");
            } else if (!failedController.items.isEmpty()) {
                String json = new kb.i_2().h(syncController.items);
                getSharedPreferences("sync", MODE_PRIVATE).edit().putString("failedComparableQueueJson", json).apply();
            }
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // LocalBinder has no members, so a bound client gets no handle to this service.
        return new SyncService.LocalBinder();
    }

    public final Lifecycle getAppLifecycle() {
        // The Application must implement LifecycleProvider, or this cast throws.
        return ((LifecycleProvider) getApplication()).getLifecycle();
    }

    /**
     * Owns the two worker threads and the two completion flags; the flags are volatile because
     * each is written by one worker and read by the other.
     */
    public final class SyncWorkers {
        public final Thread uploadThread;
        public final Thread downloadThread;
        public volatile boolean downloadComplete;
        public volatile boolean uploadComplete;

        public void processUploadUpdate(SyncItem update, List<String> targets, SyncController controller, yl0 config) {
            // end_of_update is the marker SyncTracker appends to both queues. Each worker sets its
            // own flag and then reads the other's; with volatile fields at least one worker sees
            // both set, so stopForeground runs after whichever marker is handled last.
            if ("end_of_update".equals(update.operation)) {
                uploadComplete = true;
                if (downloadComplete) {
                    if (NO_FLAGS== NO_FLAGS) Log.d(TAG, "stopping foreground");
                    SyncService.this.stopForeground(true);
                }
                return;
            }

            if (NO_FLAGS== NO_FLAGS) Log.v(TAG, "processUploadUpdate: starting");
            String updateId = update.id;
            Log.v(TAG, "executeCloudDatabaseOperation: starting update id" + updateId);
            // The table path comes from SyncRepository for the update's tableName. Create and
            // update pass the item to g() at its id under that path, and delete passes null there.
            SyncRepository syncRepository = SyncRepository.forCurrentUser();
            String tablePath = syncRepository.getTablePath(update.tableName);
            da.f_2 tableRef = da.h_2.b().c(tablePath);
            String operation = update.operation;
            Syncable syncable = update.item;
            if ("update".equals(operation) || "create".equals(operation)) {
                Log.v(TAG, "executeCloudDatabaseOperation: op type: update or insert update id" + updateId);
                Log.v(TAG, "executeCloudDatabaseOperation: tableref : " + tableRef.toString());
                tableRef.d(syncable.getId()).g(syncable).b(result ->
                        Log.v(TAG, "executeCloudDatabaseOperation: finished update id" + update.id));
            } else if ("delete".equals(operation)) {
                tableRef.d(syncable.getId()).g(null);
                Log.v(TAG, "executeCloudDatabaseOperation: op type: delete");
            } else {
                // Any other operation throws; the upload loop catches only InterruptedException,
                // so this ends the upload thread.
                throw new UnsupportedOperationException("");
            }
            // For active updates, a copy goes to observersPath/observer/updateQueue/updateId for
            // each other observer. Example: targets [X, Y, own id] write under X and Y only.
            if (update.active) {
                // other observers pick the update up from their own update queue
                String myObserverId = controller.observerId;
                String observersPath = (String) config.A;

                for (String observer : targets) {
                    if (myObserverId.equals(observer)) {
                        continue;
                    }
                    da.h_2
                            .b()
                            .c(observersPath)
                            .d(observer)
                            .d("updateQueue")
                            .d(updateId)
                            .g(update);
                }
            }
            if (NO_FLAGS== NO_FLAGS) Log.v(TAG, "processUploadUpdate: finished");
        }

        public void processDownloadUpdate(SyncItem update) {
            if ("end_of_update".equals(update.operation)) {
                downloadComplete = true;
                if (uploadComplete) {
                    if (NO_FLAGS== NO_FLAGS) Log.d(TAG, "stopping foreground");
                    SyncService.this.stopForeground(true);
                }
                return;
            }
            if (NO_FLAGS== NO_FLAGS) Log.d(TAG, "processDownloadUpdate: starting with " + new kb.i_2().h(update));
            // The tableName picks the local store. Create, update and delete go to its n, R and k
            // calls, and any other operation throws out of the download loop.
            SyncRepository.forCurrentUser();
            y_2 store = SyncRepository.getTableStore(update.tableName);
            if ("create".equals(update.operation)) {
                store.n(update.item);
            } else if ("update".equals(update.operation)) {
                store.R(update.item);
            } else if ("delete".equals(update.operation)) {
                store.k(update.item);
            } else {
                throw new UnsupportedOperationException("Unknown update type");
            }
        }

        /**
         * Builds both threads without starting them; initSyncObserverListener starts them once
         * syncController is set.
         */
        public SyncWorkers() {
            Runnable uploadRunnable = new Runnable() {
                @Override
                public void run() {
                    final MainSyncQueue uploadQueue = syncController.queue;
                    try {
                        while (true) {
                            // Waits in 1-second steps until allObserversListener has delivered at
                            // least one observer id, so no update is copied before the target list
                            // is known.
                            if (uploadTargetDbreferenceStrings == null) {
                                Thread.sleep(1000);
                                continue;
                            }
                            // Drains the queue and checks the interrupt flag after each item so
                            // onDestroy can stop the loop between updates; Thread.interrupted also
                            // clears that flag. After the drain it polls again in 5 seconds.
                            while (uploadQueue.peek() != null) {
                                SyncItem update = (SyncItem) uploadQueue.remove();
                                processUploadUpdate(update, uploadTargetDbreferenceStrings, syncController, syncConfig);
                                if (Thread.interrupted()) {
                                    throw new InterruptedException();
                                }
                            }
                            Thread.sleep(5000);
                        }
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            };
            Runnable downloadRunnable = new Runnable() {
                @Override
                public void run() {
                    // The queue is read once when the thread starts, and the thread keeps using
                    // that same object afterwards.
                    final DownloadQueue downloadQueue = syncController.tracker;
                    try {
                        while (true) {
                            // Takes one item at a time and loops straight back while items remain;
                            // it sleeps 5 seconds only when the queue is empty.
                            if (downloadQueue.peek() != null) {
                                processDownloadUpdate((SyncItem) downloadQueue.remove());
                                if (Thread.interrupted()) {
                                    throw new InterruptedException();
                                }
                                continue;
                            }
                            Thread.sleep(5000);
                        }
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            };
            uploadThread = new Thread(uploadRunnable);
            downloadThread = new Thread(downloadRunnable);
            downloadComplete = false;
            uploadComplete = false;
        }
    }
}

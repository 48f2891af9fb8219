// Stand-in for Firebase Realtime Database's DatabaseReference (with the Query listener methods): a path in the in-memory tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    protected DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        // Keys are not checked here for '.', '#', '$', '[' or ']', which the library rejects with
        // an exception.
        return new da.f_2(database, join(path, pathString));
    }

    public DatabaseReference push() {
        return child(database.pushKey());
    }

    public String getKey() {
        int slash = path.lastIndexOf('/');
        return path.isEmpty() ? null : path.substring(slash + 1);
    }

    /** Stores the value (a POJO is stored as the map of its fields); null deletes. Completes on the main thread. */
    public Task<Void> setValue(Object value) {
        database.write(path, value);
        // The write lands at once and the task is already complete; the library's task completes
        // only once the server has committed the write.
        return Tasks.forResult(null);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.listen(path, listener, false);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(path, listener, true);
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.listen(path, listener, true);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.stopListening(path, listener);
    }

    @Override
    public String toString() {
        return "/" + path;
    }

    static String join(String parent, String child) {
        String joined = parent;
        for (String key : child.split("/")) {
            if (key.isEmpty()) continue;
            joined = joined.isEmpty() ? key : joined + "/" + key;
        }
        return joined;
    }

    static String[] segments(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) if (!key.isEmpty()) keys.add(key);
        return keys.toArray(new String[0]);
    }
}

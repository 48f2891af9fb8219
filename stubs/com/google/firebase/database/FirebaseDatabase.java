// Stand-in for Firebase Realtime Database's FirebaseDatabase: one in-memory tree of values, with its listeners.
package com.google.firebase.database;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.ExclusionStrategy;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static Application app;
    private static FirebaseDatabase instance;

    /**
     * Objects are mapped by Gson from all their non-transient fields, private ones included, and
     * getters are not used; the library maps public fields and getter/setter properties instead.
     */
    static final Gson GSON = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return f.getAnnotation(Exclude.class) != null || f.getAnnotation(da.g_2.class) != null;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }).create();

    /** Nodes are maps (never changed once stored: a write copies the path), leaves Long, Double, String, Boolean or List. */
    private Map<String, Object> root = Collections.emptyMap();
    private final List<Object[]> listeners = new ArrayList<>(); // {path, ValueEventListener or ChildEventListener}
    private long lastPushTime;
    private int pushCount;

    protected FirebaseDatabase() {
    }

    /** One database per app run (a Robolectric test starts a new Application), made under its shortened name da.h_2. */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null || app != ActivityThread.currentApplication()) {
            app = ActivityThread.currentApplication();
            instance = new da.h_2();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new da.f_2(this, DatabaseReference.join("", path));
    }

    /** The tree is kept in memory for the life of the process, whatever is asked here. */
    public void setPersistenceEnabled(boolean enabled) {
    }

    /**
     * Nothing is ever offline here, so this does nothing.
     */
    public void goOnline() {
    }

    synchronized Object read(String path) {
        Object node = root;
        for (String key : DatabaseReference.segments(path)) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /**
     * Push keys here are a dash, 13 millisecond digits and a 5-digit counter, not the library's
     * 20-character timestamp-and-random keys.
     */
    synchronized String pushKey() {
        long now = System.currentTimeMillis();
        if (now != lastPushTime) {
            lastPushTime = now;
            pushCount = 0;
        }
        return String.format("-%013d%05d", now, pushCount++);
    }

    void write(String path, Object pojo) {
        Object value = toData(GSON.toJsonTree(pojo));
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            List<Object[]> watching = new ArrayList<>(listeners);
            List<Object> before = new ArrayList<>();
            for (Object[] registration : watching) before.add(read((String) registration[0]));
            Object changed = with(root, DatabaseReference.segments(path), 0, value);
            root = changed instanceof Map ? (Map<String, Object>) changed : Collections.emptyMap();
            for (int i = 0; i < watching.size(); i++) {
                Object[] registration = watching.get(i);
                String at = (String) registration[0];
                Object old = before.get(i);
                Object now = read(at);
                if (Objects.equals(old, now)) continue;
                if (registration[1] instanceof ValueEventListener) {
                    DataSnapshot snapshot = snapshot(at, now);
                    events.add(() -> ((ValueEventListener) registration[1]).onDataChange(snapshot));
                } else {
                    childEvents(registration, at, old, now, events);
                }
            }
        }
        for (Runnable event : events) post(event);
    }

    private void childEvents(Object[] registration, String at, Object old, Object now, List<Runnable> events) {
        ChildEventListener listener = (ChildEventListener) registration[1];
        Map<String, Object> oldChildren = old instanceof Map ? (Map<String, Object>) old : Collections.emptyMap();
        Map<String, Object> newChildren = now instanceof Map ? (Map<String, Object>) now : Collections.emptyMap();
        for (String key : oldChildren.keySet()) {
            if (!newChildren.containsKey(key)) {
                DataSnapshot snapshot = snapshot(DatabaseReference.join(at, key), oldChildren.get(key));
                events.add(() -> listener.onChildRemoved(snapshot));
            }
        }
        String previous = null;
        for (Map.Entry<String, Object> child : newChildren.entrySet()) {
            Object was = oldChildren.get(child.getKey());
            if (!Objects.equals(was, child.getValue())) {
                DataSnapshot snapshot = snapshot(DatabaseReference.join(at, child.getKey()), child.getValue());
                String previousKey = previous;
                events.add(was == null ? () -> listener.onChildAdded(snapshot, previousKey)
                        : () -> listener.onChildChanged(snapshot, previousKey));
            }
            previous = child.getKey();
        }
    }

    synchronized void listen(String path, Object listener, boolean keep) {
        Object[] registration = {path, listener};
        if (keep) listeners.add(registration);
        Object now = read(path);
        if (listener instanceof ValueEventListener) {
            DataSnapshot snapshot = snapshot(path, now);
            post(() -> {
                if (!keep || isListening(registration)) ((ValueEventListener) listener).onDataChange(snapshot);
            });
        } else {
            List<Runnable> events = new ArrayList<>();
            childEvents(registration, path, null, now, events);
            for (Runnable event : events) post(() -> {
                if (isListening(registration)) event.run();
            });
        }
    }

    private synchronized boolean isListening(Object[] registration) {
        return listeners.contains(registration);
    }

    synchronized void stopListening(String path, Object listener) {
        listeners.removeIf(registration -> registration[0].equals(path) && registration[1] == listener);
    }

    private static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }

    private DataSnapshot snapshot(String path, Object value) {
        return new da.b_2(new da.f_2(this, path), value);
    }

    private static Object with(Object node, String[] keys, int index, Object value) {
        if (index == keys.length) return value;
        Map<String, Object> copy = node instanceof Map ? new TreeMap<>((Map<String, Object>) node) : new TreeMap<>();
        Object child = with(copy.get(keys[index]), keys, index + 1, value);
        if (child == null) copy.remove(keys[index]);
        else copy.put(keys[index], child);
        return copy.isEmpty() ? null : copy;
    }

    private static Object toData(JsonElement json) {
        if (json == null || json.isJsonNull()) return null;
        if (json.isJsonObject()) {
            Map<String, Object> map = new TreeMap<>();
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                Object child = toData(entry.getValue());
                if (child != null) map.put(entry.getKey(), child);
            }
            return map.isEmpty() ? null : map;
        }
        // An array stays one List leaf here, so a path into an element reads null and child events
        // never see its elements; the library stores arrays as children keyed by index.
        if (json.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : json.getAsJsonArray()) list.add(toData(item));
            return list.isEmpty() ? null : list;
        }
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isBoolean()) return primitive.getAsBoolean();
        if (primitive.isString()) return primitive.getAsString();
        BigDecimal number = primitive.getAsBigDecimal();
        try {
            return number.longValueExact();
        } catch (ArithmeticException notWhole) {
            return number.doubleValue();
        }
    }
}

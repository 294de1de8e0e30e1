// Stand-in for Firebase Realtime Database (its server can't be had here): a path into the
// in-memory tree of FirebaseDatabase. As with the real database, listeners hear on the main thread:
// at once when added, then after each change of the data under their path, until removed.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Reads, writes and listens at one path of the shared tree, with no check on keys, unlike
 * Firebase, which rejects paths holding '.', '#', '$', '[' or ']'.
 */
public class DatabaseReference {
    static class Registration {
        final List<String> path;
        final ValueEventListener listener;
        Object last;

        Registration(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    private final FirebaseDatabase db;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase db, List<String> path) {
        this.db = db;
        this.path = path;
    }

    public DatabaseReference child(String subPath) {
        List<String> p = new ArrayList<>(path);
        for (String key : subPath.split("/"))
            if (!key.isEmpty()) p.add(key);
        return new DatabaseReference(db, p);
    }

    /**
     * Returns nothing here, where Firebase's setValue and updateChildren return a Task; any value
     * but a Map, a List or a small whole number is stored as it is, where Firebase turns an object
     * into a map of its properties.
     */
    public void setValue(Object value) {
        synchronized (db) {
            put(path, convert(value));
        }
        notifyListeners();
    }

    public void updateChildren(Map<String, Object> update) {
        synchronized (db) {
            for (Map.Entry<String, Object> e : update.entrySet())
                put(child(e.getKey()).path, convert(e.getValue()));
        }
        notifyListeners();
    }

    public void removeValue() {
        setValue(null);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Registration r = new Registration(path, listener);
        synchronized (db) {
            db.listeners.add(r);
            r.last = copy(get(path));
        }
        deliver(r, r.last);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (db) {
            for (int i = db.listeners.size() - 1; i >= 0; i--)
                if (db.listeners.get(i).listener == listener) db.listeners.remove(i);
        }
    }

    private static void deliver(final Registration r, final Object data) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                r.listener.onDataChange(new DataSnapshot(r.path.isEmpty() ? null : r.path.get(r.path.size() - 1), data));
            }
        });
    }

    private void notifyListeners() {
        synchronized (db) {
            for (Registration r : db.listeners) {
                Object now = copy(get(r.path));
                if (!Objects.equals(now, r.last)) {
                    r.last = now;
                    deliver(r, now);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private Object get(List<String> p) {
        Object node = db.root;
        for (String key : p) {
            if (!(node instanceof Map)) return null;
            node = ((Map<String, Object>) node).get(key);
        }
        return node;
    }

    /** Writes a value at a path; null removes it, and parents left empty go too. */
    @SuppressWarnings("unchecked")
    private void put(List<String> p, Object value) {
        if (p.isEmpty()) {
            db.root.clear();
            if (value instanceof Map) db.root.putAll((Map<String, Object>) value);
            return;
        }
        Map<String, Object> node = db.root;
        List<Map<String, Object>> trail = new ArrayList<>();
        for (String key : p.subList(0, p.size() - 1)) {
            trail.add(node);
            Object next = node.get(key);
            if (!(next instanceof Map)) {
                if (value == null) return;
                next = new TreeMap<String, Object>(FirebaseDatabase.KEY_ORDER);
                node.put(key, next);
            }
            node = (Map<String, Object>) next;
        }
        String last = p.get(p.size() - 1);
        if (value != null) node.put(last, value);
        else {
            node.remove(last);
            for (int i = trail.size() - 1; i >= 0 && node.isEmpty(); i--) {
                trail.get(i).remove(p.get(i));
                node = trail.get(i);
            }
        }
    }

    /** Turns a value into the tree's form: Map and List become child nodes, whole numbers Long. */
    private static Object convert(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte)
            return ((Number) value).longValue();
        Map<String, Object> node = new TreeMap<>(FirebaseDatabase.KEY_ORDER);
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet())
                if (e.getValue() != null) node.put(String.valueOf(e.getKey()), convert(e.getValue()));
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++)
                if (list.get(i) != null) node.put("" + i, convert(list.get(i)));
        } else return value;
        return node.isEmpty() ? null : node;
    }

    static Object copy(Object value) {
        return value instanceof Map ? convert(value) : value;
    }
}

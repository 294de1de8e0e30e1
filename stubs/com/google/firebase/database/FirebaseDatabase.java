// Stand-in for Firebase Realtime Database (its server can't be had here): one shared in-memory
// tree per process. Whole numbers are kept as Long, lists as children "0", "1", ...
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    /** Keys that are whole numbers sort first, by value, then the others by text. */
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            boolean na = a.matches("-?\\d{1,18}"), nb = b.matches("-?\\d{1,18}");
            if (na && nb) return Long.compare(Long.parseLong(a), Long.parseLong(b));
            return na ? -1 : nb ? 1 : a.compareTo(b);
        }
    };

    final Map<String, Object> root = new TreeMap<>(KEY_ORDER);
    final List<DatabaseReference.Registration> listeners = new ArrayList<>();

    private FirebaseDatabase() {
        // Fixed true here; Firebase updates it with the connection state.
        getReference(".info/connected").setValue(true);
    }

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<String>());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }
}

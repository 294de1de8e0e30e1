// Stand-in for Firebase Analytics (analytics, not rebuilt): keeps the user properties and events
// it is given, and sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();
    final Map<String, String> userProperties = new HashMap<>();
    final List<String> events = new ArrayList<>();

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    public void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }

    /**
     * Kept only in memory; real Analytics uploads events.
     */
    public void logEvent(String name, Bundle params) {
        events.add(name + " " + params);
    }
}

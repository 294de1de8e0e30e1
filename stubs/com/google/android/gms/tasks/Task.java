// Stand-in for Play services' Task (not served here): a task that has already finished with
// success. As with the real Task, its completion listeners run later on the main thread, and its
// failure listeners never run.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<T> {
    public Task<T> addOnCompleteListener(final OnCompleteListener<T> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(Task.this);
            }
        });
        return this;
    }

    public boolean isSuccessful() {
        // Always true, unlike a real Task.
        return true;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        return this;
    }
}

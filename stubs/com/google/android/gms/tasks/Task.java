// Stand-in for Play services' Task (not served here): a task that has already finished with
// success, so its completion listeners run at once and its failure listeners never do.
package com.google.android.gms.tasks;

public class Task<T> {
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        return this;
    }
}

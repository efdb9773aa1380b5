// Stand-in for the Task (com.google.android.gms.tasks.Task) that Firebase Remote Config returns.
// Part of the Remote Config stand-in: a Task-like result with the members the app calls.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class ConfigTask<TResult> {
    public interface OnCompleteListener<TResult> {
        void onComplete(ConfigTask<TResult> task);
    }

    private boolean complete;
    private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();

    void setComplete() {
        List<OnCompleteListener<TResult>> toCall;
        synchronized (this) {
            complete = true;
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener<TResult> listener : toCall) {
            dispatch(listener);
        }
    }

    private void dispatch(OnCompleteListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
    }

    /** True once the task completed; this stand-in has no failure path. */
    public synchronized boolean isSuccessful() {
        return complete;
    }

    /** The listener runs on the main thread once the task is complete. */
    public ConfigTask<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        boolean done;
        synchronized (this) {
            done = complete;
            if (!done) {
                listeners.add(listener);
            }
        }
        if (done) {
            dispatch(listener);
        }
        return this;
    }
}

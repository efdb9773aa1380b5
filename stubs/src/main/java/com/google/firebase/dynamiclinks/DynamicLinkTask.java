// Stand-in for the Task (com.google.android.gms.tasks.Task) that Firebase Dynamic Links returns.
// Part of the Dynamic Links stand-in: a Task-like result with the members the app calls. Listeners
// run on the main thread.
package com.google.firebase.dynamiclinks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class DynamicLinkTask<TResult> {
    public interface OnSuccessListener<TResult> {
        void onSuccess(TResult result);
    }

    public interface OnFailureListener {
        void onFailure(Exception e);
    }

    private boolean complete;
    private TResult result;
    private final List<OnSuccessListener<TResult>> successListeners = new ArrayList<>();

    void setResult(TResult value) {
        List<OnSuccessListener<TResult>> toCall;
        synchronized (this) {
            complete = true;
            result = value;
            toCall = new ArrayList<>(successListeners);
            successListeners.clear();
        }
        for (OnSuccessListener<TResult> listener : toCall) {
            dispatch(listener);
        }
    }

    private void dispatch(OnSuccessListener<TResult> listener) {
        TResult value = result;
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(value));
    }

    /** True once the link was resolved; reading the intent cannot fail. */
    public synchronized boolean isSuccessful() {
        return complete;
    }

    public DynamicLinkTask<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        boolean done;
        synchronized (this) {
            done = complete;
            if (!done) {
                successListeners.add(listener);
            }
        }
        if (done) {
            dispatch(listener);
        }
        return this;
    }

    /** Reading the link from the intent never fails, so the listener is kept but never called. */
    public DynamicLinkTask<TResult> addOnFailureListener(OnFailureListener listener) {
        return this;
    }
}

// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links,
// com.google.firebase.dynamiclinks.FirebaseDynamicLinks), which is not served from Maven Central and
// resolves links through Google Play services. This is a stand-in: it reads the link from the
// launching intent itself. A dynamic link URL carries the deep link in its "link" query parameter;
// any other VIEW data URI is taken as the deep link; an intent without data has no pending link.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public class FirebaseDynamicLinks {
    private static FirebaseDynamicLinks instance;

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) {
            instance = new FirebaseDynamicLinks();
        }
        return instance;
    }

    /**
     * Resolves the link asynchronously on the main thread, like the real lookup. The result is
     * null when the intent carries no link.
     */
    public DynamicLinkTask<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        DynamicLinkTask<PendingDynamicLinkData> task = new DynamicLinkTask<>();
        Uri data = intent == null ? null : intent.getData();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (data == null) {
                task.setResult(null);
                return;
            }
            Uri link = data;
            if (data.isHierarchical()) {
                String inner = data.getQueryParameter("link");
                if (inner != null && !inner.isEmpty()) {
                    link = Uri.parse(inner);
                }
            }
            task.setResult(new PendingDynamicLinkData(link));
        });
        return task;
    }
}

// Stand-in for com.google.firebase:firebase-messaging: only what the app calls. The served library
// fetches its token from Google's servers (Firebase installations, Play services), which no run
// here may call; this one hands back a fixed local token at once.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** The registration token of this installation: a fixed local value, with no push behind it. */
    public Task<String> getToken() {
        return Tasks.forResult("stand-in-fcm-token");
    }
}

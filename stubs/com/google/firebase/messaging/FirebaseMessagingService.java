// Stand-in for com.google.firebase.messaging.FirebaseMessagingService; the host's message delivery calls a(message).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, where the library's service returns a binder.
        return null;
    }

    public void a(c.d.b.i.c_2 message) {
    }
}

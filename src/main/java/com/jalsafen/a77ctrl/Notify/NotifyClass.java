/*
 * Receives Firebase Cloud Messaging callbacks. After the base handling, incoming messages are only
 * logged under the tag renato, and new registration tokens are passed to the superclass without
 * being stored.
 */
package com.jalsafen.a77ctrl.Notify;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class NotifyClass extends FirebaseMessagingService {
    private  static final String TAG = "renato";

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        super.onMessageReceived(message);
        Log.i(TAG, "onMessageReceived: " + message);
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
    }
}

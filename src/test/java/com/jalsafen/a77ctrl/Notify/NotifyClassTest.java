/*
 * Creates the messaging service through Robolectric, hands it a RemoteMessage built from a Bundle
 * holding a message id and a title, then a new token. Only the message is checked, through a log
 * line under the tag "renato" starting with "onMessageReceived"; the token call passes if it does
 * not throw.
 */
package com.jalsafen.a77ctrl.Notify;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Job 19: a received push message is logged and a new token is accepted. */
@RunWith(RobolectricTestRunner.class)
public class NotifyClassTest {
    @Test
    public void receivedMessageIsLoggedAndNewTokenAccepted() {
        NotifyClass service = Robolectric.buildService(NotifyClass.class).create().get();
        Bundle data = new Bundle();
        data.putString("google.message_id", "m-1");
        data.putString("title", "Torneio hoje");
        service.onMessageReceived(new RemoteMessage(data));
        service.onNewToken("token-novo");
        assertTrue(ShadowLog.getLogsForTag("renato").stream().anyMatch(l -> l.msg.startsWith("onMessageReceived")));
    }
}

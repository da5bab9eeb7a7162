/*
 * Turns activity recognition broadcasts into coroutine channel traffic. onReceive pulls an
 * ActivityRecognitionResult out of the intent and wraps it in an ActivityUpdate. It passes the
 * update and the channel to a helper call whose label names the activity updates callback flow.
 */
package app.sensor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.ActivityRecognitionResult;

// Forwards each received activity recognition result into the callback channel.
public final class ActivityUpdateReceiver extends BroadcastReceiver {
    public final kotlinx.coroutines.channels.SendChannel callbackChannel;

    public ActivityUpdateReceiver(kotlinx.coroutines.channels.SendChannel callbackChannel) {
        super();
        this.callbackChannel = callbackChannel;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // A null intent, or an intent that yields no recognition result, is ignored, so nothing
        // reaches the channel for it.
        if (intent != null) {
            final ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);

            if (result != null) {
                com.bumptech.glide.c_2.m("GoogleActivityWrapper.getActivityUpdatesCallbackFlow", kotlinx.coroutines.channels.l_2.o(this.callbackChannel, 
                        new ActivityUpdate(result)
                ));
            }
        }
    }
}

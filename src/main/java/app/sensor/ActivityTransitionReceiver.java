package app.sensor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.ActivityTransitionResult;

public final class ActivityTransitionReceiver extends BroadcastReceiver {
    public final kotlinx.coroutines.channels.SendChannel activityChannel;

    public ActivityTransitionReceiver(kotlinx.coroutines.channels.SendChannel activityChannel) {
        this.activityChannel = activityChannel;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // extractResult returns null when the intent holds no transition result, so these two
        // checks skip unrelated or empty broadcasts without throwing.
        if (intent != null) {
            ActivityTransitionResult event = ActivityTransitionResult.extractResult(intent);
            if (event != null) {
                ActivityTransitionBatch batch = new ActivityTransitionBatch(event);
                com.bumptech.glide.c_2.m(
                    "GoogleActivityWrapper.observeActivityTransitionUpdatesForTuple",
                    kotlinx.coroutines.channels.l_2.o(activityChannel, batch)
                );
            }
        }
    }
}

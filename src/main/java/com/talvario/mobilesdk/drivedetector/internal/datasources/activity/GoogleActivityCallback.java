/*
 * Adapts Play services task callbacks into calls on the activity flow helpers. One object serves
 * as both the cancel listener and the failure listener. The kind value fixed at construction
 * decides which helper receives the wrapper and the producer channel.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.activity;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;

import kotlinx.coroutines.channels.ProducerScope;

public final class GoogleActivityCallback implements OnCanceledListener, OnFailureListener {
    public final int kind;
    public final GoogleActivityWrapper wrapper;
    public final ProducerScope channel;

    public GoogleActivityCallback(GoogleActivityWrapper googleActivityWrapper, ProducerScope channel, int kind) {
        this.kind = kind;
        this.wrapper = googleActivityWrapper;
        this.channel = channel;
    }

    @Override
    public final void onCanceled() {
        int kind = this.kind;
        ProducerScope channel = this.channel;
        GoogleActivityWrapper googleActivityWrapper = this.wrapper;
        // Only kind 0 sends a cancellation to the activity-updates helper; every other kind goes
        // to the transition helper.
        switch (kind) {
            case 0:
                GoogleActivityWrapper$getActivityUpdatesCallbackFlow$1.d(googleActivityWrapper, channel);
                return;
            default:
                GoogleActivityWrapper$observeActivityTransitionUpdatesForTuple$1.a(googleActivityWrapper, channel);
                return;
        }
    }

    @Override
    public final void onFailure(Exception e) {
        int kind = this.kind;
        ProducerScope channel = this.channel;
        GoogleActivityWrapper googleActivityWrapper = this.wrapper;
        // Here the test is on kind 1, not 0. Failures reach the activity-updates helper only for
        // kind 1, and the transition helper for every other kind, including 0.
        switch (kind) {
            case 1:
                GoogleActivityWrapper$getActivityUpdatesCallbackFlow$1.a(googleActivityWrapper, channel, e);
                return;
            default:
                GoogleActivityWrapper$observeActivityTransitionUpdatesForTuple$1.d(googleActivityWrapper, channel, e);
                return;
        }
    }
}

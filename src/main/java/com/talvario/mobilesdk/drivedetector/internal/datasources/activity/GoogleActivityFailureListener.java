/*
 * Sends a Play services task failure, together with the wrapper, to one of two helpers chosen by
 * the kind value given at construction; unlike the callback class, it carries no producer channel.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.activity;

import com.google.android.gms.tasks.OnFailureListener;

public final class GoogleActivityFailureListener implements OnFailureListener {
    public final int kind;
    public final GoogleActivityWrapper wrapper;

    public GoogleActivityFailureListener(GoogleActivityWrapper googleActivityWrapper, int kind) {
        this.kind = kind;
        this.wrapper = googleActivityWrapper;
    }

    @Override
    public final void onFailure(Exception e) {
        int kind = this.kind;
        GoogleActivityWrapper googleActivityWrapper = this.wrapper;
        // Kind 0 selects the activity-updates helper; any other value falls to the transition
        // helper.
        switch (kind) {
            case 0:
                GoogleActivityWrapper$getActivityUpdatesCallbackFlow$1$3.a(googleActivityWrapper, e);
                return;
            default:
                GoogleActivityWrapper$observeActivityTransitionUpdatesForTuple$1$3.a(googleActivityWrapper, e);
                return;
        }
    }
}

/*
 * Gives PushSync a FetchNewResultsModel and an EventBus listener that calls sync for every
 * TripListChange event.
 */
package com.talvario.sdk;

import com.talvario.sdk.types.TripListChange;

import org.greenrobot.eventbus.Subscribe;

@Deprecated
public class NewResultsSync extends PushSync {

    @Override
    public Model createModel() {
        return new FetchNewResultsModel(this);
    }

    @Override
    public Object createSubscriber() {
        return new TripsChangeListener();
    }

    public class TripsChangeListener {
        @Subscribe
        public void onTripsChanged(TripListChange change) {
            CLog.i("NewResultsSync", "onTripsChanged " + change);
            // Every event triggers its own sync; nothing here merges or skips repeated changes.
            NewResultsSync.this.sync();
        }
    }

}

package com.talvario.sdk;

import android.content.Context;

/** The model of a new-results fetch: the app model with the trip store. */
public class FetchNewResultsModel extends Model {
    private TripManager tripManager;

    public FetchNewResultsModel(Context context) {
        super(context);
    }

    public synchronized TripManager getTripManager() {
        if (tripManager == null) {
            tripManager = new TripManager(this);
        }
        return tripManager;
    }
}

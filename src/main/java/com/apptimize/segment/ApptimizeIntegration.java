package com.apptimize.segment;

import com.apptimize.Apptimize;
import com.segment.analytics.Analytics;
import com.segment.analytics.ValueMap;
import com.segment.analytics.integrations.IdentifyPayload;
import com.segment.analytics.integrations.Integration;
import com.segment.analytics.integrations.TrackPayload;

/**
 * Segment integration that hands the app's analytics to the experiment SDK: the identified user
 * becomes the experiments' user, and every tracked event an experiment event.
 */
public class ApptimizeIntegration extends Integration<Void> {
    public static final String KEY = "Apptimize";

    public static final Integration.Factory FACTORY = new Integration.Factory() {
        @Override
        public Integration<?> create(ValueMap settings, Analytics analytics) {
            return new ApptimizeIntegration();
        }

        @Override
        public String key() {
            return KEY;
        }
    };

    @Override
    public void identify(IdentifyPayload identify) {
        Apptimize.setCustomerUserId(identify.userId());
    }

    @Override
    public void track(TrackPayload track) {
        Apptimize.track(track.event());
    }

    @Override
    public void reset() {
        Apptimize.setCustomerUserId(null);
    }
}

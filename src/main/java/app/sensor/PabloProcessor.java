/*
 * Sorts each incoming sensor datum by its concrete type, feeds the recognised kinds into the Pablo
 * recording engine, and sends most data on to dataChannel. Activity, location and infraction data
 * go to Pablo and then to the channel; state data goes to Pablo and the channel; state-timeout and
 * geofence data go only to the channel; down-sampled data is handed Pablo and not sent on; any
 * other type is only sent to the channel.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.ActivityRecognitionData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.DownSampled;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.GeofenceData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.InfractionData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.LocationData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.StateData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.StateTimeoutData;
import com.dratetec.recording.pablo.Pablo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class PabloProcessor implements FlowCollector {
    public final kotlinx.coroutines.channels.SendChannel dataChannel;
    public final Pablo pablo;
    public final PabloSessionManager processorHelper;

    public PabloProcessor(PabloSessionManager pabloSessionManager, kotlinx.coroutines.channels.SendChannel dataChannel, Pablo pablo) {
        this.processorHelper = pabloSessionManager;
        this.dataChannel = dataChannel;
        this.pablo = pablo;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast assumes the upstream flow yields only BaseData; anything else throws
        // ClassCastException.
        BaseData baseData = (BaseData) value;
        // The instanceof checks run in this order, so a datum matching several types takes only
        // the first matching branch.
        if (baseData instanceof ActivityRecognitionData) {
            ActivityRecognitionData activityRecognitionData = (ActivityRecognitionData) baseData;
            // NaN means no prediction was seen for that category.
            double onFootConfidence = Double.NaN;
            double otherConfidence = Double.NaN;
            double automotiveConfidence = Double.NaN;
            double bikingConfidence = Double.NaN;
            double stationaryConfidence = Double.NaN;
            // Each prediction's type picks a bucket: ON_FOOT, WALKING and RUNNING share the
            // on-foot bucket and any unlisted type shares the other bucket, both keeping the
            // highest confidence; BIKING, AUTOMOTIVE and STATIONARY each keep the last value in
            // the list. For WALKING 0.4, RUNNING 0.7, AUTOMOTIVE 0.3, AUTOMOTIVE 0.6 the result is
            // on foot 0.7 and automotive 0.6, while biking, stationary and other stay NaN.
            for (ActivityRecognitionData.Predictions predictions : activityRecognitionData.h()) {
                double confidence = predictions.a();
                String activityType = predictions.b();
                switch (activityType) {
                    case "ON_FOOT":
                    case "WALKING":
                    case "RUNNING":
                        if (Double.isNaN(onFootConfidence)) {
                            onFootConfidence = confidence;
                            break;
                        } else {
                            onFootConfidence = Math.max(onFootConfidence, confidence);
                            break;
                        }
                    case "BIKING":
                        bikingConfidence = confidence;
                        break;
                    case "AUTOMOTIVE":
                        automotiveConfidence = confidence;
                        break;
                    case "STATIONARY":
                        stationaryConfidence = confidence;
                        break;
                    default:
                        if (Double.isNaN(otherConfidence)) {
                            otherConfidence = confidence;
                            break;
                        } else {
                            otherConfidence = Math.max(otherConfidence, confidence);
                            break;
                        }
                }
            }
            // The confidences go in the order automotive, biking, on foot, stationary, other,
            // which differs from the switch order; the argument list must match processActivity's
            // parameters.
            this.pablo.processActivity(activityRecognitionData.i(), automotiveConfidence, bikingConfidence, onFootConfidence, stationaryConfidence, otherConfidence);
            com.bumptech.glide.c_2.m("PabloProcessor.processActivityRecognition",
                    kotlinx.coroutines.channels.l_2.o(this.dataChannel, activityRecognitionData));
        } else if (baseData instanceof DownSampled) {
            ((DownSampled) baseData).c(this.pablo);
        } else if (baseData instanceof LocationData) {
            LocationData locationData = (LocationData) baseData;
            // The first argument is divided by 1000.0, so 1,500 arrives as 1.5; the state and
            // infraction branches scale their first value the same way.
            this.pablo.processGps(locationData.f() / 1000.0, locationData.r(), locationData.l(), locationData.m(), locationData.j(), locationData.g(), locationData.i());
            com.bumptech.glide.c_2.r("PabloProcessor.processLocation",
                    kotlinx.coroutines.channels.l_2.o(this.dataChannel, locationData));
        } else if (baseData instanceof StateData) {
            StateData stateData = (StateData) baseData;
            this.pablo.processTrackingState(stateData.f() / 1000.0, stateData.d());
            kotlinx.coroutines.channels.SendChannel channel = this.dataChannel;
            // State, state-timeout and geofence data also reach the suspending channel.send when
            // h_2.c is false for the first result; the activity, location and infraction branches
            // have no such second send.
            Object sendResult = kotlinx.coroutines.channels.l_2.o(channel, stateData);
            // Fall back to a suspending send when the immediate send did not go through.
            if (!kotlinx.coroutines.channels.h_2.c(sendResult)) {
                com.bumptech.glide.c_2.m("PabloProcessor.processStateData", sendResult);
                Object sent = channel.send(stateData, continuation);
                // Returning the marker passes suspension up to the caller, which is resumed
                // through continuation when send finishes.
                if (sent == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return sent;
                }
            }
        } else if (baseData instanceof InfractionData) {
            InfractionData infractionData = (InfractionData) baseData;
            this.pablo.processInfraction(infractionData.f() / 1000.0, infractionData.i(), infractionData.j());
            com.bumptech.glide.c_2.r("PabloProcessor.processInfractionData",
                    kotlinx.coroutines.channels.l_2.o(this.dataChannel, infractionData));
        } else if (baseData instanceof StateTimeoutData) {
            StateTimeoutData stateTimeoutData = (StateTimeoutData) baseData;
            kotlinx.coroutines.channels.SendChannel channel = this.dataChannel;
            Object sendResult = kotlinx.coroutines.channels.l_2.o(channel, stateTimeoutData);
            if (!kotlinx.coroutines.channels.h_2.c(sendResult)) {
                com.bumptech.glide.c_2.m("PabloProcessor.processStateTimeoutData", sendResult);
                Object sent = channel.send(stateTimeoutData, continuation);
                if (sent == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return sent;
                }
            }
        } else if (baseData instanceof GeofenceData) {
            GeofenceData geofenceData = (GeofenceData) baseData;
            kotlinx.coroutines.channels.SendChannel channel = this.dataChannel;
            Object sendResult = kotlinx.coroutines.channels.l_2.o(channel, geofenceData);
            if (!kotlinx.coroutines.channels.h_2.c(sendResult)) {
                com.bumptech.glide.c_2.m("PabloProcessor.processGeofenceData", sendResult);
                Object sent = channel.send(geofenceData, continuation);
                if (sent == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return sent;
                }
            }
        } else {
            // Types not matched above skip Pablo entirely and are only sent to dataChannel.
            com.bumptech.glide.c_2.r("PabloProcessor.runPablo",
                    kotlinx.coroutines.channels.l_2.o(this.dataChannel, baseData));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Replays recorded payloads into playback sources and exposes those same sources through the
 * EngineComponents getters, so consumers read recorded data through the same interfaces a live
 * setup would provide. writePayload picks a branch by the payload's runtime type, converts the
 * record with that source's mapper or converter where it has one, and emits the result into the
 * source's flow. Seven of the nine sources are fed this way; the screen-state and audio sources
 * are only handed out by getters. All sources are set once in the constructor and shared by
 * reference between the writer and the getters.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.playback.model.Payload;
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedActivityRecognitionResultData;
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedDisplayStateData;
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedGeofencingEventData;
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedLocationData;
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedPhoneData;
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedSensorData;
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedTriggerEventData;
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedUnknownData;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class PlaybackDataRouter implements PayloadWriter, EngineComponents {
    public final GpsStateAdapter sensorProvider;
    public final StateBufferRepository locationManager;
    public final ActivityRecognitionSource activityRecognition;
    public final IndexedFlowSource triggerSensor;
    public final GeofenceRequestSource2 geofencingClient;
    public final PlaybackPhoneWrapper phoneWrapper;
    public final PlaybackDisplayWrapper displayWrapper;
    public final PlaybackScreenStateWrapper screenStateWrapper;
    public final IdleAudioStateSource audioStateWrapper;

    // Forwards a recorded payload to the playback source of its kind; unknown payloads are ignored.
    @Override
    public final Object writePayload(Payload payload, Continuation $completion) {
        // Every matched branch returns, so one payload reaches at most one source: the first whose
        // type matches in this order.
        boolean isSensorData = payload instanceof RecordedSensorData;
        Unit done = Unit.INSTANCE;
        if (isSensorData) {
            RecordedSensorData data = (RecordedSensorData) payload;
            GpsStateAdapter sensorProvider = this.sensorProvider;
            // The mapper converts the record before emitting; emit returns either the suspension
            // marker or a completed result, which the checks below normalize.
            Object result = sensorProvider.events.emit(sensorProvider.mapper.decode(data), $completion);
            // These two checks reduce to one rule: return the suspension marker if the emit
            // suspended, otherwise return Unit. Every branch below repeats it.
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = done;
            }
            if (result == suspended) {
                return result;
            }
            return done;
        }
        if (payload instanceof RecordedLocationData) {
            RecordedLocationData data = (RecordedLocationData) payload;
            // Location records go into the buffer unconverted, unlike every other branch, which
            // passes the record through a mapper or converter first.
            Object result = this.locationManager.buffer.emit(data, $completion);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = done;
            }
            if (result == suspended) {
                return result;
            }
            return done;
        }
        if (payload instanceof RecordedActivityRecognitionResultData) {
            RecordedActivityRecognitionResultData data = (RecordedActivityRecognitionResultData) payload;
            ActivityRecognitionSource activityRecognition = this.activityRecognition;
            // The converter turns the recorded result into the value the activity flow carries
            // before emitting it.
            Object result = activityRecognition.activityFlow.emit(activityRecognition.converter.toRecorded(data), $completion);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = done;
            }
            if (result == suspended) {
                return result;
            }
            return done;
        }
        if (payload instanceof RecordedTriggerEventData) {
            RecordedTriggerEventData data = (RecordedTriggerEventData) payload;
            IndexedFlowSource triggerSensor = this.triggerSensor;
            // Trigger records are converted to the model type first, so subscribers of the trigger
            // source receive the same shape in playback.
            Object result = triggerSensor.events.emit(triggerSensor.converter.toModel(data), $completion);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = done;
            }
            if (result == suspended) {
                return result;
            }
            return done;
        }
        if (payload instanceof RecordedGeofencingEventData) {
            RecordedGeofencingEventData data = (RecordedGeofencingEventData) payload;
            GeofenceRequestSource2 geofencingClient = this.geofencingClient;
            // The recorded geofencing event is rebuilt by the client's converter and pushed into
            // its request flow.
            Object result = geofencingClient.requestFlow.emit(geofencingClient.converter.fromRecordedData(data), $completion);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = done;
            }
            if (result == suspended) {
                return result;
            }
            return done;
        }
        if (payload instanceof RecordedPhoneData) {
            RecordedPhoneData data = (RecordedPhoneData) payload;
            PlaybackPhoneWrapper phoneWrapper = this.phoneWrapper;
            kotlinx.coroutines.flow.MutableSharedFlow events = phoneWrapper.events;
            // The phone record is reduced to a single int, which is boxed because the shared flow
            // carries objects.
            int phoneState = phoneWrapper.mapper.encodePhoneData(data);
            Object result = events.emit(new Integer(phoneState), $completion);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = done;
            }
            if (result == suspended) {
                return result;
            }
            return done;
        }
        if (payload instanceof RecordedDisplayStateData) {
            RecordedDisplayStateData data = (RecordedDisplayStateData) payload;
            PlaybackDisplayWrapper displayWrapper = this.displayWrapper;
            // Display records are mapped to a display state, then emitted like the other branches.
            Object result = displayWrapper.events.emit(displayWrapper.mapper.toDisplayState(data), $completion);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = done;
            }
            if (result == suspended) {
                return result;
            }
            return done;
        }
        // RecordedUnknownData and any other payload type not matched above end here and are
        // dropped, returning Unit without emitting anything.
        boolean isUnknown = payload instanceof RecordedUnknownData;
        return done;
    }

    @Override
    public final FlowSource3 getSessionState() {
        // writePayload has no branch for this source, so recorded payloads never reach it through
        // this class.
        return screenStateWrapper;
    }

    /**
     * Each source is stored by reference, so the router and anyone holding a getter's result share
     * the same objects and their state.
     */
    public PlaybackDataRouter(GpsStateAdapter playbackSensorProvider, StateBufferRepository playbackLocationManager,
            ActivityRecognitionSource playbackActivityRecognition, IndexedFlowSource playbackTriggerSensor,
            GeofenceRequestSource2 playbackGeofencingClient, PlaybackPhoneWrapper playbackPhoneWrapper,
            PlaybackDisplayWrapper playbackDisplayWrapper, PlaybackScreenStateWrapper playbackScreenStateWrapper,
            IdleAudioStateSource playbackAudioStateWrapper) {
        sensorProvider = playbackSensorProvider;
        locationManager = playbackLocationManager;
        activityRecognition = playbackActivityRecognition;
        triggerSensor = playbackTriggerSensor;
        geofencingClient = playbackGeofencingClient;
        phoneWrapper = playbackPhoneWrapper;
        displayWrapper = playbackDisplayWrapper;
        screenStateWrapper = playbackScreenStateWrapper;
        audioStateWrapper = playbackAudioStateWrapper;
    }

    @Override
    public final IndexedFlowProvider getTrackingSettings() {
        // Returns the trigger source that RecordedTriggerEventData is emitted into.
        return triggerSensor;
    }

    @Override
    public final AudioStateSource getLocationProvider() {
        // Returns the audio-state source; writePayload never emits into it.
        return audioStateWrapper;
    }

    @Override
    public final DataStreamSource getDeviceProfile() {
        // Returns the sensor source that RecordedSensorData feeds.
        return sensorProvider;
    }

    @Override
    public final GeofenceRegistrar getSensorSource() {
        // Returns the geofencing source that RecordedGeofencingEventData feeds.
        return geofencingClient;
    }

    @Override
    public final SensorFlowSource getBuildMaster() {
        // Returns the activity-recognition source fed by RecordedActivityRecognitionResultData.
        return activityRecognition;
    }

    @Override
    public final StateObserver getDataLogger() {
        // Returns the display source fed by RecordedDisplayStateData.
        return displayWrapper;
    }

    @Override
    public final FlowProvider2 getRecordingController() {
        // Returns the phone source fed by RecordedPhoneData.
        return phoneWrapper;
    }

    @Override
    public final EventStateSource getPermissionSource() {
        // Returns the location buffer that RecordedLocationData is emitted into unconverted.
        return locationManager;
    }
}

/*
 * Exposes Play services activity recognition as three Kotlin flows: activity updates, activity
 * tuple updates and activity transitions. Each flow is a callbackFlow whose block uses this
 * wrapper's recognition client. The two update flows listen for broadcasts that match an intent
 * filter, delivered through PendingIntents built once in the constructor. Errors in each flow go
 * to a logger with that flow's message. The action strings and filters are static and the
 * PendingIntents are per instance, but both come from the same action strings, so each filter
 * matches its own intent.
 */
package app.sensor;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dratetec.mobilesdk.sensorengine.internal.ActivityTransitionsFlowBlock;
import com.dratetec.mobilesdk.sensorengine.internal.ActivityUpdatesFlowBlock;
import com.dratetec.mobilesdk.sensorengine.internal.FlowErrorLogger;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.r_2;

public final class GoogleActivityWrapper implements SensorFlowSource {

    public static final String activityUpdateAction;
    public static final String tupleUpdateAction;
    public static final String transitionTupleAction;

    public static final IntentFilter activityUpdateFilter;
    public static final IntentFilter tupleUpdateFilter;
    public static final IntentFilter transitionTupleFilter;


    static {
        // Each action is the canonical class name plus a suffix, for example
        // app.sensor.GoogleActivityWrapper.internal.android.intent.action.ACTIVITY_UPDATE.
        final Class<?> classOfReceiver = GoogleActivityWrapper.class;
        activityUpdateAction = classOfReceiver.getCanonicalName() + ".internal.android.intent.action.ACTIVITY_UPDATE";
        // The filter is built from the same string as the intent below, so the receiver matches
        // exactly the broadcasts this wrapper asks for.
        activityUpdateFilter = new IntentFilter(activityUpdateAction);
        tupleUpdateAction = classOfReceiver.getCanonicalName() + ".internal.android.intent.action.UA_UPDATE_TUPLE";
        tupleUpdateFilter = new IntentFilter(tupleUpdateAction);
        transitionTupleAction = classOfReceiver.getCanonicalName() + ".internal.android.intent.action.UA_TRANSITION_TUPLE";
        transitionTupleFilter = new IntentFilter(transitionTupleAction);
    }

    public final Context context;
    public final HandlerProvider2 handlerProvider;
    public final com.google.android.gms.location.ActivityRecognitionClient activityRecognitionClient;
    public final PendingIntent activityUpdateIntent;
    public final PendingIntent tupleUpdateIntent;
    public final PendingIntent transitionTupleIntent;

    public GoogleActivityWrapper(Context context, HandlerProvider2 handlerProvider, com.google.android.gms.location.ActivityRecognitionClient activityRecognitionClient) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(handlerProvider, "handlerProvider");
        Intrinsics.checkNotNullParameter(activityRecognitionClient, "activityRecognitionClient");
        this.context = context;
        this.handlerProvider = handlerProvider;
        this.activityRecognitionClient = activityRecognitionClient;
        Intent activityUpdateIntent = new Intent(activityUpdateAction);
        // Setting the package makes the broadcast explicit, so it is delivered only to receivers
        // in this app's package.
        activityUpdateIntent.setPackage(context.getPackageName());
        // All three PendingIntents use request code 0; they stay distinct because their intents
        // have different actions, which PendingIntent matching compares.
        PendingIntent activityPendingIntent = PendingIntent.getBroadcast(context, 0, activityUpdateIntent, PendingIntentFlags.BASE);
        Intrinsics.checkNotNullExpressionValue(activityPendingIntent, "getBroadcast(...)");
        this.activityUpdateIntent = activityPendingIntent;

        Intent tupleUpdateIntent = new Intent(tupleUpdateAction);
        tupleUpdateIntent.setPackage(context.getPackageName());
        // FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take this intent's extras
        // instead of keeping the old ones.
        PendingIntent tupleUpdatePendingIntent = PendingIntent.getBroadcast(context, 0, tupleUpdateIntent, PendingIntentFlags.BASE | PendingIntent.FLAG_UPDATE_CURRENT);
        Intrinsics.checkNotNullExpressionValue(tupleUpdatePendingIntent, "getBroadcast(...)");
        this.tupleUpdateIntent = tupleUpdatePendingIntent;

        Intent transitionTupleIntent = new Intent(transitionTupleAction);
        transitionTupleIntent.setPackage(context.getPackageName());
        PendingIntent transitionTupleIntentPendingIntent = PendingIntent.getBroadcast(context, 0, transitionTupleIntent, PendingIntentFlags.BASE | PendingIntent.FLAG_UPDATE_CURRENT);
        Intrinsics.checkNotNullExpressionValue(transitionTupleIntentPendingIntent, "getBroadcast(...)");
        this.transitionTupleIntent = transitionTupleIntentPendingIntent;
    }

    @Override
    public Flow observeDelay(long delayInMillis) {
        // The callbackFlow is cold, so the block registers for updates with this filter, interval
        // and PendingIntent each time the flow is collected.
        kotlinx.coroutines.flow.Flow activityFlow = kotlinx.coroutines.flow.FlowKt.callbackFlow(new ActivityUpdatesFlowBlock(this, activityUpdateFilter, delayInMillis, activityUpdateIntent, null));
        // The flow is wrapped together with a FlowErrorLogger that carries this flow's tag and
        // failure message.
        return new r_2(activityFlow, new FlowErrorLogger("GoogleActivityWrapper", "Failed to request activity data", null));
    }

    @Override
    public Flow observeTimeout(long timeoutInMillis) {
        // This uses the same block type as observeDelay; only the filter, the PendingIntent and
        // the number passed in differ.
        kotlinx.coroutines.flow.Flow tupleFlow = kotlinx.coroutines.flow.FlowKt.callbackFlow(new ActivityUpdatesFlowBlock(this, tupleUpdateFilter, timeoutInMillis, tupleUpdateIntent, null));
        return new r_2(tupleFlow, new FlowErrorLogger("GoogleActivityWrapper", "Failed to request activity tuple data", null));
    }

    @Override
    public Flow observeEnabled(boolean isEnabled) {
        // The transitions block gets only the flag and this wrapper; no PendingIntent field is
        // passed to it from here.
        kotlinx.coroutines.flow.Flow transitionFlow = kotlinx.coroutines.flow.FlowKt.callbackFlow(new ActivityTransitionsFlowBlock(this, isEnabled, null));
        return new r_2(transitionFlow, new FlowErrorLogger("GoogleActivityWrapper", "Failed to request activity transition data", null));
    }
}

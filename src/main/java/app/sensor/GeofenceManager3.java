/*
 * Exposes registration of a GeofencingRequest with the Play services geofencing client as a
 * callback flow built by GeofenceRegistrationLambda, and keeps a broadcast receiver that is
 * created on first use. Updates are tied to an intent action built from this class's canonical
 * name, so renaming or moving the class changes that action string.
 */
package app.sensor;

import android.content.Context;
import android.content.IntentFilter;

import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.dratetec.mobilesdk.sensorengine.internal.GeofenceReceiverLambda;
import com.dratetec.mobilesdk.sensorengine.internal.GeofenceRegistrationLambda;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class GeofenceManager3 implements GeofenceRegistrar {
    public final Context context;
    public final GeofencingClient geofencingClient;
    public final HandlerProvider2 handlerProvider;
    public final Lazy receiverLazy;

    public GeofenceManager3(Context context, GeofencingClient geofencingClient, HandlerProvider2 handlerProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(geofencingClient, "geofenceClient");
        Intrinsics.checkNotNullParameter(handlerProvider, "handlerProvider");
        this.context = context;
        this.geofencingClient = geofencingClient;
        this.handlerProvider = handlerProvider;
        // The receiver is built by GeofenceReceiverLambda only when receiverLazy is first read,
        // not in the constructor.
        this.receiverLazy = kotlin.LazyKt.lazy(new GeofenceReceiverLambda(this));
    }

    @Override
    public final Flow register(GeofencingRequest geofencingRequest) {
        Intrinsics.checkNotNullParameter(geofencingRequest, "requests");
        // callbackFlow is cold: nothing is registered until the flow is collected, and each
        // collection runs the lambda again.
        return kotlinx.coroutines.flow.FlowKt.callbackFlow(new GeofenceRegistrationLambda(this, geofencingRequest, null));
    }

    public static final String geofenceUpdateAction = GeofenceManager3.class.getCanonicalName() + ".internal.android.intent.action.GEOFENCE_UPDATE";
    /**
     * Static fields initialise in textual order, so this must stay below geofenceUpdateAction or
     * the filter would be built from null.
     */
    public static final IntentFilter geofenceUpdateFilter = new IntentFilter(geofenceUpdateAction);
}

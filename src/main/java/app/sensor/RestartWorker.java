/*
 * Builds a new trigger object on each get call, choosing the constructor by id and reading the
 * context and all three providers afresh each time. Any sharing of one instance is left to the
 * scope that wraps this factory.
 */
package app.sensor;

import android.content.Context;

import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.GeofencingClient;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds one of the instant triggers that wake the engine when a foreground start must wait, chosen
 * by id: 13 the instant activity transitions, 0 the instant geofence.
 */
public final class RestartWorker implements Factory {
    public final Provider context;
    /**
     * The three providers are positional. Under id 13 they supply the build info, permission
     * checker and recognition client. Under id 0 they supply the permission checker, location
     * client provider and geofencing client.
     */
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final int id;

    public RestartWorker(Provider context, Provider first, Provider second, Provider third, int id) {
        this.context = context;
        this.first = first;
        this.second = second;
        this.third = third;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 13:
                return new ActivityTransitionManager((Context) context.get(), (BuildInfo) first.get(), (PermissionChecker3) second.get(), (ActivityRecognitionClient) third.get());
            case 0:
                return new GeofenceManager2((Context) context.get(), (PermissionChecker3) first.get(), (LocationClientProvider2) second.get(), (GeofencingClient) third.get());
            default:
                // The constructor accepts any id, so an unknown one fails only here, on the first
                // get.
                throw new IllegalStateException("Unknown id " + id);
        }
    }
}

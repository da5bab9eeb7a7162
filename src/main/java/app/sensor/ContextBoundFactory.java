package app.sensor;

import android.content.Context;
import android.os.PowerManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.LocationServices;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds one engine object, chosen by id, from the application context: 0 the geofencing client,
 * 5 the in-app broadcast manager, 6 the permission checker, 11 the power manager.
 */
public final class ContextBoundFactory implements Factory {
    public final Provider context;
    public final int id;

    public ContextBoundFactory(Provider context, int id) {
        this.context = context;
        this.id = id;
    }

    @Override
    public Object get() {
        Context context = (Context) this.context.get();
        switch (id) {
            case 0:
                return LocationServices.getGeofencingClient(context);
            case 5:
                return LocalBroadcastManager.getInstance(context);
            case 6:
                return new PermissionChecker2(context);
            case 11:
                return (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            default:
                throw new IllegalStateException("Unknown id " + id);
        }
    }
}

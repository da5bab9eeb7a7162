/*
 * Bridges LocationListener callbacks into a coroutine channel. Each location update is wrapped and
 * sent to the channel. Provider enable, disable and status callbacks are only logged, and only for
 * providers in the given list. The collector is used only to put its class name in log data.
 */
package app.sensor;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

import util.HashHelper;

public final class LocationProviderListener implements LocationListener {

    /**
     * Target for every location update; this listener only sends to it and never closes it.
     */
    @NotNull
    public final kotlinx.coroutines.channels.SendChannel channel;

    @NotNull
    public final LocationSource collector;

    /**
     * Providers this listener watches; callbacks for any other provider are ignored.
     */
    @NotNull
    public final ArrayList<String> enabledProviders;

    public LocationProviderListener(@NonNull kotlinx.coroutines.channels.SendChannel producerChannel, @NonNull ArrayList<String> arrayList, @NonNull LocationSource locationSource) {
        this.channel = producerChannel;
        this.enabledProviders = arrayList;
        this.collector = locationSource;
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        AndroidLocation2 sensorSample = new AndroidLocation2(location);
        // Each Location is wrapped in AndroidLocation2 before it is sent, so one wrapper object
        // carries the reading downstream.
        com.bumptech.glide.c_2.r("LocationProvider.locationManagerFlow", kotlinx.coroutines.channels.l_2.o(channel, sensorSample));
    }

    @Override
    public void onProviderDisabled(@NonNull String str) {
        Intrinsics.checkNotNullParameter(str, "provider");
        if (enabledProviders.contains(str)) {
            // Disabling a watched provider is logged at info level with the collector's simple
            // class name.
            HashMap additionalData = MapsKt.hashMapOf(new Pair[]{new Pair<>("collector", this.collector.getClass().getSimpleName())});
            SensorEngineLoggerHub.INSTANCE.logInfo(LocationProviderListener.class.getSimpleName(), "Permission unauthorized", additionalData, (Throwable) null);
        }
    }

    @Override
    public void onProviderEnabled(@NonNull String str) {
        Intrinsics.checkNotNullParameter(str, "provider");
        if (enabledProviders.contains(str)) {
            // Enabling a watched provider is logged at debug level with only the provider name.
            Map<String, String> additionalData = HashHelper.singletonMap("provider", str);
            SensorEngineLoggerHub.INSTANCE.logDebug(LocationProviderListener.class.getSimpleName(), "onProviderEnabled() Location Provider enabled", additionalData, (Throwable) null);
        }
    }

    @Override
    public void onStatusChanged(String str, int i, Bundle bundle) {
        // CollectionsKt.contains also accepts a null provider name. A status of 2 is skipped, so
        // only other status values are logged.
        if (CollectionsKt.contains(enabledProviders, str) && i != 2) {
            // String.valueOf turns a null provider or null extras into "null", so the map holds no
            // null values.
            Map<String, String> additionalData = MapsKt.mapOf(new Pair[]{new Pair<>("provider", String.valueOf(str)), new Pair<>("newStatus", String.valueOf(i)), new Pair<>("extras", String.valueOf(bundle))});
            SensorEngineLoggerHub.INSTANCE.logDebug(LocationProviderListener.class.getSimpleName(), "onStatusChanged() Provider Status Changed", additionalData, (Throwable) null);
        }
    }
}

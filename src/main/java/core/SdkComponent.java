package core;

import android.content.Context;
import api.IdProvider;
import api.NetworkErrorExtractor;
import api.SdkConfiguration;
import api.SdkVersions;
import app.sensor.SdkComponent2;
import okhttp3.OkHttpClient;

/**
 * The sensor engine's component built from what the host hands to the engine: its id provider
 * stands for the device settings, its network error extractor for the analytics sink, its SDK
 * versions for the sensor settings.
 */
public final class SdkComponent extends SdkComponent2 {
    public SdkComponent(Context context, OkHttpClient httpClient, IdProvider idProvider, NetworkErrorExtractor networkErrorExtractor, SdkVersions sdkVersions, SdkConfiguration sdkConfiguration, RuntimeStateHolder environment) {
        super(context, httpClient, idProvider, networkErrorExtractor, sdkVersions, sdkConfiguration, environment);
        environment.attach(this);
    }
}

package com.talvario.drivewell.app;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talvario.drivewell.R;
import com.talvario.drivewell.common.data.ConfigProvider;
import com.talvario.drivewell.common.data.model.TabOrderConfigInitData;
import com.talvario.drivewell.common.data.service.AppServicesLauncher;
import com.talvario.drivewell.common.driver.ConfigsUpdateDriver;
import com.talvario.drivewell.common.logger.AnalyticsLoggerComposeHelper;
import com.talvario.drivewell.common.util.ApplicationUtilsKt;
import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistConfig;
import com.talvario.drivewell.features.segment.SegmentAnalyticsProvider;
import com.talvario.drivewell.util.AppAnalyticsLogger;
import com.talvario.drivewell.util.ConfigUtils;
import com.talvario.sdk.CLog;
import com.talvario.sdk.Model;
import com.talvario.sdk.SdkComponentImpl;
import com.talvario.sdk.internal.di.DaggerSdkComponent;
import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.ServiceConfiguration;
import com.squareup.picasso.Picasso;

import dagger.Lazy;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The app shell's application. The flavour's Hilt base injects the fields below before onCreate
 * runs; onCreate then sets up the third-party libraries (experiments, analytics integrations) and
 * starts the app's services (profile sync, configuration refresh, again on each fetched configuration).
 */
public abstract class DwApplication extends Application {
    private static final String TAG = "DwApplication";

    public Lazy<Model> mModelProvider;
    public AppServicesLauncher appServicesLauncher;
    public ConfigsUpdateDriver configsUpdateDriver;
    public ConfigProvider<CrashAssistConfig> crashConfigProvider;
    public AnalyticsLoggerComposeHelper analyticsLoggerComposeHelper;
    public SegmentAnalyticsProvider segmentAnalyticsProvider;

    protected Context mContext;
    private AppAnalyticsLogger appAnalyticsLogger;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        ConfigUtils.init(this);
        AppPrefs.init(this);
        initialiseSdk();
        // The model's device settings manager starts with the app, so that it hears the sign-in
        // and sends the device's settings then.
        getModel().getDeviceSettingsManager();
        initialiseThirdPartyLibraries();
        listSegmentIntegrations();
        // Each analytics event that the screens log goes on to the analytics provider.
        FlowLiveDataConversions.asLiveData(FlowKt.receiveAsFlow(analyticsLoggerComposeHelper.getAnalyticsEvent()))
                .observeForever(segmentAnalyticsProvider::track);
        appServicesLauncher.runServices();
        configsUpdateDriver.run();
        // Each configuration the SDK fetches reaches the app's own configurations at once.
        LocalBroadcastManager.getInstance(this).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                configsUpdateDriver.run();
            }
        }, new IntentFilter(Configuration.ACTION_CONFIGURATION_CHANGED));
        // A fetched configuration that turns crash assist on starts the crash SDK in the same session.
        FlowLiveDataConversions.asLiveData(crashConfigProvider.getConfig()).observeForever(config -> {
            if (Boolean.TRUE.equals(config.getEnabled())) SdkComponentImpl.startCrashAssist();
        });
    }

    /**
     * Starts the SDK with the app's configuration: its graph starts the core (CmtCore.initialize)
     * and the crash SDK (initCrash), then its runners (telematics, drive detectors, foreground
     * service, sensor engine, impact, movement, Bluetooth scan, uploads). The trip recording
     * service is the flavour's DwService, declared in the manifest in the app's own package.
     */
    protected void initialiseSdk() {
        ServiceConfiguration serviceConfiguration = new ServiceConfiguration(getString(R.string.cmt_api_key),
                getString(R.string.server_endpoint), new ComponentName(this, getPackageName() + ".DwService"),
                getTabOrderConfigInitData().isCrashAssistEnabled(), null);
        SdkComponentImpl.initialize(DaggerSdkComponent.factory().create(this, serviceConfiguration));
    }

    /**
     * Sets up the libraries the app carries beside the SDK; flavours add their own (experiments)
     * after calling this.
     */
    public void initialiseThirdPartyLibraries() {
        CLog.v(TAG, "initialiseThirdPartyLibraries");
        Picasso.setSingletonInstance(new Picasso.Builder(this).build());
    }

    /** Hands the flavour's analytics integrations to the analytics provider. */
    public void listSegmentIntegrations() {
    }

    /** Called when a user logs in: the third-party libraries learn who the user is. */
    public void setUserAttributes(String userId) {
        CLog.v(TAG, "setUserAttributes");
    }

    /** Called when the user logs out. */
    public void clearUserAttributes() {
        CLog.v(TAG, "clearUserAttributes");
    }

    public boolean isChallengesFeatureEnabled() {
        return getResources().getBoolean(R.bool.challenges_feature_enabled);
    }

    /** A build that is not debuggable is a release build. */
    public boolean isReleaseMode() {
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }

    public Model getModel() {
        return mModelProvider.get();
    }

    public AppAnalyticsLogger getAppAnalyticsLogger() {
        if (appAnalyticsLogger == null) {
            appAnalyticsLogger = new AppAnalyticsLogger(analyticsLoggerComposeHelper);
        }
        return appAnalyticsLogger;
    }

    public TabOrderConfigInitData getTabOrderConfigInitData() {
        return ApplicationUtilsKt.getTabOrderConfigInitData(this);
    }

    /**
     * The API key is the key's value followed by its suffix, both from the manifest; null when the
     * manifest names no key.
     */
    public String getAPIKey(String key, String suffix) {
        if (key == null) {
            return null;
        }
        return suffix == null ? key : key + suffix;
    }

    /** Drops the white space and quotes that a value copied into the manifest may carry. */
    public static String sanitize(String value) {
        if (value == null) {
            return null;
        }
        return value.replaceAll("[\\s\"']", "");
    }
}

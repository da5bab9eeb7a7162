/*
 * init refuses an object that already holds a handle; it stores the context's assets, the handler,
 * filter engine and delegate, makes the data directory in the no-backup files folder, and takes a
 * handle from a class-wide counter. The sensor, state and model calls go through getNativeHandle,
 * which throws while the handle is 0, before init or after release. The logger is static, so the
 * latest init sets it for every instance, and log passes on only levels whose ordinal is at least
 * the set one. setRemoteConfig names each model file name-version.model and skips one already on
 * disk or pending, so a file is asked for once until onModelServiceDownloadCompleted clears its
 * id. Impact events count only while initialized, and unreadable ones are logged as errors.
 */
package com.talvario.sdk.sensorflow;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;

import com.talvario.FilterEngine.EngineEventListener;
import com.talvario.FilterEngine.FilterEngineIF;
import com.talvario.sdk.sensorflowinterface.SensorFlow;
import com.talvario.sdk.sensorflowinterface.SensorFlowAlgorithmState;
import com.talvario.sdk.sensorflowinterface.SensorFlowDelegate;
import com.talvario.sdk.sensorflowinterface.SensorFlowLogLevel;
import com.talvario.sdk.sensorflowinterface.SensorFlowLogger;
import com.talvario.sdk.sensorflowinterface.SensorFlowSensorType;

import org.json.JSONObject;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the JNI class of SensorFlow, the on-device inference library (libsensorflow), which
 * cannot be had. It keeps the object's life cycle (init, release, the handle every call checks),
 * the filter-engine impact notifications and the remote configuration, and logs what it is given.
 * The remote configuration names the models it needs ("models": each with its type, name and
 * version); each one missing from its data directory it asks the app's delegate to download there.
 * It runs no models, so every algorithm state is empty and no inference result is ever reported.
 * The project's own SensorFlowImpl (src/main/java) is left out of the build in its favour.
 */
public class SensorFlowImpl implements SensorFlow, EngineEventListener {
    public static final String ASSETS_DIRECTORY = "com.talvario.sdk.sensorflow.model";
    public static final String DATA_DIRECTORY = "com.talvario.sdk.sensorflow";
    public static final String VERSION = "0.0.0-stand-in";
    private static long nextHandle = 1;

    public long nativeHandle = 0;
    public static SensorFlowLogger logger;
    public AssetManager assets;
    public Handler handler;
    public FilterEngineIF filterEngine;
    private SensorFlowLogLevel logLevel = SensorFlowLogLevel.INFO;
    private Map<String, ?> remoteConfig = Collections.emptyMap();
    private int impactsSeen;
    private SensorFlowDelegate delegate;
    private String dataDirectory;
    /** The model downloads asked for and not yet completed: download id to file name. */
    private final Map<Integer, String> pendingDownloads = new HashMap<>();
    private int nextDownloadId = 1;

    @Override
    public void init(Context context, Handler callbackHandler, SensorFlowLogLevel logLevel,
            SensorFlowLogger logger, SensorFlowDelegate delegate, FilterEngineIF filterEngine) {
        if (nativeHandle != 0) {
            throw new RuntimeException("Object has already been initialized.");
        }
        SensorFlowImpl.logger = logger;
        this.logLevel = logLevel;
        this.assets = context.getAssets();
        this.handler = callbackHandler;
        this.filterEngine = filterEngine;
        this.delegate = delegate;
        File directory = new File(context.getNoBackupFilesDir(), DATA_DIRECTORY);
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new RuntimeException("Cannot create data directory: " + directory);
        }
        dataDirectory = directory.getAbsolutePath();
        synchronized (SensorFlowImpl.class) {
            nativeHandle = nextHandle++;
        }
        log(SensorFlowLogLevel.INFO, "init", "SensorFlow stand-in: no models are run");
    }

    @Override
    public void release() {
        nativeHandle = 0;
        if (filterEngine != null) {
            try {
                filterEngine.setSensorFlowListener(null);
            } catch (Exception ignored) {
            }
            filterEngine = null;
        }
        handler = null;
    }

    @Override
    public void setLogLevel(SensorFlowLogLevel level) {
        this.logLevel = level;
    }

    @Override
    public void addAccelerometer(double timestamp, double x, double y, double z) {
        getNativeHandle();
    }

    @Override
    public void addGyroscope(double timestamp, double x, double y, double z) {
        getNativeHandle();
    }

    @Override
    public void addLocation(double timestamp, double latitude, double longitude, double altitude,
            double speed, double heading, double hAccuracy, double vAccuracy, double sAccuracy,
            double bAccuracy, boolean qualified) {
        getNativeHandle();
    }

    @Override
    public void addMagnetometer(double timestamp, double x, double y, double z) {
        getNativeHandle();
    }

    @Override
    public void addPressure(double timestamp, double hPa) {
        getNativeHandle();
    }

    @Override
    public void addQuaternion(double timestamp, double x, double y, double z, double w) {
        getNativeHandle();
    }

    @Override
    public void addUserAcceleration(double timestamp, double x, double y, double z) {
        getNativeHandle();
    }

    @Override
    public Map<String, SensorFlowAlgorithmState> getAlgorithmStates() {
        getNativeHandle();
        return new HashMap<>();
    }

    @Override
    public void onModelServiceDownloadCompleted(int id, boolean success) {
        getNativeHandle();
        log(SensorFlowLogLevel.DEBUG, "onModelServiceDownloadCompleted", "id=" + id + " success=" + success);
        // A failed download may be asked for again with the next configuration.
        synchronized (pendingDownloads) {
            pendingDownloads.remove(id);
        }
    }

    @Override
    public void onSensorCollectionChanged(Set<? extends SensorFlowSensorType> sensors) {
        getNativeHandle();
        log(SensorFlowLogLevel.DEBUG, "onSensorCollectionChanged", String.valueOf(sensors));
    }

    @Override
    public void setRemoteConfig(Map<String, ?> configuration) {
        getNativeHandle();
        remoteConfig = configuration == null ? Collections.emptyMap() : configuration;
        Object models = remoteConfig.get("models");
        if (!(models instanceof List) || delegate == null) {
            return;
        }
        for (Object item : (List<?>) models) {
            Map<?, ?> model = (Map<?, ?>) item;
            String fileName = model.get("name") + "-" + model.get("version") + ".model";
            int id;
            synchronized (pendingDownloads) {
                if (new File(dataDirectory, fileName).exists() || pendingDownloads.containsValue(fileName)) {
                    continue;
                }
                id = nextDownloadId++;
                pendingDownloads.put(id, fileName);
            }
            delegate.requestModelDownload(id, String.valueOf(model.get("type")), String.valueOf(model.get("name")),
                    String.valueOf(model.get("version")), dataDirectory, fileName);
        }
    }

    public Map<String, ?> getRemoteConfig() {
        return remoteConfig;
    }

    @Override
    public String getVersion() {
        return VERSION;
    }

    public void enableFilterEngineNotifications(boolean enable) {
        if (filterEngine == null) {
            log(SensorFlowLogLevel.ERROR, "enableFilterEngineNotifications", "FilterEngine is not configured, cannot enable notifications.");
            return;
        }
        filterEngine.setSensorFlowListener(enable ? this : null);
    }

    @Override
    public int onEngineEvent(int event, int value) {
        return 0;
    }

    @Override
    public int onPhoneImpactEvent(String info) {
        handleImpactEvent(false, info);
        return 0;
    }

    @Override
    public int onTagImpactEvent(String info) {
        handleImpactEvent(true, info);
        return 0;
    }

    /** Reads the impact as the filter engine reports it; the stand-in only counts and logs it. */
    public final void handleImpactEvent(boolean acceleration, String info) {
        try {
            JSONObject json = new JSONObject(info);
            double timestamp = json.getDouble("time");
            int seconds = json.getInt("seconds_ago");
            if (nativeHandle != 0) {
                impactsSeen++;
                log(SensorFlowLogLevel.INFO, "onImpactEvent", (acceleration ? "tag" : "phone") + " impact at " + timestamp + " (" + seconds + " s ago)");
            }
        } catch (Exception e) {
            log(SensorFlowLogLevel.ERROR, "SensorFlowImpl.onImpactEvent", "Invalid impact event data. " + e.getMessage());
        }
    }

    public int getImpactsSeen() {
        return impactsSeen;
    }

    public final long getNativeHandle() {
        if (nativeHandle == 0) {
            throw new RuntimeException("Object is not initialized.");
        }
        return nativeHandle;
    }

    private void log(SensorFlowLogLevel level, String where, String text) {
        if (logger != null && level.ordinal() >= logLevel.ordinal()) {
            logger.logSensorFlow(level, where, text);
        }
    }
}

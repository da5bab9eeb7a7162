/*
 * Bridges the SensorFlow interface to a native library. Every sensor sample, configuration change
 * and state query goes to a native call along with the handle that init gets from newSensorFlow.
 * init must run first and only once. release frees the native object, zeroes the handle and
 * detaches the filter engine listener; after that, getNativeHandle makes further calls throw.
 * Impact events from the filter engine arrive as JSON text, are parsed here and replayed to the
 * native side on the callback handler thread.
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

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.json.JSONObject;

public class SensorFlowImpl implements SensorFlow, EngineEventListener {
    @Override
    public void setLogLevel(SensorFlowLogLevel level) {
        // The level is sent as its enum ordinal, so the native side depends on the declaration
        // order of SensorFlowLogLevel. JniHelper.createLogLevel maps ordinals back the same way.
        setModuleLogLevel(level.ordinal());
    }

    @Override
    public void addAccelerometer(double timestamp, double x, double y, double z) {
        // getNativeHandle throws before any native call when init has not run or release already
        // has. The other forwarding methods share this guard.
        addAccelerometer(getNativeHandle(), timestamp, x, y, z);
    }

    @Override
    public void addGyroscope(double timestamp, double x, double y, double z) {
        addGyroscope(getNativeHandle(), timestamp, x, y, z);
    }

    @Override
    public void addLocation(double timestamp, double latitude, double longitude, double altitude,
            double speed, double heading, double hAccuracy, double vAccuracy, double sAccuracy,
            double bAccuracy, boolean qualified) {
        addLocation(getNativeHandle(), timestamp, latitude, longitude, altitude, speed,
                heading, hAccuracy, vAccuracy, sAccuracy, bAccuracy, qualified);
    }

    @Override
    public void addMagnetometer(double timestamp, double x, double y, double z) {
        addMagnetometer(getNativeHandle(), timestamp, x, y, z);
    }

    @Override
    public void addPressure(double timestamp, double hPa) {
        addPressure(getNativeHandle(), timestamp, hPa);
    }

    @Override
    public void addQuaternion(double timestamp, double x, double y, double z, double w) {
        addQuaternion(getNativeHandle(), timestamp, x, y, z, w);
    }

    @Override
    public void addUserAcceleration(double timestamp, double x, double y, double z) {
        addUserAcceleration(getNativeHandle(), timestamp, x, y, z);
    }

    @Override
    public Map<String, SensorFlowAlgorithmState> getAlgorithmStates() {
        // Native code reports each state as an int ordinal. The values array is fetched once and
        // indexed per entry, so 2 becomes the third declared constant.
        var values = SensorFlowAlgorithmState.values();
        return getAlgorithmStates(getNativeHandle())
                .entrySet()
                .stream()
                .collect(Collectors.toMap(Map.Entry::getKey,
                        entry -> toAlgorithmState(values, entry)));
    }

    @Override
    public void init(Context context, Handler callbackHandler, SensorFlowLogLevel logLevel,
            SensorFlowLogger logger, SensorFlowDelegate delegate,
            FilterEngineIF filterEngine) {
        // A non-zero handle means a native object already exists, and a second init would
        // overwrite the only reference to it.
        if (nativeHandle != 0) {
            throw new RuntimeException("Object has already been initialized.");
        }
        // The static logger is set before getDataDirectory runs because that static method reports
        // through it. The logger is shared by every instance.
        SensorFlowImpl.logger = logger;
        setModuleLogger(logger);
        setModuleLogLevel(logLevel.ordinal());
        assets = context.getAssets();
        handler = callbackHandler;
        this.filterEngine = filterEngine;
        var directory = getDataDirectory(context);
        var filenames = new ArrayList<String>();
        try {
            // Only .model and .config names found directly in the assets directory are passed on.
            // A null listing or an IOException leaves the list empty, and init continues.
            var names = assets.list(ASSETS_DIRECTORY);
            if (names != null) {
                filenames.ensureCapacity(names.length);
                for (var name : names) {
                    if (name.endsWith(".model") || name.endsWith(".config")) {
                        filenames.add(name);
                    }
                }
            }
        } catch (IOException ignored) {
        }
        // The handle is assigned last, so if getDataDirectory throws, the object stays
        // uninitialized and init can be called again.
        nativeHandle = newSensorFlow(this, directory, filenames, delegate, filterEngine, assets);
    }

    @Override
    public void release() {
        // Zeroing the handle lets release run twice, as finalize does after an explicit release.
        // It also makes pending handler tasks skip the native call.
        if (nativeHandle != 0) {
            deleteSensorFlow(nativeHandle);
            nativeHandle = 0;
        }

        if (filterEngine != null) {
            try {
                // Detach failures are ignored so the rest of the cleanup still runs.
                filterEngine.setSensorFlowListener(null);
            } catch (Exception ignored) {
            }
            filterEngine = null;
        }

        handler = null;
    }

    @Override
    public final synchronized void finalize() throws Throwable {
        release();
        super.finalize();
    }

    @Override
    public void onModelServiceDownloadCompleted(int status, boolean needUpdate) {
        onModelServiceDownloadCompleted(getNativeHandle(), status, needUpdate);
    }

    @Override
    public void onSensorCollectionChanged(Set<? extends SensorFlowSensorType> sensors) {
        long enabled = 0;
        for (var sensor : sensors) {
            // Each sensor sets the bit at its ordinal: ordinals 0 and 3 give 1 | 8 = 9, and an
            // empty set sends 0. A long holds ordinals 0 to 63.
            enabled |= 1L << sensor.ordinal();
        }
        onSensorCollectionChanged(getNativeHandle(), enabled);
    }

    @Override
    public void setRemoteConfig(Map<String, ?> configuration) {
        setRemoteConfig(getNativeHandle(), configuration);
    }

    @Override
    public String getVersion() {
        return moduleVersion();
    }

    public void enableFilterEngineNotifications(boolean enable) {
        try {
            if (filterEngine == null) {
                if (logger != null) {
                    logger.logSensorFlow(SensorFlowLogLevel.ERROR,
                            "SensorFlowImpl.enableFilterEngineNotifications",
                            "FilterEngine is not configured, cannot enable notifications.");
                }
                return;
            }
            // Passing null unregisters this object. Without a configured engine, only an error is
            // logged.
            filterEngine.setSensorFlowListener(enable ? this : null);
        } catch (Exception e) {
            if (logger != null) {
                logger.logSensorFlow(SensorFlowLogLevel.ERROR,
                        "SensorFlowImpl.enableFilterEngineNotifications",
                        "Cannot set FilterEngine event listener. " + e.getMessage());
            }
        }
    }

    //region EngineEventListener

    @Override
    public int onEngineEvent(int event, int value) {
        // Not used by SensorFlow.
        return 0;
    }

    /**
     * Phone impacts pass false and tag impacts pass true. Both report 0 back to the engine.
     */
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

    //endregion

    //region Internal

    public final void handleImpactEvent(boolean acceleration, String info) {
        double timestamp;
        int seconds;
        try {
            var json = new JSONObject(info);
            // A missing field throws, and the event is logged as invalid and dropped.
            timestamp = json.getDouble("time");
            seconds = json.getInt("seconds_ago");
            // The native call is deferred to the callback handler's thread. The handle is read
            // again there because release may have zeroed it in between, and failures inside the
            // task are swallowed.
            handler.post(() -> {
                if (nativeHandle != 0) {
                    try {
                        onFilterEngineImpact(nativeHandle, acceleration, timestamp, seconds);
                    } catch (Exception ignored) {
                    }
                }
            });
        } catch (Exception e) {
            if (logger != null) {
                logger.logSensorFlow(SensorFlowLogLevel.ERROR,
                        "SensorFlowImpl.onImpactEvent",
                        "Invalid impact event data. " + e.getMessage());
            }
        }
    }

    // Uses the no-backup data directory, moving the legacy one from the app data directory if present.
    private static String getDataDirectory(Context context) {
        var directory = new File(context.getNoBackupFilesDir(), DATA_DIRECTORY);
        // An existing directory is used as is. Otherwise any plain file with that name is deleted,
        // and the legacy directory is moved into its place.
        var create = !directory.isDirectory();
        if (create) {
            if (directory.exists()) {
                directory.delete();
            }
            var legacy = new File(context.getDataDir(), DATA_DIRECTORY);
            if (legacy.isDirectory()) {
                // If the rename fails, the legacy data is deleted and an empty directory is
                // created instead.
                create = !legacy.renameTo(directory);
                if (create) {
                    if (logger != null) {
                        logger.logSensorFlow(SensorFlowLogLevel.ERROR,
                                "SensorFlowImpl.getDataDirectory",
                                "Cannot move legacy data directory: " + legacy);
                    }
                    if (!deleteRecursively(legacy)) {
                        if (logger != null) {
                            logger.logSensorFlow(SensorFlowLogLevel.ERROR,
                                    "SensorFlowImpl.getDataDirectory",
                                    "Cannot delete legacy data directory: " + legacy);
                        }
                    }
                } else if (logger != null) {
                    logger.logSensorFlow(SensorFlowLogLevel.INFO,
                            "SensorFlowImpl.getDataDirectory",
                            "Moved legacy data directory");
                }
            }
        }
        // create is false only when the directory already existed or the legacy move succeeded.
        if (create && !directory.mkdirs()) {
            throw new RuntimeException("Cannot create data directory: " + directory);
        }
        return directory.getAbsolutePath();
    }

    /**
     * Deletes children depth-first and ignores their results. The returned value comes only from
     * the final delete, which fails if any child remained.
     */
    public static boolean deleteRecursively(File from) {
        if (from.isDirectory()) {
            var content = from.listFiles();
            if (content != null) {
                for (var file : content) {
                    deleteRecursively(file);
                }
            }
        }
        return from.delete();
    }

    public static SensorFlowAlgorithmState toAlgorithmState(SensorFlowAlgorithmState[] values,
            Map.Entry<String, Integer> item) {
        // An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException, which aborts
        // the whole getAlgorithmStates collection.
        return values[item.getValue()];
    }

    public final long getNativeHandle() {
        if (nativeHandle == 0) {
            throw new RuntimeException("Object is not initialized.");
        }
        return nativeHandle;
    }

    //endregion

    //region Options

    /**
     * @noinspection FieldCanBeLocal
     */
    public static final String ASSETS_DIRECTORY = "com.talvario.sdk.sensorflow.model";
    /**
     * @noinspection FieldCanBeLocal
     */
    public static final String DATA_DIRECTORY = "com.talvario.sdk.sensorflow";

    /**
     * Zero means not initialized or already released. Any other value is the native object's
     * handle, kept until release passes it to deleteSensorFlow.
     */
    public long nativeHandle = 0;
    /**
     * Static so getDataDirectory and every instance share it. The last init call wins.
     */
    public static SensorFlowLogger logger;

    public AssetManager assets;
    /**
     * Set by init and cleared by release. handleImpactEvent posts to it.
     */
    public Handler handler;
    public FilterEngineIF filterEngine;

    //endregion

    //region NDK

    static {
        // Loaded when the class initializes, before any native method below can be called.
        System.loadLibrary("sensorflow");
        SensorFlowLogLevel defaultLevel = SensorFlowLogLevel.ERROR;
    }

    private static native void setModuleLogger(SensorFlowLogger logger);

    private static native void setModuleLogLevel(int level);

    private static native String moduleVersion();

    /**
     * Returns the handle that init stores in nativeHandle. It receives the asset file names chosen
     * in init together with the AssetManager.
     */
    private static native long newSensorFlow(SensorFlowImpl owner,
            String dataDirectory,
            List<String> assetsPaths,
            SensorFlowDelegate delegate,
            FilterEngineIF filterEngine,
            AssetManager assetManager);

    private static native void deleteSensorFlow(long self);

    private static native void onSensorCollectionChanged(long self, long sensors);

    private static native void onModelServiceDownloadCompleted(long self, int objectId, boolean success);

    private static native void onFilterEngineImpact(long self, boolean acceleration, double timestamp,
            int seconds);

    private static native void addAccelerometer(long self, double timestamp, double x, double y,
            double z);

    private static native void addGyroscope(long self, double timestamp, double x, double y,
            double z);

    private static native void addLocation(long self, double timestamp, double latitude,
            double longitude, double altitude, double speed, double heading, double hAccuracy,
            double vAccuracy, double sAccuracy, double bAccuracy, boolean qualified);

    private static native void addMagnetometer(long self, double timestamp, double x, double y,
            double z);

    private static native void addPressure(long self, double timestamp, double hPa);

    private static native void addQuaternion(long self, double timestamp, double x, double y,
            double z, double w);

    private static native void addUserAcceleration(long self, double timestamp, double x, double y,
            double z);

    private static native Map<String, Integer> getAlgorithmStates(long self);

    private static native void setRemoteConfig(long self, Map<String, ?> configuration);

    //endregion
}

/*
 * Runs a repeating Bluetooth LE scan on its own handler thread while the user is authenticated and
 * either SVR scanning is enabled or the active drive detector needs a tag connection. Each tick
 * uses configuration and tag connection state to decide whether to scan, then starts a scan with a
 * beacon or filter-group callback. A KILL_SCAN message 17 seconds later stops the scan and
 * schedules the next tick 3 seconds on. A tick that fails or finds no scan needed stops the
 * service, and each start command re-arms a ten-minute SELF_STOP timeout. onCreate builds the
 * handler that onStartCommand relies on, and onDestroy quits its thread.
 */
package com.talvario.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.talvario.sdk.bluetooth.CmtBluetoothAdapter;
import com.talvario.sdk.internal.tag.TagConnectionFlow;
import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.DriveDetectorType;
import com.talvario.sdk.util.TagUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Service that runs a repeating Bluetooth LE scan loop for tags and SVR beacons.
 */
public class BtScan4Service extends Service {

    /**
     * The timeout is re-armed by each start command, so a service that is not started again within
     * ten minutes stops itself.
     */
    private static final long selfStopDelayMs = TimeUnit.MINUTES.toMillis(10);

    // message codes handled by ScanLoopHandler
    private static final int HANDLER_TICK = 1000;
    private static final int KILL_SCAN = 1001;
    private static final int SELF_STOP = 1002;

    /**
     * Counter of created instances; its value becomes each instance's instanceId, which is used
     * only in log lines.
     */
    private static int instanceCount = 0;
    private ScanLoopHandler scanHandler;
    /**
     * Guarded by this object's monitor: set true in onCreate and false in onDestroy. Each tick
     * checks it, so ticks stop starting scans once it is false.
     */
    private boolean running = false;
    /**
     * Serializes creation and teardown of scanHandler, separately from the monitor that guards
     * running.
     */
    private final Object handlerLock = new Object();
    /**
     * Holds the callback of the latest scan; stopLeScan stops and cancels this one, so each new
     * scan replaces it.
     */
    private ScanCallback scanCallback;
    private CmtBluetoothAdapter bluetoothAdapter;
    private Context appContext;
    private UserManager userManager;
    private Configuration configuration;
    private InternalConfiguration internalConfiguration;
    private TagController tagController;
    private SvrTagHandler svrTagHandler;
    private final int instanceId = instanceCount++;
    private TagConnectionFlow tagConnectionFlow;

    public BtScan4Service() {
        super();
    }

    /**
     * A non-null appContext passed here makes onCreate skip its own dependency lookup.
     */
    public BtScan4Service(Context appContext, UserManager userManager,
                   Configuration configuration, InternalConfiguration internalConfiguration,
                   TagController tagController, SvrTagHandler svrTagHandler, TagConnectionFlow tagConnectionFlow) {
        super();
        this.appContext = appContext;
        this.userManager = userManager;
        this.configuration = configuration;
        this.internalConfiguration = internalConfiguration;
        this.tagController = tagController;
        this.svrTagHandler = svrTagHandler;
        this.tagConnectionFlow = tagConnectionFlow;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // shut down in a worst case scenario
        long stopDelayMs = selfStopDelayMs;
        CLog.v("BtScan4Service", "scheduling SELF_STOP for " + stopDelayMs);
        // Removing the pending message first leaves only one timeout queued, so the deadline moves
        // to ten minutes after the latest start.
        scanHandler.removeMessages(SELF_STOP);
        scanHandler.sendEmptyMessageDelayed(SELF_STOP, stopDelayMs);

        CLog.v("BtScan4Service", "onStartCommand " + (intent != null ? intent.getAction() : "") + " pid=" + android.os.Process.myPid());
        // START_STICKY asks the system to recreate the service after it is killed, in which case
        // the intent may be null, as the log line above allows for.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        synchronized (this) {
            // running is set before the handler exists, so the first tick already sees it as true.
            running = true;
        }
        startScanHandler();

        // dependency injection
        if (appContext == null) {
            appContext = getApplicationContext();
            userManager = UserManager.get(appContext);
            configuration = AppConfiguration.getConfiguration(appContext);
            internalConfiguration = InternalConfiguration.get();
            tagController = TagController.get(appContext);
            svrTagHandler = SvrTagHandler.get(appContext);
            tagConnectionFlow = SdkComponentImpl.getInstance().getTagConnectionFlow();
        }

        bluetoothAdapter = getBluetoothAdapter();
        // Without an adapter or scan permissions, SELF_STOP is sent at once, so the service stops
        // instead of ticking.
        if (bluetoothAdapter == null) {
            CLog.w("BtScan4Service", "Cannot access Bt adapter");
            scanHandler.sendEmptyMessage(SELF_STOP);
        } else if (!TagUtils.hasTagBluetoothPermissions(appContext)) {
            CLog.w("BtScan4Service", "Missing permissions");
            scanHandler.sendEmptyMessage(SELF_STOP);
        } else {
            // kick off the loop
            scanHandler.sendEmptyMessage(HANDLER_TICK);
        }
        CLog.i("BtScan4Service", "created id=" + instanceId);
    }

    @Override
    public void onDestroy() {
        // The handler thread is shut down and joined first; a tick already in progress finishes
        // while running is still true.
        stopScanHandler();
        synchronized (this) {
            running = false;
        }
        CLog.i("BtScan4Service", "destroyed id=" + instanceId);
        super.onDestroy();
    }

    public synchronized boolean isRunning() {
        return running;
    }

    /**
     * Runs on the CmtBtScan4 thread and drives the cycle: HANDLER_TICK starts a scan and schedules
     * KILL_SCAN, KILL_SCAN stops the scan and schedules the next tick, and SELF_STOP ends the
     * service.
     */
    public class ScanLoopHandler extends Handler {
        /**
         * Counts successful scan starts; it is touched only on the handler thread and is passed to
         * each tick to pick the log level.
         */
        int scanCount = 0;

        public ScanLoopHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            CLog.v("BtScan4Service", "handleMessage " + msg.what);
            switch (msg.what) {
                case HANDLER_TICK:
                    // The count grows only when a scan started; a false result, for any reason,
                    // stops the service without scheduling KILL_SCAN.
                    if (onScanLoopTick(scanCount)) {
                        ++scanCount;
                        sendEmptyMessageDelayed(KILL_SCAN, 17000);
                    } else {
                        CLog.i("BtScan4Service", "ScanLoopHandler: stopping id=" + getInstanceId(BtScan4Service.this));
                        stopSelf();
                    }
                    break;
                case KILL_SCAN:
                    stopLeScan();
                    // The 17-second scan plus this 3-second gap gives one tick every 20 seconds.
                    sendEmptyMessageDelayed(HANDLER_TICK, 3000);
                    break;
                case SELF_STOP:
                    CLog.i("BtScan4Service", "Exiting id=" + getInstanceId(BtScan4Service.this) + " due to timeout");
                    stopSelf();
                    break;
                default:
                    CLog.w("BtScan4Service", "Unexpected message type " + msg.what);
                    break;
            }
        }


    }

    /**
     * Returns true only when a scan was started. It returns false when the service is no longer
     * running, the user is unauthenticated or cannot scan, neither SVR nor a tag detector applies,
     * a tag is connecting, a tag is connected with SVR off, or the adapter call fails.
     */
    public boolean onScanLoopTick(int countCopy) {
        if (!isRunning()) {
            return false;
        }

        boolean needSvrScan, needTagScan, needConnectedTag;
        boolean needScan = false;
        // Example: ticks 0, 6 and 12 log at info level and the rest at verbose, which with a
        // 20-second cycle is about once every two minutes.
        if (countCopy % 6 == 0) {
            CLog.i("BtScan4Service", "ScanLoopHandler id=" + instanceId + " " + countCopy);
        } else {
            CLog.v("BtScan4Service", "ScanLoopHandler id=" + instanceId + " " + countCopy);
        }
        DriveDetectorType activeDrivingDetector = configuration.getActiveDriveDetector();
        boolean isAuthenticated = userManager.isAuthenticated();
        // canBtScan is consulted only for authenticated users, because of the short-circuit.
        boolean btPermission = isAuthenticated && TagUtils.canBtScan(appContext);
        needSvrScan = isAuthenticated && configuration.isSvrEnabled();
        // A tag connection is wanted only for the TAG and EXTERNAL_WITH_TAG detectors.
        needConnectedTag = isAuthenticated && (activeDrivingDetector == DriveDetectorType.TAG || activeDrivingDetector == DriveDetectorType.EXTERNAL_WITH_TAG);
        if (btPermission && (needSvrScan || needConnectedTag)) {
            // scan for connectable tag
            if (isTagConnecting()) {
                CLog.i("BtScan4Service", "skipping scan while connecting");
            } else if (needSvrScan || (needConnectedTag && !isTagConnected())) {
                // Example: with SVR enabled and a tag already connected, needTagScan is false and
                // the scan covers SVR beacons only; with SVR disabled and no tag connected, it
                // scans for tags alone.
                needTagScan = needConnectedTag && !isTagConnected();
                needScan = startLeScan(needTagScan, needSvrScan);
            } else {
                CLog.i("BtScan4Service", "terminating scan: connected");
            }
        }

        return needScan;
    }

    /**
     * With the service beacon option on, a BeaconScanCallback for the connectable-tag company ids
     * is used and both need flags are ignored. Otherwise a TagScanCallback filters by the groups
     * from buildScanners. A null-pointer or security exception from the adapter yields false.
     */
    public boolean startLeScan(boolean needTagScan, boolean needSvrScan) {
        ScanCallback scanCallback1;
        if (TagUtils.isServiceBeaconEnabled(appContext)) {
            scanCallback1 = new BeaconScanCallback(internalConfiguration.getConnectableTagCompanyIds(), tagController);
        } else {
            List<ScanFilterGroup> filterGroups = buildScanners(needTagScan, needSvrScan);
            scanCallback1 = new TagScanCallback(filterGroups);
        }
        // The callback is stored before the scan starts, so stopLeScan later stops this same
        // callback.
        scanCallback = scanCallback1;
        boolean result = false;
        try {
            bluetoothAdapter.startLeScan(scanCallback);
            result = true;
        } catch (NullPointerException npe) {
            CLog.w("BtScan4Service", "Null adapter in Bt4Scan: " + npe.getMessage());
        } catch (SecurityException se) {
            CLog.w("BtScan4Service", "Security error in Bt4Scan: " + se.getMessage());
        }
        return result;
    }

    /**
     * Produces at most two groups: an svr group with the three SVR UUIDs handled by svrTagHandler,
     * and a tag group with the controller's scan UUIDs handled by tagController. With both flags
     * false the list is empty.
     */
    public List<ScanFilterGroup> buildScanners(boolean needTagScan, boolean needSvrScan) {
        List<ScanFilterGroup> groups = new ArrayList<>();
        if (needSvrScan) {
            List uuids = new ArrayList<>();
            uuids.add(TagConstants.SVR_UUID_ACTIVE);
            uuids.add(TagConstants.SVR_UUID_PARKED);
            uuids.add(TagConstants.SVR_UUID_INACTIVE);
            ScanFilterGroup group = new ScanFilterGroup("svr", svrTagHandler, uuids);
            groups.add(group);
        }
        if (needTagScan) {
            List uuids = TagController.getScanUuids(appContext, "BtScan4Service");
            ScanFilterGroup group = new ScanFilterGroup("tag", tagController, uuids);
            groups.add(group);
        }
        return groups;
    }

    public CmtBluetoothAdapter getBluetoothAdapter() {
        return TagUtils.getCmtBluetoothAdapter(appContext);
    }

    /**
     * If the adapter call throws, the method returns false before cancelling, so the callback is
     * left uncancelled.
     */
    public boolean stopLeScan() {
        try {
            bluetoothAdapter.stopLeScan(scanCallback);
        } catch (NullPointerException npe) {
            CLog.w("BtScan4Service", "Null adapter in Bt4Scan: " + npe.getMessage());
            return false;
        } catch (SecurityException sfe) {
            CLog.w("BtScan4Service", "Security error in Bt4Scan: " + sfe.getMessage());
            return false;
        }
        cancelScanCallback(scanCallback);
        return true;
    }

    public void cancelScanCallback(ScanCallback strongRef) {
        strongRef.cancel();
    }

    public boolean isTagConnected() {
        // Reads the flow's current value; any state other than CONNECTED counts as not connected.
        return tagConnectionFlow.getState().getValue() == TagConnectionState.CONNECTED;
    }

    public boolean isTagConnecting() {
        return tagConnectionFlow.getState().getValue() == TagConnectionState.CONNECTING;
    }

    /**
     * Creates the CmtBtScan4 thread and its handler once; a call made while a handler exists does
     * nothing. getLooper waits until the started thread's looper is ready.
     */
    public void startScanHandler() {
        synchronized (handlerLock) {
            if (scanHandler == null) {
                HandlerThread thread = new HandlerThread("CmtBtScan4");
                thread.start();
                scanHandler = new ScanLoopHandler(thread.getLooper());
            }
        }
    }

    public void stopScanHandler() {
        synchronized (handlerLock) {
            if (scanHandler != null) {
                // Drops pending ticks, scan stops and SELF_STOP. quitSafely lets the message in
                // progress finish. A scan whose stop was pending is stopped once the loop is done.
                boolean scanActive = scanHandler.hasMessages(KILL_SCAN);
                scanHandler.removeCallbacksAndMessages(null);
                scanHandler.getLooper().quitSafely();
                // Joining from the handler's own thread would wait forever, so the join is skipped
                // when this is called on CmtBtScan4.
                if (!"CmtBtScan4".equals(Thread.currentThread().getName())) {
                    try {
                        scanHandler.getLooper().getThread().join();
                    } catch (InterruptedException e) {
                        CLog.e("BtScan4Service", "stopHandler", e);
                    }
                }
                // When the thread has been joined, this stop cannot overlap a tick running on the
                // handler thread.
                if (scanActive) {
                    stopLeScan();
                }
                // Cleared so that a later startScanHandler builds a fresh thread.
                scanHandler = null;
            }
        }
    }


    public static int getInstanceId(BtScan4Service svc) {
        return svc.instanceId;
    }
}

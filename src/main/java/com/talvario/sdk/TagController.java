/*
 * Turns Bluetooth tag scan results and tag connection events into trip starts, trip ends,
 * connection broadcasts and telematics commands for the tag drive detector. Scan records from
 * handleTag, callbacks from the connection manager, Bluetooth on/off changes and location
 * broadcasts are all posted as numbered messages to one handler on its own looper thread, so
 * TagTripState and the handler's fields are changed only on that thread. validateTag decides
 * whether a sensed tag may be connected, and startTagConnection creates the connection manager on
 * first use under connectionLock. A connection then starts or continues a trip, and after a
 * disconnect a delayed check message repeats until the tag stops being sensed or a hard-stop
 * deadline passes, when the trip is stopped. The synchronized get factories keep one instance in a
 * static field.
 */
package com.talvario.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Build;
import android.os.Looper;
import android.os.Message;

import androidx.compose.foundation.text.modifiers.i_2;

import com.talvario.drivewell.app.AppLogger;
import com.talvario.sdk.bluetooth.BtScanVersion;
import com.talvario.sdk.bluetooth.CmtBluetoothDevice;
import com.talvario.sdk.bluetooth.CmtBluetoothManager;
import com.talvario.sdk.internal.NonStartFilter;
import com.talvario.sdk.internal.fgs.util.FgsStateRepository;
import com.talvario.sdk.internal.nonstart.NonStartManagerInterface;
import com.talvario.sdk.internal.tag.TagConnectionFlow;
import com.talvario.sdk.internal.tag.TagMuleManager;
import com.talvario.sdk.internal.tag.TagSensed;
import com.talvario.sdk.internal.tag.TagSensedTripStatus;
import com.talvario.sdk.internal.tag.TagTrip;
import com.talvario.sdk.internal.types.BtScanRestart;
import com.talvario.sdk.internal.types.NonConnectableTag;
import com.talvario.sdk.internal.types.TagConnectData;
import com.talvario.sdk.internal.types.TagConnectImpactData;
import com.talvario.sdk.internal.types.TagConnectedData;
import com.talvario.sdk.internal.types.TagConnectedStats;
import com.talvario.sdk.internal.types.TagStatus;
import com.talvario.sdk.internal.types.TagTripAndImpactData;
import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.DriveDetectorType;
import com.talvario.sdk.types.TagSummary;
import com.talvario.sdk.util.ConcurrentUtils;
import com.talvario.sdk.util.GsonHelper;
import com.talvario.sdk.util.Sp;
import com.talvario.sdk.util.StringUtils;
import com.talvario.sdk.util.TagUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import strings.HashHelper;
import text.TextConcat;

/**
 * Receives scan results as a TagScanListener but does no work in the callback itself: handleTag
 * only enqueues the record, and every decision is made later in TagControllerHandler.
 */
class TagController extends BaseController implements TagScanListener {

    /**
     * Source of the configuration, internal configuration, filter engine and local broadcast
     * manager that the handler reads while it processes messages.
     */
    final CoreEnv coreEnv;

    /**
     * The single handler every controller event is routed through; it is built in the constructor
     * on a newly started thread, so messages are processed one at a time and in order.
     */
    final TagControllerHandler handler;

    private final TelematicsController telematicsController;
    private final ImpactManagerObservable impactRecorder;

    private final TagMuleManager tagMuleManager;
    private final TagConnectionManagerFactory connectionManagerFactory;
    private final TagConnectionStatusObserver connectionStatusObserver;
    private final TagDb tagDb;

    /**
     * Last tag seen whose scan record failed the connectable check; kept so repeated sightings
     * within 60 s log the same entry and first timestamp. Cleared on every disconnect.
     */
    private NonConnectableTag notConnectableTag = null;
    /**
     * Last tag rejected for an unsupported company id, kept with the same 60 s reuse rule as
     * notConnectableTag and also cleared on disconnect.
     */
    private NonConnectableTag wrongCompanyTag = null;

    static public io.reactivex.subjects.PublishSubject getNotifySubject(TagController controller) {
        return controller.notifySubject;
    }

    /**
     * Carries raw status bytes from onNotifyStatus. As an RxJava PublishSubject it only delivers
     * values sent after a subscriber subscribes, and nothing is replayed.
     */
    private final io.reactivex.subjects.PublishSubject notifySubject = io.reactivex.subjects.PublishSubject.create();
    static public TagConnectionStatusObserver getConnectionStatusObserver(TagController controller) {
        return controller.connectionStatusObserver;
    }

    static public ImpactManagerObservable getImpactRecorder(TagController controller) {
        return controller.impactRecorder;
    }

    /**
     * Builds the list of byte-array UUIDs used to filter scans. An override UUID in the
     * configuration replaces everything, giving a one-element list. Otherwise the generic UUID
     * comes first, followed by one company UUID per connectable company id in configuration order.
     * For example, company ids [5, 9] give three entries, and an empty id list gives only the
     * generic UUID.
     */
    static public List getScanUuids(Context context, String tag) {
        ArrayList arrayList = new ArrayList();
        Configuration configuration = AppConfiguration.getConfiguration(context);
        InternalConfiguration internalConfiguration = InternalConfiguration.get();
        byte[] overrideTagUuid = configuration.getOverrideTagUuid();
        if (overrideTagUuid != null) {
            CLog.v(tag, "startScanning: " + StringUtils.getHex(overrideTagUuid));
            arrayList.add(overrideTagUuid);
        } else {
            arrayList.add(TagConstants.DRIVEWELL_GENERIC_UUID);
            List<Short> connectableTagCompanyIds = internalConfiguration.getConnectableTagCompanyIds();
            if (connectableTagCompanyIds.isEmpty()) {
                CLog.di(tag, "startScanning", "no tag company ids");
            } else {
                for (Short companyId : connectableTagCompanyIds) {
                    byte[] companyUuid = TagUtils.getCompanyUuid(companyId);
                    arrayList.add(companyUuid);
                    CLog.d(tag, "startScanning: tag_company_id=" + companyId + " uuid=" + StringUtils.getHex(companyUuid));
                }
                // The HashSet is used only for this log line; the returned list keeps
                // configuration order and one entry per id, including repeated ids.
                CLog.di(tag, "startScanning", new HashSet<>(connectableTagCompanyIds).toString());
            }
        }
        return arrayList;
    }

    /**
     * Maps each UUID from getScanUuids through TagUtils.getManufactureData in the same order, so
     * the result has exactly as many entries as the UUID list.
     */
    public static List getScanManufactureData(Context context, String tag) {
        List scanUuids = getScanUuids(context, tag);
        ArrayList arrayList = new ArrayList();
        Iterator it = scanUuids.iterator();
        while (it.hasNext()) {
            arrayList.add(TagUtils.getManufactureData((byte[]) it.next()));
        }
        return arrayList;
    }

    private static TagController instance;

    /**
     * Lazy singleton. The context is used only when no instance exists yet; after that it is
     * ignored. Both get overloads lock the same class monitor, so the nested call below re-enters
     * the lock without blocking.
     */
    public static synchronized TagController get(Context context) {
        if (instance == null) {
            instance = get(new DefaultCoreEnv(context), new TagEnvImpl(context));
        }
        return instance;
    }

    /**
     * The SDK initialization check runs only when the instance is being created. An existing
     * instance is returned unchanged, and the envs passed in are ignored. The connection manager
     * factory receives the same status manager, tag db, mule manager, impact observable,
     * connection flow and non-start manager that the controller itself receives.
     */
    public static synchronized TagController get(CoreEnv coreEnv, TagEnv tagEnv) {
        if (instance == null) {
            Sdk.throwIfNotInitialized();
            instance = new TagController(
                    coreEnv,
                    tagEnv,
                    TagStatusManager.get(coreEnv),
                    new TagConnectionManagerFactoryImpl(
                            coreEnv,
                            tagEnv,
                            TagStatusManager.get(coreEnv),
                            TagDb.get(coreEnv.getContext()),
                            SdkComponentImpl.getInstance().getTagMuleManager(),
                            ImpactManagerObservable.getInstance(),
                            SdkComponentImpl.getInstance().getTagConnectionFlow(),
                            SdkComponentImpl.getInstance().getNonStartManager()
                    ),
                    TagConnectionStatusObserver.get(),
                    SdkComponentImpl.getInstance().getTelematicsController(),
                    TagDb.get(coreEnv.getContext()),
                    SdkComponentImpl.getInstance().getTagMuleManager(),
                    ImpactManagerObservable.getInstance(),
                    DriveDb.get(coreEnv.getContext()),
                    BtScanBootstrapper.get(),
                    SdkComponentImpl.getInstance().getTagConnectionFlow(),
                    SdkComponentImpl.getInstance().getFgsStateRepository(),
                    SdkComponentImpl.getInstance().getNonStartManager()
            );
        }
        return instance;
    }

    final private TagEnv tagEnv;
    final private TagStatusManager statusManager;
    static public DriveDb getDriveDb(TagController controller) {
        return controller.driveDb;
    }

    final private DriveDb driveDb;
    static public BtScanBootstrapper getBtScanBootstrapper(TagController controller) {
        return controller.btScanBootstrapper;
    }

    final private BtScanBootstrapper btScanBootstrapper;
    /**
     * Created on the first startTagConnection and reused after that. Reads and writes inside the
     * handler go through connectionLock because the manager can also be replaced through
     * setConnectionManager.
     */
    private TagConnectionManager connectionManager;
    private final Object connectionLock = new Object();
    /**
     * Connection callbacks can arrive on the connection manager's own thread. Each one is wrapped
     * in a Message so the work runs on the handler thread, in the order the callbacks arrived.
     */
    private final TagConnectionListener connectionListener = new TagConnectionListener() {
        @Override
        public void onSetupCompleted(TagConnectData connectData) {
            Message obtain = Message.obtain();
            obtain.what = 1014;
            obtain.obj = connectData;
            handler.sendMessage(obtain);
        }

        @Override
        public void onDataReceived() {
            handler.sendEmptyMessage(1012);
        }

        @Override
        public void onNotifyStatus(byte[] statusBytes) {
            // The only callback that does not go through the handler: status bytes are pushed to
            // notifySubject on whatever thread delivers them.
            notifySubject.onNext(statusBytes);
        }

        @Override
        public void onTagConnecting(TagConnectData connectData) {
            Message obtain = Message.obtain();
            obtain.what = 1006;
            obtain.obj = connectData;
            handler.sendMessage(obtain);
        }

        @Override
        public void onTagConnected(TagConnectedData connectedData) {
            Message obtain = Message.obtain();
            obtain.what = 1007;
            obtain.obj = connectedData;
            handler.sendMessage(obtain);
        }

        @Override
        public void onTagDisconnecting(TagConnectData tagConnectData) {
            Message obtain = Message.obtain();
            obtain.what = 1008;
            obtain.obj = tagConnectData;
            handler.sendMessage(obtain);
        }

        @Override
        public void onTagDisconnected(TagConnectData connectData) {
            Message obtain = Message.obtain();
            obtain.what = 1009;
            obtain.obj = connectData;
            handler.sendMessage(obtain);
        }

        @Override
        public void onImpact(TagConnectImpactData dataPacket) {
            Message obtain = Message.obtain();
            obtain.what = 1005;
            obtain.obj = dataPacket;
            handler.sendMessage(obtain);
        }
    };
    private final TagConnectionFlow connectionFlow;
    private final FgsStateRepository fgsStateRepository;
    private final NonStartManagerInterface nonStartManager;

    /**
     * Holds the trip being recorded: the tag MAC, its trip and connection counts, whether the tag
     * was sensed since the last check, and a hard-stop deadline in elapsed-realtime milliseconds.
     * An empty MAC with counts of -1 means there is no trip. A MAC with a trip count of -1 means
     * the tag was sensed but has not yet sent a status.
     */
    public static class TagTripState {
        private boolean sensedFlag = false;
        private long hardStopMs;
        TagTrip tagTrip;

        /**
         * Returns false whenever no MAC is held, so the empty placeholder MAC never matches a
         * scanned tag.
         */
        public boolean isRecordingTag(String mac) {
            return hasTagMac() && tagTrip.getTagMacAddress().equals(mac);
        }

        /**
         * The trip count is -1 after reset and after a first sensing, and it takes the tag's real
         * count only in updateFromStatus. True therefore means the tag has connected and reported
         * status during this trip.
         */
        public boolean hasTrip() {
            return tagTrip.getTripCount() >= 0;
        }

        /**
         * The first sensing with no trip creates a placeholder trip with counts of -1 and arms the
         * hard stop, so a tag that never connects still ends. A later sensing of the same MAC only
         * sets the flag. A different MAC while a trip is held is logged and changes nothing.
         */
        public void recordSensedTag(String mac) {
            if (tagTrip.getTagMacAddress().isEmpty()) {
                tagTrip = new TagTrip(mac, -1, -1);
                setHardStop();
                sensedFlag = true;
                i_2.y("onTagSensed: created tag trip ", mac, "TagController");
            } else {
                if (tagTrip.getTagMacAddress().equals(mac)) {
                    sensedFlag = true;
                }
                CLog.di("TagController", "onTagSensed", HashHelper.builderOf("sensedTag=", mac, " trip=").append(tagTrip).toString());
            }
        }

        /**
         * Replaces the whole trip with the tag's reported MAC and counts. The sensed flag and the
         * hard stop are left as they are.
         */
        public void updateFromStatus(TagStatus tagStatus) {
            tagTrip = new TagTrip(tagStatus.getTagMacAddress(), tagStatus.getTripCount(), tagStatus.getCountConnections());
        }

        public void clearSensedFlag() {
            sensedFlag = false;
        }

        public TagTripState() {
            reset();
        }

        /**
         * The deadline is now plus the tag_trip_wait_end_max_delay preference, which defaults to
         * 600000 ms. For example, with elapsedRealtime at 2,000,000 and no preference set,
         * hardStopMs becomes 2,600,000.
         */
        private void setHardStop() {
            long elapsedRealtime = Clock.elapsedRealtime();
            hardStopMs = Sp.getPreferenceAsLong(Sp.get(), 600000L, "tag_trip_wait_end_max_delay", "600000") + elapsedRealtime;
            CLog.i("TagController", i_2.q("setHardStop: start ts=", elapsedRealtime, " hardStop=").append(hardStopMs).toString());
        }

        /**
         * Zero means no deadline, so an unset hard stop is never past. With hardStopMs at
         * 2,600,000, a time of 2,600,000 returns false and 2,600,001 returns true.
         */
        public boolean isPastHardStop() {
            long elapsedRealtime = Clock.elapsedRealtime();
            CLog.d("TagController", i_2.q("isPastHardStop: bootMs=", elapsedRealtime, " hardStop=").append(hardStopMs).toString());
            return hardStopMs > 0 && elapsedRealtime > hardStopMs;
        }

        public boolean hasTagMac() {
            return !tagTrip.getTagMacAddress().isEmpty();
        }

        public boolean isSensed() {
            return sensedFlag;
        }

        public boolean isHardStopSet() {
            return hardStopMs > 0;
        }

        /**
         * Called when the tag connects, so a pending end check sees the hard stop cleared and
         * treats the trip as reconnected.
         */
        public void clearHardStop() {
            hardStopMs = 0;
        }

        /**
         * Clears the sensed flag before re-arming the deadline, so only sensings after the
         * disconnect can keep the trip alive.
         */
        public void restartHardStop() {
            sensedFlag = false;
            setHardStop();
        }

        public void reset() {
            hardStopMs = 0;
            sensedFlag = false;
            tagTrip = new TagTrip("", -1, -1);
        }
    }

    /**
     * Runs all controller logic on the looper passed in. lastSensedMillis throttles sensed-tag
     * handling. connectScanVersion remembers the scan version of the current connection attempt
     * for the trip-start command. locationReceiver is non-null only while a non-mule tag is
     * connected.
     */
    public class TagControllerHandler extends ConcurrentUtils.MonitoredHandler {
        final TagTripState tripState = new TagTripState();
        private long lastSensedMillis = 0;
        private BtScanVersion connectScanVersion = null;
        private BroadcastReceiver locationReceiver = null;

        public TagControllerHandler(Looper looper) {
            super("CmtTagController", looper);
        }

        /**
         * Pending check messages are removed first, because every sensing may have queued another
         * one. The cases are tested in this order: no trip MAC does nothing; a cleared hard stop
         * means the tag reconnected; a passed deadline ends the trip and blacklists a tag that
         * never sent status; no sensing since the last check ends the trip; otherwise the check is
         * rescheduled. A tag sensed in every timeout window therefore keeps the trip open until
         * the hard stop.
         */
        public void checkTripEnd() {
            handler.removeMessages(1011);
            if (!tripState.hasTagMac()) {
                CLog.w("TagController", "checkTripEnd: no trip");
            } else if (!tripState.isHardStopSet()) {
                CLog.i("TagController", "checkTripEnd: reconnected");
            } else if (tripState.isPastHardStop()) {
                if (!tripState.hasTrip()) {
                    CLog.w("TagController", "checkTripEnd: past hard stop. Never connected. Blacklisting " + tripState.tagTrip.getTagMacAddress());
                    // The blacklist duration is taken in seconds from the internal configuration's
                    // general-failure setting.
                    getTagDb(TagController.this).blacklistTag(tripState.tagTrip.getTagMacAddress(), coreEnv.getInternalConfiguration().getTagBlacklistTimeGeneralFailureSeconds());
                } else {
                    CLog.i("TagController", "checkTripEnd: past hard stop");
                }
                // The tag-stop flag passed to telematics is true only when the tag never reported
                // a status during this trip.
                endTrip(false, !tripState.hasTrip());
            } else if (!tripState.isSensed()) {
                if (tripState.hasTrip()) {
                    CLog.i("TagController", "checkTripEnd: tag not sensed since disconnect");
                } else {
                    CLog.i("TagController", "checkTripEnd: tag never connected");
                }
                endTrip(false, !tripState.hasTrip());
            } else {
                CLog.i("TagController", "checkTripEnd: continuing to wait for reconnection");
                // The flag is cleared before rescheduling, so the next check continues only if a
                // new sensing arrives in between.
                tripState.clearSensedFlag();
                handler.sendEmptyMessageDelayed(1011, coreEnv.getInternalConfiguration().getTagSensedTimeoutMs());
            }
        }

        /**
         * Returns early when a deadline is already armed, whether by an earlier disconnect or by
         * the first sensing before any connection, so an end already in progress keeps its
         * original deadline.
         */
        public void beginEndTrip() {
            if (tripState.isHardStopSet()) {
                CLog.d("TagController", "EndTrip: already in process of ending");
                return;
            }
            tripState.restartHardStop();
            handler.removeMessages(1011);
            handler.sendEmptyMessageDelayed(1011, coreEnv.getInternalConfiguration().getTagSensedTimeoutMs());
        }

        /**
         * Sends the stop command first, then resets the trip state. With sleepAfter set it blocks
         * the handler thread for 3 s, delaying every queued message. Only onTagConnected passes
         * true, just before a different trip state replaces this one.
         */
        public void endTrip(boolean sleepAfter, boolean tagStopFlag) {
            CLog.i("TagController", "endTrip " + tripState.tagTrip);
            telematicsController.stop(
                    new TelematicsCommand.Stop.TagStop(tagStopFlag)
            );
            tripState.reset();
            if (sleepAfter) {
                try {
                    Thread.sleep(3 * 1000);
                } catch (InterruptedException e) {
                    CLog.e("TagController", "endTrip", e);
                }
            }
        }

        public void reportSensed(TagSensed tagSensed) {
            getTagStatusManager(TagController.this).onTagSensed(tagSensed);
        }

        /**
         * Company id 0 is reported whenever an override tag UUID is configured; otherwise it is
         * read from the beacon bytes of the scan record.
         */
        public void sendTagSensed(BtScanRecord btScanRecord, TagSensedTripStatus tagSensedTripStatus) {
            TagSensed tagSensed = new TagSensed(btScanRecord.getTagMacAddress(), btScanRecord.getRssi(), coreEnv.getConfiguration().getOverrideTagUuid() != null ? (short) 0 : tagEnv.getCompanyIdFromBeacon(btScanRecord.getScanRecord()), tagSensedTripStatus);
            reportSensed(tagSensed);
        }

        /**
         * Classifies a scanned MAC against the current trip: no trip MAC, the recorded tag, or
         * some other tag while a trip is held.
         */
        public TagSensedTripStatus getTripStatus(String mac) {
            if (!tripState.hasTagMac()) {
                return TagSensedTripStatus.NOT_RECORDING;
            }
            if (tripState.isRecordingTag(mac)) {
                return TagSensedTripStatus.RECORDING;
            }
            return TagSensedTripStatus.RECORDING_NOT_THIS_TAG;
        }

        /**
         * validateTag returns the MAC to treat as the trip's tag, or null; startTrip does nothing
         * with null.
         */
        public void handleScanRecord(BtScanRecord btScanRecord) {
            String validateTag = validateTag(btScanRecord);
            BtScanVersion btScanVersion = btScanRecord.getBtScanVersion();
            startTrip(validateTag, btScanVersion);
        }

        /**
         * A trip is recorded only when the tag is the active drive detector, but onTagSensed still
         * runs for any non-null MAC. Each sensing queues another delayed check message, and
         * checkTripEnd removes all pending copies when it runs.
         */
        private void startTrip(String mac, BtScanVersion btScanVersion) {
            if (mac != null) {
                if (isTagDriveDetector()) {
                    tripState.recordSensedTag(mac);
                    handler.sendEmptyMessageDelayed(1011, coreEnv.getInternalConfiguration().getTagSensedTimeoutMs());
                } else {
                    CLog.di("TagController", "startTrip", HashHelper.builderOf("Not starting trip with ", mac, " because active drive detector = ").append(coreEnv.getConfiguration().getActiveDriveDetector()).toString());
                }
                onTagSensed(mac, btScanVersion);
            }
        }

        /**
         * Handles at most one sensing per 5000 ms. For example, a sensing at 10,000 is handled,
         * one at 13,000 is ignored, and one at 15,001 is handled. Because onTagDisconnected resets
         * lastSensedMillis to 0, the first sensing after a disconnect is not throttled. The
         * service state only changes the log text.
         */
        private void onTagSensed(String mac, BtScanVersion btScanVersion) {
            String serviceState;
            long now = Clock.now();
            if (now - lastSensedMillis > 5000) {
                FgsStateRepository fgsStateRepository = getFgsStateRepository2(TagController.this);
                if (((Boolean) fgsStateRepository.isRunning().getValue()).booleanValue()) {
                    serviceState = "Service already running ";
                } else {
                    serviceState = "Starting Service ";
                }
                CLog.i("TagController", new StringBuilder("TagSensed: ").append(serviceState).append(mac).toString());
                lastSensedMillis = now;
                connectionStatusObserver.onSensed(mac);
                getTelematicsController(TagController.this).start(new TelematicsCommand.Start.TagDetected(mac, btScanVersion));
                return;
            }
            CLog.v("TagController", "Ignoring sensedTagMacAddress " + mac);
        }

        /**
         * Connection time is logged in seconds; for example, 2500 ms is logged as 2.5.
         */
        private void logConnected(TagConnectedData tagConnectedData) {
            String macAddress = tagConnectedData.getConnectData().getMac();
            CLog.i("TagController", TextConcat.concat("Connected to tag ", macAddress), new TagConnectedStats(macAddress, tagConnectedData.getConnectData().isMule(), ((double) statusManager.getConnectionTimeMs(macAddress)) / 1000.0d));
        }

        /**
         * A mule connection does not record a trip: the trip state is reset, pending end checks
         * are cancelled and the tag status is pushed to the filter engine as JSON. A failed push
         * is logged and does not stop the scan ping.
         */
        public void startMuleConnection(TagStatus tagStatus) {
            CLog.i("TagController", "onTagConnected: starting mule connection to " + tagStatus.getTagMacAddress());
            tripState.reset();
            removeMessages(1011);
            try {
                coreEnv.getFilterEngine().pushJSON("tag_status", GsonHelper.getGson().toJson(tagStatus));
            } catch (Exception e) {
                CLog.e("TagController", "exception thrown when trying to push tag_status json entry to filterengine: " + e.getMessage());
            }
            btScanBootstrapper.ping();
        }

        /**
         * Clears the hard stop first, so a pending end check sees a reconnection. Trip counts
         * decide between continuing and restarting. If the held count is 7 and the tag reports 7,
         * the trip continues. If the tag reports 8, the old trip ends with a 3 s pause and a new
         * drive starts. If the held count is -1 (sensed, no status yet), no trip is ended and a
         * new drive starts.
         */
        public void onTagConnected(TagStatus tagStatus) {
            CLog.v("TagController", "onTagConnected: " + tagStatus.getTagMacAddress());
            tripState.clearHardStop();
            boolean startDrive = false;
            if (isTagDriveDetector()) {
                if (!tripState.isRecordingTag(tagStatus.getTagMacAddress())) {
                    CLog.e("TagController", "onTagConnected: unexpected tag " + tagStatus.getTagMacAddress() + " " + tripState.tagTrip);
                    endTrip(true, true);
                }
                if (tripState.tagTrip.getTripCount() == tagStatus.getTripCount()) {
                    tripState.updateFromStatus(tagStatus);
                    CLog.i("TagController", "onTagConnected: Reconnected to tag, continuing existing trip " + tripState.tagTrip);
                } else {
                    // This branch ends the old trip only when the tag had already reported status;
                    // a placeholder trip with count -1 skips the end.
                    if (tripState.hasTrip() && tripState.tagTrip.getTripCount() != tagStatus.getTripCount()) {
                        CLog.i("TagController", "onTagConnected: SDKs trip count of " + tripState.tagTrip.getTripCount() + " not tags trip count of " + tagStatus.getTripCount());
                        endTrip(true, false);
                    }
                    startDrive = true;
                    tripState.updateFromStatus(tagStatus);
                    CLog.i("TagController", "onTagConnected: tag trip after connection " + tripState.tagTrip);
                }
            }
            // The status is saved whether or not the tag is the drive detector.
            driveDb.saveTagStatus(tagStatus.getTagMacAddress(), tagStatus.getTripCount(), tagStatus.getCountConnections());
            connectionStatusObserver.onConnected();
            broadcastConnectionChanged(true, tagStatus.getTagMacAddress());
            // A new drive sends TagTripStart with the scan version stored by startTagConnection
            // and the status as JSON. A continued trip, or a tag that is not the drive detector,
            // sends only a connection-changed start command.
            if (startDrive) {
                CLog.d("TagController", "onTagConnected: Starting a drive.");
                getTelematicsController(TagController.this).start(
                        new TelematicsCommand.Start.TagTripStart(
                                connectScanVersion,
                                GsonHelper.getGson().toJson(tagStatus)
                        )
                );
            } else {
                getTelematicsController(TagController.this).start(
                        new TelematicsCommand.Start.TagConnectionChanged(
                                true, tagStatus.getTagMacAddress()
                        )
                );
            }
            // Location fixes are forwarded to the connection manager only while this receiver is
            // registered, which is from a non-mule connection until the disconnect. Pending end
            // checks are removed again here.
            registerLocationReceiver();
            removeMessages(1011);
            btScanBootstrapper.ping();
        }

        /**
         * Mule connections are closed as soon as setup completes. disconnect only posts a message,
         * so the disconnect runs after this message is finished.
         */
        private void onSetupCompleted(TagConnectData tagConnectData) {
            if (tagConnectData.isMule()) {
                CLog.i("TagController", "onSetupCompleted: disconnecting due to mule-only connection");
                disconnect();
                return;
            }
            CLog.i("TagController", "onSetupCompleted: continuing non-mule connection");
        }

        private Intent buildConnectionChangedIntent(boolean connected, String mac) {
            Intent intent = new Intent("com.talvario.action.ACTION_TAG_CONNECTION_CHANGED");
            intent.putExtra("extra.TAG_CONNECTED_STATE", connected);
            intent.putExtra("extra.TAG_CONNECTED_MAC", mac);
            return intent;
        }

        /**
         * Reads the connection flow's current value. getConnectionState also calls this from
         * outside the handler thread.
         */
        private TagConnectionState currentState() {
            return (TagConnectionState) connectionFlow.getState().getValue();
        }

        private void broadcastConnectionChanged(boolean connected, String mac) {
            coreEnv.getLocalBroadcastManager().sendBroadcast(buildConnectionChangedIntent(connected, mac));
        }

        /**
         * Resets the per-connection caches. lastSensedMillis is reset so the next sensing is not
         * throttled. An end is started only when a trip MAC is held. Mule disconnects are hidden
         * from the status observer and the broadcast, matching onTagConnecting2 and
         * onTagDisconnecting2.
         */
        public void onTagDisconnected(TagConnectData tagConnectData) {
            CLog.v("TagController", "onTagDisconnected: " + tagConnectData.getMac());
            connectScanVersion = null;
            lastSensedMillis = 0;
            notConnectableTag = null;
            TagController.this.wrongCompanyTag = null;
            statusManager.clearConnection();
            unregisterLocationReceiver();
            if (tripState.hasTagMac()) {
                beginEndTrip();
            } else {
                CLog.v("TagController", "onTagDisconnected: skipping EndTrip because no trip started");
            }
            if (!tagConnectData.isMule()) {
                connectionStatusObserver.onDisconnected();
                broadcastConnectionChanged(false, tagConnectData.getMac());
            }
            btScanBootstrapper.ping();
        }

        public void onTagConnecting2(TagConnectData tagConnectData) {
            if (!tagConnectData.isMule()) {
                connectionStatusObserver.onConnecting(tagConnectData.getMac());
            }
        }

        /**
         * Does nothing if a receiver is already registered. The receiver converts each platform
         * Location into the SDK tuple type and posts it to the handler, so connectionManager is
         * touched only on the handler thread. Intents without a location extra are dropped.
         */
        public void registerLocationReceiver() {
            if (locationReceiver == null) {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("com.talvario.action.ACTION_LOCATION_RECEIVED");
                locationReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        if ("com.talvario.action.ACTION_LOCATION_RECEIVED".equals(intent.getAction())) {
                            Location location = (Location) intent.getParcelableExtra("location");
                            if (location != null) {
                                com.talvario.sdk.tuple.Location tupleLocation = new com.talvario.sdk.tuple.Location(location);
                                CLog.v("TagController", "received gps=" + location);
                                Message obtain = Message.obtain();
                                obtain.what = 1004;
                                obtain.obj = tupleLocation;
                                handler.sendMessage(obtain);
                                return;
                            }
                            return;
                        }
                        CLog.w("TagController", "Unhandled action: " + intent.getAction());
                    }
                };
                coreEnv.getLocalBroadcastManager().registerReceiver(locationReceiver, intentFilter);
            }
        }

        /**
         * The field is nulled after unregistering, so a later registerLocationReceiver creates and
         * registers a new receiver.
         */
        public void unregisterLocationReceiver() {
            Objects.toString(locationReceiver);
            if (locationReceiver != null) {
                coreEnv.getLocalBroadcastManager().unregisterReceiver(locationReceiver);
                locationReceiver = null;
            }
        }

        /**
         * Impacts from a mule connection cause a disconnect. Impacts that arrive before the tag
         * has reported status (trip count -1) are dropped, as are impacts with null data. Only the
         * remaining impacts reach the recorder, paired with the current trip.
         */
        public void onImpact2(TagConnectImpactData tagConnectImpactData) {
            if (tagConnectImpactData.getConnectData().isMule()) {
                CLog.w("TagController", "Received Impact Alert message from mule tag. Cannot process. Disconnecting from tag mac: " + tagConnectImpactData.getConnectData().getMac());
                disconnect();
            } else if (!tripState.hasTrip()) {
                CLog.w("TagController", "Received impact message prior to tag status, dropping");
            } else if (tagConnectImpactData.getImpact() == null) {
                CLog.w("TagController", "Received impact message with null impact data, dropping");
            } else {
                impactRecorder.onReceiveTagImpact(new TagTripAndImpactData(tripState.tagTrip.copy(), tagConnectImpactData.getImpact()));
            }
        }

        /**
         * Ignored until a connection manager has been created. The lock keeps the manager from
         * being swapped during the call.
         */
        public void onLocationReceived(com.talvario.sdk.tuple.Location location) {
            CLog.v("TagController", "onLocationReceived " + location);
            synchronized (connectionLock) {
                if (connectionManager != null) {
                    connectionManager.onLocation(location);
                }
            }
        }

        /**
         * Dispatches on message codes; each case records its event name through setEvent first.
         * Code 1000 is a poll that reschedules itself while resume is enabled. 1002 only records
         * the event. 1003 disconnects unless the flow is already disconnected. 1007 sends mule
         * connections to startMuleConnection. Unknown codes are logged.
         */
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 1000:
                    setEvent("RESUME_PHONE_CONNECTION");
                    // Removes any other queued poll before running, so only one 60 s poll chain
                    // exists at a time.
                    removeMessages(1000);
                    startTrip(resumePhoneConnection(), BtScanVersion.RESUMED);
                    // setResumePhoneConnection stops this chain by removing code 1000 messages.
                    handler.sendEmptyMessageDelayed(1000, 60000);
                    return;
                case 1001:
                    setEvent("TAG_SCAN_RECORD");
                    handleScanRecord((BtScanRecord) message.obj);
                    return;
                case 1002:
                    setEvent("ON_BT_ENABLED");
                    return;
                case 1003:
                    setEvent("ON_BT_DISABLED");
                    TagConnectionState currentState = currentState();
                    if (currentState != TagConnectionState.DISCONNECTED) {
                        CLog.w("TagController", "Bluetooth switched off while " + currentState);
                        disconnect();
                        return;
                    }
                    return;
                case 1004:
                    setEvent("ON_LOCATION_RECEIVED");
                    onLocationReceived((com.talvario.sdk.tuple.Location) message.obj);
                    return;
                case 1005:
                    setEvent("ON_IMPACT");
                    onImpact2((TagConnectImpactData) message.obj);
                    return;
                case 1006:
                    setEvent("ON_CONNECTING");
                    onTagConnecting2((TagConnectData) message.obj);
                    return;
                case 1007:
                    setEvent("ON_CONNECTED");
                    TagConnectedData tagConnectedData = (TagConnectedData) message.obj;
                    logConnected(tagConnectedData);
                    if (tagConnectedData.getConnectData().isMule()) {
                        startMuleConnection(tagConnectedData.getTagStatus());
                        return;
                    } else {
                        onTagConnected(tagConnectedData.getTagStatus());
                        return;
                    }
                case 1008:
                    setEvent("ON_DISCONNECTING");
                    onTagDisconnecting2((TagConnectData) message.obj);
                    return;
                case 1009:
                    setEvent("ON_DISCONNECTED");
                    onTagDisconnected((TagConnectData) message.obj);
                    return;
                case 1010:
                    setEvent("DISCONNECT");
                    synchronized (connectionLock) {
                        if (connectionManager == null) {
                            CLog.v("TagController", "TagConnectionManager never started");
                        } else {
                            connectionManager.disconnect();
                        }
                    }
                    return;
                case 1011:
                    setEvent("CHECK_TRIP_END");
                    checkTripEnd();
                    return;
                case 1012:
                    setEvent("ON_DATA_RECEIVED");
                    connectionStatusObserver.onDataReceived();
                    return;
                case 1014:
                    setEvent("ON_SETUP_COMPLETED");
                    onSetupCompleted((TagConnectData) message.obj);
                    return;
                default:
                    CLog.w("TagController", "handleMessage: unexpected message " + message.what);
                    return;
            }
        }

        /**
         * Runs only while the flow is disconnected. It asks the Bluetooth manager for connected
         * devices and returns the MAC of the first known, connectable tag in state 2 after
         * starting a connection to it. startTrip then treats that MAC like a sensed tag. Returns
         * null when there is no manager, when the permission is missing from API level 31 up, on
         * SecurityException, or when no device qualifies.
         */
        public String resumePhoneConnection() {
            List<CmtBluetoothDevice> connectedDevices;
            CLog.v("TagController", "ResumePhoneConnection");
            if (currentState() != TagConnectionState.DISCONNECTED) {
                return null;
            }
            CmtBluetoothManager cmtBluetoothManager = tagEnv.getCmtBluetoothManager();
            if (cmtBluetoothManager == null) {
                return null;
            }
            try {
                // The runtime Bluetooth permission is checked only from API level 31 up; below
                // that the call is made directly.
                if (Build.VERSION.SDK_INT < 31 || getTagEnv(TagController.this).hasBluetoothPermission()) {
                    connectedDevices = cmtBluetoothManager.getConnectedDevices(7);
                } else {
                    CLog.w("TagController", "getConnected devices :Missing BLUETOOTH permission");
                    return null;
                }
            } catch (SecurityException e) {
                CLog.e("TagController", "resumePhoneConnection", e);
                return null;
            }

            for (CmtBluetoothDevice device : connectedDevices) {
                int connectionState = cmtBluetoothManager.getConnectionState(
                        device, 7);
                // MACs are lowercased with Locale.US before any status or db lookup, so the result
                // does not depend on the device locale.
                String mac = device.getAddress().toLowerCase(Locale.US);
                boolean connectable = statusManager.isConnectableTag(mac);
                TagSummary tagSummary = statusManager.getTagSummary(mac);
                boolean knownTag = tagSummary != null;
                StringBuilder builder = HashHelper.builderOf("[mac=", mac, " state=");
                builder.append(connectionStateName(connectionState));
                builder.append(" isKnownTag=");
                builder.append(knownTag);
                builder.append(" typeOK=");
                String summary = AppLogger.appendAndBuild(builder, device.getType() == 2, "]");
                if (knownTag) {
                    CLog.di("TagController", "ResumePhoneConnection", summary);
                } else {
                    CLog.d("TagController", "ResumePhoneConnection: " + summary);
                }
                // State 2 is the value connectionStateName reports as "Connected".
                if (knownTag && connectable && connectionState == 2) {
                    short companyId = getTagDb(TagController.this).getCompanyId(mac);
                    synchronized (connectionLock) {
                        // State is checked again under the lock, because a scan-triggered
                        // connection may have started since the check at the top of the method.
                        if (connectionManager != null && currentState() != TagConnectionState.DISCONNECTED) {
                            CLog.di("TagController", "ResumePhoneConnection", "connecting skipped, mac= " + mac + " companyId=" + ((int) companyId) + " connectionState=" + currentState());
                        } else {
                            CLog.i("TagController", "ResumePhoneConnection: connecting " + mac + " companyId=" + ((int) companyId));
                            startTagConnection(mac, BtScanVersion.RESUMED, tagMuleManager.isMuleTag(mac));
                            return mac;
                        }
                    }
                }
            }
            return null;
        }

        public boolean isTagDriveDetector() {
            return coreEnv.getConfiguration().getActiveDriveDetector() == DriveDetectorType.TAG;
        }

        public void onTagDisconnecting2(TagConnectData tagConnectData) {
            if (!tagConnectData.isMule()) {
                connectionStatusObserver.onDisconnecting();
            }
        }

        /**
         * Starts a connection only when no manager exists or the flow is disconnected; otherwise
         * it logs and returns before restarting the scan. The manager is created on first use and
         * reused afterwards. The scan version is stored for the trip-start command. The lock is
         * reentrant, so callers that already hold connectionLock can call this.
         */
        public void startTagConnection(String mac, BtScanVersion btScanVersion, boolean isMule) {
            synchronized (connectionLock) {
                if (connectionManager == null || currentState() == TagConnectionState.DISCONNECTED) {
                    CLog.i("TagController", "startTagConnection starting connection to " + mac + " using btScanVersion " + btScanVersion + " isMule=" + isMule);
                    if (connectionManager == null) {
                        connectionManager = connectionManagerFactory.create(
                                connectionListener,
                                new TagSynchronousAccess()
                        );
                    }
                    connectScanVersion = btScanVersion;
                    TagConnectData tagConnectData = new TagConnectData(mac, isMule);
                    connectionManager.connect(tagConnectData);
                } else {
                    CLog.w("TagController", "startTagConnection: existing connection " + currentState());
                    return;
                }
            }
            btScanBootstrapper.restart(BtScanRestart.START_TAG_CONNECTION);
        }

        /**
         * Applies the gates in this order: scanning allowed; trip and connection state; scan
         * expected; non-start reasons; scan record present and at least 3 bytes; connectable flag;
         * blacklist; supported company; connection decision. It returns the MAC that startTrip
         * should treat as the trip's tag, or null. Mule connections still connect here but return
         * null, so they never start a trip.
         */
        public String validateTag(BtScanRecord btScanRecord) {
            if (!getTagEnv(TagController.this).canBtScan()) {
                CLog.di("TagController", "validateTag", "BT is off");
                return null;
            }
            TagSensedTripStatus tripStatus = getTripStatus(btScanRecord.getTagMacAddress());
            TagConnectionState currentState = currentState();
            // While connected or recording another tag, the recorded tag itself is still returned
            // so its sighting refreshes the sensed flag. Any other tag is only reported as sensed.
            if (tripStatus == TagSensedTripStatus.RECORDING_NOT_THIS_TAG || currentState != TagConnectionState.DISCONNECTED) {
                CLog.di("TagController", "validateTag", "connectionState=" + currentState + " tripStatus=" + tripStatus);
                if (tripStatus == TagSensedTripStatus.RECORDING) {
                    return btScanRecord.getTagMacAddress();
                }
                sendTagSensed(btScanRecord, tripStatus);
                return null;
            } else if (!btScanBootstrapper.isTagScanning()) {
                CLog.di("TagController", "validateTag", "Should not be scanning");
                btScanBootstrapper.restart(BtScanRestart.SCAN_RESULT);
                return null;
            } else {
                List nonStartReasons = nonStartManager.getNonStartReasons();
                if (coreEnv.getInternalConfiguration().isTagMuleBackgroundRestrictedEnabled()) {
                    // With the mule background-restricted option enabled, background-restriction
                    // reasons are filtered out and do not block connection.
                    nonStartReasons = NonStartFilter.filterNotBackgroundRestricted(nonStartReasons);
                }
                if (!nonStartReasons.isEmpty()) {
                    CLog.di("TagController", "validateTag", "Cannot record: " + StringUtils.getString(nonStartReasons));
                    return null;
                }
                CLog.v("TagController", "validateTag begin " + btScanRecord.getTagMacAddress());
                if (btScanRecord.getScanRecord() == null) {
                    CLog.di("TagController", "validateTag", "Scan record is null");
                    return null;
                } else if (btScanRecord.getScanRecord().length < 3) {
                    CLog.di("TagController", "validateTag", "Too short scan record " + Arrays.toString(btScanRecord.getScanRecord()));
                    return null;
                } else if ((btScanRecord.getScanRecord()[2] & 3) == 0) {
                    // The cached entry is replaced only for a different MAC or after 60000 ms of
                    // uptime. For example, the same MAC seen at 10,000 and 50,000 keeps ts 10,000,
                    // and a sighting at 70,001 replaces it.
                    if (notConnectableTag == null || !notConnectableTag.getTagMacAddress().equals(btScanRecord.getTagMacAddress()) || Clock.uptimeMillis() - notConnectableTag.getTs() > 60000L) {
                        notConnectableTag = new NonConnectableTag(btScanRecord.getTagMacAddress(), Clock.uptimeMillis(), -1);
                    }
                    CLog.di("TagController", "validateTag", "not connectable " + notConnectableTag);
                    return null;
                } else if (getTagDb(TagController.this).isTagBlacklisted(btScanRecord.getTagMacAddress())) {
                    CLog.di("TagController", "validateTag", "tag in blacklist " + btScanRecord.getTagMacAddress());
                    return null;
                } else {
                    TagSensed tagSensed = new TagSensed(btScanRecord.getTagMacAddress(), btScanRecord.getRssi(), coreEnv.getConfiguration().getOverrideTagUuid() != null ? (short) 0 : tagEnv.getCompanyIdFromBeacon(btScanRecord.getScanRecord()), tripStatus);
                    if (!statusManager.isSupportedCompany(tagSensed)) {
                        if (wrongCompanyTag == null || !wrongCompanyTag.getTagMacAddress().equals(btScanRecord.getTagMacAddress()) || Clock.uptimeMillis() - wrongCompanyTag.getTs() > 60000L) {
                            wrongCompanyTag = new NonConnectableTag(btScanRecord.getTagMacAddress(), Clock.uptimeMillis(), tagSensed.getCompanyId());
                        }
                        CLog.di("TagController", "validateTag", "not right company " + wrongCompanyTag);
                        reportSensed(tagSensed);
                        return null;
                    }
                    // When this tag is already being recorded, the code goes on to connect
                    // whatever the decision says. Otherwise only shouldConnectNow goes on to
                    // connect; every other decision returns null.
                    TagConnectionDecision decision = statusManager.getConnectionDecision(tagSensed);
                    if (tripStatus == TagSensedTripStatus.RECORDING) {
                        CLog.di("TagController", "validateTag", "actively recording trip with " + btScanRecord.getTagMacAddress() + " that we have just spotted");
                    } else if (decision.shouldConnectNow()) {
                        CLog.di("TagController", "validateTag", "not delaying connection to " + btScanRecord.getTagMacAddress());
                    } else if (decision.shouldNotConnect()) {
                        reportSensed(tagSensed);
                        CLog.di("TagController", "validateTag", "ignoring " + btScanRecord.getTagMacAddress() + " because we will not connect to it");
                        return null;
                    } else if (decision.shouldDelayConnection()) {
                        if (!decision.isMule()) {
                            CLog.di("TagController", "validateTag", "delaying connection to " + btScanRecord.getTagMacAddress());
                        } else {
                            CLog.di("TagController", "validateTag", "delaying mule connection to " + btScanRecord.getTagMacAddress());
                        }
                        return null;
                    } else {
                        return null;
                    }
                    // The state is checked again under the lock before connecting;
                    // startTagConnection takes the same lock again, which the reentrant monitor
                    // allows.
                    synchronized (connectionLock) {
                        if (connectionManager == null || currentState() == TagConnectionState.DISCONNECTED) {
                            startTagConnection(btScanRecord.getTagMacAddress(), btScanRecord.getBtScanVersion(), decision.isMule());
                        } else {
                            CLog.d("TagController", "handleTag: " + currentState());
                        }
                    }
                    if (decision.isMule()) {
                        return null;
                    }
                    return btScanRecord.getTagMacAddress();
                }
            }
        }
    }

    /**
     * Assigns the field directly and returns the value it stored.
     */
    public static NonConnectableTag setNotConnectableTag(TagController controller, NonConnectableTag nonConnectableTag) {
        controller.notConnectableTag = nonConnectableTag;
        return nonConnectableTag;
    }

    public static NonConnectableTag getNotConnectableTag(TagController controller) {
        return controller.notConnectableTag;
    }

    public static NonConnectableTag setWrongCompanyTag(TagController controller, NonConnectableTag nonConnectableTag) {
        controller.wrongCompanyTag = nonConnectableTag;
        return nonConnectableTag;
    }

    public static NonConnectableTag getWrongCompanyTag(TagController controller) {
        return controller.wrongCompanyTag;
    }

    public static TagConnectionManager setConnectionManager(TagController controller, TagConnectionManager connectionManager) {
        controller.connectionManager = connectionManager;
        return connectionManager;
    }

    public static NonStartManagerInterface getNonStartManager2(TagController controller) {
        return controller.nonStartManager;
    }

    private boolean resumePhoneEnabled = false;

    /**
     * The effective flag is the request combined with the internal configuration switch. For
     * example, a request of true with the switch off gives false. Only a change restarts polling:
     * queued polls are removed, and an immediate poll is sent when the result is true.
     */
    public synchronized void setResumePhoneConnection(boolean enabled) {
        boolean tagResumePhoneConnectionEnabled = coreEnv.getInternalConfiguration().isTagResumePhoneConnectionEnabled();
        boolean resume = enabled && tagResumePhoneConnectionEnabled;
        if (resumePhoneEnabled != resume) {
            resumePhoneEnabled = resume;
            handler.removeMessages(1000);
            if (resume) {
                handler.sendEmptyMessage(1000);
            }
        }
    }

    /**
     * Starts a dedicated handler thread and builds the handler on its looper before any
     * collaborators are stored. Nothing in this class quits that thread.
     */
    public TagController(
            CoreEnv coreEnv,
            TagEnv tagEnv,
            TagStatusManager tagStatusManager,
            TagConnectionManagerFactory tagConnectionManagerFactory,
            TagConnectionStatusObserver tagConnectionStatusObserver,
            TelematicsController telematicsController,
            TagDb tagDb,
            TagMuleManager tagMuleManager,
            ImpactManagerObservable impactManagerObservable,
            DriveDb driveDb,
            BtScanBootstrapper btScanBootstrapper,
            TagConnectionFlow tagConnectionFlow,
            FgsStateRepository fgsStateRepository,
            NonStartManagerInterface nonStartManager) {
        this.coreEnv = coreEnv;
        this.tagEnv = tagEnv;
        ConcurrentUtils.MonitoredHandlerThread monitoredHandlerThread = new ConcurrentUtils.MonitoredHandlerThread("CmtTagController", false);
        monitoredHandlerThread.start();
        Looper looper = monitoredHandlerThread.getLooper();
        handler = new TagControllerHandler(looper);
        statusManager = tagStatusManager;
        connectionManagerFactory = tagConnectionManagerFactory;
        connectionStatusObserver = tagConnectionStatusObserver;
        this.telematicsController = telematicsController;
        this.tagDb = tagDb;
        this.tagMuleManager = tagMuleManager;
        impactRecorder = impactManagerObservable;
        this.driveDb = driveDb;
        this.btScanBootstrapper = btScanBootstrapper;
        connectionFlow = tagConnectionFlow;
        this.fgsStateRepository = fgsStateRepository;
        this.nonStartManager = nonStartManager;
    }

    /**
     * Maps the platform connection state codes 0 to 3 to names; any other value gives "Unknown".
     */
    public static String connectionStateName(int state) {
        if (state == 0) {
            return "Disconnected";
        }
        if (state == 1) {
            return "Connecting";
        }
        if (state == 2) {
            return "Connected";
        }
        if (state != 3) {
            return "Unknown";
        }
        return "Disconnecting";
    }

    static public TagConnectionManagerFactory getConnectionManagerFactory(TagController controller) {
        return controller.connectionManagerFactory;
    }

    static public TagConnectionListener getConnectionListener(TagController controller) {
        return controller.connectionListener;
    }

    static public TagConnectionFlow getConnectionFlow(TagController controller) {
        return controller.connectionFlow;
    }

    static public TagConnectionManager getConnectionManager(TagController controller) {
        return controller.connectionManager;
    }

    static public TagEnv getTagEnv(TagController controller) {
        return controller.tagEnv;
    }

    static public TelematicsController getTelematicsController(TagController controller) {
        return controller.telematicsController;
    }

    static public TagDb getTagDb(TagController controller) {
        return controller.tagDb;
    }

    static public FgsStateRepository getFgsStateRepository2(TagController controller) {
        return controller.fgsStateRepository;
    }

    static public Object getConnectionLock(TagController controller) {
        return controller.connectionLock;
    }

    static public TagStatusManager getTagStatusManager(TagController controller) {
        return controller.statusManager;
    }

    public static TagMuleManager getTagMuleManager2(TagController controller) {
        return controller.tagMuleManager;
    }

    /**
     * Reads the connection flow's state directly rather than through the handler, so the value is
     * current at the time of the call.
     */
    public static TagConnectionState stateOf(TagControllerHandler handler) {
        return handler.currentState();
    }

    /**
     * Asynchronous: it only queues the disconnect message, which the handler runs later under
     * connectionLock.
     */
    public void disconnect() {
        handler.sendEmptyMessage(1010);
    }

    public TagConnectionState getConnectionState() {
        return stateOf(handler);
    }

    /**
     * Bluetooth on becomes code 1002 and off becomes 1003; only 1003 can cause a disconnect.
     */
    public void onBtStateChanged(boolean enabled) {
        handler.sendEmptyMessage(enabled ? 1002 : 1003);
    }

    /**
     * Called for each scan result. The record is queued, and validation and any connection happen
     * later on the handler thread.
     */
    @Override
    public void handleTag(BtScanRecord btScanRecord) {
        CLog.d("TagController", "handleTag begin with BtScanRecord " + btScanRecord);
        Message obtain = Message.obtain();
        obtain.what = 1001;
        obtain.obj = btScanRecord;
        handler.sendMessage(obtain);
    }
}

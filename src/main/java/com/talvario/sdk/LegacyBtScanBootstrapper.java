/*
 * Starts and stops BtScan4Service as a plain started service, deciding afresh in isScanWanted() on
 * each call. Linking a tag always wants a scan; otherwise a scan is wanted only for a signed-in
 * user with no non-start reasons who uses a tag detector or has service beacons enabled. run()
 * cancels the scheduled scanner work for both scan types before its first start. The scanning flag
 * records whether this object started the service and has not stopped it; each successful start is
 * published to scan-start subscribers together with its trigger.
 */
package com.talvario.sdk;

import android.content.Context;
import android.content.Intent;

import com.talvario.sdk.internal.nonstart.NonStartManagerInterface;
import com.talvario.sdk.internal.types.BtScanRestart;
import com.talvario.sdk.types.DriveDetectorType;

import io.reactivex.Observer;
import io.reactivex.subjects.PublishSubject;

/**
 * The Bluetooth scans of phones without the persistent (BT8) scan: BtScan4Service scans while it
 * runs, and this starts it when a scan is wanted (a signed-in tag user, or service beacons on) and
 * nothing stops recording. The persistent scan's work is cancelled, so only one scan runs. The
 * legacy scan hands its results to the tag controller itself and has no registrars.
 */
public class LegacyBtScanBootstrapper implements BtScanBootstrapper {
    private static final String TAG = "LegacyBtScanBootstrapper";
    /**
     * Five minutes. If restartIfElapsed() is called 3 minutes after the last restart it does
     * nothing, and at 5 minutes or later it restarts.
     */
    static final long MIN_RESTART_INTERVAL_MS = 5 * 60 * 1000L;

    private final CoreEnv coreEnv;
    private final TagEnv tagEnv;
    private final BtScan8WorkScheduler scheduler;
    private final NonStartManagerInterface nonStartManager;
    private final PublishSubject<BtScanRestart> scanStarts = PublishSubject.create();
    /**
     * These three fields are volatile because ping(), fail() and isTagScanning() read or write
     * them without taking the lock.
     */
    private volatile boolean linking;
    private volatile boolean scanning;
    private volatile long lastRestartMs;

    public LegacyBtScanBootstrapper(CoreEnv coreEnv, TagEnv tagEnv, BtScan8WorkScheduler scheduler, NonStartManagerInterface nonStartManager) {
        this.coreEnv = coreEnv;
        this.tagEnv = tagEnv;
        this.scheduler = scheduler;
        this.nonStartManager = nonStartManager;
    }

    /** Whether a scan is wanted now. */
    boolean isScanWanted() {
        // Linking wins over sign-in and non-start reasons, so the scan runs while a tag is being
        // linked.
        if (linking) {
            return true;
        }
        if (!coreEnv.getUserManager().isAuthenticated() || !nonStartManager.getNonStartReasons().isEmpty()) {
            return false;
        }
        DriveDetectorType detector = coreEnv.getConfiguration().getActiveDriveDetector();
        boolean tagUser = detector == DriveDetectorType.TAG || detector == DriveDetectorType.EXTERNAL_WITH_TAG;
        return tagUser || coreEnv.getConfiguration().isSvrEnabled();
    }

    @Override
    public void run() {
        scheduler.cancelScannerWork(BtScanType.TAG);
        scheduler.cancelScannerWork(BtScanType.SVR);
        apply(BtScanRestart.SCAN_RESULT);
    }

    private synchronized void apply(BtScanRestart trigger) {
        Context context = coreEnv.getContext();
        Intent service = new Intent(context, BtScan4Service.class);
        if (isScanWanted()) {
            try {
                context.startService(service);
                // The flag is set and subscribers are told only after startService returned
                // without throwing.
                scanning = true;
                scanStarts.onNext(trigger);
            } catch (IllegalStateException e) {
                // Not allowed from the background: the next ping or restart tries again.
                CLog.w(TAG, "cannot start the scan now: " + e.getMessage());
                scanning = false;
            }
        } else if (scanning) {
            // The service is stopped only if this object marked it as started; when no scan is
            // wanted and none is marked, nothing happens.
            context.stopService(service);
            scanning = false;
        }
    }

    @Override
    public boolean isTagScanning() {
        return scanning;
    }

    @Override
    public void beginLinkingTag() {
        // The flag is set before restart(), so the isScanWanted() call inside it sees the linking
        // state.
        linking = true;
        restart(BtScanRestart.LINKING);
    }

    @Override
    public void finishLinkingTag() {
        linking = false;
        // There is no stop here first: if a scan is still wanted, startService is simply called
        // again, and it stops only when no longer wanted.
        apply(BtScanRestart.LINKING);
    }

    @Override
    public void ping() {
        // ping() only starts a scan and never stops one; while the flag says scanning, it does
        // nothing.
        if (!scanning) {
            apply(BtScanRestart.SCAN_RESULT);
        }
    }

    @Override
    public void fail() {
        CLog.w(TAG, "scan failed");
        // Only the flag is cleared, and the service is not stopped, so the next ping() calls
        // apply() again.
        scanning = false;
    }

    @Override
    public void toggle(String triggerWord, long delaySeconds) {
        CLog.i(TAG, "toggle " + triggerWord);
        // delaySeconds is not used; the restart happens at once with the SCAN_RESULT trigger.
        restart(BtScanRestart.SCAN_RESULT);
    }

    @Override
    public synchronized void restart(BtScanRestart trigger) {
        // Every restart, including those from beginLinkingTag() and toggle(), resets the interval
        // that restartIfElapsed() measures; the field starts at 0.
        lastRestartMs = Clock.elapsedRealtime();
        CLog.i(TAG, "restart " + trigger);
        if (scanning) {
            coreEnv.getContext().stopService(new Intent(coreEnv.getContext(), BtScan4Service.class));
            scanning = false;
        }
        apply(trigger);
    }

    @Override
    public void restartIfElapsed(BtScanRestart trigger) {
        if (Clock.elapsedRealtime() - lastRestartMs >= MIN_RESTART_INTERVAL_MS) {
            restart(trigger);
        }
    }

    @Override
    public BtScanRegistrar getTagRegistrar() {
        // Both registrar getters return null here.
        return null;
    }

    @Override
    public BtScanRegistrar getSvrRegistrar() {
        return null;
    }

    @Override
    public void subscribeToScanStartEvent(Observer subscriber) {
        // A PublishSubject does not replay, so a subscriber hears only of the starts that happen
        // after it subscribes.
        scanStarts.subscribe(subscriber);
    }
}

/*
 * Tracks a tag connection as DISCONNECTED, POOR_CONNECTION or CONNECTED, and publishes status
 * changes and the tag's MAC address through two BehaviorSubjects that replay the latest value to
 * new subscribers. Connection events call setStatus or refreshWatchdog, and any state other than
 * DISCONNECTED arms a 21-second watchdog on a dedicated handler thread. If nothing re-arms the
 * watchdog, it downgrades CONNECTED to POOR_CONNECTION and then POOR_CONNECTION to DISCONNECTED,
 * so a silent tag reaches DISCONNECTED after about 42 seconds.
 */
package com.talvario.sdk;

import io.reactivex.Observer;

import android.os.Handler;
import android.os.Looper;

import com.talvario.sdk.types.TagConnectionStatus;
import com.talvario.sdk.util.ConcurrentUtils;

import io.reactivex.subjects.BehaviorSubject;

import schedulers.SchedulerSource;

public class TagConnectionStatusObserver {
    private static TagConnectionStatusObserver instance = null;
    private final long watchdogDelayMillis;
    private final BehaviorSubject statusSubject;
    private final BehaviorSubject tagMacSubject;
    private final Handler handler;
    private Runnable watchdogRunnable;
    private TagConnectionStatus status;

    public static TagConnectionStatusObserver peekInstance() {
        return instance;
    }

    public static TagConnectionStatus getStatusOf(TagConnectionStatusObserver observer) {
        return observer.status;
    }

    public static void setStatusOf(TagConnectionStatusObserver observer, TagConnectionStatus status) {
        observer.setStatus(status);
    }

    /**
     * Publishes only real changes, but it always cancels the pending watchdog and re-arms it
     * unless the new state is DISCONNECTED, so setting POOR_CONNECTION again still restarts the
     * 21-second timer.
     */
    private synchronized void setStatus(TagConnectionStatus status) {
        if (status != this.status) {
            CLog.i("TagConnectionStatusObserver", "tag_connection_status state_changed " + this.status + " -> " + status);
            this.status = status;
            this.statusSubject.onNext(status);
        }

        this.handler.removeCallbacks(this.watchdogRunnable);
        if (status != TagConnectionStatus.DISCONNECTED) {
            this.handler.postDelayed(this.watchdogRunnable, this.watchdogDelayMillis);
        }

    }

    public TagConnectionStatusObserver() {
        super();
        this.statusSubject = BehaviorSubject.create();
        this.tagMacSubject = BehaviorSubject.create();
        this.watchdogDelayMillis = 21000L;
        // Runs on the handler thread. One firing from CONNECTED yields POOR_CONNECTION, and a
        // second firing with no event in between yields DISCONNECTED, which posts no further
        // watchdog.
        this.watchdogRunnable = new Runnable() {
            public void run() {

                synchronized (TagConnectionStatusObserver.peekInstance()) {
                    CLog.w("TagConnectionStatusObserver", "watchdog went off in state " + TagConnectionStatusObserver.getStatusOf(TagConnectionStatusObserver.this));
                    TagConnectionStatus newStatus = TagConnectionStatus.POOR_CONNECTION;
                    if (TagConnectionStatusObserver.getStatusOf(TagConnectionStatusObserver.this) == TagConnectionStatus.POOR_CONNECTION) {
                        newStatus = TagConnectionStatus.DISCONNECTED;
                    }

                    TagConnectionStatusObserver.setStatusOf(TagConnectionStatusObserver.this, newStatus);
                }
            }
        };
        // The handler must exist before the setStatus call below, because setStatus removes and
        // posts callbacks on it. The status field starts as null, so DISCONNECTED counts as a
        // change and seeds statusSubject.
        ConcurrentUtils.MonitoredHandlerThread thread = new ConcurrentUtils.MonitoredHandlerThread("TagConnectionStatusObserver", false);
        thread.start();
        Looper looper = thread.getLooper();
        this.handler = new Handler(looper);
        this.setStatus(TagConnectionStatus.DISCONNECTED);
    }


    /**
     * Re-arms the watchdog only when the current status equals the expected one and reports
     * whether it did; it never changes the status itself.
     */
    private synchronized boolean refreshWatchdog(TagConnectionStatus status) {
        if (status == this.status) {
            this.handler.removeCallbacks(this.watchdogRunnable);
            this.handler.postDelayed(this.watchdogRunnable, this.watchdogDelayMillis);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Creation is serialized by the class lock, and the SDK must be initialized before the first
     * call.
     */
    public static synchronized TagConnectionStatusObserver get() {
        if (instance == null) {
            Sdk.throwIfNotInitialized();

            instance = new TagConnectionStatusObserver();
        }

        return instance;
    }


    public TagConnectionStatus getStatus() {
        return (TagConnectionStatus)this.statusSubject.getValue();
    }


    public String getTagMacAddress() {
        return (String)this.tagMacSubject.getValue();
    }

    public void onConnected() {
        CLog.v("TagConnectionStatusObserver", "onConnected");
        this.setStatus(TagConnectionStatus.CONNECTED);
    }

    /**
     * If the status is already CONNECTED, this only refreshes the watchdog. From any other state
     * it sets POOR_CONNECTION, so a DISCONNECTED tag moves to POOR_CONNECTION, not straight to
     * CONNECTED.
     */
    public void onConnecting(String macId) {
        CLog.v("TagConnectionStatusObserver", "onConnecting");
        // The MAC subject starts empty, so the first call always publishes macId.
        if (!macId.equals(this.tagMacSubject.getValue())) {
            CLog.i("TagConnectionStatusObserver", "onConnecting " + (String)this.tagMacSubject.getValue() + "->" + macId);
            this.tagMacSubject.onNext(macId);
        }

        if (!this.refreshWatchdog(TagConnectionStatus.CONNECTED)) {
            this.setStatus(TagConnectionStatus.POOR_CONNECTION);
        }

    }

    /**
     * Keeps whichever of CONNECTED or POOR_CONNECTION is current alive. It does not upgrade
     * POOR_CONNECTION and has no effect while DISCONNECTED.
     */
    public void onDataReceived() {
        this.refreshWatchdog(TagConnectionStatus.CONNECTED);
        this.refreshWatchdog(TagConnectionStatus.POOR_CONNECTION);
    }

    public void onDisconnected() {
        CLog.v("TagConnectionStatusObserver", "onDisconnected");
        this.setStatus(TagConnectionStatus.DISCONNECTED);
    }

    /**
     * The early return keeps a disconnect notice from reviving a DISCONNECTED tag into
     * POOR_CONNECTION and arming the watchdog.
     */
    public void onDisconnecting() {
        CLog.v("TagConnectionStatusObserver", "onDisconnecting");
        synchronized (this) {
            if (this.status == TagConnectionStatus.DISCONNECTED) {
                return;
            }
        }

        this.setStatus(TagConnectionStatus.POOR_CONNECTION);
    }

    /**
     * A sensed tag matters only while DISCONNECTED: it records the tag's MAC and starts at
     * POOR_CONNECTION, which the watchdog returns to DISCONNECTED if no connection follows.
     */
    public void onSensed(String macId) {
        CLog.v("TagConnectionStatusObserver", "onSensed " + macId);
        synchronized (this) {
            if (this.status != TagConnectionStatus.DISCONNECTED) {
                return;
            }
        }

        if (!macId.equals(this.tagMacSubject.getValue())) {
            this.tagMacSubject.onNext(macId);
        }

        this.setStatus(TagConnectionStatus.POOR_CONNECTION);
    }

    /**
     * New subscribers first receive the latest status, then every later change, on the scheduler
     * from SchedulerSource.
     */
    public void subscribe(Observer subscriber) {
        this.statusSubject.observeOn(SchedulerSource.get()).subscribe(subscriber);
    }

    public void subscribeToTagMacAddress(Observer subscriber) {
        this.tagMacSubject.observeOn(SchedulerSource.get()).subscribe(subscriber);
    }
}

/*
 * Keeps standby state as a single SharedPreferences entry holding the standby end time in epoch
 * milliseconds; the entry's presence is what marks standby as on. setStandbyMinutes starts or ends
 * standby. It writes or removes that entry, shows or cancels the standby notification, arms or
 * cancels a broadcast alarm to StandbyModeReceiver, records a STANDBY_ON or STANDBY_OFF device
 * event, and bootstraps the background trip receiver. recordExit ends standby with method
 * "automatic", and clearMissedAlarms ends standby whose end time has already passed.
 * setStandbyMinutes and recordExit both finish by sending ACTION_NOTIFY_LISTENER through the local
 * broadcast manager.
 */
package com.talvario.sdk.internal.standby;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.talvario.sdk.CLog;
import com.talvario.sdk.Clock;
import com.talvario.sdk.StandbyModeReceiver;
import com.talvario.sdk.TelematicsCommand;
import com.talvario.sdk.TelematicsController;
import com.talvario.sdk.internal.deviceevents.DeviceEventsManagerInterface;
import com.talvario.sdk.internal.drivedetector.BgTripReceiverInterface;
import com.talvario.sdk.internal.notification.CmtNotificationManager;
import com.talvario.sdk.internal.telematics.TripRecordingStateRepository;
import com.talvario.sdk.tuple.DeviceEvent;
import com.talvario.sdk.tuple.DeviceEventTuple;
import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.DriveDetectorType;
import com.talvario.sdk.types.ServiceNotificationType;

import java.util.HashMap;
import java.util.Map;

public class StandbyModeManagerImpl implements StandbyModeManagerInterface {

    private static final String TAG = "StandbyModeManager";

    private final Context context;
    /**
     * Holds the key com.talvario.drivewell.PREF_STANDBY_END_TIME, which every standby method here
     * reads or edits.
     */
    private final SharedPreferences preferences;

    private final CmtNotificationManager notificationManager;

    private final Configuration configuration;
    private final DeviceEventsManagerInterface deviceEventsManager;
    private final LocalBroadcastManager localBroadcastManager;
    /**
     * May be null; setAlarm then logs an error and schedules nothing, while the preference and
     * notification changes still happen.
     */
    private final AlarmManager alarmManager;
    private final BgTripReceiverInterface bgTripReceiver;
    private final TripRecordingStateRepository tripRecordingStateRepository;
    private final TelematicsController telematicsController;


    public StandbyModeManagerImpl(Context context,
                                  SharedPreferences preferences,
                                  CmtNotificationManager notificationManager,
                                  Configuration configuration,
                                  DeviceEventsManagerInterface deviceEventsManager,
                                  LocalBroadcastManager localBroadcastManager,
                                  AlarmManager alarmManager,
                                  BgTripReceiverInterface bgTripReceiver,
                                  TripRecordingStateRepository tripRecordingStateRepository,
                                  TelematicsController telematicsController) {
        this.context = context;
        this.preferences = preferences;
        this.notificationManager = notificationManager;
        this.configuration = configuration;
        this.deviceEventsManager = deviceEventsManager;
        this.localBroadcastManager = localBroadcastManager;
        this.alarmManager = alarmManager;
        this.bgTripReceiver = bgTripReceiver;
        this.tripRecordingStateRepository = tripRecordingStateRepository;
        this.telematicsController = telematicsController;
    }

    /**
     * Builds a STANDBY_ON or STANDBY_OFF device event with its parameters.
     */
    public DeviceEventTuple buildEventTuple(DeviceEvent status, String method, Long standbyEndTs) {
        // The map always carries "method", and carries "end_ts" only when an end time is given.
        // For example, a manual start yields {method=manual, end_ts=<end ms>}, and either kind of
        // exit yields only {method=...}.
        Map<String, Object> params = new HashMap<>();
        params.put("method", method);
        if (standbyEndTs != null) {
            params.put("end_ts", standbyEndTs);
        }
        return new DeviceEventTuple(status, params);
    }


    /**
     * Cancels any pending standby-end broadcast, then schedules a new one only when standbyEndTs
     * is positive; zero or a negative value just cancels.
     */
    private void setAlarm(long standbyEndTs) {
        if (alarmManager == null) {
            CLog.e(TAG, "Alarm manager does not exist");
            return;
        }

        // Cancel and set must build a matching PendingIntent (same component, action and request
        // code 0) so that cancel removes the alarm set earlier.
        Intent i = new Intent(context, StandbyModeReceiver.class);
        i.setAction("com.talvario.action.ACTION_STANDBY_MODE_ENDED");
        final PendingIntent pi;

        // Android 12 (S) and later require an explicit mutability flag, hence FLAG_MUTABLE there;
        // FLAG_CANCEL_CURRENT drops any existing matching PendingIntent before creating this one.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE :
                PendingIntent.FLAG_CANCEL_CURRENT;
        pi = PendingIntent.getBroadcast(context,  0 /* no requestCode */,
                i, flags);
        // Cancelling first leaves at most one standby alarm pending; for a zero end time this is
        // the method's only effect.
        alarmManager.cancel(pi);
        if (standbyEndTs > 0) {
            CLog.i(TAG, "setAlarm for " + standbyEndTs);
            // RTC is wall-clock time and does not wake a sleeping device, and set is inexact on
            // newer platforms, so the broadcast can arrive late or be missed, which is the case
            // clearMissedAlarms covers.
            alarmManager.set(AlarmManager.RTC, standbyEndTs, pi);
        } else {
            CLog.i(TAG, "cleared alarm (if one existed)");
        }
    }

    /**
     * Check if the standby end time is in the past, if so we missed our alarm. Filters, so we don't clear
     * it if it should imminently go off.
     */
    @Override
    public void clearMissedAlarms() {
        long standbyEndTs = getStandbyEndTime();
        long now = System.currentTimeMillis();
        // The 10-second slack lets an alarm that is just due still fire. With an end of 1,000,000
        // and now 1,005,000, nothing happens (995,000 is not past it); at now 1,011,000, standby
        // is ended. An end of 0 means not in standby and is skipped.
        if (standbyEndTs > 0 && (now-10000L) > standbyEndTs) {
            CLog.w(TAG, "Missed our wakeup alarm was="+standbyEndTs+ " now=" + now);
            // Ends standby through the manual path, so the recorded STANDBY_OFF event carries
            // method "manual", not "automatic".
            setStandbyMinutes( 0);
        }
    }

    /**
     * Clears any pending standby end alarm.
     */
    @Override
    public void deregisterDevice() {
        CLog.d(TAG, "deregisterDevice");
        // Only the alarm is cancelled; the stored end time and the notification are left as they
        // are.
        setAlarm(0);
    }

    /**
     * @return the time when our standby period ends (ms since epoch), 0 if not in standby mode.
     */
    @Override
    public long getStandbyEndTime() {
        return preferences.getLong("com.talvario.drivewell.PREF_STANDBY_END_TIME", 0L);
    }

    /**
     * @return true if the user has put the device in standby mode.
     */
    @Override
    public boolean isInStandby() {
        // Checks only whether the key is present, not its value; setStandbyMinutes stores the key
        // only for a positive duration.
        return preferences.contains("com.talvario.drivewell.PREF_STANDBY_END_TIME");
    }

    /** Records that standby mode has ended. **/
    @Override
    public void recordExit() {
        long now = System.currentTimeMillis();
        long standbyEndTs = preferences.getLong("com.talvario.drivewell.PREF_STANDBY_END_TIME", 0L);
        CLog.i(TAG, "exiting standby mode at " + now + ", supposed to exit at " + standbyEndTs);
        // A missing end time only logs a warning; the removal, the STANDBY_OFF event and the
        // broadcast still follow.
        if (standbyEndTs == 0) {
            CLog.w(TAG, "recordExit: did not think we were in standby mode");
        }
        preferences.edit().remove("com.talvario.drivewell.PREF_STANDBY_END_TIME").apply();
        // Unlike setStandbyMinutes, this path neither cancels the alarm nor calls
        // bgTripReceiver.bootstrap.
        deviceEventsManager.record(buildEventTuple(DeviceEvent.STANDBY_OFF, "automatic", null));
        notificationManager.forceCancel(ServiceNotificationType.STANDBY_MODE);

        localBroadcastManager.sendBroadcast(new Intent("com.talvario.action.ACTION_NOTIFY_LISTENER"));
    }

    /**
     * Sets us to standby for this many minutes.
     */
    @Override
    public void setStandbyMinutes(final int minutes) {
        CLog.i(TAG, "setStandbyMinutes duration=" + minutes);
        DeviceEventTuple eventTuple = null;
        if (minutes > 0) {
            // Because of 60L, the product is computed in long, so large minute counts do not
            // overflow int; for example, 30 minutes gives now + 1,800,000 ms.
            long standbyEndTs = Clock.now() + minutes * (60L * 1000L);
            preferences.edit().putLong("com.talvario.drivewell.PREF_STANDBY_END_TIME", standbyEndTs).apply();
            notificationManager.display(ServiceNotificationType.STANDBY_MODE, minutes);
            setAlarm(standbyEndTs);
            // Starting standby stops an ongoing trip only when the phone-only detector is active;
            // under any other detector the trip keeps recording and standby still begins.
            if (tripRecordingStateRepository.isInDrive()) {
                DriveDetectorType driveDetector = configuration.getActiveDriveDetector();

                // Only end the current trip when the phone-only drive detector is active
                if (driveDetector == DriveDetectorType.PHONE_ONLY) {
                    telematicsController.stop(TelematicsCommand.Stop.StandbyStop.INSTANCE);
                } else {
                    CLog.w(TAG, "setStandbyMinutes not ending trip because "
                            + driveDetector + " drive detector");
                }

            }

            eventTuple = buildEventTuple(DeviceEvent.STANDBY_ON, "manual", standbyEndTs);
        } else {
            // Zero or negative minutes end standby. The STANDBY_OFF event is recorded only if the
            // key existed, so repeated calls do not log duplicate exits, while the notification
            // and alarm are cancelled every time.
            if (preferences.contains("com.talvario.drivewell.PREF_STANDBY_END_TIME")) {
                preferences.edit().remove("com.talvario.drivewell.PREF_STANDBY_END_TIME").apply();
                eventTuple = buildEventTuple(DeviceEvent.STANDBY_OFF, "manual", null);
            }
            notificationManager.forceCancel(ServiceNotificationType.STANDBY_MODE);
            setAlarm(0);
        }
        if (eventTuple != null) {
            deviceEventsManager.record(eventTuple);
        }
        // Runs on both branches, after the preference has been written or removed.
        bgTripReceiver.bootstrap(TAG, context);
        localBroadcastManager.sendBroadcast(new Intent("com.talvario.action.ACTION_NOTIFY_LISTENER"));
    }
}

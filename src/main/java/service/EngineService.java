package service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.ServiceCompat;

import app.sensor.InternalNotificationConfiguration;
import app.sensor.SdkComponent2;
import app.sensor.SensorController;

import component.SdkComponentHolder;

/**
 * The sensor engine's recording service: while it runs, it holds the engine in the foreground with
 * the engine's notification. It tells the engine's service starter when it is up, when it could
 * not go to the foreground, and when it is gone.
 */
public final class EngineService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        SdkComponent2 component = SdkComponentHolder.component;
        if (component == null) {
            // No engine in this process: nothing to record for.
            stopSelf();
            return;
        }
        SensorController starter = component.getRecordingStatus();
        try {
            Notification notification = component.getEventRouter().createNotificationBuilder().build();
            int notificationId = ((InternalNotificationConfiguration) component.stateHolder.get()).notificationId;
            int serviceType = component.createBuildInfo().resolveServiceType(this);
            ServiceCompat.startForeground(this, notificationId, notification, serviceType);
            starter.reset();
        } catch (RuntimeException e) {
            starter.resume();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        SdkComponent2 component = SdkComponentHolder.component;
        if (component != null) {
            component.getRecordingStatus().pause();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

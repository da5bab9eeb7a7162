package com.talvario.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.greenrobot.eventbus.EventBus;

/**
 * A short-lived service that a push message starts to bring a part of the model up to date. Its
 * subscriber listens on the default EventBus while it runs; sync() schedules the fetch.
 */
@Deprecated
public abstract class PushSync extends Service {
    private Model model;
    private Object subscriber;

    public abstract Model createModel();

    public abstract Object createSubscriber();

    public Model getModel() {
        return model;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        model = createModel();
        subscriber = createSubscriber();
        if (subscriber != null && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        sync();
        return START_NOT_STICKY;
    }

    /** Schedules the fetch of new results (one pending at a time). */
    public void sync() {
        FetchNewResultsWorker.schedule(this);
    }

    @Override
    public void onDestroy() {
        if (subscriber != null && EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

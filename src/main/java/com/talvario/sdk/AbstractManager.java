package com.talvario.sdk;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * A manager of the app model. onStart() subscribes it to the default EventBus, so its @Subscribe
 * methods receive the SDK's events (auth changes, trip list changes); onStop() unsubscribes it.
 */
public abstract class AbstractManager {
    protected final Model model;

    protected AbstractManager(Model model) {
        this.model = model;
    }

    public void onStart() {
        EventBus bus = EventBus.getDefault();
        if (bus.isRegistered(this)) {
            return;
        }
        try {
            bus.register(this);
        } catch (EventBusException e) {
            // A manager without @Subscribe methods has nothing to receive.
            CLog.v(getClass().getSimpleName(), "no event subscriptions");
        }
    }

    public void onStop() {
        EventBus bus = EventBus.getDefault();
        if (bus.isRegistered(this)) {
            bus.unregister(this);
        }
    }
}

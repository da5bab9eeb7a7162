package com.talvario.sdk;

/** A trip controller of the legacy service that the service switches on and off. */
abstract class BaseController {
    private volatile boolean enabled = false;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Whether the controller works on what it receives. */
    public boolean isActive() {
        return enabled;
    }
}

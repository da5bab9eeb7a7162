package com.talvario.sdk;

import io.reactivex.Observer;

import com.talvario.sdk.internal.types.BtScanRestart;

public interface BtScanBootstrapper {
    /**
     * Interface fields are implicitly public static final.
     */
    Companion companion = Companion.instance;

    static BtScanBootstrapper get() {
        return companion.get();
    }

    void run();

    public boolean isTagScanning();

    public void beginLinkingTag();

    public void finishLinkingTag();

    public void ping();

    void fail();

    void toggle(String triggerWord, long delaySeconds);

    /**
     * Restarts the background bluetooth scan (tag, SVR).
     */
    public void restart(BtScanRestart trigger);

    /**
     * Same as {@link #restart(BtScanRestart)}, but only when enough time has elapsed since the previous restart.
     */
    public void restartIfElapsed(BtScanRestart trigger);

    public BtScanRegistrar getTagRegistrar();

    public BtScanRegistrar getSvrRegistrar();

    public void subscribeToScanStartEvent(Observer subscriber);

    /**
     * Resolves the SDK's instance.
     */
    final class Companion {
        static final BtScanBootstrapper.Companion instance = new BtScanBootstrapper.Companion();

        private Companion() {
        }

        /**
         * Nothing is cached here. Each call asks the SDK component for its current instance.
         */
        public final BtScanBootstrapper get() {
            return SdkComponentImpl.getInstance().getBtScanBootstrapper();
        }
    }
}

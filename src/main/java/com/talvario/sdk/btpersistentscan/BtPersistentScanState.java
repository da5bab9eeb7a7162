package com.talvario.sdk.btpersistentscan;

import com.talvario.sdk.SdkComponentImpl;

/** Whether tags are found by the persistent (background, PendingIntent) Bluetooth scan. */
public interface BtPersistentScanState {
    Companion Companion = new Companion();

    boolean isBtPersistentScanEnabled();

    static BtPersistentScanState get() {
        return Companion.get();
    }

    final class Companion {
        private Companion() {
        }

        public BtPersistentScanState get() {
            return SdkComponentImpl.getInstance().getBtPersistentScanState();
        }
    }
}

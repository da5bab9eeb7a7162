package com.talvario.sdk;

/** Periodic background work that restarts a Bluetooth scan of a type. */
public interface BtScan8WorkScheduler {
    void scheduleScannerWork(BtScanType type);

    void cancelScannerWork(BtScanType type);
}

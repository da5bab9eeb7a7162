package com.talvario.sdk;

/** Receives the tags and beacons that scans find. */
interface TagScanListener {
    void handleTag(BtScanRecord btScanRecord);
}

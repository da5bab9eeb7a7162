package com.talvario.sdk.internal.types;

/** Receives each tag address TagScanner finds. */
public interface TagScannerCallback {
    void handleTag(String tagMacAddress);
}

package com.talvario.sdk.types;

/** Compression of downloaded trip files. */
public enum CompressionType {
    NONE,
    GZIP
}

package com.talvario.sdk.clog;

/** How device log entries are written. */
public enum LogFormat {
    RAW,
    JSON
}

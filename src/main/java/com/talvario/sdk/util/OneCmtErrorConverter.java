package com.talvario.sdk.util;

/** Turns errors of the core's calls into the errors the SDK reports to the app. */
public interface OneCmtErrorConverter {
    Throwable convert(Throwable error);
}

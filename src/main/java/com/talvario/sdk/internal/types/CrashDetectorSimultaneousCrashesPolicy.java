package com.talvario.sdk.internal.types;

/** What to do when the phone and a tag report the same crash; the names are the server's. */
public enum CrashDetectorSimultaneousCrashesPolicy {
    /** A tag user's phone impacts are dropped in favour of the tag's. */
    suppress_phone_impacts,
    /** Both are reported. */
    report_all
}

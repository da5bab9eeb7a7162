package com.apptimize.qaconsole;

/**
 * Shown by VersionFooterView as the QA console version.
 */
@SuppressWarnings({"needMoreComments", "SameReturnValue"})
public class Version {

    /** The current version of the library. */
    public static final String VERSION = "1.0.6";
}

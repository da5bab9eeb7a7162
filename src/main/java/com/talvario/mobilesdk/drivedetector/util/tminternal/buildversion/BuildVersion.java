package com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion;

/**
 * The platform version checks that the SDK branches on.
 */
public interface BuildVersion {
    boolean isAndroid28OrNewer();

    boolean isAndroid29OrNewer();

    boolean isAndroid30OrNewer();

    boolean isAndroid31OrNewer();

    boolean isAndroid33OrNewer();

    boolean isAndroid34OrNewer();
}

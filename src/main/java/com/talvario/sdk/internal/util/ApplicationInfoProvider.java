package com.talvario.sdk.internal.util;

/** Facts about the app that hosts the SDK. */
public interface ApplicationInfoProvider {
    String getPackageName();

    String getAppVersion();
}

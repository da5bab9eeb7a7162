/*
 * Looks up the manifest entry of a service class in the host app through PackageManager, using the
 * stored Context and the given class. Any failure escapes unchecked through the rethrow helper,
 * including the checked NameNotFoundException that PackageManager raises when the service is not
 * declared. Because the parameter null check sits inside the try, its failure also passes through
 * rethrow unchanged.
 */
package com.talvario.mobilesdk.drivedetector.util.internal.manifestinfo;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import com.talvario.mobilesdk.drivedetector.util.tminternal.manifestinfo.ManifestInfo;

import app.sensor.Intrinsics;

public final class ManifestInfoImpl implements ManifestInfo {
    private final Context context;
    private final PackageManager packageManager;

    public ManifestInfoImpl(PackageManager packageManager, Context context) {
        Intrinsics.checkNotNullParameter(packageManager, "packageManager");
        Intrinsics.checkNotNullParameter(context, "context");
        this.packageManager = packageManager;
        this.context = context;
    }

    @Override // com.talvario.mobilesdk.drivedetector.util.tminternal.manifestinfo.ManifestInfo
    public <T extends Service> ServiceInfo getServiceInfo(Class<T> clazz) {
        try {
            Intrinsics.checkNotNullParameter(clazz, "clazz");
            // The ComponentName pairs the context's package with the class name, and flags of 0
            // ask for no optional extra data.
            ServiceInfo serviceInfo = this.packageManager.getServiceInfo(new ComponentName(this.context, (Class<?>) clazz), 0);
            Intrinsics.checkNotNullExpressionValue(serviceInfo, "getServiceInfo(...)");
            return serviceInfo;
        } catch (Throwable throwable) {
            // Written as a throw so the compiler sees this path end, although rethrow always
            // throws before returning.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is,
        // neither wrapped nor converted.
        throw (T) thrown;
    }
}

/*
 * Turns this app's own manifest components on or off through PackageManager. enableComponents
 * reads the app's services and receivers and keeps those whose class names start with a package
 * prefix. It drops any whose name equals a class in the exceptions list and calls enableComponent
 * for each one left. enableComponent sets the state of one class name, resolved against this app's
 * context. Any throwable, including checked ones from the package lookup, is rethrown unchanged
 * through sneakyThrow.
 */
package com.talvario.mobilesdk.drivedetector.util.internal.componentenabler;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import com.talvario.mobilesdk.drivedetector.util.tminternal.componentenabler.ComponentEnabler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.sensor.Intrinsics;

public final class ComponentEnablerImpl implements ComponentEnabler {
    private final Context context;
    private final PackageManager packageManager;

    public ComponentEnablerImpl(Context context, PackageManager packageManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packageManager, "packageManager");
        this.context = context;
        this.packageManager = packageManager;
    }

    @Override // com.talvario.mobilesdk.drivedetector.util.tminternal.componentenabler.ComponentEnabler
    public void enableComponent(String componentName, boolean enable) {
        Intrinsics.checkNotNullParameter(componentName, "component");
        // The state values are PackageManager constants: 1 is COMPONENT_ENABLED_STATE_ENABLED and
        // 2 is DISABLED, so false writes an explicit disabled state rather than the manifest
        // default; flag 1 is DONT_KILL_APP, so the change does not kill the app.
        this.packageManager.setComponentEnabledSetting(new ComponentName(this.context, componentName), enable ? 1 : 2, 1);
    }

    @Override // com.talvario.mobilesdk.drivedetector.util.tminternal.componentenabler.ComponentEnabler
    public void enableComponents(String libraryPackageName, boolean enable, List<? extends Class<?>> exceptions) {
        try {
            Intrinsics.checkNotNullParameter(libraryPackageName, "libraryPackageName");
            Intrinsics.checkNotNullParameter(exceptions, "exceptions");
            // Looks up this app's own package; its receivers or services arrays can come back
            // null, and the checks below turn them into empty arrays so the loops run zero times.
            PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 518);
            ActivityInfo[] receivers = packageInfo.receivers;
            if (receivers == null) {
                receivers = new ActivityInfo[0];
            }
            ArrayList receiverNames = new ArrayList(receivers.length);
            for (ActivityInfo activityInfo : receivers) {
                receiverNames.add(activityInfo.name);
            }
            ServiceInfo[] services = packageInfo.services;
            if (services == null) {
                services = new ServiceInfo[0];
            }
            ArrayList serviceNames = new ArrayList(services.length);
            for (ServiceInfo serviceInfo : services) {
                serviceNames.add(serviceInfo.name);
            }
            // Services come first, then receivers, and this order is the order in which components
            // are later switched.
            List componentNames = CollectionsKt.plus((Collection) serviceNames, (Iterable) receiverNames);
            ArrayList libraryComponents = new ArrayList();
            for (Object name : componentNames) {
                // The prefix match is case-sensitive and needs no dot boundary: prefix
                // "com.talvario.mobilesdk" matches "com.talvario.mobilesdk.drivedetector.X" and
                // also "com.talvario.mobilesdkx.Y".
                if (StringsKt.startsWith((String) name, libraryPackageName, false)) {
                    libraryComponents.add(name);
                }
            }
            ArrayList componentsToEnable = new ArrayList();
            candidates:
            for (Object candidate : libraryComponents) {
                String candidateName = (String) candidate;
                Iterable iterable = exceptions;
                // An empty exceptions collection skips the scan; names are compared with
                // Class.getName, so a nested component matches only in its binary form with '$'.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        // Components listed as exceptions are left untouched
                        if (Intrinsics.areEqual(((Class) iterator.next()).getName(), candidateName)) {
                            // Jumps to the next candidate, so an excepted name never reaches
                            // componentsToEnable.
                            continue candidates;
                        }
                    }
                }
                componentsToEnable.add(candidate);
            }
            Iterator componentIterator = componentsToEnable.iterator();
            while (componentIterator.hasNext()) {
                // Each component is a separate PackageManager update; if one throws, the ones
                // already switched stay switched.
                enableComponent((String) componentIterator.next(), enable);
            }
        } catch (Throwable thrown) {
            // The throwable leaves unchanged, not wrapped, so callers see the same exception type
            // the lookup or PackageManager raised.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable is thrown as is; the
        // declared RuntimeException return is never produced and only lets callers write throw.
        throw (T) thrown;
    }
}

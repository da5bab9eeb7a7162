/*
 * Looks up the manifest ServiceInfo for a service class in this app's package, turning any lookup
 * failure into an unchecked throw.
 */
package app.sensor;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

public final class ServiceInfoProvider implements ServiceInfoProvider2 {
    public final PackageManager packageManager;
    public final Context context;

    public ServiceInfoProvider(PackageManager packageManager, Context context) {
        super();
        this.packageManager = packageManager;
        this.context = context;
    }

    @Override
    public final ServiceInfo getServiceInfo(Class clazz) {
        try {
            ComponentName name = new ComponentName(this.context, clazz);
            // Flags 0 asks for the basic entry only; an unregistered class raises
            // NameNotFoundException.
            ServiceInfo serviceInfo = this.packageManager.getServiceInfo(name, 0);
            return serviceInfo;
        }
        catch(Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets this branch end without a
            // value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}

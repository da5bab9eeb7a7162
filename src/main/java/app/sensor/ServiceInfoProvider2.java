package app.sensor;

import android.app.Service;
import android.content.pm.ServiceInfo;

public interface ServiceInfoProvider2 {
    <T extends Service> ServiceInfo getServiceInfo(Class<T> serviceClass);

    /** The foreground service types the manifest gives the service. */
    default <T extends Service> int flagsFor(Class<T> serviceClass) {
        return getServiceInfo(serviceClass).getForegroundServiceType();
    }
}

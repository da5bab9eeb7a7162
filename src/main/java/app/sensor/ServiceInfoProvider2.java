package app.sensor;

import android.app.Service;
import android.content.pm.ServiceInfo;

public interface ServiceInfoProvider2 {
    <T extends Service> ServiceInfo getServiceInfo(Class<T> serviceClass);
}

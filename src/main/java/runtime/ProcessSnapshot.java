package runtime;

import android.app.Service;
import android.content.pm.ServiceInfo;

import app.sensor.BuildInfo;
import app.sensor.ForegroundServiceTypeResolver;
import app.sensor.PermissionChecker2;
import app.sensor.ProcessImportanceProvider;
import app.sensor.ServiceInfoProvider;

/**
 * What the process knows when the recording service goes to the foreground: the service types its
 * manifest declares, less the location type while no location permission is granted (the platform
 * refuses a location service without it).
 */
public final class ProcessSnapshot implements ForegroundServiceTypeResolver {
    public PermissionChecker2 permissionChecker;
    public BuildInfo buildMaster;
    public ProcessImportanceProvider importanceProvider;
    public ServiceInfoProvider serviceInfoProvider;

    @Override
    public int resolveServiceType(Service service) {
        if (!buildMaster.isAtLeastQ()) {
            return 0;
        }
        ServiceInfo serviceInfo = serviceInfoProvider.getServiceInfo(service.getClass());
        int types = serviceInfo != null ? serviceInfo.getForegroundServiceType() : 0;
        boolean locationGranted = permissionChecker.hasPermission("android.permission.ACCESS_FINE_LOCATION")
                || permissionChecker.hasPermission("android.permission.ACCESS_COARSE_LOCATION");
        if (!locationGranted) {
            types &= ~ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION;
        }
        return types;
    }
}

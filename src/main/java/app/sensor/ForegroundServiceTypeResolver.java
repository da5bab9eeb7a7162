/*
 * Picks the integer foreground service type to use for a given Service.
 */
package app.sensor;

import android.app.Service;

public interface ForegroundServiceTypeResolver {
    int resolveServiceType(Service service);
}

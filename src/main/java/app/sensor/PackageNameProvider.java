/*
 * Supplies a list of package names.
 */
package app.sensor;

import java.util.List;

public interface PackageNameProvider {
    List<String> getPackageNames();
}

/*
 * Allows high rate sensor sampling unconditionally on builds older than Android S. From S on, it
 * is allowed only when the permission checker reports the HIGH_SAMPLING_RATE_SENSORS permission as
 * granted.
 */
package app.sensor;

public final class SamplingRatePolicy implements SamplingPolicy {
    public final PermissionChecker3 permissionChecker;
    public final BuildInfo buildMaster;

    /**
     * The constructor takes the build info first, the reverse of the field order.
     */
    public SamplingRatePolicy(BuildInfo buildMaster, PermissionChecker3 permissionChecker) {
        Intrinsics.checkNotNullParameter(permissionChecker, "permissionChecker");
        Intrinsics.checkNotNullParameter(buildMaster, "buildMaster");
        this.permissionChecker = permissionChecker;
        this.buildMaster = buildMaster;
    }

    @Override
    public final boolean isHighSamplingAllowed() {
        if (this.buildMaster.isAtLeastS()) {
            return this.permissionChecker.hasPermission("android.permission.HIGH_SAMPLING_RATE_SENSORS");
        }
        return true;
    }
}

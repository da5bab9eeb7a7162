package app.sensor;

/**
 * The engine's bindings that need no dependency.
 */
public final class CommonProviders {
    /** The exit-reason provider's reason mapper, which holds nothing. */
    public static final BoundProvider reservedPlaceholderProvider = ReservedPlaceholder::new;

    /** Below API 30 the system revokes no permissions of unused apps: a checker with nothing to check. */
    public static final BoundProvider belowApi30AutoRevokeCheckerProvider = () -> new AutoRevokePermissionChecker() {
    };

    private CommonProviders() {
    }
}

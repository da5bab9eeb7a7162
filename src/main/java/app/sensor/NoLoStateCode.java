/*
 * Maps the NoLo manager's current status to a code: 1 when available and enabled, 0 when available
 * but disabled, and -1 whenever unavailable.
 */
package app.sensor;

public final class NoLoStateCode implements SampleCounter {
    public final StatusSource noLoManager;

    public NoLoStateCode(StatusSource noLoManager) {
        Intrinsics.checkNotNullParameter(noLoManager, "noLoManager");
        this.noLoManager = noLoManager;
    }

    @Override
    public final int getSampleCount() {
        NoLoState state = this.noLoManager.getStatus();

        boolean available = state.available;
        boolean enabled = state.enabled;
        return (available && enabled) ? 1 : (!available || enabled) ? -1 : 0;
    }
}

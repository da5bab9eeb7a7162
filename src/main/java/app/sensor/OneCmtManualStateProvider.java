package app.sensor;

/**
 * The states a driving state set by hand leads to in the one-CMT engine mode, the only mode the
 * engine's graph handles: a drive is ONE_CMT_DRIVING, its end ONE_CMT_NOT_DRIVING.
 */
public final class OneCmtManualStateProvider implements ManualStateProvider {
    @Override
    public NamedState getManualState() {
        return DrivingState3.ONE_CMT_DRIVING;
    }

    @Override
    public NamedState getDefaultState() {
        return DrivingState3.ONE_CMT_NOT_DRIVING;
    }
}

package I2;

import app.sensor.ActivityTypeListener;
import app.sensor.ConstantProvider;

/**
 * The process-exit handler's preset executor: it ends the process with the exit code it is given.
 */
public final class FactoryHolder {
    public static final ConstantProvider appStandbyFactory = () -> (ActivityTypeListener) System::exit;

    private FactoryHolder() {
    }
}

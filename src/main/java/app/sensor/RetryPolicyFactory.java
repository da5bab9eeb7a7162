package app.sensor;

import dagger.internal.Factory;

/**
 * Builds the schedule that ends the engine's process after a delay, with the given exit code, in
 * the engine's scope.
 */
public final class RetryPolicyFactory implements Factory {
    @Override
    public Object get() {
        return new ProcessExitHandler(System::exit, Checks.defaultFactory.get());
    }
}

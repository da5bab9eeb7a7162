package core;

/**
 * The environment a new sensor engine runs in, made by the engine itself.
 */
public final class RuntimeStateHolder extends app.sensor.DefaultEnvironment {
}

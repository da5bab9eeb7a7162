package app.sensor;

/**
 * Exposes a flow through observe(); DependencyFactory hands it to NoloStillStateFactory.
 */
public interface ConfigFlowSource {
    kotlinx.coroutines.flow.f0_2 observe();
}

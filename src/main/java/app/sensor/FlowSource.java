package app.sensor;

public interface FlowSource {
    /**
     * Returns the flow this source exposes.
     */
    kotlinx.coroutines.flow.f0_2 flow();
}

package app.sensor;

public interface FlowProvider {
    kotlinx.coroutines.flow.h_2 flow();
}

package app.sensor;

import java.util.List;

public interface SessionSnapshot {
    /**
     * A timestamp paired with a list of start and end bounds.
     */
    long getTimestamp();

    List<Bounds> getSamples();
}

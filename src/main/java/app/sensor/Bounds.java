package app.sensor;

public interface Bounds {
    /**
     * A range given by int start and end positions.
     */
    int getEnd();

    int getStart();
}

package app.sensor;

public interface Pausable {
    /**
     * Paired, non-suspending pause and resume calls.
     */
    void pause();

    void resume();
}

package tasks;

import app.sensor.Cancellable;

/**
 * The engine's no-capture tasks, told apart by id. 17 is the component's time provider handle,
 * which holds no timer, so cancelling it has nothing to stop.
 */
public final class IdTask implements Cancellable {
    public final int id;

    public IdTask(int id) {
        this.id = id;
    }

    @Override
    public void cancel() {
    }
}

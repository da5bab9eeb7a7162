package app.sensor;

import ranges.StepRange;

public abstract class HttpStatusRanges {

    /**
     * Client error statuses 400 to 499; server errors follow at 500.
     */
    public static final StepRange CLIENT_ERROR_RANGE = new StepRange(400, 499, 1);

    public static final StepRange SERVER_ERROR_RANGE = new StepRange(500, 599, 1);
}

/*
 * Inclusive HTTP status ranges: 400 to 499 for client errors, 500 to 599 for server errors.
 */
package app.sensor;

import kotlin.ranges.IntRange;

public abstract class HttpStatusRanges {

    public static final IntRange CLIENT_ERROR_RANGE = new IntRange(400, 499);

    public static final IntRange SERVER_ERROR_RANGE = new IntRange(500, 599);
}

package app.sensor;

import kotlinx.coroutines.flow.Flow;

/**
 * A feed of updates.
 */
public interface DataFeed {
    Flow updates();
}

package engine;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects sensor states.
 */
public interface StateCollector extends FlowCollector<Object> {
}

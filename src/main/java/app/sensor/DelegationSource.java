package app.sensor;

/**
 * The timed flow source a delegating flow source hands on to.
 */
public interface DelegationSource extends TimedFlowSource {
}

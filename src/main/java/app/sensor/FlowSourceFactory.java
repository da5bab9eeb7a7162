package app.sensor;

/**
 * Builds a flow source over a delegation source.
 */
public interface FlowSourceFactory {
    DelegatingFlowSource create(DelegationSource delegationSource);
}

/*
 * A value object carrying the state transition, configured mode and location request settings that
 * a state factory's create reads, for example to pick sensor rates. All three are required to be
 * non-null at construction, so equals and hashCode can dereference them freely.
 */
package app.sensor;

public final class StateConfigParams {
    public final ConfiguredMode configuredMode;
    public final LocationRequestSettings locationRequest;
    public final StateTransition stateTransition;

    public StateConfigParams(StateTransition stateTransition, ConfiguredMode configuredMode, LocationRequestSettings locationRequest) {
        Checks.checkParameter(stateTransition, "stateTransition");
        Checks.checkParameter(configuredMode, "configuredMode");
        Checks.checkParameter(locationRequest, "locationRequest");
        this.stateTransition = stateTransition;
        this.configuredMode = configuredMode;
        this.locationRequest = locationRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateConfigParams)) {
            return false;
        }
        StateConfigParams other = (StateConfigParams) obj;
        // Fields are compared in constructor order through areEqual, and the first mismatch
        // returns false.
        if (!Checks.areEqual(this.stateTransition, other.stateTransition)) {
            return false;
        }
        if (!Checks.areEqual(this.configuredMode, other.configuredMode)) {
            return false;
        }
        if (!Checks.areEqual(this.locationRequest, other.locationRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode takes only locationRequest's enabled flag, while equals compares whole
        // requests. Params that differ only in other request settings share a hash and are told
        // apart by equals.
        return Boolean.hashCode(this.locationRequest.enabled) + ((this.configuredMode.hashCode() + (this.stateTransition.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "StateConfigParams(stateTransition=" + this.stateTransition + ", configuredMode=" + this.configuredMode + ", locationRequest=" + this.locationRequest + ")";
    }
}

/*
 * Value holder that pairs a config with a flow of its changes, with equality, hash and text form
 * taken from both fields.
 */
package app.sensor;

import kotlinx.coroutines.flow.Flow;

public final class PabloFlowParams {

    public final PabloConfig config;
    public final Flow configChanges;

    public PabloFlowParams(PabloConfig config, Flow configChanges) {
        this.config = config;
        this.configChanges = configChanges;
    }

    @Override
    public String toString() {
        return "PabloFlowParams(config=" + this.config + ", configChanges=" + this.configChanges + ")";
    }

    @Override
    public int hashCode() {
        // For example, a config hash of 2 and a flow hash of 5 give 2 * 31 + 5 = 67.
        int hash = this.config.hashCode() * 31;
        return this.configChanges.hashCode() + hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PabloFlowParams)) {
            return false;
        } else {
            PabloFlowParams params = (PabloFlowParams) other;
            if (!Intrinsics.areEqual(this.config, params.config)) {
                return false;
            } else {
                // Flows are compared with their own equals, so two params are equal only if both
                // configs and both change flows are equal.
                return Intrinsics.areEqual(this.configChanges, params.configChanges);
            }
        }
    }

}

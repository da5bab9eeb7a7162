/*
 * A sensor state holding one flag, whether the data custodian is enabled; two instances are equal,
 * and hash alike, exactly when their flags match.
 */
package app.sensor;

import strings.HashHelper;

public final class DataFinalizationConfig extends SensorState {
    public final boolean dataCustodianEnabled;

    public DataFinalizationConfig(boolean dataCustodianEnabled) {
        this.dataCustodianEnabled = dataCustodianEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataFinalizationConfig)) {
            return false;
        }
        // The instanceof check above also rejects null, so this cast cannot fail.
        return this.dataCustodianEnabled == ((DataFinalizationConfig) obj).dataCustodianEnabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.dataCustodianEnabled);
    }

    @Override
    public final String toString() {
        // The text is labelled DataFinalizationConfiguration with the field shown as
        // isDataCustodianEnabled, not the class and field names.
        return HashHelper.describe(new StringBuilder("DataFinalizationConfiguration(isDataCustodianEnabled="), this.dataCustodianEnabled, ')');
    }
}

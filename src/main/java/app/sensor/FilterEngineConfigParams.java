/*
 * Value holder that pairs a filter engine config with a flag for sensor collection. Equality, hash
 * code and text form all use both fields.
 */
package app.sensor;

import engine.FilterEngineConfig;

public final class FilterEngineConfigParams {
    public final FilterEngineConfig filterEngineConfig;
    public final boolean enableSensorCollection;

    public FilterEngineConfigParams(FilterEngineConfig filterEngineConfig, boolean enableSensorCollection) {
        this.filterEngineConfig = filterEngineConfig;
        this.enableSensorCollection = enableSensorCollection;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterEngineConfigParams)) {
            return false;
        }
        FilterEngineConfigParams other2 = (FilterEngineConfigParams) other;
        if (!Checks.areEqual(this.filterEngineConfig, other2.filterEngineConfig)) {
            return false;
        }
        return this.enableSensorCollection == other2.enableSensorCollection;
    }

    @Override
    public int hashCode() {
        // The hash is the config's hash times 31 plus the flag's hash. Boolean.hashCode gives 1231
        // for true and 1237 for false, so a config hash of 10 with true gives 310 + 1231 = 1541.
        return Boolean.hashCode(this.enableSensorCollection) + (this.filterEngineConfig.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder("FilterEngineConfigParams(filterEngineConfig=").append(this.filterEngineConfig).append(", enableSensorCollection=");
        return text.HashHelper.appendBooleanAndClose(append, this.enableSensorCollection, ')');
    }
}

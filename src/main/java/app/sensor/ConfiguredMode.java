package app.sensor;

import kotlin.jvm.internal.Intrinsics;

import util.HashHelper;

public final class ConfiguredMode {

    public final String name;
    public final ModeConfigParams modeConfigParams;
    public final kotlinx.coroutines.flow.Flow stateTransition;
    public final boolean usesWakeup;

    public ConfiguredMode(
        String name,
        ModeConfigParams modeConfigParams,
        kotlinx.coroutines.flow.Flow stateTransition,
        boolean usesWakeup) {
        Intrinsics.checkNotNullParameter(modeConfigParams, "modeConfigParams");
        Intrinsics.checkNotNullParameter(stateTransition, "stateTransition");
        this.name = name;
        this.modeConfigParams = modeConfigParams;
        this.stateTransition = stateTransition;
        this.usesWakeup = usesWakeup;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only ConfiguredMode instances can be equal, and since the class is final no subclass can
        // take part.
        if (!(o instanceof ConfiguredMode)) return false;
        ConfiguredMode other = (ConfiguredMode) o;
        String otherName = other.name;
        if (!Intrinsics.areEqual(this.name, otherName)) return false;
        if (!Intrinsics.areEqual(modeConfigParams, other.modeConfigParams)) return false;
        // All four fields must match; the order of the checks only decides how soon a mismatch is
        // found.
        if (!Intrinsics.areEqual(stateTransition, other.stateTransition)) return false;
        return usesWakeup == other.usesWakeup;
    }

    @Override
    public final int hashCode() {
        // Combines as ((name*31 + params)*31 + transition)*31 + the wakeup hash, where
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        int nameHash = name.hashCode() * 31;
        int paramsHash = (modeConfigParams.hashCode() + nameHash) * 31;
        int transitionHash = (stateTransition.hashCode() + paramsHash) * 31;
        return Boolean.hashCode(usesWakeup) + transitionHash;
    }

    @Override
    public final String toString() {
        return HashHelper.appendClosing(
            new StringBuilder("ConfiguredMode(name=").append(name).append(", modeConfigParams=")
                .append(modeConfigParams).append(", stateTransition=").append(stateTransition)
                .append(", usesWakeup="),
            usesWakeup,
            ')');
    }
}

/*
 * Value type with final fields describing one configured state: its name, collector and processor
 * configuration sets, parameters, three flags and a one-argument function nextState. equals,
 * hashCode and toString are written by hand, so instances with equal fields compare equal and
 * share the same hash inputs.
 */
package app.sensor;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateMachine {
    public final String stateName;
    public final Set collectorConfigurations;
    public final Set processorConfigurations;
    public final StateConfigParams stateConfigParams;
    public final boolean driving;
    public final boolean wakeful;
    public final boolean foreground;
    public final Function1 nextState;

    public StateMachine(
            String stateName,
            Set collectorConfigurations,
            Set processorConfigurations,
            StateConfigParams stateConfigParams,
            boolean isDriving,
            boolean isWakeful,
            boolean isForeground,
            Function1 nextState
    ) {
        Intrinsics.checkNotNullParameter(
                collectorConfigurations,
                "collectorConfigurations"
        );
        Intrinsics.checkNotNullParameter(
                processorConfigurations,
                "processorConfigurations"
        );
        Intrinsics.checkNotNullParameter(
                stateConfigParams,
                "stateConfigParams"
        );
        Intrinsics.checkNotNullParameter(nextState, "nextState");

        this.stateName = stateName;
        this.collectorConfigurations = collectorConfigurations;
        this.processorConfigurations = processorConfigurations;
        this.stateConfigParams = stateConfigParams;
        this.driving = isDriving;
        this.wakeful = isWakeful;
        this.foreground = isForeground;
        this.nextState = nextState;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Only another StateMachine can be equal; null and other types fail this check.
        if (!(other instanceof StateMachine)) {
            return false;
        }

        StateMachine state = (StateMachine) other;
        if (!Intrinsics.areEqual(this.stateName, state.stateName)) {
            return false;
        }

        // Set fields compare by set equality, so the same elements in any order or Set
        // implementation count as equal.
        if (!Intrinsics.areEqual(
                this.collectorConfigurations,
                ((StateMachine) other).collectorConfigurations
        )) {
            return false;
        }

        if (!Intrinsics.areEqual(
                this.processorConfigurations,
                ((StateMachine) other).processorConfigurations
        )) {
            return false;
        }

        if (!Intrinsics.areEqual(
                this.stateConfigParams,
                ((StateMachine) other).stateConfigParams
        )) {
            return false;
        }

        if (this.driving != ((StateMachine) other).driving) {
            return false;
        }

        if (this.wakeful != ((StateMachine) other).wakeful) {
            return false;
        }

        if (this.foreground != ((StateMachine) other).foreground) {
            return false;
        }

        // nextState is compared with the function object's own equals. For lambdas without an
        // override this is identity, so two separately created but identical lambdas make the
        // states unequal.
        if (!Intrinsics.areEqual(this.nextState, ((StateMachine) other).nextState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields compared in equals, in the same order.
        int result = this.stateName.hashCode();
        result = 31 * result + this.collectorConfigurations.hashCode();
        result = 31 * result + this.processorConfigurations.hashCode();
        result = 31 * result + this.stateConfigParams.hashCode();
        // The three flags go through DurationFactory.combine, the first after multiplying the
        // running result by 31.
        result = DurationFactory.combine(31 * result, this.driving);
        result = DurationFactory.combine(result, this.wakeful);
        result = DurationFactory.combine(result, this.foreground);
        // nextState's hash is added last, without the multiplication by 31 used for the earlier
        // fields.
        return this.nextState.hashCode() + result;
    }

    @Override
    public String toString() {
        // The text is built as margin-marked lines; trimMargin strips indentation up to each "|",
        // and every newline is then removed. This gives one line such as
        // ConfiguredState(stateName=idle,collectorConfigurations=[],processorConfigurations=[],stateConfigParams=P,
        // isDriving=false,isWakeful=true,isForeground=false). nextState is not included, and any
        // newline inside a field's own text is removed too.
        return kotlin.text.StringsKt.replace(kotlin.text.StringsKt.trimMargin(
                "ConfiguredState(\n        |" +
                        "stateName=" + this.stateName + ",\n        |" +
                        "collectorConfigurations=" + this.collectorConfigurations + ",\n        |" +
                        "processorConfigurations=" + this.processorConfigurations + ",\n        |" +
                        "stateConfigParams=" + this.stateConfigParams + ", isDriving=" +
                        this.driving + ",\n        |" +
                        "isWakeful=" + this.wakeful + ",\n        |" +
                        "isForeground=" + this.foreground + "\n        |" +
                        ")\n    "
        , "|"), "\n", "", false);
    }
}

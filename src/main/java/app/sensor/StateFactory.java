/*
 * Single-method contract for building a StateMachine from state configuration parameters.
 */
package app.sensor;

import org.jetbrains.annotations.NotNull;

public interface StateFactory {
    @NotNull
    StateMachine create(@NotNull StateConfigParams stateConfigParams);
}

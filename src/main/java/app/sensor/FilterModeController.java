/*
 * Switches mode 2 of the filter engine on or off as a suspending call. True enables it with the
 * given value; false disables it and ignores the value.
 */
package app.sensor;

import kotlin.coroutines.Continuation;

public final class FilterModeController implements ValueFetcher {
    public final FilterEngineApi filterEngine;

    public FilterModeController(FilterEngineApi filterEngine) {
        Intrinsics.checkNotNullParameter(filterEngine, "filterEngine");
        this.filterEngine = filterEngine;
    }

    @Override
    public final Object fetchValue(boolean parameter, int value, Continuation continuation) {
        FilterEngineApi filterEngineApi = this.filterEngine;
        if (parameter) {
            // The engine call's result, which may be the suspension marker, is returned as is.
            return filterEngineApi.enableMode(2, value, continuation);
        }
        return filterEngineApi.disableMode(2, continuation);
    }
}

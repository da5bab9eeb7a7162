package app.sensor;

/**
 * The API versions, held in the engine's scope.
 */
public final class ApiVersionFlow {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ApiVersionHolder apiVersionHolder;

    public ApiVersionFlow(kotlinx.coroutines.CoroutineScope scope, ApiVersionHolder apiVersionHolder) {
        this.scope = scope;
        this.apiVersionHolder = apiVersionHolder;
    }
}

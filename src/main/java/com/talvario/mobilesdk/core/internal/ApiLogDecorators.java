/*
 * Wraps core API objects in logging decorators: each decorate method null-checks its arguments,
 * asks the ApiLog for a logger under a fixed name of the form "API." plus the wrapped interface's
 * name, and returns a new Logging wrapper around the given delegate. The shared instance holds no
 * fields, so the methods can be called in any order and each call returns a fresh wrapper.
 */
package com.talvario.mobilesdk.core.internal;

import com.talvario.mobilesdk.core.api.appinfo.AppInfoManager;
import com.talvario.mobilesdk.core.api.auth.AuthenticationManager;
import com.talvario.mobilesdk.core.internal.apilog.LoggingAppInfoManager;
import com.talvario.mobilesdk.util.internal.RuntimeMarker;
import com.talvario.mobilesdk.util.internal.SdkScope;

import kotlinx.coroutines.CoroutineScope;

public final class ApiLogDecorators {
    /**
     * Sole instance; the private constructor blocks others, and since the class has no fields,
     * sharing it carries no state.
     */
    public static final ApiLogDecorators instance = new ApiLogDecorators();

    private ApiLogDecorators() {
    }

    @RuntimeMarker
    public AppInfoManager decorateAppInfoManager(AppInfoManager delegate, ApiLog apiLogger) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(delegate, "delegate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiLogger, "apiLogger");
        return new LoggingAppInfoManager(delegate, apiLogger.createLogger("API.AppInfoManager"));
    }

    @RuntimeMarker
    public AuthenticationManager decorateAuthenticationManager(AuthenticationManager delegate, ApiLog apiLogger, PiiRedacter piiRedacter, @SdkScope CoroutineScope scope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(delegate, "delegate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiLogger, "apiLogger");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(piiRedacter, "piiRedacter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
        return new com.talvario.mobilesdk.core.internal.apilog.LoggingAuthenticationManager(delegate, apiLogger.createLogger("API.AuthenticationManager"), piiRedacter, scope);
    }

    /**
     * Returns the shared MaskingPiiRedacter rather than building one, so every caller gets the
     * same object.
     */
    public PiiRedacter getPiiRedacter() {
        return MaskingPiiRedacter.instance;
    }

    @RuntimeMarker
    public SessionActivator decorateSessionActivator(SessionActivator delegate, ApiLog apiLogger, PiiRedacter piiRedacter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(delegate, "delegate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiLogger, "apiLogger");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(piiRedacter, "piiRedacter");
        return new com.talvario.mobilesdk.core.internal.apilog.LoggingSessionActivator(delegate, apiLogger.createLogger("API.SessionActivator"), piiRedacter);
    }
}

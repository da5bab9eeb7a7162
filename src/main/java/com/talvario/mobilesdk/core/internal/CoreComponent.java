/*
 * Dagger component surface for the core module: each accessor hands out one object from the graph,
 * from HTTP clients and loggers to the Context and configuration, and the nested factory produces
 * the component. Two accessors return OkHttpClient, so the @BaseClient annotation on getHttpClient
 * is what keeps its binding apart from getAuthHttpClient's.
 */
package com.talvario.mobilesdk.core.internal;

import android.content.Context;

import com.talvario.mobilesdk.core.api.CmtCoreConfiguration;
import com.talvario.mobilesdk.core.api.appinfo.AppInfoManager;
import com.talvario.mobilesdk.core.api.auth.AuthenticationManager;
import com.talvario.mobilesdk.internalcoreapi.internal.InternalApi;
import com.talvario.mobilesdk.util.internal.RuntimeMarker;

import okhttp3.OkHttpClient;

public interface CoreComponent {
    ApiLog getApiLogger();

    InternalApi getInternalApi();

    @RuntimeMarker
    SessionActivator getSessionActivator();

    ServerSync getDatabaseProvider();

    OkHttpClient getAuthHttpClient();

    @BaseClient
    OkHttpClient getHttpClient();

    com.talvario.mobilesdk.internalcoreapi.internal.PackageNameProvider getPackageName();

    @RuntimeMarker
    AppInfoManager getAppInfoManager();

    TokenProvider getTokenProvider();

    AuthenticationValidator getTokenValidator();

    @RuntimeMarker
    AuthenticationManager getAuthenticationManager();

    CmtCoreConfiguration getConfiguration();

    SdkVersions getSessionStorage();

    CollectorParams getSessionManager();

    com.talvario.mobilesdk.internalcoreapi.internal.EventLogger getEventLogger();

    Context getContext();

    com.talvario.mobilesdk.internalcoreapi.internal.ApiLogDecoratorRegistry getApiLogDecorators();

    /**
     * Produces a CoreComponent from a Context, a CmtCoreConfiguration and a ComponentDependencies,
     * all three passed in by the caller.
     */
    public interface CoreComponentFactory {
        CoreComponent create(Context context, CmtCoreConfiguration cmtCoreConfiguration, ComponentDependencies componentDependencies);
    }
}

/*
 * Exposes the OkHttpClient carried by ServiceConfiguration under the BaseOkHttpClient qualifier.
 * The qualifier keeps it apart from the client qualified as AuthenticatedOkHttpClient in
 * OneCmtCoreModule.
 */
package com.talvario.sdk.internal.di;

import com.talvario.sdk.types.ServiceConfiguration;

import okhttp3.OkHttpClient;


public interface OkHttpModule {
    public static final Companion COMPANION = Companion.INSTANCE;

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        @BaseOkHttpClient
        public final OkHttpClient provideBaseOkHttpClient(ServiceConfiguration serviceConfiguration) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceConfiguration, "serviceConfiguration");
            OkHttpClient baseOkHttpClient = serviceConfiguration.getBaseOkHttpClient();
            // Both the incoming configuration and the client it returns are checked, and either
            // one being null throws.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseOkHttpClient, "getBaseOkHttpClient(...)");
            return baseOkHttpClient;
        }
    }
}

package com.talvario.sdk.internal.di;

import com.talvario.sdk.types.ServiceConfiguration;

import okhttp3.OkHttpClient;

import app.sensor.p2_2;

/**
 * Exposes the base OkHttpClient held by ServiceConfiguration under the BaseOkHttpClient qualifier.
 */
public interface OkHttpModule {
    public static final Companion COMPANION = Companion.INSTANCE;

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * The qualifier keeps this client apart from the AuthenticatedOkHttpClient one, which
         * OneCmtCoreModule takes from CmtCore.
         */
        @BaseOkHttpClient
        public final OkHttpClient provideBaseOkHttpClient(ServiceConfiguration serviceConfiguration) {
            p2_2.B(serviceConfiguration, "serviceConfiguration");
            OkHttpClient baseOkHttpClient = serviceConfiguration.getBaseOkHttpClient();
            p2_2.A(baseOkHttpClient, "getBaseOkHttpClient(...)");
            return baseOkHttpClient;
        }
    }
}

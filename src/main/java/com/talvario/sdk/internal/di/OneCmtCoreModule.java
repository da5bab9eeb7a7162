/*
 * Sets up the core SDK and exposes its services. provideCmtCore is the entry point: it builds a
 * CmtCoreConfiguration from ServiceConfiguration, calls CmtCore.initialize, registers the SDK
 * version and returns the CmtCore singleton. The other Companion providers take CmtCore or
 * CoreTmInternalApi as a parameter but only null-check it before reading static getters or
 * internal API methods. Requiring that parameter therefore puts provideCmtCore ahead of any
 * service being handed out. The three abstract methods pair implementation classes with the
 * interfaces they are exposed as.
 */
package com.talvario.sdk.internal.di;

import android.content.Context;

import com.talvario.mobilesdk.core.api.CmtCertificatePinningConfig;
import com.talvario.mobilesdk.core.api.CmtCore;
import com.talvario.mobilesdk.core.api.CmtCoreConfiguration;
import com.talvario.mobilesdk.core.api.appinfo.AppInfoManager;
import com.talvario.mobilesdk.core.api.auth.AuthenticationManager;
import com.talvario.mobilesdk.core.internal.AuthUserProfileManager;
import com.talvario.mobilesdk.core.internal.CoreTmInternalApi;
import com.talvario.mobilesdk.core.internal.SdkVersions;
import com.talvario.mobilesdk.core.internal.ServerSync;
import com.talvario.mobilesdk.core.internal.SessionActivator;
import com.talvario.mobilesdk.internalcoreapi.internal.CmtApiLoggerFactory;
import com.talvario.mobilesdk.internalcoreapi.internal.IdProvider;
import com.talvario.mobilesdk.internalcoreapi.internal.Logger2;
import com.talvario.mobilesdk.internalcoreapi.internal.NetworkErrorExtractor;
import com.talvario.sdk.internal.engine.ServerTimeUpdater;
import com.talvario.sdk.internal.engine.ServerTimeUpdaterImpl;
import com.talvario.sdk.internal.logger.CLogProxy;
import com.talvario.sdk.internal.user.OneCmtAuthStateChangeNotifier;
import com.talvario.sdk.internal.user.OneCmtAuthStateChangeNotifierImpl;
import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.ServiceConfiguration;
import com.talvario.sdk.util.OneCmtErrorConverter;
import com.talvario.sdk.util.OneCmtErrorConverterImpl;

import okhttp3.OkHttpClient;


public interface OneCmtCoreModule {
    public static final Companion COMPANION = Companion.INSTANCE;

    /**
     * These are signature-only bindings: the parameter type is the implementation and the return
     * type is the interface it stands in for.
     */
    public abstract OneCmtAuthStateChangeNotifier bindOneCmtAuthStateChangeNotifier(OneCmtAuthStateChangeNotifierImpl oneCmtAuthStateChangeNotifierImpl);

    public abstract OneCmtErrorConverter bindOneCmtErrorConverter(OneCmtErrorConverterImpl oneCmtErrorConverterImpl);

    public abstract ServerTimeUpdater bindServerTimeUpdater(ServerTimeUpdaterImpl serverTimeUpdaterImpl);

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Order matters here. The API key and endpoint are read and checked before initialize
         * runs, and the version is registered only after initialize returns. The method returns
         * the CmtCore.INSTANCE singleton, not a new object.
         */
        public final CmtCore provideCmtCore(Context context, ServiceConfiguration serviceConfiguration, Configuration configuration) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceConfiguration, "serviceConfiguration");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configuration, "configuration");
            String cmtApiKey = serviceConfiguration.getCmtApiKey();
            // checkNotNullExpressionValue throws if getCmtApiKey or getEndpoint returns null, so a
            // missing key or endpoint stops the method before initialize runs.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cmtApiKey, "getCmtApiKey(...)");
            String endpoint = serviceConfiguration.getEndpoint();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(endpoint, "getEndpoint(...)");
            // Unlike the key and endpoint, the base client is passed on without a null check here.
            OkHttpClient baseOkHttpClient = serviceConfiguration.getBaseOkHttpClient();
            CmtCertificatePinningConfig cmtCertificatePinningConfig = new CmtCertificatePinningConfig(false);
            // The first two configuration arguments are null, and a new CLogProxy is created on
            // every call.
            CmtCore.initialize(context, new CmtCoreConfiguration(null, null, cmtApiKey, endpoint, baseOkHttpClient, cmtCertificatePinningConfig), new CLogProxy());
            SdkVersions sdkVersions = CoreTmInternalApi.INSTANCE.sdkVersions();
            String sdkVersion = configuration.getSdkVersion();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sdkVersion, "getSdkVersion(...)");
            // The version string is checked for null first and then registered under the fixed key
            // "c-sdk".
            sdkVersions.register("c-sdk", sdkVersion);
            return CmtCore.INSTANCE;
        }

        /**
         * The AuthenticatedOkHttpClient qualifier keeps this client distinct from the base client
         * in OkHttpModule. The client comes from CmtCore's static getter, and cmtCore serves only
         * as a dependency.
         */
        @AuthenticatedOkHttpClient
        public final OkHttpClient provideOkHttpClient(CmtCore cmtCore) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cmtCore, "cmtCore");
            return CmtCore.getOkHttpClient();
        }

        /**
         * Like the other CmtCore-keyed providers, this one uses cmtCore only for the null check
         * and then reads a static getter.
         */
        public final AuthenticationManager provideAuthenticationManager(CmtCore cmtCore) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cmtCore, "cmtCore");
            return CmtCore.getAuthenticationManager();
        }

        public final AppInfoManager provideAppInfoManager(CmtCore cmtCore) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cmtCore, "cmtCore");
            return CmtCore.getAppInfo();
        }

        /**
         * Returns the CoreTmInternalApi singleton. Because it takes cmtCore, every provider below
         * that takes tmInternalApi is ordered after provideCmtCore.
         */
        public final CoreTmInternalApi provideCoreTmInternalApi(CmtCore cmtCore) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cmtCore, "cmtCore");
            return CoreTmInternalApi.INSTANCE;
        }

        /**
         * This and each provider after it call one accessor on the internal API and return its
         * result unchanged, with no null check on the result here.
         */
        public final CmtApiLoggerFactory provideCmtApiLoggerFactoryAdapter(CoreTmInternalApi tmInternalApi) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tmInternalApi, "tmInternalApi");
            return tmInternalApi.cmtApiLoggerFactory();
        }

        public final NetworkErrorExtractor provideCmtNetworkErrorExtractor(CoreTmInternalApi tmInternalApi) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tmInternalApi, "tmInternalApi");
            return tmInternalApi.networkErrorExtractor();
        }

        public final AuthUserProfileManager provideAuthUserProfileManager(CoreTmInternalApi tmInternalApi) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tmInternalApi, "tmInternalApi");
            return tmInternalApi.authUserProfileManager();
        }

        public final Logger2 provideCmtLogger(CoreTmInternalApi tmInternalApi) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tmInternalApi, "tmInternalApi");
            return tmInternalApi.logger();
        }

        public final IdProvider provideCmtIdProvider(CoreTmInternalApi tmInternalApi) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tmInternalApi, "tmInternalApi");
            return tmInternalApi.idProvider();
        }

        /**
         * provideCmtCore reaches the same sdkVersions() directly through
         * CoreTmInternalApi.INSTANCE rather than through this provider.
         */
        public final SdkVersions provideSdkVersions(CoreTmInternalApi tmInternalApi) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tmInternalApi, "tmInternalApi");
            return tmInternalApi.sdkVersions();
        }

        public final ServerSync provideServerSync(CoreTmInternalApi tmInternalApi) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tmInternalApi, "tmInternalApi");
            return tmInternalApi.serverSync();
        }

        public final SessionActivator provideSessionActivator(CoreTmInternalApi tmInternalApi) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tmInternalApi, "tmInternalApi");
            return tmInternalApi.sessionActivator();
        }
    }
}

/*
 * Builds RetryingActivityWrapper instances from a delegate ActivityRecognitionWrapper and a
 * GoogleActivityRetryConfiguration. get() resolves both providers per call and passes them to
 * newInstance, which constructs a new wrapper, while create() only wraps the providers in a new
 * factory.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetryingActivityWrapper_Factory implements Factory<RetryingActivityWrapper> {
    private final Provider<ActivityRecognitionWrapper> delegateProvider;
    private final Provider<GoogleActivityRetryConfiguration> retryConfigurationProvider;

    @Override
    public RetryingActivityWrapper get() {
        // Both providers are read on each call, with the delegate first to match the constructor.
        return newInstance(this.delegateProvider.get(), this.retryConfigurationProvider.get());
    }

    public RetryingActivityWrapper_Factory(Provider<ActivityRecognitionWrapper> delegateProvider, Provider<GoogleActivityRetryConfiguration> retryConfigurationProvider) {
        this.delegateProvider = delegateProvider;
        this.retryConfigurationProvider = retryConfigurationProvider;
    }

    public static RetryingActivityWrapper_Factory create(Provider<ActivityRecognitionWrapper> delegateProvider, Provider<GoogleActivityRetryConfiguration> retryConfigurationProvider) {
        return new RetryingActivityWrapper_Factory(delegateProvider, retryConfigurationProvider);
    }

    /**
     * Direct construction path for callers already holding both dependencies; every call yields a
     * new wrapper.
     */
    public static RetryingActivityWrapper newInstance(ActivityRecognitionWrapper activityRecognitionWrapper, GoogleActivityRetryConfiguration googleActivityRetryConfiguration) {
        return new RetryingActivityWrapper(activityRecognitionWrapper, googleActivityRetryConfiguration);
    }
}

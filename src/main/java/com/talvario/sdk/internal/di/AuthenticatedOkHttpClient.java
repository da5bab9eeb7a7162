package com.talvario.sdk.internal.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/** The HTTP client that signs requests with the user's session. */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface AuthenticatedOkHttpClient {
}

package com.talvario.sdk.internal.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/** The SDK's preferences that survive logout. */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface SpPersistedSharedPreferences {
}

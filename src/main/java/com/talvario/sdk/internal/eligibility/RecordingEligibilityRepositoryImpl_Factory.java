package com.talvario.sdk.internal.eligibility;

import G4.c_2;

import U4.a_2;

import com.talvario.mobilesdk.core.api.auth.AuthenticationManager;
import com.talvario.mobilesdk.crash.internal.CrashSettings2;

import kotlinx.coroutines.B_2;

/**
 * Builds RecordingEligibilityRepositoryImpl from four providers. The constructor, create and
 * newInstance all take them in the same order, and swapping two would fail only at the casts in
 * get().
 */
@SuppressWarnings({
        "unchecked",

        "cast",
        "deprecation",
        "nullness:initialization.field.uninitialized"
})
public final class RecordingEligibilityRepositoryImpl_Factory implements c_2 {
  private final a_2 authenticationManagerProvider;

  private final a_2 eligibilityRepositoryProvider;

  // Supplies the CrashSettings2 passed on as crashState.
  private final a_2 crashStateProvider;

  private final a_2 coroutineScopeProvider;

  public RecordingEligibilityRepositoryImpl_Factory(
      a_2 authenticationManagerProvider,
      a_2 eligibilityRepositoryProvider,
      a_2 crashStateProvider,
      a_2 coroutineScopeProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.eligibilityRepositoryProvider = eligibilityRepositoryProvider;
    this.crashStateProvider = crashStateProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  // Every call reads all four providers again and returns a new repository. A provider yielding
  // the wrong type throws ClassCastException here, not when the factory is built.
  @Override
  public RecordingEligibilityRepositoryImpl get() {
    return newInstance((AuthenticationManager) authenticationManagerProvider.get(), (UbiEligibilityRepository) eligibilityRepositoryProvider.get(), (CrashSettings2) crashStateProvider.get(), (B_2) coroutineScopeProvider.get());
  }

  public static RecordingEligibilityRepositoryImpl_Factory create(
      a_2 authenticationManagerProvider,
      a_2 eligibilityRepositoryProvider,
      a_2 crashStateProvider,
      a_2 coroutineScopeProvider) {
    return new RecordingEligibilityRepositoryImpl_Factory(authenticationManagerProvider, eligibilityRepositoryProvider, crashStateProvider, coroutineScopeProvider);
  }

  public static RecordingEligibilityRepositoryImpl newInstance(
      AuthenticationManager authenticationManager, UbiEligibilityRepository eligibilityRepository,
      CrashSettings2 crashState, B_2 coroutineScope) {
    return new RecordingEligibilityRepositoryImpl(authenticationManager, eligibilityRepository, crashState, coroutineScope);
  }
}

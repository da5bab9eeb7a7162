/*
 * Builds SuspendedState objects from a caller-supplied StateChange plus five collaborators
 * (configuration snapshot, suspended mode, activity and GPS requesters, time source) taken from
 * stored Provider objects. Providers are only stored at construction; get fetches one value from
 * each, casts it and passes everything to the static newInstance, which can also be called
 * directly with ready objects.
 */
package com.talvario.mobilesdk.drivedetector.internal.statemachine.states;

import javax.inject.Provider;

import com.talvario.mobilesdk.commonapi.tminternal.SuspendedMode;
import com.talvario.mobilesdk.drivedetector.internal.datasources.activity.UaRequester;
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.GpsRequester;
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChange;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

public final class SuspendedState_Factory {
  private final Provider configurationSnapshotProvider;

  private final Provider suspendedModeProvider;

  private final Provider uaRequesterProvider;

  private final Provider gpsRequesterProvider;

  private final Provider timeProvider;

  /**
   * Stores the five providers without calling or null-checking them; create below is the static
   * equivalent with the same parameter order.
   */
  public SuspendedState_Factory(Provider configurationSnapshotProvider,
      Provider suspendedModeProvider, Provider uaRequesterProvider,
      Provider gpsRequesterProvider, Provider timeProvider) {
    this.configurationSnapshotProvider = configurationSnapshotProvider;
    this.suspendedModeProvider = suspendedModeProvider;
    this.uaRequesterProvider = uaRequesterProvider;
    this.gpsRequesterProvider = gpsRequesterProvider;
    this.timeProvider = timeProvider;
  }

  public static SuspendedState_Factory create(
      Provider configurationSnapshotProvider,
      Provider suspendedModeProvider, Provider uaRequesterProvider,
      Provider gpsRequesterProvider, Provider timeProvider) {
    return new SuspendedState_Factory(configurationSnapshotProvider, suspendedModeProvider, uaRequesterProvider, gpsRequesterProvider, timeProvider);
  }

  public static SuspendedState newInstance(StateChange initialState,
      ConfigurationSnapshot configurationSnapshot, SuspendedMode suspendedMode,
      UaRequester uaRequester, GpsRequester gpsRequester, TimeProvider timeProvider) {
    return new SuspendedState(initialState, configurationSnapshot, suspendedMode, uaRequester, gpsRequester, timeProvider);
  }

  /**
   * Calls each of the five providers once per invocation, in argument order, then constructs; a
   * provider yielding the wrong type fails here with ClassCastException, and a throwing provider
   * stops construction.
   */
  public SuspendedState get(StateChange initialState) {
    return newInstance(initialState, (ConfigurationSnapshot) configurationSnapshotProvider.get(), (SuspendedMode) suspendedModeProvider.get(), (UaRequester) uaRequesterProvider.get(), (GpsRequester) gpsRequesterProvider.get(), (TimeProvider) timeProvider.get());
  }
}

/*
 * Builds DeadState objects from two inputs: a StateChange passed in per call, and a
 * ConfigurationSnapshot taken from a provider. The provider is read inside get(), once per call,
 * so each new state gets the snapshot the provider returns at that moment.
 */
package com.talvario.mobilesdk.drivedetector.internal.statemachine.states;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChange;

public final class DeadState_Factory {
  private final Provider<ConfigurationSnapshot> configurationSnapshotProvider;

  public DeadState_Factory(
      Provider<ConfigurationSnapshot> configurationSnapshotProvider) {
    this.configurationSnapshotProvider = configurationSnapshotProvider;
  }

  public static DeadState_Factory create(
      Provider<ConfigurationSnapshot> configurationSnapshotProvider) {
    return new DeadState_Factory(configurationSnapshotProvider);
  }

  /**
   * Takes both values directly and bypasses the provider, which lets a caller supply a specific
   * snapshot.
   */
  public static DeadState newInstance(StateChange enteredEvent,
      ConfigurationSnapshot configurationSnapshot) {
    return new DeadState(enteredEvent, configurationSnapshot);
  }

  /**
   * enteredEvent reaches the DeadState constructor as given, with no null check here.
   */
  public DeadState get(StateChange enteredEvent) {
    return newInstance(enteredEvent, configurationSnapshotProvider.get());
  }
}

/*
 * Supplies an EventSink to Dagger by delegating to
 * BootstrapperModule.Companion.provideWakefulBootstrapperEventSink with a BootstrapperEventSink
 * and TimedWakelocks. get resolves both providers on each call. The static helper passes the
 * module method's result through Preconditions.checkNotNullFromProvides before returning it.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.talvario.mobilesdk.drivedetector.internal.event.EventSink;
import com.talvario.mobilesdk.drivedetector.internal.wakelock.TimedWakelocks;

import app.sensor.Preconditions;

public final class BootstrapperModule_Companion_ProvideWakefulBootstrapperEventSinkFactory implements Factory<EventSink> {
  private final Provider bootstrapperEventSinkProvider;

  private final Provider timedWakelocksProvider;

  public BootstrapperModule_Companion_ProvideWakefulBootstrapperEventSinkFactory(
      Provider bootstrapperEventSinkProvider,
      Provider timedWakelocksProvider) {
    this.bootstrapperEventSinkProvider = bootstrapperEventSinkProvider;
    this.timedWakelocksProvider = timedWakelocksProvider;
  }

  @Override
  public EventSink get() {
    // The declared result is EventSink, while the first provider must yield the concrete
    // BootstrapperEventSink to pass this cast.
    return provideWakefulBootstrapperEventSink((BootstrapperEventSink) bootstrapperEventSinkProvider.get(), (TimedWakelocks) timedWakelocksProvider.get());
  }

  public static BootstrapperModule_Companion_ProvideWakefulBootstrapperEventSinkFactory create(
      Provider bootstrapperEventSinkProvider,
      Provider timedWakelocksProvider) {
    return new BootstrapperModule_Companion_ProvideWakefulBootstrapperEventSinkFactory(bootstrapperEventSinkProvider, timedWakelocksProvider);
  }

  /**
   * Callable without providers; the module method decides how the wakelocks and the sink are
   * combined.
   */
  public static EventSink provideWakefulBootstrapperEventSink(
      BootstrapperEventSink bootstrapperEventSink, TimedWakelocks timedWakelocks) {
    return Preconditions.checkNotNullFromProvides(BootstrapperModule.Companion.provideWakefulBootstrapperEventSink(bootstrapperEventSink, timedWakelocks));
  }
}

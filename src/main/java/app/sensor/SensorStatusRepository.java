/*
 * Holds the current NoLoState in a state flow. The state is seeded at construction with the sensor
 * checker's answer and false. Readers take a snapshot with getStatus or collect observeStatus.
 * awaitStop runs RefreshStatusBlock on the provider's dispatcher.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.RefreshStatusBlock;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import engine.SdkConfiguration2;

public final class SensorStatusRepository implements StatusSource {

  public final SdkConfiguration2 sdkConfiguration;
  public final DispatcherProvider2 dispatcherProvider;
  public final MutableStateFlow<NoLoState> stateHolder;
  /**
   * Read once in the constructor; a later change of the sensor is not picked up here.
   */
  public final boolean isSensorAvailable;

  public SensorStatusRepository(SdkConfiguration2 sdkConfiguration, DispatcherProvider2 dispatcherProvider, SensorChecker sensorChecker) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sdkConfiguration, "sdkConfiguration");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sensorChecker, "sensorChecker");
    this.sdkConfiguration = sdkConfiguration;
    this.dispatcherProvider = dispatcherProvider;
    // Must be set before stateHolder is created, because the first state reads it.
    this.isSensorAvailable = sensorChecker.isAvailable();
    this.stateHolder = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new NoLoState(this.isSensorAvailable, false));
  }

  @Override // app.sensor.StatusSource
  public final NoLoState getStatus() {
    return (NoLoState) this.stateHolder.getValue();
  }

  @Override // app.sensor.StatusSource
  public final Flow observeStatus() {
    // Each call wraps stateHolder in a new read-only view, so collectors cannot change the state
    // through it.
    return kotlinx.coroutines.flow.FlowKt.asStateFlow(this.stateHolder);
  }

  @Override // app.sensor.StatusSource
  public final Object awaitStop(Continuation continuation) {
    // Runs RefreshStatusBlock on the dispatcher. It passes back the suspension marker, otherwise
    // kotlin.Unit.INSTANCE.
    Object result = kotlinx.coroutines.BuildersKt.withContext(this.dispatcherProvider.getDispatcher(), new RefreshStatusBlock(this, null), continuation);
    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
  }
}

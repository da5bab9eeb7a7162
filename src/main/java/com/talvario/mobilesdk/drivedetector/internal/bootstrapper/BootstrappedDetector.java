/*
 * Adapts BootstrapperImpl to the DriveDetector and Bootstrapper interfaces by forwarding lifecycle
 * calls and events to it. Stage is passed through unchanged, while state is re-shared as a
 * non-null StateFlow that starts eagerly in GlobalScope at construction. The suspending methods
 * return the delegate's COROUTINE_SUSPENDED marker when it suspends and Unit otherwise, so callers
 * see the same completion as the delegate.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper;

import kotlin.Unit;

import com.talvario.mobilesdk.drivedetector.internal.event.Event;
import com.talvario.mobilesdk.drivedetector.tminternal.CmtDriveDetectorConfiguration;
import com.talvario.mobilesdk.drivedetector.tminternal.DriveDetector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class BootstrappedDetector implements DriveDetector, Bootstrapper {
  private final BootstrapperImpl bootstrapper;

  private final StateFlow stage;

  private final StateFlow state;

  /**
   * The eager state collection started in this constructor runs in GlobalScope and is not tied to
   * deinitialize.
   */
  public BootstrappedDetector(BootstrapperImpl bootstrapper) {
    Intrinsics.checkNotNullParameter(bootstrapper, "bootstrapper");
    this.bootstrapper = bootstrapper;
    // stage is read only once, here, so this detector shares the same StateFlow object as the
    // bootstrapper.
    this.stage = bootstrapper.getStage();
    // The aggregator holds null until the detector reports anything; a DriveDetector's state is
    // never null: until then it waits in InitWait.
    this.state = FlowKt.stateIn(FlowKt.filterNotNull(bootstrapper.getState()), GlobalScope.INSTANCE,
        SharingStarted.Companion.getEagerly(), DriveDetector.State.Off.InitWait.INSTANCE);
  }

  @Override
  public Object deinitialize(Continuation<? super Unit> paramContinuation) {
    Object object = this.bootstrapper.deinitialize(paramContinuation);
    // Any non-suspended result the delegate returns is dropped and replaced by Unit.
    return (object == CoroutineSingletons.COROUTINE_SUSPENDED) ? object : Unit.INSTANCE;
  }
  @Override
  public StateFlow getStage() {
    return this.stage;
  }
  @Override
  public StateFlow getState() {
    return this.state;
  }
  @Override
  public void handleEvent(Event paramEvent) {
    Intrinsics.checkNotNullParameter(paramEvent, "event");
    // Events go straight to the delegate, with no buffering and no stage check in this class.
    this.bootstrapper.handleEvent(paramEvent);
  }
  @Override
  public Object initialize(CmtDriveDetectorConfiguration paramCmtDriveDetectorConfiguration, Continuation<? super Unit> paramContinuation) {
    Object object = this.bootstrapper.initialize(paramCmtDriveDetectorConfiguration, paramContinuation);
    return (object == CoroutineSingletons.COROUTINE_SUSPENDED) ? object : Unit.INSTANCE;
  }
  @Override
  public Object run(Continuation<? super Unit> paramContinuation) {
    Object object = this.bootstrapper.run(paramContinuation);
    return (object == CoroutineSingletons.COROUTINE_SUSPENDED) ? object : Unit.INSTANCE;
  }
}

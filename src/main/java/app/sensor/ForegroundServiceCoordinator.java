/*
 * Drives a service's foreground state from four inputs: SDK configuration, recording state,
 * geofence wakeup updates and wakeup-manager updates. sync wraps each source, hands them to
 * ServiceInputsCombiner, narrows the result with ServiceStateSelector and collects it with a
 * ServiceActionCollector bound to this coordinator, suspending for as long as that flow runs.
 * applyServiceState is the step that turns one ServiceAction into a ServiceManager call. State
 * flows only through these flows and the injected collaborators; the class keeps no mutable
 * fields.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.GisoStateMapper;
import com.dratetec.mobilesdk.sensorengine.internal.ServiceAction;
import com.dratetec.mobilesdk.sensorengine.internal.ServiceInputsCombiner;
import com.dratetec.mobilesdk.sensorengine.internal.ServiceStateSelector;
import com.dratetec.mobilesdk.sensorengine.internal.ServiceStateWatcher;
import com.dratetec.mobilesdk.sensorengine.internal.StateGateLambda;

import engine.SdkConfiguration2;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

import logging.Logger;

/**
 * Foreground service coordinator based on system and engine state.
 */
public final class ForegroundServiceCoordinator implements SuspendableSync {

  /**
   * Injected once and never reassigned; sync reads sdkConfiguration, recordingManager,
   * wakeupGeofencePlanter and wakeupManager, and applyServiceState drives serviceManager.
   */
  public final SdkConfiguration2 sdkConfiguration;
  public final ConfigRepository recordingManager;
  public final DataFeed wakeupGeofencePlanter;
  public final ServiceManager serviceManager;
  public final StateSource wakeupManager;
  public final Stoppable locationPermissionWatcher;
  public final BuildInfo buildMaster;
  public final ServiceInfoProvider2 manifestInfo;

  public ForegroundServiceCoordinator(
      SdkConfiguration2 sdkConfiguration,
      ConfigRepository recordingManager,
      DataFeed wakeupGeofencePlanter,
      ServiceManager serviceManager,
      StateSource wakeupManager,
      Stoppable locationPermissionWatcher,
      BuildInfo buildMaster,
      ServiceInfoProvider2 manifestInfo
  ) {
    Intrinsics.checkNotNullParameter(sdkConfiguration, "sdkConfiguration");
    Intrinsics.checkNotNullParameter(recordingManager, "recordingManager");
    Intrinsics.checkNotNullParameter(wakeupGeofencePlanter, "wakeupGeofencePlanter");
    Intrinsics.checkNotNullParameter(serviceManager, "serviceManager");
    Intrinsics.checkNotNullParameter(wakeupManager, "wakeupManager");
    Intrinsics.checkNotNullParameter(locationPermissionWatcher, "locationPermissionWatcher");
    Intrinsics.checkNotNullParameter(buildMaster, "buildMaster");
    Intrinsics.checkNotNullParameter(manifestInfo, "manifestInfo");
    this.sdkConfiguration = sdkConfiguration;
    this.recordingManager = recordingManager;
    this.wakeupGeofencePlanter = wakeupGeofencePlanter;
    this.serviceManager = serviceManager;
    this.wakeupManager = wakeupManager;
    this.locationPermissionWatcher = locationPermissionWatcher;
    this.buildMaster = buildMaster;
    this.manifestInfo = manifestInfo;
  }

  @Override
  public final Object sync(Continuation continuation) {
    androidx.datastore.core.m_2 sdkConfigurationFlow =
        new androidx.datastore.core.m_2(sdkConfiguration.observe(), 29);
    androidx.datastore.core.m_2 ubiStateFlow =
        new androidx.datastore.core.m_2(recordingManager.observeState("ForegroundServiceController"), 5);

    Flow giso = wakeupGeofencePlanter.updates();

    SwitchedFlow switchedFlow = new SwitchedFlow(giso, this, 4);
    // onStart runs GisoStateMapper before the geofence updates are collected, so this input can
    // have a value before the first update arrives.
    kotlinx.coroutines.flow.Flow gisoWakeupStateFlow =
        kotlinx.coroutines.flow.FlowKt.onStart(switchedFlow, new GisoStateMapper(2, null));

    Flow nolo = wakeupManager.getUpdates();


    androidx.datastore.core.m_2 noloStateFlow = new androidx.datastore.core.m_2(nolo, 9);
    ServiceInputsCombiner combiner = new ServiceInputsCombiner(5, null);
    Flow serviceState =
        kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(
            new com.google.firebase.sessions.w_2(
                2,
                new Flow[]{
                    sdkConfigurationFlow,
                    ubiStateFlow,
                    gisoWakeupStateFlow,
                    noloStateFlow
                },
                combiner
            )
        );
    // A second distinctUntilChanged is needed because several distinct combined states can give
    // the same selected value, and only a change in that value should reach the collector.
    Flow foregroundServiceStateFlow =
        kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(kotlinx.coroutines.flow.j_2.l(serviceState, ServiceStateSelector.INSTANCE));

    // StateGateLambda, given this coordinator, runs before any foreground state is collected.
    kotlinx.coroutines.flow.Flow result = kotlinx.coroutines.flow.FlowKt.onStart(
        foregroundServiceStateFlow,
        new StateGateLambda(this, null)
    );
    kotlinx.coroutines.flow.n_2 foregroundServiceCoordinatorFlow = new kotlinx.coroutines.flow.n_2(
        result,
        new ServiceStateWatcher(this, null)
    );
    // collect only returns once the whole flow completes, so sync stays suspended for the life of
    // the coordination.
    Object invoke = foregroundServiceCoordinatorFlow.collect(new ServiceActionCollector(3, this), continuation);
    // Unit is returned when collection finished without suspending; otherwise the
    // COROUTINE_SUSPENDED marker is passed up so the caller is resumed later.
    return invoke != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : invoke;
  }

  /**
   * Maps the action by ordinal: 0 calls startForeground(true), 1 calls startForeground(false), and
   * 2 or any higher ordinal calls stopForeground. Every Throwable, including the
   * NullPointerException from a null action, is logged and swallowed, so callers never see a
   * failure.
   */
  public final void applyServiceState(ServiceAction action) {
    try {
      String key = action.name();
      Map params = Intrinsics.mapOf(new Pair<>("action", key));
      Logger.debug(ForegroundServiceCoordinator.class.getSimpleName(), "updateForegroundService", params, null);
      int ordinal = action.ordinal();
      ServiceManager manager = serviceManager;

      if (ordinal != 0) {
        if (ordinal != 1) {
          manager.stopForeground();
        } else {
          manager.startForeground(false);
        }
      } else {
        manager.startForeground(true);
      }

    } catch (Throwable error) {
      String message = "updateForegroundService failed";
      Map params = kotlin.collections.MapsKt.emptyMap();
      Logger.error(ForegroundServiceCoordinator.class.getSimpleName(), message, params, error);
    }
  }
}

/*
 * Supplies StandbyModeManagerImpl instances to Dagger from ten providers, one for each constructor
 * parameter of the manager. The constructor and create only store the providers, and nothing is
 * resolved until get. get reads every provider once and passes the values, in constructor order,
 * to newInstance. newInstance is a plain static call of the manager's constructor, so it also
 * serves callers that hold the dependencies directly.
 */
package com.talvario.sdk.internal.standby;

import dagger.internal.Factory;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import javax.inject.Provider;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.talvario.sdk.TelematicsController;
import com.talvario.sdk.internal.deviceevents.DeviceEventsManagerInterface;
import com.talvario.sdk.internal.drivedetector.BgTripReceiverInterface;
import com.talvario.sdk.internal.notification.CmtNotificationManager;
import com.talvario.sdk.internal.telematics.TripRecordingStateRepository;
import com.talvario.sdk.types.Configuration;

public final class StandbyModeManagerImpl_Factory implements Factory {
  private final Provider<Context> contextProvider;

  /**
   * The manager keeps its standby end time in these SharedPreferences. Separately built managers
   * agree on standby state only if this provider yields the same store each time.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<CmtNotificationManager> notificationManagerProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<DeviceEventsManagerInterface> deviceEventsManagerProvider;

  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  /**
   * The AlarmManager yielded here may be null; the manager's setAlarm then logs an error and skips
   * scheduling.
   */
  private final Provider<AlarmManager> alarmManagerProvider;

  private final Provider<BgTripReceiverInterface> bgTripReceiverProvider;

  /**
   * This provider and telematicsControllerProvider are used by the manager only when standby
   * starts while a drive is in progress.
   */
  private final Provider<TripRecordingStateRepository> tripRecordingStateRepositoryProvider;

  private final Provider<TelematicsController> telematicsControllerProvider;

  public StandbyModeManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<CmtNotificationManager> notificationManagerProvider,
      Provider<Configuration> configurationProvider,
      Provider<DeviceEventsManagerInterface> deviceEventsManagerProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<BgTripReceiverInterface> bgTripReceiverProvider,
      Provider<TripRecordingStateRepository> tripRecordingStateRepositoryProvider,
      Provider<TelematicsController> telematicsControllerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.configurationProvider = configurationProvider;
    this.deviceEventsManagerProvider = deviceEventsManagerProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.bgTripReceiverProvider = bgTripReceiverProvider;
    this.tripRecordingStateRepositoryProvider = tripRecordingStateRepositoryProvider;
    this.telematicsControllerProvider = telematicsControllerProvider;
  }

  @Override
  public StandbyModeManagerImpl get() {
    // Every provider is read on each call, so each call yields a separate manager. The ten
    // parameter types are all distinct, so a swapped argument here fails to compile rather than
    // wiring the wrong dependency.
    return newInstance(contextProvider.get(), preferencesProvider.get(), notificationManagerProvider.get(), configurationProvider.get(), deviceEventsManagerProvider.get(), localBroadcastManagerProvider.get(), alarmManagerProvider.get(), bgTripReceiverProvider.get(), tripRecordingStateRepositoryProvider.get(), telematicsControllerProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike TagConnectionFlowImpl_Factory, which has no
   * dependencies and hands out one shared instance.
   */
  public static StandbyModeManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<CmtNotificationManager> notificationManagerProvider,
      Provider<Configuration> configurationProvider,
      Provider<DeviceEventsManagerInterface> deviceEventsManagerProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<BgTripReceiverInterface> bgTripReceiverProvider,
      Provider<TripRecordingStateRepository> tripRecordingStateRepositoryProvider,
      Provider<TelematicsController> telematicsControllerProvider) {
    return new StandbyModeManagerImpl_Factory(contextProvider, preferencesProvider, notificationManagerProvider, configurationProvider, deviceEventsManagerProvider, localBroadcastManagerProvider, alarmManagerProvider, bgTripReceiverProvider, tripRecordingStateRepositoryProvider, telematicsControllerProvider);
  }

  /**
   * Performs no checks of its own; a null AlarmManager passes straight through to the manager,
   * which tolerates it.
   */
  public static StandbyModeManagerImpl newInstance(Context context, SharedPreferences preferences,
      CmtNotificationManager notificationManager, Configuration configuration,
      DeviceEventsManagerInterface deviceEventsManager, LocalBroadcastManager localBroadcastManager,
      AlarmManager alarmManager, BgTripReceiverInterface bgTripReceiver,
      TripRecordingStateRepository tripRecordingStateRepository,
      TelematicsController telematicsController) {
    return new StandbyModeManagerImpl(context, preferences, notificationManager, configuration, deviceEventsManager, localBroadcastManager, alarmManager, bgTripReceiver, tripRecordingStateRepository, telematicsController);
  }
}

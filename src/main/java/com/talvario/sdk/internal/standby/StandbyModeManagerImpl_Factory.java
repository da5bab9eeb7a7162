package com.talvario.sdk.internal.standby;

import factory.ObjectFactory;

import broadcast.LocalBroadcastManager;

import provider.AnomalyListenerProvider;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.talvario.sdk.TelematicsController;
import com.talvario.sdk.internal.deviceevents.DeviceEventsManagerInterface;
import com.talvario.sdk.internal.drivedetector.BgTripReceiverInterface;
import com.talvario.sdk.internal.notification.CmtNotificationManager;
import com.talvario.sdk.internal.telematics.TripRecordingStateRepository;
import com.talvario.sdk.types.Configuration;

/**
 * Builds StandbyModeManagerImpl with one provider per constructor argument. Nothing is resolved
 * until get() runs.
 */
public final class StandbyModeManagerImpl_Factory implements ObjectFactory {
  private final AnomalyListenerProvider<Context> contextProvider;

  private final AnomalyListenerProvider<SharedPreferences> preferencesProvider;

  private final AnomalyListenerProvider<CmtNotificationManager> notificationManagerProvider;

  private final AnomalyListenerProvider<Configuration> configurationProvider;

  private final AnomalyListenerProvider<DeviceEventsManagerInterface> deviceEventsManagerProvider;

  private final AnomalyListenerProvider<LocalBroadcastManager> localBroadcastManagerProvider;

  /**
   * This provider may yield null. The manager handles that in setAlarm by logging an error and
   * skipping scheduling instead of failing.
   */
  private final AnomalyListenerProvider<AlarmManager> alarmManagerProvider;

  private final AnomalyListenerProvider<BgTripReceiverInterface> bgTripReceiverProvider;

  private final AnomalyListenerProvider<TripRecordingStateRepository> tripRecordingStateRepositoryProvider;

  private final AnomalyListenerProvider<TelematicsController> telematicsControllerProvider;

  public StandbyModeManagerImpl_Factory(AnomalyListenerProvider<Context> contextProvider,
      AnomalyListenerProvider<SharedPreferences> preferencesProvider,
      AnomalyListenerProvider<CmtNotificationManager> notificationManagerProvider,
      AnomalyListenerProvider<Configuration> configurationProvider,
      AnomalyListenerProvider<DeviceEventsManagerInterface> deviceEventsManagerProvider,
      AnomalyListenerProvider<LocalBroadcastManager> localBroadcastManagerProvider,
      AnomalyListenerProvider<AlarmManager> alarmManagerProvider,
      AnomalyListenerProvider<BgTripReceiverInterface> bgTripReceiverProvider,
      AnomalyListenerProvider<TripRecordingStateRepository> tripRecordingStateRepositoryProvider,
      AnomalyListenerProvider<TelematicsController> telematicsControllerProvider) {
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
    // Every call resolves all ten providers in constructor parameter order and returns a new
    // manager. No instance is cached here, so any sharing between managers depends on what the
    // providers return.
    return newInstance(contextProvider.get(), preferencesProvider.get(), notificationManagerProvider.get(), configurationProvider.get(), deviceEventsManagerProvider.get(), localBroadcastManagerProvider.get(), alarmManagerProvider.get(), bgTripReceiverProvider.get(), tripRecordingStateRepositoryProvider.get(), telematicsControllerProvider.get());
  }

  /**
   * Static creator that wraps the ten providers without resolving any of them. The argument order
   * must match the constructor's.
   */
  public static StandbyModeManagerImpl_Factory create(AnomalyListenerProvider<Context> contextProvider,
      AnomalyListenerProvider<SharedPreferences> preferencesProvider,
      AnomalyListenerProvider<CmtNotificationManager> notificationManagerProvider,
      AnomalyListenerProvider<Configuration> configurationProvider,
      AnomalyListenerProvider<DeviceEventsManagerInterface> deviceEventsManagerProvider,
      AnomalyListenerProvider<LocalBroadcastManager> localBroadcastManagerProvider,
      AnomalyListenerProvider<AlarmManager> alarmManagerProvider,
      AnomalyListenerProvider<BgTripReceiverInterface> bgTripReceiverProvider,
      AnomalyListenerProvider<TripRecordingStateRepository> tripRecordingStateRepositoryProvider,
      AnomalyListenerProvider<TelematicsController> telematicsControllerProvider) {
    return new StandbyModeManagerImpl_Factory(contextProvider, preferencesProvider, notificationManagerProvider, configurationProvider, deviceEventsManagerProvider, localBroadcastManagerProvider, alarmManagerProvider, bgTripReceiverProvider, tripRecordingStateRepositoryProvider, telematicsControllerProvider);
  }

  /**
   * Builds a manager directly from resolved values. AlarmManager may be null here as well. Each
   * remaining argument is stored and used by the manager without a null check.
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

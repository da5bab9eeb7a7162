/*
 * Declares internal SDK settings as getters, ranging from tick frequencies and tag connection
 * delays to logging switches and crash-detector policies, and gives a static way to reach the
 * active instance. Both static get() methods delegate to the nested Companion singleton. That
 * singleton asks SdkComponentImpl.getInstance() for its InternalConfiguration on every call, so
 * nothing is cached at this level. The interface holds no state of its own; all values come from
 * whatever implementation that component returns.
 */
package com.talvario.sdk;

import android.content.ComponentName;
import android.content.Context;

import com.talvario.sdk.clog.LogFormat;
import com.talvario.sdk.internal.types.CrashDetectorAppNotificationPolicy;
import com.talvario.sdk.internal.types.CrashDetectorSimultaneousCrashesPolicy;
import com.talvario.sdk.internal.types.PhoneOnlyDriveDetectorType;
import com.talvario.sdk.types.DriveDetectorType;

import java.util.List;
import java.util.Set;

import app.sensor.p2_2;

public interface InternalConfiguration {
   /**
    * Interface fields are implicitly public static final, so this is a constant reference to the
    * one Companion object.
    */
   InternalConfiguration.Companion Companion = InternalConfiguration.Companion.INSTANCE;

   /**
    * The delays, periods and sizes below come back as bare int or long values. The getter names
    * carry the only hint of units, so confirm the unit in the implementation before converting.
    */
   long getDriveStartTickFrequencyMs();

   long getTagStatusTickFrequencyMs();

   long getMaxDelayBetweenFailedTagConnections();

   long getMaxTickUploadFileSize();

   String getAwsToken();

   boolean areAutomaticLocationUpdatesEnabled();

   long getAutomaticLocationPostDelayPeriod();

   int getMaxRetainedDeviceEvents();

   boolean isFilterEngineClockJumpControlEnabled();

   DriveDetectorType getDriveDetectorType();

   PhoneOnlyDriveDetectorType getPhoneOnlyDriveDetectorType();

   String getFilterEngineConfigJsonTree();

   String getSensorFlowConfigJsonTree();

   boolean isPhoneOnlyLiveTrackingEnabled();

   boolean isPhoneOnlySuppressOnWiFiEnabled();

   boolean isDeduplicateFusedLocationEnabled();

   boolean isGeofencingEnabledForTag();

   boolean isTrackingWifiEnabledForTag();

   long getPassiveBurstMinIntervalMs();

   long getPassiveBurstDurationMs();

   boolean isS3DownloadEnabled();

   long getMemoryUsageLoggingIntervalMs();

   boolean isTagMuleModeEnabled();

   int getTagBlacklistTimeGeneralFailureSeconds();

   int getTagBlacklistTimeServerRejectionSeconds();

   long getMuleMaxBytesPerDay();

   long getMuleIgnoreReconnectMs();

   boolean isTagMuleBackgroundRestrictedEnabled();

   boolean isLocationLoggingEnabled();

   boolean isWiFiLoggingEnabled();

   boolean isPhoneTelematicsLoggingEnabled();

   boolean isLoggingNetworkEnvironment();

   long getGpsBurstCoolOffMs();

   long getGpsBurstDurationMs();

   int getGpsFailureMinTripDurationSec();

   int getGpsFailureCoveragePct();

   long getToggleBluetoothOnScanFailedIntervalMs();

   boolean isDeleteTripAfterUpload();

   long getMaximumSecondsNetworkCanBeBlocked();

   int getMinimumFailureCountToBlockNetwork();

   float getRawModeTripPercentage();

   boolean isSendingPhoneOnlyImpactsToServer();

   boolean isFullHttpHeaderLoggingEnabled();

   boolean isFullHttpBodyLoggingEnabled();

   boolean isTripEndActiveIdleSkipped();

   /**
    * The result is a Set, so each prefix appears at most once, and this interface does not fix the
    * iteration order.
    */
   Set<String> getBtAutoMacPrefixSet();

   boolean isBtAutoEnabled();

   List<Integer> getPassiveBurstAllowedApiVersions();

   boolean isBtPassiveBurstRestartEnabled();

   /**
    * This is the only abstract method here that takes an argument; it returns an android
    * ComponentName for the given class name.
    */
   ComponentName getComponentName(String className);

   int getTagImpactBufferHistorySeconds();

   int getPhoneImpactBufferHistorySeconds();

   int getPhoneImpactDurationSeconds();

   int getImpactTimerExtensionSeconds();

   boolean isImpactAlertEnabled();

   long getImpactAlertLifespan();

   boolean isImpactAlertReportTicksMode();

   boolean isJavaSideSensorCollectionEnabled();

   boolean isStoringLocationLocallyEnabled();

   long getTagConnectionDelayPrimaryDriver();

   long getTagConnectionDelaySecondaryDriver();

   long getTagConnectionDelayLowBatteryOrNoLocation();

   CrashDetectorAppNotificationPolicy getCrashDetectorClientNotificationPolicy();

   CrashDetectorSimultaneousCrashesPolicy getCrashDetectorSimultaneousCrashesPolicy();

   long getTagConnectionDelayResetMillis();

   long getTagConnectionDelayMuleModeMs();

   long getTagConnectionDelayNotOnPolicy();

   boolean isTagResumePhoneConnectionEnabled();

   int getAudioStateLoggingLevel();

   boolean isBAudioModeInfractionEnabled();

   boolean isBInfractionEnabled();

   boolean isBluetoothDeviceNameHashed();

   /**
    * Elements are boxed signed 16-bit values, so they range from -32768 to 32767. A null element
    * would throw when unboxed.
    */
   List<Short> getConnectableTagCompanyIds();

   boolean isTagLiveTrackingEnabled();

   long getTagKeepAlivePeriod();

   long getTagActivationScanningTimeoutSec();

   boolean isBtScanWhileConnectedEnabled();

   boolean isBtScanStopBeforeStartEnabled();

   boolean isLenientScanMatching();

   boolean isTrackingLocationInBackgroundEnabledInPersistentTagScanMode();

   boolean isTrackingLocationInBackgroundEnabledInLegacyTagScanMode();

   boolean isIgnoringLateGattDisconnect();

   long getBtScanMinRestartIntervalMs();

   boolean isBtPersistentScanEnabled();

   boolean isAggressiveTagScanningRestartsEnabled();

   long getTagSensedTimeoutMs();

   int getAccelerometerSamplingRate();

   int getBtScanBackgroundServiceMaxApiLevel();

   boolean isTripRecordingWhenRidingBicycleEnabled();

   boolean isBluetoothForcedOn();

   boolean isBluetoothConnectedDevicesLogged();

   int getRssiThresholdForWifiConnectionHealth();

   LogFormat getRequestedDeviceLogFormat();

   boolean isNoLoEnabled();

   boolean isBt8OnlyMode();

   int getRestartableTripMaxMinutes();

   boolean useTransportLeForConnectGatt();

   boolean isIgnoreDuplicateUatEnabled();

   boolean isNullServiceNotificationAllowed();

   boolean isDuplicateServiceNotificationSkipped();

   /**
    * Deprecated overload. The context is handed to checkNotNullParameter and otherwise ignored, so the result
    * equals get().
    */
   @V4.c_2
   @Deprecated
   static InternalConfiguration get(Context context) {
      return InternalConfiguration.Companion.get(context);
   }

   /**
    * Each call looks up SdkComponentImpl.getInstance() afresh, so the result follows whatever
    * configuration that component currently holds.
    */
   static InternalConfiguration get() {
      return InternalConfiguration.Companion.get();
   }

   final class Companion {
      /**
       * This is the sole instance; the private constructor below keeps any other from being made.
       */
      static final InternalConfiguration.Companion INSTANCE = new InternalConfiguration.Companion();

      @V4.c_2
      @Deprecated
      public final InternalConfiguration get(Context context) {
         // The context is never used, but a null argument still throws here, so the deprecated
         // path rejects null.
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
         return get();
      }

      public final InternalConfiguration get() {
         // This is the single point where the configuration is fetched, and both static get()
         // paths on the interface end here.
         return SdkComponentImpl.getInstance().getInternalConfiguration();
      }

      private Companion() {
      }
   }
}

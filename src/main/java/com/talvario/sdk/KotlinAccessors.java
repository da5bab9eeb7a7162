/*
 * Collects preference key strings and default values for SDK settings in one singleton, plus a
 * forwarding entry point for BgTripReceiver. The static block copies most defaults from
 * AppConfiguration once, at class initialization, and null-checks each Boolean before unboxing it
 * into a primitive field. A null there fails initialization of the whole class. Other defaults are
 * fixed in code or read from AppConfiguration on every call. AccessorModule ties
 * SharedPrefsConfiguration to the InternalConfiguration interface.
 */
package com.talvario.sdk;

import android.content.Context;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;


public final class KotlinAccessors {
   public static final KotlinAccessors INSTANCE = new KotlinAccessors();
   public static final String ANOMALY_RECEIVER = "ANOMALY_RECEIVER";
   public static final String SERVICE_FOREGROUND_KEY = "run_service_foreground";
   public static final String SERVICE_FOREGROUND_USER_SETTING_KEY = "run_service_foreground_user_setting";
   public static final String USE_APPONLY_DRIVE_DETECTOR_AS_MOVEMENT_DETECTOR_KEY =
      "use_apponly_drive_detector_as_movement_detector";
   public static final String ACTIVE_DRIVE_DETECTOR_KEY = "active_drive_detector";
   public static final String PHONE_ONLY_DRIVE_DETECTOR_TYPE_KEY = "phone_only_drive_detector_type";
   public static final String ACTIVE_IDLE_NOTIFICATION_DELAY_KEY = "active_idle_notification_delay";
   /**
    * The constant name and its string differ. Anything that matches by key sees only the string,
    * so change the string only together with every place that stored a value under it.
    */
   public static final String PREF_IS_FLEET_USER_KEY = "enable_off_duty_schedule";
   public static final String NULL_SERVICE_NOTIFICATION_ALLOWED_KEY = "is_null_fgs_noti_allowed";
   public static final String PREF_IS_DUPLICATE_SERVICE_NOTIFICATION_SKIPPED_KEY = "is_dup_fgs_noti_skipped";
   public static final String PREF_VALID_COUNTRY_CSV_KEY = "valid_country_csv";
   private static final boolean serviceForegroundDefault;
   private static final boolean useAppOnlyDriveDetectorAsMovementDetectorDefault;
   /**
    * This field stays boxed and, unlike its neighbours, is never null-checked, so it may hold
    * null.
    */
   private static final Boolean fleetUserDefault;
   private static final boolean nullServiceNotificationAllowedDefault;
   private static final boolean duplicateServiceNotificationSkippedDefault;
   private static final long activeIdleNotificationDelayDefault;

   static {
      Boolean serviceForeground = AppConfiguration.PREF_SERVICE_FOREGROUND_DEFAULT;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(serviceForeground, "PREF_SERVICE_FOREGROUND_DEFAULT");
      // The check above turns a null default into an error that names the source constant, instead
      // of a bare NullPointerException from this unboxing assignment.
      serviceForegroundDefault = serviceForeground;
      Boolean useAppOnlyDetector = AppConfiguration.PREF_USE_APPONLY_DRIVE_DETECTOR_AS_MOVEMENT_DETECTOR_DEFAULT;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(useAppOnlyDetector, "PREF_USE_APPONLY_DRIVE_D\u2026MOVEMENT_DETECTOR_DEFAULT");
      useAppOnlyDriveDetectorAsMovementDetectorDefault = useAppOnlyDetector;
      fleetUserDefault = AppConfiguration.PREF_IS_FLEET_USER_DEFAULT;
      Boolean nullNotificationAllowed = AppConfiguration.PREF_IS_NULL_FGS_NOTIFICATION_ALLOWED_DEFAULT;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nullNotificationAllowed, "PREF_IS_NULL_FGS_NOTIFICATION_ALLOWED_DEFAULT");
      nullServiceNotificationAllowedDefault = nullNotificationAllowed;
      Boolean duplicateNotificationSkipped = AppConfiguration.PREF_IS_DUPLICATE_FGS_NOTIFICATION_SKIPPED_DEFAULT;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(duplicateNotificationSkipped, "PREF_IS_DUPLICATE_FGS_NOTIFICATION_SKIPPED_DEFAULT");
      duplicateServiceNotificationSkippedDefault = duplicateNotificationSkipped;
      int ignored = m5.a_2.d;
      // 11000 milliseconds (11 s) passed through toDuration. The stored long is the result of that
      // call, not necessarily 11000.
      activeIdleNotificationDelayDefault = DurationKt.toDuration(Integer.parseInt("11000"), DurationUnit.MILLISECONDS);
   }

   private KotlinAccessors() {
   }

   /**
    * Rejects a null trigger or context before forwarding both unchanged to
    * BgTripReceiver.bootstrap.
    */
   public static final void internalBgTripReceiverBootstrap(String trigger, Context context) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trigger, "trigger");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      BgTripReceiver.bootstrap(trigger, context);
   }

   /**
    * This default is fixed at 0 rather than taken from AppConfiguration like most defaults here.
    */
   public final int getActiveDriveDetectorDefault() {
      return 0;
   }

   /**
    * Returns the value built in the static block. Treat it as the result of toDuration, not as plain
    * milliseconds.
    */
   public final long getActiveIdleNotificationDelayDefault_UwyO8pc() {
      return activeIdleNotificationDelayDefault;
   }

   public final boolean getNullServiceNotificationAllowedDefault() {
      return nullServiceNotificationAllowedDefault;
   }

   public final String getPhoneOnlyDriveDetectorTypeDefault() {
      // This value is read from AppConfiguration on every call instead of being cached in the
      // static block, and it is null-checked each time.
      String value = AppConfiguration.PREF_PHONE_ONLY_DRIVE_DETECTOR_TYPE_DEFAULT;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "PREF_PHONE_ONLY_DRIVE_DETECTOR_TYPE_DEFAULT");
      return value;
   }

   public final boolean getServiceForegroundDefault() {
      return serviceForegroundDefault;
   }

   /**
    * Always returns false; no AppConfiguration value is consulted.
    */
   public final boolean getServiceForegroundUserSettingDefault() {
      return false;
   }

   public final boolean getUseAppOnlyDriveDetectorAsMovementDetectorDefault() {
      return useAppOnlyDriveDetectorAsMovementDetectorDefault;
   }

   public final boolean isDuplicateServiceNotificationSkippedDefault() {
      return duplicateServiceNotificationSkippedDefault;
   }

   /**
    * This can return null, so callers must check it before unboxing.
    */
   public final Boolean isFleetUserDefault() {
      return fleetUserDefault;
   }

   /**
    * Its only method takes a SharedPrefsConfiguration and returns the InternalConfiguration
    * interface. Code that asks for the interface can therefore be served by the class
    * InternalConfigurationImpl_Factory builds.
    */
   public abstract static class AccessorModule {
      public abstract InternalConfiguration bindInternalConfiguration(SharedPrefsConfiguration configuration);
   }
}

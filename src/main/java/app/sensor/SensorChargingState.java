/*
 * Reads charging state and battery level from the sticky battery-changed intent. The intent is
 * fetched anew on every call, and each read holds the object's monitor.
 */
package app.sensor;

import android.content.Intent;

public final class SensorChargingState implements SensorStatus {

  public final IntentFactory stickyIntentFetcher;

  public SensorChargingState(IntentFactory stickyIntentFetcher) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stickyIntentFetcher, "stickyIntentFetcher");
      this.stickyIntentFetcher = stickyIntentFetcher;
  }

  @Override // app.sensor.BatteryInfo
  public final boolean isActive() {
    synchronized (this) {
      boolean active;
      Intent stickyIntent = stickyIntentFetcher.createIntent("android.intent.action.BATTERY_CHANGED");
      // A missing intent or missing extra counts as status -1, which leads to false.
      Integer intExtra = stickyIntent != null ? Integer.valueOf(stickyIntent.getIntExtra("status", -1)) : null;
      if (intExtra == null) {
          intExtra = -1;
      }
      // Only status 2 or 5 gives true; in Android's BatteryManager these are charging and full.
      if (intExtra != 2) {
          if (intExtra != 5) {
              active = false;
              return active;
          }
      }
      active = true;
      return active;
    }
  }

  @Override // app.sensor.BatteryInfo
  public final float getLevel() {
    float intExtra;
    synchronized (this) {
      Intent stickyIntent = stickyIntentFetcher.createIntent("android.intent.action.BATTERY_CHANGED");
      // Level divided by scale, e.g. 57 and 100 give 0.57. With no intent the result is 1.0. Both
      // extras missing gives -1/-1 = 1.0, and a scale of 0 gives infinity or NaN.
      intExtra = stickyIntent != null ? (float) stickyIntent.getIntExtra("level", -1) / stickyIntent.getIntExtra("scale", -1) : 1.0f;
    }
    return intExtra;
  }
}

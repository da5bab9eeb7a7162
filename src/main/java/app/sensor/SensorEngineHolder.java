/*
 * Holds a static, mutable SdkComponent2 shared by all code that reads or assigns engine.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.SensorNativeLibrary;

public abstract class SensorEngineHolder {

   public static SdkComponent2 engine;

   static {
      kotlin.LazyKt.lazy(SensorNativeLibrary.LIBRARY);
   }
}

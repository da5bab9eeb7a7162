/*
 * Maps each SensorFlowLogLevel constant, by ordinal, to a case number for switch statements: DEBUG
 * 1, INFO 2, WARNING 3, ERROR 4, and 0 for any other constant.
 */
package app.sensor;

import com.talvario.sdk.sensorflowinterface.SensorFlowLogLevel;

public abstract class LogLevelMapping {

  public static final int[] $SwitchMap$com$talvario$sdk$sensorflowinterface$SensorFlowLogLevel;

  static {
    int[] mapping = new int[SensorFlowLogLevel.values().length];
    // Each assignment has its own try, so a constant missing from the enum at run time only leaves
    // its slot 0 instead of failing class initialization.
    try {
      mapping[SensorFlowLogLevel.DEBUG.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      mapping[SensorFlowLogLevel.INFO.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      mapping[SensorFlowLogLevel.WARNING.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    try {
      mapping[SensorFlowLogLevel.ERROR.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {}
    $SwitchMap$com$talvario$sdk$sensorflowinterface$SensorFlowLogLevel = mapping;
  }
}

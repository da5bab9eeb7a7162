/*
 * Dagger factory that produces AggregateCarConnectionMonitorFactoryImpl from three providers of
 * sub-monitor factories. get() reads each provider once per call, casts the values to the
 * car-connection, UI-mode and Bluetooth factory types, and passes them to newInstance, so every
 * call yields a new instance.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.aggregatecarconnection;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.monitors.bluetooth.BluetoothMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.carconnection.CarConnectionMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.uimode.UiModeMonitor;

public final class AggregateCarConnectionMonitorFactoryImpl_Factory implements Factory {
  private final Provider carConnectionMonitorProvider;

  private final Provider uiModeMonitorProvider;

  private final Provider bluetoothMonitorProvider;

  public AggregateCarConnectionMonitorFactoryImpl_Factory(
      Provider carConnectionMonitorProvider,
      Provider uiModeMonitorProvider,
      Provider bluetoothMonitorProvider) {
    this.carConnectionMonitorProvider = carConnectionMonitorProvider;
    this.uiModeMonitorProvider = uiModeMonitorProvider;
    this.bluetoothMonitorProvider = bluetoothMonitorProvider;
  }

  @Override
  public AggregateCarConnectionMonitorFactoryImpl get() {
    // Provider positions matter: the first, second and third must supply the car-connection,
    // UI-mode and Bluetooth factories, or the casts throw ClassCastException.
    return newInstance((CarConnectionMonitor.Factory) carConnectionMonitorProvider.get(), (UiModeMonitor.Factory) uiModeMonitorProvider.get(), (BluetoothMonitor.Factory) bluetoothMonitorProvider.get());
  }

  /**
   * Stores the providers without reading them; they are first resolved on get().
   */
  public static AggregateCarConnectionMonitorFactoryImpl_Factory create(
      Provider carConnectionMonitorProvider,
      Provider uiModeMonitorProvider,
      Provider bluetoothMonitorProvider) {
    return new AggregateCarConnectionMonitorFactoryImpl_Factory(carConnectionMonitorProvider, uiModeMonitorProvider, bluetoothMonitorProvider);
  }

  /**
   * Direct construction path for callers that already hold the three factories; the constructor's
   * checks reject null arguments.
   */
  public static AggregateCarConnectionMonitorFactoryImpl newInstance(
      CarConnectionMonitor.Factory carConnectionMonitor, UiModeMonitor.Factory uiModeMonitor,
      BluetoothMonitor.Factory bluetoothMonitor) {
    return new AggregateCarConnectionMonitorFactoryImpl(carConnectionMonitor, uiModeMonitor, bluetoothMonitor);
  }
}

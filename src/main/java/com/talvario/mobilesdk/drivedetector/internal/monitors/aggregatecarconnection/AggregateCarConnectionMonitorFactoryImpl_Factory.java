package com.talvario.mobilesdk.drivedetector.internal.monitors.aggregatecarconnection;

import G4.c_2;

import U4.a_2;

import com.talvario.mobilesdk.drivedetector.internal.monitors.bluetooth.BluetoothMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.carconnection.CarConnectionMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.uimode.UiModeMonitor;

/**
 * Builds AggregateCarConnectionMonitorFactoryImpl from three providers. Unlike the activity
 * factory, create returns a new instance each time instead of a shared one.
 */
public final class AggregateCarConnectionMonitorFactoryImpl_Factory implements c_2 {
  private final a_2 carConnectionMonitorProvider;

  private final a_2 uiModeMonitorProvider;

  private final a_2 bluetoothMonitorProvider;

  public AggregateCarConnectionMonitorFactoryImpl_Factory(
      a_2 carConnectionMonitorProvider,
      a_2 uiModeMonitorProvider,
      a_2 bluetoothMonitorProvider) {
    this.carConnectionMonitorProvider = carConnectionMonitorProvider;
    this.uiModeMonitorProvider = uiModeMonitorProvider;
    this.bluetoothMonitorProvider = bluetoothMonitorProvider;
  }

  @Override
  public AggregateCarConnectionMonitorFactoryImpl get() {
    // Each call reads the three providers and constructs a new factory object. The casts require
    // every provider to supply the matching Factory type.
    return newInstance((CarConnectionMonitor.Factory) carConnectionMonitorProvider.get(), (UiModeMonitor.Factory) uiModeMonitorProvider.get(), (BluetoothMonitor.Factory) bluetoothMonitorProvider.get());
  }

  public static AggregateCarConnectionMonitorFactoryImpl_Factory create(
      a_2 carConnectionMonitorProvider,
      a_2 uiModeMonitorProvider,
      a_2 bluetoothMonitorProvider) {
    return new AggregateCarConnectionMonitorFactoryImpl_Factory(carConnectionMonitorProvider, uiModeMonitorProvider, bluetoothMonitorProvider);
  }

  /**
   * Direct construction path for callers that already hold the three factories.
   */
  public static AggregateCarConnectionMonitorFactoryImpl newInstance(
      CarConnectionMonitor.Factory carConnectionMonitor, UiModeMonitor.Factory uiModeMonitor,
      BluetoothMonitor.Factory bluetoothMonitor) {
    return new AggregateCarConnectionMonitorFactoryImpl(carConnectionMonitor, uiModeMonitor, bluetoothMonitor);
  }
}

/*
 * Single-method injector for the application, which SingletonC implements and
 * Hilt_FirstCentralConnectApplication calls once.
 */
package com.talvario.enterprise.firstcentralconnect;

public interface FirstCentralConnectApplication_GeneratedInjector {
  void injectFirstCentralConnectApplication(FirstCentralConnectApplication firstCentralConnectApplication);
}

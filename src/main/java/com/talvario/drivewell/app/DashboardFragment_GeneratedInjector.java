/*
 * Declares the injection method through which a DashboardFragment receives its dependencies.
 */
package com.talvario.drivewell.app;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}

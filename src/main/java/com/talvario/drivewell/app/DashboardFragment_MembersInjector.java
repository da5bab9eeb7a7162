/*
 * Sets the crash-assist card navigator of a DashboardFragment by writing its public field
 * directly, which must happen before onViewCreated reads that lateinit field.
 */
package com.talvario.drivewell.app;

import com.talvario.drivewell.common.navigation.Navigator;

public final class DashboardFragment_MembersInjector {
  private DashboardFragment_MembersInjector() {
  }

  public static void injectCaCardNavigator(DashboardFragment instance, Navigator caCardNavigator) {
    instance.caCardNavigator = caCardNavigator;
  }
}

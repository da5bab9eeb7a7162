/*
 * Static setter that puts a Navigator into the navigator field of AddContactToDeviceFlowFragment;
 * the private constructor keeps the class from being instantiated.
 */
package com.talvario.drivewell.features.crashAssist.ui.addcontactflow;

import com.talvario.drivewell.common.navigation.Navigator;

public final class AddContactToDeviceFlowFragment_MembersInjector {
  private AddContactToDeviceFlowFragment_MembersInjector() {
  }

  public static void injectNavigator(AddContactToDeviceFlowFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}

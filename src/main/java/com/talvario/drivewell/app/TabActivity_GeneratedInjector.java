/*
 * Declares the call through which Hilt's component injects a TabActivity.
 */
package com.talvario.drivewell.app;

public interface TabActivity_GeneratedInjector {
  void injectTabActivity(TabActivity tabActivity);
}

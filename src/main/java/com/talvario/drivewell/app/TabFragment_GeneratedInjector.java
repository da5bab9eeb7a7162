/*
 * Declares the call through which Hilt's component injects a TabFragment.
 */
package com.talvario.drivewell.app;

public interface TabFragment_GeneratedInjector {
  void injectTabFragment(TabFragment tabFragment);
}

/*
 * The hook through which Hilt injects TrendsFragment; Hilt_TrendsFragment calls it once.
 */
package com.talvario.drivewell.features.trends.ui;

public interface TrendsFragment_GeneratedInjector {
  void injectTrendsFragment(TrendsFragment trendsFragment);
}

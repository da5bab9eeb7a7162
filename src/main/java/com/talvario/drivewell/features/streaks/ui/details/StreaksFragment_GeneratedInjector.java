package com.talvario.drivewell.features.streaks.ui.details;

/**
 * Hilt_StreaksFragment casts its component to this to inject StreaksFragment.
 */
public interface StreaksFragment_GeneratedInjector {
  void injectStreaksFragment(StreaksFragment streaksFragment);
}

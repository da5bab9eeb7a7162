package com.talvario.drivewell.app;

/**
 * Hilt base of TabActivity: its injection takes the place of AppModelActivity's.
 */
public abstract class Hilt_TabActivity extends AppModelActivity {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TabActivity_GeneratedInjector) generatedComponent()).injectTabActivity((TabActivity) this);
    }
  }
}

package com.talvario.drivewell.app;

/**
 * Hilt base of TutorialActivity: its injection takes the place of AppModelActivity's.
 */
public abstract class Hilt_TutorialActivity extends AppModelActivity {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TutorialActivity_GeneratedInjector) generatedComponent()).injectTutorialActivity((TutorialActivity) this);
    }
  }
}

/*
 * Declares the call through which Hilt's component injects a TutorialActivity.
 */
package com.talvario.drivewell.app;

public interface TutorialActivity_GeneratedInjector {
  void injectTutorialActivity(TutorialActivity tutorialActivity);
}

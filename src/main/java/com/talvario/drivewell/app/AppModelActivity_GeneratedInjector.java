/*
 * Hilt entry point that injects the fields of an AppModelActivity.
 */
package com.talvario.drivewell.app;

public interface AppModelActivity_GeneratedInjector {
  void injectAppModelActivity(AppModelActivity appModelActivity);
}

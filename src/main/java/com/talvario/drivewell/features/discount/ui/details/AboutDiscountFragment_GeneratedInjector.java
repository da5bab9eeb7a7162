/*
 * Declares the method a Hilt component uses to inject an AboutDiscountFragment.
 */
package com.talvario.drivewell.features.discount.ui.details;

public interface AboutDiscountFragment_GeneratedInjector {
  void injectAboutDiscountFragment(AboutDiscountFragment aboutDiscountFragment);
}

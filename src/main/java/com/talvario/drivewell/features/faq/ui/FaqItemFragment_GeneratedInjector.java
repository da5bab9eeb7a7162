package com.talvario.drivewell.features.faq.ui;

/**
 * Hilt_FaqItemFragment casts its component to this to inject FaqItemFragment.
 */
public interface FaqItemFragment_GeneratedInjector {
  void injectFaqItemFragment(FaqItemFragment faqItemFragment);
}

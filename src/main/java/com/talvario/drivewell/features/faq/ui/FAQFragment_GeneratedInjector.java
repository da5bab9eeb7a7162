package com.talvario.drivewell.features.faq.ui;

/**
 * Hilt_FAQFragment casts its component to this to inject FAQFragment.
 */
public interface FAQFragment_GeneratedInjector {
  void injectFAQFragment(FAQFragment fAQFragment);
}

/*
 * Hilt_PNCCollectionFragment.inject() casts its component to this type and calls it.
 */
package com.talvario.drivewell.features.crashAssist.ui.pnc.collection;

public interface PNCCollectionFragment_GeneratedInjector {
  void injectPNCCollectionFragment(PNCCollectionFragment pNCCollectionFragment);
}

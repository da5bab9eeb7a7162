/*
 * Supplies DuplicateListenerImpl instances through one shared factory object: create always
 * returns that same factory, and each get call builds a new listener that takes no dependencies.
 */
package com.talvario.sdk.internal.coordinate;

import dagger.internal.Factory;

public final class DuplicateListenerImpl_Factory implements Factory {
  @Override
  public DuplicateListenerImpl get() {
    return newInstance();
  }

  public static DuplicateListenerImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static DuplicateListenerImpl newInstance() {
    return new DuplicateListenerImpl();
  }

  /**
   * The factory is held in a nested class, so it is built when this holder is first initialised
   * rather than when the outer class loads.
   */
  public abstract static class InstanceHolder {
    private static final DuplicateListenerImpl_Factory INSTANCE = new DuplicateListenerImpl_Factory();

    public static DuplicateListenerImpl_Factory instance() {
      return INSTANCE;
    }
  }
}

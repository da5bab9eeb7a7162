/*
 * Dagger factory for StateAggregatorImpl, which has no dependencies; create returns one shared
 * factory that InstanceHolder holds lazily.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper;

import dagger.internal.Factory;

public final class StateAggregatorImpl_Factory implements Factory<StateAggregatorImpl> {
  @Override
  public StateAggregatorImpl get() {
    // Each get still builds a new aggregator; only the factory itself is shared.
    return newInstance();
  }

  public static StateAggregatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StateAggregatorImpl newInstance() {
    return new StateAggregatorImpl();
  }

  public static final class InstanceHolder {
    private static final StateAggregatorImpl_Factory INSTANCE = new StateAggregatorImpl_Factory();

    private InstanceHolder() {}
  }
}

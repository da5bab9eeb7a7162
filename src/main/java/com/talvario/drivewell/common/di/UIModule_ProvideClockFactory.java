/*
 * Exposes UIModule's Clock to Dagger with no injected inputs. create() returns one shared factory
 * held in the nested InstanceHolder, which the JVM initialises on first access. Each get() asks
 * UIModule.INSTANCE for a clock and passes it through Preconditions.P.
 */
package com.talvario.drivewell.common.di;

import dagger.internal.Factory;

import java.time.Clock;

import app.sensor.Preconditions;

public final class UIModule_ProvideClockFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    return provideClock();
  }

  public static UIModule_ProvideClockFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Clock provideClock() {
    Clock clock = UIModule.INSTANCE.provideClock();
    Preconditions.P(clock);
    return clock;
  }

  public static final class InstanceHolder {
    private static final UIModule_ProvideClockFactory INSTANCE = new UIModule_ProvideClockFactory();

    private InstanceHolder() {
    }

    public static UIModule_ProvideClockFactory getInstance() {
      return INSTANCE;
    }
  }
}

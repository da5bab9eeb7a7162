/*
 * Exposes Companion.getGson as a Dagger factory with no inputs. Because it has no inputs, one
 * shared instance, held by InstanceHolder, is returned by every create() call.
 */
package com.talvario.sdk.internal.di;

import dagger.internal.Factory;

import app.sensor.Q0_2;

import com.google.gson.Gson;

public final class SdkModule_Companion_GetGsonFactory implements Factory {
  @Override
  public Gson get() {
    return getGson();
  }

  public static SdkModule_Companion_GetGsonFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Gson getGson() {
    Gson gson = SdkModule.Companion.getGson();
    Q0_2.P(gson);
    return gson;
  }

  /**
   * The holder's INSTANCE is built when the class is first initialized, on the first getInstance
   * call. JVM class initialization makes that happen once, even when threads race. Being abstract,
   * the holder itself is never instantiated.
   */
  public abstract static class InstanceHolder {
    private static final SdkModule_Companion_GetGsonFactory INSTANCE = new SdkModule_Companion_GetGsonFactory();

    public static SdkModule_Companion_GetGsonFactory getInstance() {
      return INSTANCE;
    }
  }
}

/*
 * Static provider of the Crash Assist preferences DataStore, which CrashModule builds from the app
 * context and the dispatcher provider.
 */
package com.talvario.drivewell.features.crashAssist.di;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.talvario.drivewell.common.util.DispatcherProvider;
import dagger.internal.Preconditions;

public final class CrashModule_ProvideCrashAssistPreferencesFactory {
  private CrashModule_ProvideCrashAssistPreferencesFactory() {
  }

  public static DataStore<Preferences> provideCrashAssistPreferences(Context appContext, DispatcherProvider dispatcherProvider) {
    // A null from the module's method throws NullPointerException at once, before any consumer
    // receives it.
    return Preconditions.checkNotNullFromProvides(CrashModule.INSTANCE.provideCrashAssistPreferences(appContext, dispatcherProvider));
  }
}

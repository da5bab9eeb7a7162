/*
 * Supplies the Json returned by DiagnosticsModule.Companion.provideDiagnosticJson through one
 * shared factory instance. Its get delegates to the static method, which checks the result for
 * null.
 */
package com.talvario.mobilesdk.commonapi.internal.diagnostics;

import dagger.internal.Factory;

import app.sensor.Preconditions;

import kotlinx.serialization.json.Json;

public final class DiagnosticsModule_Companion_ProvideDiagnosticJsonFactory implements Factory {
  @Override
  public Json get() {
    return provideDiagnosticJson();
  }

  public static DiagnosticsModule_Companion_ProvideDiagnosticJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideDiagnosticJson() {
    Json diagnosticJson = DiagnosticsModule.Companion.provideDiagnosticJson();
    // Throws when the module method returns null, so no caller of get receives a null Json.
    Preconditions.checkNotNullFromProvides(diagnosticJson);
    return diagnosticJson;
  }

  public static final class InstanceHolder {
    private static final DiagnosticsModule_Companion_ProvideDiagnosticJsonFactory INSTANCE = new DiagnosticsModule_Companion_ProvideDiagnosticJsonFactory();

    private InstanceHolder() {}
  }
}

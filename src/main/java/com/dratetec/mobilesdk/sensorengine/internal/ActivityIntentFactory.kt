/*
 * Supplies, on each invoke, a new explicit Intent for EngineService built from the starter's
 * context.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import android.content.Intent
import app.sensor.ServiceStarter
import service.EngineService

// Builds the intent that targets EngineService.
internal class ActivityIntentFactory(val starter: ServiceStarter) :
  Function0<Intent?> {
  override fun invoke(): Intent? = Intent(starter.context, EngineService::class.java)
}

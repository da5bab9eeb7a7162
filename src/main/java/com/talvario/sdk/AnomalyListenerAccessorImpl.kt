/*
 * Forwards start and stop to an AnomalyListener that is taken from the provider only on first use;
 * the Context constructor builds that provider from AnomalyListener.get.
 */
package com.talvario.sdk

import android.content.Context

internal class AnomalyListenerAccessorImpl(anomalyListener: javax.inject.Provider<AnomalyListener>) : AnomalyListenerAccessor {
  private val anomalyListener by lazy(anomalyListener::get)

  override fun start() {
    anomalyListener.start()
  }

  override fun stop() {
    anomalyListener.stop()
  }

  constructor(context: Context) : this(javax.inject.Provider<AnomalyListener> { AnomalyListener.get(context) })
}

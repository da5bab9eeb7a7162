package com.talvario.sdk

import android.content.Context

internal class AnomalyListenerAccessorImpl(anomalyListener: U4.a_2<AnomalyListener>) : AnomalyListenerAccessor {
  /**
   * The listener is fetched on the first start() or stop() and then reused.
   */
  private val anomalyListener by lazy(anomalyListener::get)

  override fun start() {
    anomalyListener.start()
  }

  override fun stop() {
    anomalyListener.stop()
  }

  constructor(context: Context) : this(U4.a_2<AnomalyListener> { AnomalyListener.get(context) })
}

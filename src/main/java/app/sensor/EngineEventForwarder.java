/*
 * Engine listener that forwards only phone-impact messages into a send channel. The engine-event
 * and tag-impact callbacks do nothing, and every callback returns 0.
 */
package app.sensor;

import com.talvario.FilterEngine.EngineEventListener;

public final class EngineEventForwarder implements EngineEventListener {

  /**
   * Only onPhoneImpactEvent uses it.
   */
  public final kotlinx.coroutines.channels.SendChannel eventChannel;

  public EngineEventForwarder(kotlinx.coroutines.channels.SendChannel eventChannel) {
      this.eventChannel = eventChannel;
  }

  @Override
  public int onEngineEvent(int eventType, int level) {
    return 0;
  }

  @Override
  public int onPhoneImpactEvent(String message) {
    com.bumptech.glide.c_2.m("onPhoneImpactEvent", kotlinx.coroutines.channels.l_2.o(eventChannel, message));
    return 0;
  }

  @Override
  public int onTagImpactEvent(String sideName) {
    return 0;
  }
}

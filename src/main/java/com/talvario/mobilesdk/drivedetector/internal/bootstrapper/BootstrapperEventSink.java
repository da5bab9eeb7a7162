/*
 * Adapts a Bootstrapper to the EventSink interface, so pushed events reach the bootstrapper's
 * handleEvent synchronously on the caller's thread.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper;

import com.talvario.mobilesdk.drivedetector.internal.event.Event;
import com.talvario.mobilesdk.drivedetector.internal.event.EventSink;

import kotlin.jvm.internal.Intrinsics;

public final class BootstrapperEventSink implements EventSink {
  private final Bootstrapper bootstrapper;

  public BootstrapperEventSink(Bootstrapper bootstrapper) {
    Intrinsics.checkNotNullParameter(bootstrapper, "bootstrapper");
    this.bootstrapper = bootstrapper;
  }

  @Override
  public void push(Event paramEvent) {
    // Null events throw here, before they reach the bootstrapper.
    Intrinsics.checkNotNullParameter(paramEvent, "event");
    this.bootstrapper.handleEvent(paramEvent);
  }
}

/*
 * Each create call wraps the given delegation source in a new DelegatingFlowSource;
 * eventSource.getClass() throws NullPointerException when eventSource is null.
 */
package app.sensor;

import events.EventSource;

public final class EventCreator implements FlowSourceFactory {

  public final EventSource eventSource;

  public EventCreator(EventSource eventSource) {
    this.eventSource = eventSource;
  }

  @Override
  public final DelegatingFlowSource create(DelegationSource delegationSource) {
    eventSource.getClass();
    return new DelegatingFlowSource(delegationSource);
  }
}

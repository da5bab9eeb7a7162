/*
 * Holds the tag connection state in a MutableStateFlow that starts at DISCONNECTED. Callers get
 * only a read-only view, so update is the only way to change it.
 */
package com.talvario.sdk.internal.tag;

import com.talvario.sdk.TagConnectionState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TagConnectionFlowImpl implements TagConnectionFlow {
  private final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(TagConnectionState.DISCONNECTED);

  private final StateFlow readOnlyStateFlow = FlowKt.asStateFlow(stateFlow);

  @Override
  public void update(TagConnectionState newState) {
    TagConnectionState state;
    // Retries if another update lands between the read and the set; the loop always ends with
    // newState stored.
    do {
      state = (TagConnectionState)stateFlow.getValue();
    } while (!stateFlow.compareAndSet(state, newState));

    }

  @Override
  public StateFlow getState() {
    return readOnlyStateFlow;
  }
}

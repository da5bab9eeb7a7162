/*
 * Contract for publishing the current TagConnectionState and exposing it as an observable
 * StateFlow.
 */
package com.talvario.sdk.internal.tag;

import com.talvario.sdk.TagConnectionState;

import kotlinx.coroutines.flow.StateFlow;

public interface TagConnectionFlow {
  public abstract void update(TagConnectionState state);

  public abstract StateFlow getState();
}

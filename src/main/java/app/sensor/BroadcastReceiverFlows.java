/*
 * Turns broadcast names into a Flow by handing them, with this object and so its context, to
 * BroadcastReceiverBlock inside callbackFlow.
 */
package app.sensor;

import android.content.Context;

import com.dratetec.mobilesdk.sensorengine.internal.BroadcastReceiverBlock;

import kotlinx.coroutines.flow.Flow;

public final class BroadcastReceiverFlows implements ActivityUpdateSubscriber {

  public final Context context;

  public BroadcastReceiverFlows(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
  }

  @Override
  public final Flow observe(
      NamedComponent... broadcasts
  ) {
    Intrinsics.checkNotNullParameter(broadcasts, "broadcasts");
    // callbackFlow is cold, so the block runs separately for every collector of the returned Flow.
    BroadcastReceiverBlock broadcastBlock =
        new BroadcastReceiverBlock(this, broadcasts, null);
    Flow broadcastFlow =
        kotlinx.coroutines.flow.FlowKt.callbackFlow(broadcastBlock);
    return broadcastFlow;
  }
}

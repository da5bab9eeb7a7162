/*
 * Storage contract for InfractionData: suspending range delete, bulk insert and range read keyed
 * by from and to, plus a varargs insert that returns without suspending.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.InfractionData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface InfractionStore extends BaseDao<InfractionData> {

  @Override
  Object deleteRange(long from, long to, Continuation<? super Unit> continuation);

  @Override
  Object insertAll(List<InfractionData> items, Continuation<? super Unit> continuation);

  @Override
  Object getRange(long from, long to, Continuation<? super List<InfractionData>> continuation);

  void insert(InfractionData... infraction);
}

/*
 * Data access for gravity readings: suspending time-range delete and fetch, a suspending batch
 * insert, and a varargs insert.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.GravityData;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface GravityDataDao extends BaseDao<GravityData> {
  @Override
  Object deleteBetween(long start, long end, Continuation<? super kotlin.Unit> continuation);

  @Override
  Object insertAll(List<GravityData> items, Continuation<? super kotlin.Unit> continuation);

  @Override
  Object getBetween(long start, long end, Continuation<? super List<GravityData>> continuation);

  /**
   * Unlike the overrides, this insert takes no continuation and returns nothing.
   */
  void insert(GravityData... gravityDataArr);
}

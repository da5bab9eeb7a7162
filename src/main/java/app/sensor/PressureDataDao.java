/*
 * Data access for pressure readings: suspending time-range delete, batch insert and oldest-records
 * query, plus a varargs insert.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.PressureData;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PressureDataDao extends BaseDao<PressureData> {
  @Override
  Object deleteBetween(long start, long end, Continuation<? super kotlin.Unit> continuation);

  @Override
  Object insertAll(List<PressureData> items, Continuation<? super kotlin.Unit> continuation);

  /**
   * Takes start and end bounds like GravityDataDao's getBetween, but under the name getOldest.
   */
  @Override
  Object getOldest(long start, long end, Continuation<? super List<PressureData>> continuation);

  void insert(PressureData... pressureDataArr);
}

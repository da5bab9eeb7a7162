/*
 * Declares one method returning a flow for an impact event, given its index and a count.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.impact.ImpactData;

import kotlinx.coroutines.flow.Flow;

public interface ImpactObserver {
    Flow observeImpacts(ImpactData impactEvent, int impactIndex, final int impactCount);
}

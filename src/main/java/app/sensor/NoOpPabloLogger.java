/*
 * Implements PabloLogger with an empty body, adding nothing of its own.
 */
package app.sensor;

import com.dratetec.recording.pablo.PabloLogger;

public final class NoOpPabloLogger implements PabloLogger {

}

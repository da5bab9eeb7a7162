/*
 * Creates a PabloSession from a PabloConfig and a PabloDelegate.
 */
package app.sensor;

import com.dratetec.recording.pablo.PabloDelegate;

public interface RecorderFactory2 {
    PabloSession create(PabloConfig config, PabloDelegate pabloDelegate);
}

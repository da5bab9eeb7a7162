/*
 * Contract to configure, fetch and release a Pablo instance.
 */
package app.sensor;

import com.dratetec.recording.pablo.Pablo;

public interface PabloSession {
    void configure(PabloConfig pabloConfig);

    Pablo getPablo();

    void release();
}

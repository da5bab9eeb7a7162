package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.SensorReport;

public interface ReportProvider {
    /**
     * Blocking accessor: without a Continuation it cannot suspend.
     */
    SensorReport getReport();
}

package app.sensor;

public interface ReportProvider {
    /**
     * Blocking accessor: without a Continuation it cannot suspend.
     */
    GpsState getReport();
}

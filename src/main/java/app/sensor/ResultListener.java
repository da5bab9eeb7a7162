package app.sensor;

/**
 * Callback that receives one result value per call.
 */
public interface ResultListener {
    void onResult(e5.c_2 result);
}

package app.sensor;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatchers the sensor engine runs on, one per role. The other names are the roles as
 * callers ask for them: SDK work (scopes, starters) on the SDK dispatcher, disk and database work
 * on the IO dispatcher.
 */
public interface DispatcherProvider2 {
    CoroutineDispatcher getSdkDispatcher();

    CoroutineDispatcher getSensorDispatcher();

    CoroutineDispatcher getBackgroundDispatcher();

    CoroutineDispatcher getMainDispatcher();

    CoroutineDispatcher getDefaultDispatcher();

    CoroutineDispatcher getIoDispatcher();

    default CoroutineDispatcher getDispatcher() {
        return getSdkDispatcher();
    }

    default CoroutineDispatcher dispatcher() {
        return getSdkDispatcher();
    }

    default CoroutineDispatcher scopeDispatcher() {
        return getSdkDispatcher();
    }

    default CoroutineDispatcher sensorFlowDispatcher() {
        return getSensorDispatcher();
    }

    default CoroutineDispatcher background() {
        return getBackgroundDispatcher();
    }

    default CoroutineDispatcher backgroundContext() {
        return getBackgroundDispatcher();
    }

    default CoroutineDispatcher io() {
        return getIoDispatcher();
    }

    default CoroutineDispatcher databaseDispatcher() {
        return getIoDispatcher();
    }

    default CoroutineDispatcher fileDispatcher() {
        return getIoDispatcher();
    }
}

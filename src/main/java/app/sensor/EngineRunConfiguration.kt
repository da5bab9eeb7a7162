package app.sensor

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * What a run of the engine's pipeline reads from the engine's configuration when it starts: the
 * modes in which the state machine enters a state anew when it enters it again ([repeatModes];
 * null or empty: none) and the engine's state machine ([stateRateSensor]).
 */
class EngineRunConfiguration(val repeatModes: List<String>?, val stateRateSensor: EngineStateMachine) {
    /**
     * The store's boundaries: one each chunk timeout of the store's settings, at which the records
     * held back since the last one are written.
     */
    fun deferredWithDeferBoundary(): Flow<DataStoreConfig> = flow {
        val storeConfig = DataStoreConfig()
        while (true) {
            delay(storeConfig.chunkTimeoutMillis)
            emit(storeConfig)
        }
    }
}

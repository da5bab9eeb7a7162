package app.sensor

import android.app.KeyguardManager
import android.os.PowerManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

/**
 * The screen state: whether the screen is on and whether it is locked, read at each interval and
 * reported when it changes.
 */
class SensorEngineImpl(
    private val powerManager: PowerManager,
    private val keyguardManager: KeyguardManager
) : FlowSource3 {
    override fun observe(value: Long): Flow<ScreenState> = flow {
        while (true) {
            emit(ScreenState(keyguardManager.isKeyguardLocked, powerManager.isInteractive))
            delay(value)
        }
    }.distinctUntilChanged()
}

/*
 * Defaults to Unconfined, so code under test starts on the calling thread, such as runBlocking's,
 * and runs there until its first suspension.
 */
package app.sensor

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Test helper: the engine's dispatchers, every one of them [dispatcher]. */
fun dispatchersOf(dispatcher: CoroutineDispatcher = Dispatchers.Unconfined) = object : DispatcherProvider2 {
    override fun getSdkDispatcher() = dispatcher
    override fun getSensorDispatcher() = dispatcher
    override fun getBackgroundDispatcher() = dispatcher
    override fun getMainDispatcher() = dispatcher
    override fun getDefaultDispatcher() = dispatcher
    override fun getIoDispatcher() = dispatcher
}

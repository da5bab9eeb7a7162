/*
 * Both methods block the calling thread until the block finishes in the given context, then return
 * its value or rethrow its exception.
 */
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** kotlinx.coroutines' runBlocking under the name the files use. */
object CoroutineRunner {
    @JvmStatic
    fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.runBlocking(context, block)

    /**
     * Behaves identically to runBlocking.
     */
    @JvmStatic
    fun <T> runSuspend(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.runBlocking(context, block)
}

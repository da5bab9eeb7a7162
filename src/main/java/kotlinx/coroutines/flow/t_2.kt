package kotlinx.coroutines.flow

import com.dratetec.mobilesdk.sensorengine.internal.ActivityTransformer
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** flow.retryWhen(policy): R8's inlined operator flow, handing on to the library's retryWhen. */
class t_2<T>(
    upstream: Flow<T>,
    policy: ActivityTransformer,
) : Flow<T> by upstream.retryWhen({ cause, attempt ->
    suspendCoroutineUninterceptedOrReturn<Boolean> { policy.invoke(this, cause, attempt, it) }
})

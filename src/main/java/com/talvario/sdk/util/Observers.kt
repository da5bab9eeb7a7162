@file:JvmName("ObserversKt")

package com.talvario.sdk.util

import android.os.Handler
import android.os.Looper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Which thread an observer is called on: the given handler's, or the collecting coroutine's. */
class HandlerPolicy internal constructor(internal val handler: Handler?) {
    internal fun deliver(block: () -> Unit) {
        if (handler == null) block() else handler.post(block)
    }
}

/** Calls observers on the thread that subscribes, when it has a looper; otherwise where values arrive. */
fun handlerPolicy(): HandlerPolicy = HandlerPolicy(Looper.myLooper()?.let { Handler(it) })

/**
 * Collects the flow in the scope and hands each value to the observer: onSubscribe first, with a
 * disposable that cancels the collection, then onNext per value, then onComplete or onError.
 */
fun <T : Any> observe(scope: CoroutineScope, observer: Observer<in T>, dispatchers: Dispatchers, policy: HandlerPolicy, flow: Flow<T>) {
    val job = scope.launch(dispatchers.default, start = CoroutineStart.LAZY) {
        try {
            flow.collect { value -> policy.deliver { observer.onNext(value) } }
            policy.deliver { observer.onComplete() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            policy.deliver { observer.onError(e) }
        }
    }
    observer.onSubscribe(Disposables.fromAction { job.cancel() })
    job.start()
}

/** An observer that runs block on each value before handing it on. */
fun <T : Any> hook(observer: Observer<T>, block: (T) -> Unit): Observer<T> = object : Observer<T> {
    override fun onSubscribe(d: Disposable) = observer.onSubscribe(d)

    override fun onNext(t: T) {
        block(t)
        observer.onNext(t)
    }

    override fun onError(e: Throwable) = observer.onError(e)

    override fun onComplete() = observer.onComplete()
}

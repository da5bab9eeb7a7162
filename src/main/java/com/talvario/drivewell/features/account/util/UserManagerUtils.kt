/*
 * Wraps the SDK's RxJava profile callback in a Kotlin Flow and adds a string form of the user ID.
 */
package com.talvario.drivewell.features.account.util

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import com.talvario.sdk.CLog
import com.talvario.sdk.UserManager
import com.talvario.sdk.types.Profile
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun UserManager.profileAsFlow(): Flow<Profile> {
    // Each collector starts its own getProfile subscription, and awaitClose disposes the captured
    // Disposable when that collector cancels.
    return callbackFlow {
        var disposable: Disposable? = null

        getProfile(Profile::class.java, object : Observer<Profile> {
            override fun onSubscribe(d: Disposable) {
                disposable = d
            }

            override fun onNext(t: Profile) {
                trySendBlocking(t)
            }

            override fun onComplete() {
                disposable?.dispose()
            }

            // Errors are only logged and the channel stays open, so collection goes on until the
            // collector cancels.
            override fun onError(e: Throwable) {
                CLog.e("ProfileManager", e.message, e)
            }
        })
        awaitClose { disposable?.dispose() }
    }
}

fun UserManager.userIDAsString() = userID.toString()

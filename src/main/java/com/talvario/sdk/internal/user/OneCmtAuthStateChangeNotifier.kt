package com.talvario.sdk.internal.user

import kotlinx.coroutines.CoroutineScope

/** Tells the app's components each time the signed-in user changes. */
interface OneCmtAuthStateChangeNotifier {
    fun runIn(scope: CoroutineScope)
}

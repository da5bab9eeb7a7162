/*
 * Logs an error whenever the engine reports a duplicate engine thread, and always answers true.
 */
package com.talvario.sdk.internal.coordinate

import android.util.Log
import com.talvario.FilterEngine.DuplicateListener

internal class DuplicateListenerImpl : DuplicateListener {

    override fun onDuplicateEngineDetected(): Boolean {
        Log.e("DuplicateListener", "Duplicate engine thread detected.. aborting")
        return true
    }
}

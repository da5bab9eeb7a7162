package com.talvario.drivewell.common.util

import com.google.gson.GsonBuilder

class GsonHelper {
    companion object {
        /** A fresh builder with the app's settings, for each caller to create its Gson from. */
        val builder: GsonBuilder
            get() = GsonBuilder().serializeNulls()
    }
}

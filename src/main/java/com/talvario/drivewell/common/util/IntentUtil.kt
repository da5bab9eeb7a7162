package com.talvario.drivewell.common.util

import android.content.Intent
import androidx.core.net.toUri

/** An intent that opens the dialer with [number] filled in. */
fun createDialIntent(number: String): Intent = Intent(Intent.ACTION_DIAL, "tel:$number".toUri())

package com.talvario.mobilesdk.drivedetector.internal.datasources.activity

/**
 * One activity of a recognition result: its DetectedActivity type and confidence (0..100).
 */
interface OsDetectedActivity {
    val type: Int

    val confidence: Int
}

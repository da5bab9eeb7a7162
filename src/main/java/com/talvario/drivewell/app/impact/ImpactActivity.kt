package com.talvario.drivewell.app.impact

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.talvario.drivewell.R
import com.talvario.drivewell.cards.CrashAssistCardManager

/**
 * Opened from the impact notification: tells the user that an impact was detected.
 */
class ImpactActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A crash simulated from the Crash Assist card is its made-up impact; the mark is used once.
        val prefs = getSharedPreferences(packageName + "_preferences", MODE_PRIVATE)
        val impact = if (prefs.getBoolean(CrashAssistCardManager.PREF_SIMULATE_CRASH, false)) {
            prefs.edit().remove(CrashAssistCardManager.PREF_SIMULATE_CRASH).apply()
            CrashAssistCardManager.generateFakeImpact()
        } else null
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            text = getString(R.string.impact_detected) + (impact?.let { "\n" + it.timestamp } ?: "")
        })
    }

    companion object {
        const val TAG = "ImpactActivity"
    }
}

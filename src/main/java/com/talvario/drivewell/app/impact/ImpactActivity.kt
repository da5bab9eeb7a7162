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
    private var message: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A crash simulated from the Crash Assist card is its made-up impact; the mark is used once.
        val prefs = getSharedPreferences(packageName + "_preferences", MODE_PRIVATE)
        val restored = savedInstanceState?.getString(KEY_MESSAGE)
        val impact = if (restored == null && prefs.getBoolean(CrashAssistCardManager.PREF_SIMULATE_CRASH, false)) {
            prefs.edit().remove(CrashAssistCardManager.PREF_SIMULATE_CRASH).apply()
            CrashAssistCardManager.generateFakeImpact()
        } else null
        message = restored ?: (getString(R.string.impact_detected) + (impact?.let { "\n" + it.timestamp } ?: ""))
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            text = message
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_MESSAGE, message)
    }

    companion object {
        const val TAG = "ImpactActivity"
        private const val KEY_MESSAGE = "impact_message"
    }
}

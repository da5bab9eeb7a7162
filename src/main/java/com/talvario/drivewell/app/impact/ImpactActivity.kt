package com.talvario.drivewell.app.impact

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.talvario.drivewell.R

/**
 * Opened from the impact notification: tells the user that an impact was detected.
 */
class ImpactActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            setText(R.string.impact_detected)
        })
    }

    companion object {
        const val TAG = "ImpactActivity"
    }
}

package com.talvario.drivewell.util

import android.content.Context
import android.text.TextUtils
import com.talvario.drivewell.R
import java.util.Locale

class UILayoutDirection {
    companion object {

        /**
         * Checks if the current layout direction is RTL (Right to Left).
         * True only when the default locale is laid out RTL, the direction check
         * is enabled in resources and the default language is Arabic.
         */
        @JvmStatic
        fun isRTL(context: Context): Boolean {
            // All three must hold, so any right-to-left locale other than Arabic returns false, as
            // does Arabic with the check disabled.
            return ((android.text.TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                    == android.util.LayoutDirection.RTL
                    && context.resources.getBoolean(R.bool.ensure_direction_checking_enabled)
                    && Locale.getDefault().language == "ar"))
        }
    }

}

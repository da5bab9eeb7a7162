package com.talvario.drivewell.app

import com.talvario.drivewell.R

/**
 * How to reach the support team.
 */
open class HelpFragment : DwFragment() {
    init {
        mLayoutResId = R.layout.fragment_help
        mTitleResId = R.string.help
    }
}

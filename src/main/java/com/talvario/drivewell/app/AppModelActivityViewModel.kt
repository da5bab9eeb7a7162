/*
 * View model of AppModelActivity that only exposes the crash-flow fragment manager, which Hilt
 * injects through its constructor.
 */
package com.talvario.drivewell.app

import com.talvario.drivewell.common.ui.BaseViewModel
import com.talvario.drivewell.features.crashAssist.data.service.CrashFlowFragmentManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AppModelActivityViewModel @Inject constructor(
    val crashFlowFragmentManager: CrashFlowFragmentManager
) : BaseViewModel()

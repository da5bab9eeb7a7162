/*
 * Holds the EcoScoreDataStoreManager that Hilt passes to the constructor and exposes it as a
 * public property.
 */
package com.talvario.drivewell.app

import com.talvario.drivewell.common.ui.BaseViewModel
import com.talvario.drivewell.features.ecoscore.data.local.EcoScoreDataStoreManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MoreViewModel @Inject constructor(
    val ecoScoreDataStoreManager: EcoScoreDataStoreManager
) : BaseViewModel()

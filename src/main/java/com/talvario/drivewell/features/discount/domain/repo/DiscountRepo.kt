package com.talvario.drivewell.features.discount.domain.repo

import com.talvario.drivewell.features.discount.data.model.DiscountConfig
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The discount config, loaded once and shared by the discount screens.
 */
object DiscountRepo {
    val mDiscountConfig = MutableStateFlow<DiscountConfig?>(null)
}

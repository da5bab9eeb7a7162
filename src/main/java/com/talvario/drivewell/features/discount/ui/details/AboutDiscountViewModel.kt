/*
 * Loads the discount config into the shared DiscountRepo when it is still unset, fetches the
 * user's discount into a state flow, and reads the risk categories from the repo's config.
 */
package com.talvario.drivewell.features.discount.ui.details

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talvario.drivewell.features.discount.data.model.Discount
import com.talvario.drivewell.features.discount.data.model.DiscountConfig
import com.talvario.drivewell.features.discount.domain.DiscountUserUseCase
import com.talvario.drivewell.features.discount.domain.repo.DiscountRepo
import com.talvario.drivewell.features.discount.ui.common.DiscountUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * What the discount is made of: the user's current discount and the config's risk categories.
 */
class AboutDiscountViewModel(
    private val discountUserUseCase: DiscountUserUseCase,
) : ViewModel() {

    private val _discount = MutableStateFlow<Discount?>(null)
    val discount: StateFlow<Discount?> = _discount

    fun load(context: Context) {
        // Loads only when unset. A missing or unreadable config leaves null, so the next load
        // tries again.
        if (DiscountRepo.mDiscountConfig.value == null) {
            DiscountRepo.mDiscountConfig.value = DiscountUtils.loadDiscountConfig(context)
        }
        val appContext = context.applicationContext
        // A failed fetch writes null, which the fragment filters out.
        viewModelScope.launch { _discount.value = discountUserUseCase(appContext) }
    }

    /**
     * Gives an empty list when there is no config or the config has no categories.
     */
    fun riskCategories(): List<DiscountConfig.DiscountRiskCategoryConfig> =
        DiscountRepo.mDiscountConfig.value?.riskCategories.orEmpty()
}

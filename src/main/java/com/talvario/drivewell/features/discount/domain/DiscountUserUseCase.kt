/*
 * Runs DiscountService.getDiscount on Dispatchers.IO and returns its result, null included, to the
 * suspended caller, who invokes the use case like a function.
 */
package com.talvario.drivewell.features.discount.domain

import android.content.Context
import com.talvario.drivewell.features.discount.data.model.Discount
import com.talvario.drivewell.features.discount.data.service.DiscountService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DiscountUserUseCase(
    private val discountService: DiscountService,
) {
    suspend operator fun invoke(context: Context): Discount? = withContext(Dispatchers.IO) {
        discountService.getDiscount(context)
    }
}

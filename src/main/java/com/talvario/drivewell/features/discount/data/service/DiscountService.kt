/*
 * Fetches the user's discount with a GET to DISCOUNT_URL through the pass-through requester built
 * from the given context, parsing the JSON body into Discount. Both the class and getDiscount are
 * open, so a subclass can replace the fetch.
 */
package com.talvario.drivewell.features.discount.data.service

import com.talvario.drivewell.features.common.passThruRequester
import android.content.Context
import com.talvario.drivewell.features.common.requestJson
import com.talvario.drivewell.features.discount.data.model.Discount
import com.talvario.sdk.PassThruRequester

/**
 * The user's discount from the back end; null when it cannot be had.
 */
open class DiscountService {
    open fun getDiscount(context: Context): Discount? =
        passThruRequester(context).requestJson(
            PassThruRequester.REQUEST_METHOD.GET, DISCOUNT_URL, Discount::class.java
        )

    companion object {
        const val DISCOUNT_URL = "/mobile/v3/get_discount"
    }
}

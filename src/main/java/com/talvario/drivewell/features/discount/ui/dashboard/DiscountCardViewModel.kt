/*
 * Fetches the user's discount through the use case and exposes it together with a UI state. A
 * fetch sets IsLoading(true), then IsLoading(false) once the use case returns. A non-null result
 * is stored in mDiscount and sets DiscountUtils.discountFetchHappened; a null result sets Error
 * with a string-resource message.
 */
package com.talvario.drivewell.features.discount.ui.dashboard

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talvario.drivewell.R
import com.talvario.drivewell.features.discount.data.model.Discount
import com.talvario.drivewell.features.discount.domain.DiscountUserUseCase
import com.talvario.drivewell.features.discount.ui.common.DiscountUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The user's discount for the dashboard card and the discount information screen.
 */
class DiscountCardViewModel(
    private val discountUserUseCase: DiscountUserUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow<DiscountUiState>(DiscountUiState.Init)
    val mState: StateFlow<DiscountUiState> = _state

    private val _discount = MutableStateFlow<Discount?>(null)
    val mDiscount: StateFlow<Discount?> = _discount

    /**
     * A failed fetch keeps the last discount and reports an error.
     */
    fun fetchDiscountDetails(context: Context) {
        // Only the application context is captured by the coroutine, so the calling screen's
        // context is not held while the request runs.
        val appContext = context.applicationContext
        viewModelScope.launch {
            _state.value = DiscountUiState.IsLoading(true)
            val discount = discountUserUseCase(appContext)
            // IsLoading(false) is emitted before any Error, so observers see loading end and then
            // the failure.
            _state.value = DiscountUiState.IsLoading(false)
            if (discount != null) {
                DiscountUtils.discountFetchHappened = true
                _discount.value = discount
            } else {
                _state.value = DiscountUiState.Error(appContext.getString(R.string.discount_fetch_failed))
            }
        }
    }
}

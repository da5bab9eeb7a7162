/*
 * States of the discount card: untouched, loading on or off, or a failure message.
 */
package com.talvario.drivewell.features.discount.ui.dashboard

sealed class DiscountUiState {
    data object Init : DiscountUiState()
    data class IsLoading(val isLoading: Boolean) : DiscountUiState()
    data class Error(val message: String) : DiscountUiState()
}

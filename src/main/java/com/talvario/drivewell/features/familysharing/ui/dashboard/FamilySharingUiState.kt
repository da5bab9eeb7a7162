/*
 * States of the dashboard fetch: Init before any call, IsLoading around the call, and Error with a
 * message to show.
 */
package com.talvario.drivewell.features.familysharing.ui.dashboard

sealed class FamilySharingUiState {
    data object Init : FamilySharingUiState()

    data class IsLoading(private val loading: Boolean) : FamilySharingUiState() {
        fun isLoading() = loading
    }

    data class Error(val message: String) : FamilySharingUiState()
}

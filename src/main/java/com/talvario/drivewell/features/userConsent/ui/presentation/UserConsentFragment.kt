/*
 * Drives the consent screen by binding a recycler adapter to the view model's list and turning the
 * view model's flags into dialogs or navigation. A signed-in user on the settings form gets the
 * server's answers; every other case shows the local list. Continue either saves the answers
 * locally and opens the next screen, or sends the changed answers to the mandatory check. That
 * check may ask for confirmation before the update is sent.
 */
package com.talvario.drivewell.features.userConsent.ui.presentation

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvario.drivewell.R
import com.talvario.drivewell.common.util.launchFlowInLifecycle
import com.talvario.drivewell.features.userConsent.ui.presentation.adapter.UserConsentRecyclerAdapter
import com.talvario.drivewell.features.userConsent.ui.viewmodel.ConsentViewModel
import com.talvario.drivewell.util.ConfigUtils
import com.talvario.drivewell.util.DataCache
import com.talvario.mobilesdk.core.api.CmtCore
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The consents the app asks for. Before login (with the argument "NextFragment") the answers are
 * kept on the device and the sign-up or login screen follows; for a signed-in user they go to the
 * back end, after a mandatory consent's decline has been confirmed. Shown as the lockout (the
 * argument "Lockout"), it offers the sign-out where the consent settings ask for it.
 */
@AndroidEntryPoint
class UserConsentFragment : Hilt_UserConsentFragment(), UserConsentRecyclerAdapter.IUserConsentRecyclerAdapter {
    private lateinit var viewModel: ConsentViewModel
    private lateinit var adapter: UserConsentRecyclerAdapter
    /**
     * Assigned in onViewCreated; the adapter callbacks below touch it, so they must not run before
     * the view exists.
     */
    private lateinit var continueButton: Button

    private val nextFragment get() = arguments?.getString(ARG_NEXT_FRAGMENT)
    /**
     * The settings form is the case where no next-fragment argument was given.
     */
    private val isSettingScreen get() = nextFragment == null

    init {
        mLayoutResId = R.layout.fragment_user_consent
        mTitleResId = R.string.user_consent_title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment, so the loaded list and pending flags survive the view being
        // rebuilt.
        viewModel = ViewModelProvider(this)[ConsentViewModel::class.java]
        adapter = UserConsentRecyclerAdapter(this)
        view.findViewById<RecyclerView>(R.id.user_consent_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@UserConsentFragment.adapter
        }
        continueButton = view.findViewById(R.id.user_consent_continue)
        // Starts disabled; within this screen only canEnableContinueButton, called through the
        // adapter interface, turns it on.
        continueButton.isEnabled = false
        continueButton.setOnClickListener { onContinue() }
        view.findViewById<View>(R.id.user_consent_sign_out).apply {
            // Visible only on the lockout form when the consent config's enableSignOutLink is
            // true; a null flag hides it.
            isVisible = arguments?.getBoolean(ARG_LOCKOUT) == true && ConfigUtils.getConsentConfigEnabled(requireContext()).enableSignOutLink == true
            // logout is a suspend call, launched in the view's lifecycle scope so it is cancelled
            // if the view is destroyed first.
            setOnClickListener {
                // The SDK's sign-out: the activity shows Welcome when the sign-out is broadcast.
                viewLifecycleOwner.lifecycleScope.launch { CmtCore.authenticationManager.logout() }
            }
        }

        viewModel.localConsentListItems.onEach {
            // Each emitted list replaces the adapter's rows, passed together with whether this is
            // the settings form.
            adapter.updateConsentList(it, isSettingScreen)
        }.launchFlowInLifecycle(viewLifecycleOwner)
        // True opens the confirmation for a declined mandatory consent; false sends the update at
        // once; null is skipped.
        viewModel.hasToShowMandatoryDialog.filterNotNull().onEach { show ->
            if (show) confirmMandatoryDecline() else viewModel.updateUserConsent()
        }.launchFlowInLifecycle(viewLifecycleOwner)
        // Any non-null value, success or failure, leaves the screen through the back dispatcher.
        viewModel.hasToCheckForLockout.filterNotNull().onEach {
            mActivity.onBackPressedDispatcher.onBackPressed()
        }.launchFlowInLifecycle(viewLifecycleOwner)

        val shortUserId = DataCache.get().currentProfile.value?.shortUserId
        // Only a signed-in user on the settings form loads from the server, keeping the HTTP
        // cache; before login, or with no profile, the local list is shown.
        if (isSettingScreen && shortUserId != null) {
            viewModel.getUserConsent(shortUserId, hasToClearCache = false, hasToUpdate = true)
        } else {
            viewModel.getLocalConsent()
        }
    }

    private fun onContinue() {
        // Read once, so the null check and the navigation use the same value.
        val next = nextFragment
        if (next != null) {
            // Before login, all rows are saved on the device first, for CreateUserConsentUseCase
            // to upload after sign-in, and then the named screen opens.
            viewModel.saveUserPreferenceToDataStoreBeforeLogin(adapter.getUserConsentList())
            mActivity.showFragment(next)
        } else {
            // Only changed answers go to the check; its result arrives through
            // hasToShowMandatoryDialog.
            viewModel.checkForMandatory(adapter.getChangedConsents())
        }
    }

    /**
     * A mandatory consent declined before login stays pending until the user confirms it here.
     */
    override fun showMandatoryConsentDialog() = mandatoryDialog(
        onDecline = { adapter.hasUserAcceptedMandatoryRejection(true) },
        onCancel = { adapter.hasUserAcceptedMandatoryRejection(false) }
    )

    /**
     * A signed-in user's changes that decline a mandatory consent are sent only once confirmed.
     */
    private fun confirmMandatoryDecline() = mandatoryDialog(
        onDecline = { viewModel.updateUserConsent() },
        onCancel = { viewModel.resetHasToShowMandatoryDialog() }
    )

    /**
     * Shared by both confirmations. The dialog cannot be cancelled, so the user must pick a button
     * and exactly one callback runs.
     */
    private fun mandatoryDialog(onDecline: () -> Unit, onCancel: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.user_consent_mandatory_title)
            .setMessage(R.string.user_consent_mandatory_message)
            .setPositiveButton(R.string.user_consent_mandatory_decline) { _, _ -> onDecline() }
            .setNegativeButton(R.string.common_cancel) { _, _ -> onCancel() }
            .setCancelable(false)
            .show()
    }

    override fun shouldDisableContinueButton() {
        continueButton.isEnabled = false
    }

    override fun canEnableContinueButton() {
        continueButton.isEnabled = true
    }

    /**
     * Logs a tap labelled with id and choice, e.g. id X with choice accepted gives "X_accepted".
     */
    override fun logToggleState(userChoice: String, consentId: String) {
        analyticsLogger.logCustomEvent(CONSENT_SCREEN, "button_tap", "${consentId}_$userChoice", null)
    }

    /**
     * Logs a link tap labelled with the consent id alone.
     */
    override fun logConsentUrlTouchEvent(consentId: String) {
        analyticsLogger.logCustomEvent(CONSENT_SCREEN, "link_tap", consentId, null)
    }

    /**
     * Shows the title and description in a plain dialog whose OK button only dismisses it.
     */
    override fun displayConsentDescription(consentTitle: String, consentDescription: String, consentId: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(consentTitle)
            .setMessage(consentDescription)
            .setPositiveButton(R.string.error_ok, null)
            .show()
    }

    companion object {
        /**
         * When this argument names a fragment, the screen becomes the pre-login form that saves
         * locally and then opens that fragment.
         */
        const val ARG_NEXT_FRAGMENT = "NextFragment"
        private const val ARG_LOCKOUT = "Lockout"

        /**
         * Arguments that open the screen as the lockout, where the sign-out link may be shown.
         */
        @JvmStatic
        fun lockoutArguments() = bundleOf(ARG_LOCKOUT to true)
        /**
         * Screen name under which the toggle and link events are logged.
         */
        private val CONSENT_SCREEN = com.talvario.drivewell.types.CustomAnalyticsEvent("user_consent")
    }
}

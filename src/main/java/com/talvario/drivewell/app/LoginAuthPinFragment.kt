package com.talvario.drivewell.app

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.talvario.drivewell.R
import com.talvario.drivewell.common.util.popBackStack
import com.talvario.drivewell.features.userConsent.ui.viewmodel.ConsentViewModel
import com.talvario.drivewell.types.LoginIdentifier
import com.talvario.drivewell.util.ConfigUtils
import com.talvario.mobilesdk.core.api.CmtCore
import com.talvario.mobilesdk.core.api.auth.model.AuthenticationState
import com.talvario.mobilesdk.core.api.auth.model.UserIdentifier
import com.talvario.sdk.CLog
import com.talvario.sdk.ConfigFetchWorker
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Takes the PIN the back end sent and logs the user in with it: the experiments learn the user,
 * the consents answered before login go up, the back end's content is fetched, and the main screen
 * follows.
 */
open class LoginAuthPinFragment : DwFragment() {

    init {
        mLayoutResId = R.layout.fragment_login_auth_pin
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val userName = arguments?.getString(USER_NAME_KEY).orEmpty()
        val loginType = LoginIdentifier.fromValue(arguments?.getInt("LoginType", LoginIdentifier.EMAIL.value) ?: 0)
        val pin = view.findViewById<EditText>(R.id.login_pin_edit_text)
        val error = view.findViewById<View>(R.id.error_summary_layout)
        val button = view.findViewById<View>(R.id.standard_button_layout)
        view.findViewById<TextView>(R.id.pin_login_body).text = getString(R.string.login_auth_pin_body, userName)
        button.isEnabled = false
        pin.doAfterTextChanged {
            error.visibility = View.GONE
            button.isEnabled = !it.isNullOrBlank()
        }
        button.setOnClickListener {
            val identifier = if (loginType == LoginIdentifier.SMS) UserIdentifier.PhoneNumber(userName) else UserIdentifier.Email(userName)
            button.isEnabled = false
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    val credential = pin.text.toString().trim()
                    CmtCore.authenticationManager.login(identifier, credential)
                    val user = CmtCore.authenticationManager.state.filterIsInstance<AuthenticationState.LoggedIn>().first()
                    mActivity.dwApplication.setUserAttributes(user.userId)
                    // Consents answered before login (the consent screen saves them) go up now.
                    if (ConfigUtils.getConsentConfigEnabled(requireContext()).enable == true) {
                        ViewModelProvider(this@LoginAuthPinFragment)[ConsentViewModel::class.java].uploadUserConsentAfterLogin(user.shortUserId)
                    }
                    // The back end's content, which the dashboard's cards show, comes before the tabs.
                    ServerContentRefreshService.getInstance().refresh(requireContext())
                    // So does the sign-in's configuration fetch (AuthReceiver → ConfigFetchWorker), which the tabs
                    // and cards read when they are made; the crash-assist configuration is then read anew.
                    withTimeoutOrNull(CONFIG_FETCH_WAIT_MS) {
                        WorkManager.getInstance(requireContext()).getWorkInfosByTagFlow(ConfigFetchWorker::class.java.name)
                            .first { works -> works.any { it.periodicityInfo == null && (it.state.isFinished || it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount > 0) } }
                    }
                    val crashConfig = mActivity.crashConfigProvider
                    val crashConfigRead = async(start = CoroutineStart.UNDISPATCHED) { crashConfig.config.drop(1).first() }
                    crashConfig.refreshConfig()
                    crashConfigRead.await()
                    mActivity.mIsAuthenticated = true
                    // After a login the tabs are the root: the PIN screens leave the back stack, and Back leaves the app.
                    // Where the app went to the background during the wait, that follows once it is back.
                    mActivity.withResumed {
                        mActivity.popBackStack(clearStack = true) {
                            mActivity.supportFragmentManager.executePendingTransactions()
                            mActivity.showFragment("TabFragment")
                        }
                    }
                } catch (e: Exception) {
                    CLog.e(TAG, "login failed", e)
                    error.visibility = View.VISIBLE
                    button.isEnabled = true
                }
            }
        }
    }

    companion object {
        private const val TAG = "LoginAuthPinFragment"
        private const val USER_NAME_KEY = "UserName"
        private const val CONFIG_FETCH_WAIT_MS = 10_000L

        @JvmStatic
        fun getBundle(userName: String): Bundle = Bundle().apply { putString(USER_NAME_KEY, userName) }
    }
}

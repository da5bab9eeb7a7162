/*
 * The login type in the "LoginType" argument picks both the layout and how the typed identifier is
 * checked and sent. Each edit hides the error and enables the button only for a valid e-mail
 * address or, for SMS, a valid phone number. A click asks the authentication manager for a PIN. On
 * success the PIN screen opens with the identifier; on failure the error shows and the button
 * works again. Open members let a flavour swap the input view, the checks and the next step.
 */
package com.talvario.drivewell.app

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.talvario.drivewell.R
import com.talvario.drivewell.types.LoginIdentifier
import com.talvario.mobilesdk.core.api.CmtCore
import com.talvario.mobilesdk.core.api.auth.model.UserIdentifier
import com.talvario.sdk.CLog
import kotlinx.coroutines.launch

/**
 * Asks for the user's e-mail address or phone number and has the back end send a login PIN to
 * it; then the PIN screen follows.
 */
open class LoginRequestPinFragment : DwFragment() {

    protected lateinit var mLoginIdentifier: LoginIdentifier
    protected lateinit var mErrorLayout: View
    protected lateinit var mButton: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument and a missing bundle both fall back to EMAIL. The type is read here,
        // not in init, because newInstance sets the arguments only after the constructor has run.
        mLoginIdentifier = LoginIdentifier.fromValue(arguments?.getInt("LoginType", LoginIdentifier.EMAIL.value) ?: LoginIdentifier.EMAIL.value)
        mLayoutResId = if (mLoginIdentifier == LoginIdentifier.SMS) R.layout.fragment_login_request_pin_mobile else R.layout.fragment_login_request_pin
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mErrorLayout = view.findViewById(R.id.error_summary_layout)
        mButton = view.findViewById(R.id.standard_button_layout)
        // Stays disabled until the text watcher sees a valid identifier.
        mButton.isEnabled = false
        mButton.setOnClickListener { requestPin(getUserIdentifier()) }
    }

    /** After onViewCreated, so that a flavour's screen has found its own input view first. */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        getIdEditText().addTextChangedListener(getTextWatcher())
    }

    open fun getIdEditText(): EditText = mFragmentView.findViewById(R.id.login_email_edit_text)

    open fun getUserIdentifier(): String = getIdEditText().text.toString().trim()

    open fun getTextWatcher(): TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            mErrorLayout.visibility = View.GONE
            mButton.isEnabled = shouldEnableContinueButton()
        }
    }

    open fun isValidPhoneNumber(identifier: String): Boolean = Patterns.PHONE.matcher(identifier).matches()

    /**
     * Keeps only the digits, so "+1 (555) 010-0199" becomes "15550100199".
     */
    open fun formatPhoneNumber(rawNumber: String): String = rawNumber.filter { it.isDigit() }

    /**
     * Any type other than SMS is checked as an e-mail address.
     */
    fun isValidLoginIdentifier(identifier: String): Boolean =
        if (mLoginIdentifier == LoginIdentifier.SMS) isValidPhoneNumber(identifier)
        else Patterns.EMAIL_ADDRESS.matcher(identifier).matches()

    open fun shouldEnableContinueButton(): Boolean = isValidLoginIdentifier(getUserIdentifier())

    private fun requestPin(identifier: String) {
        val userIdentifier = if (mLoginIdentifier == LoginIdentifier.SMS)
            // Only the SMS identifier is reduced to digits; the PIN screen still gets the
            // identifier as it was typed, trimmed.
            UserIdentifier.PhoneNumber(formatPhoneNumber(identifier)) else UserIdentifier.Email(identifier)
        // Disabled while the request runs, so a second tap cannot send another request; the
        // coroutine ends with the view's lifecycle.
        mButton.isEnabled = false
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                CmtCore.authenticationManager.requestPin(userIdentifier)
                handleSuccessRequestPinResponse(identifier)
            } catch (e: Exception) {
                CLog.e(TAG, "requestPin failed", e)
                mErrorLayout.visibility = View.VISIBLE
                mButton.isEnabled = true
            }
        }
    }

    open fun handleSuccessRequestPinResponse(identifier: String) {
        mActivity.showFragment("LoginAuthPinFragment", LoginAuthPinFragment.getBundle(identifier))
    }

    companion object {
        private const val TAG = "LoginRequestPinFragment"

        @JvmStatic
        fun newInstance(loginType: Int): LoginRequestPinFragment = LoginRequestPinFragment().apply {
            arguments = Bundle().apply { putInt("LoginType", loginType) }
        }
    }
}

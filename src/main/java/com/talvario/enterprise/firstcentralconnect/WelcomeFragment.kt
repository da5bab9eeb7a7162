/*
 * Welcome screen for this app. Its two login buttons get click listeners. The companion's static
 * handlers open the PIN-request screen with either the email or the SMS identifier. SMS uses
 * FirstCentralConnectLoginRequestPinFragment and email uses the base LoginRequestPinFragment, but
 * both are shown under the same "LoginRequestPinFragment" tag.
 */
package com.talvario.enterprise.firstcentralconnect

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.talvario.drivewell.app.LoginRequestPinFragment
import com.talvario.drivewell.types.LoginIdentifier
import com.talvario.sdk.CLog

class WelcomeFragment : com.talvario.drivewell.app.WelcomeFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): WelcomeFragment {
            val f = WelcomeFragment()
            CLog.v("WelcomeFragment", "WelcomeFragment newInstance")
            return f
        }

        @JvmStatic fun onLoginEmailClick(fragment: WelcomeFragment, view: View?) {
            fragment.mActivity.showFragment(
                "LoginRequestPinFragment",
                LoginRequestPinFragment.newInstance(LoginIdentifier.EMAIL.value)
            )
        }

        @JvmStatic fun onLoginSmsClick(fragment: WelcomeFragment, view: View?) {
            fragment.mActivity.showFragment(
                "LoginRequestPinFragment",
                FirstCentralConnectLoginRequestPinFragment.newInstance(LoginIdentifier.SMS.value)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val loginSmsButton = view.findViewById<Button>(R.id.login_request_id)
        val loginEmailButton = view.findViewById<Button>(R.id.login_request_email)

        // The SMS button's listener gets 1 and the email button's gets 0. Both hold this fragment.
        loginSmsButton.setOnClickListener(WelcomeClickListener(this, 1))
        loginEmailButton.setOnClickListener(WelcomeClickListener(this, 0))
    }


}

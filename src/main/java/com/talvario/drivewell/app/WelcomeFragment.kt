/*
 * Shows the welcome screen, whose register and login buttons lead to registration or PIN login.
 * When the consent config asks for it, the user is sent to UserConsentFragment first, with the
 * eventual target named in the "NextFragment" argument. The action bar is hidden on resume and
 * shown again on stop. Analytics for the screen are logged as visible on resume and hidden on
 * pause, and the version string appears outside release mode.
 */
package com.talvario.drivewell.app

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talvario.drivewell.databinding.FragmentWelcomeBinding
import com.talvario.drivewell.types.AppAnalyticsScreenDw
import com.talvario.drivewell.util.ConfigUtils
import com.talvario.sdk.CLog

open class WelcomeFragment : DwFragment(),
    View.OnClickListener {

    private var mForceShowVersionString = false
    /**
     * Non-null only between onCreateView and onDestroyView; reading viewBinding outside that
     * window throws.
     */
    private var _viewBinding: FragmentWelcomeBinding? = null
    private val SCREEN = AppAnalyticsScreenDw.WELCOME_SCREEN

    val viewBinding: FragmentWelcomeBinding
        get() = _viewBinding!!

    /**
     * The base class reads these resource ids for the layout and the title.
     */
    init {
        mLayoutResId = R.layout.fragment_welcome
        mTitleResId = R.string.welcome
    }

    override fun onPause() {
        super.onPause()
        CLog.v(TAG, "onPause()")
        analyticsLogger.logAnalytics(SCREEN, false)
    }

    override fun onResume() {
        super.onResume()

        mActivity.supportActionBar?.hide()

        CLog.v(TAG, "onResume()")
        // Either condition is enough: any non-release build, or the force flag, shows the version
        // text.
        if (!mActivity.dwApplication.isReleaseMode || mForceShowVersionString) {
            val version = mConfig.appVersion
            viewBinding.welcomeVersionTextView.apply {
                text = version
                visibility = View.VISIBLE
            }
        }

        analyticsLogger.logAnalytics(SCREEN, true)
    }

    override fun onStop() {
        super.onStop()
        mActivity.supportActionBar?.show()
    }

    override fun onClick(v: View) {
        CLog.v(TAG, "onClick")
        when (v.id) {
            R.id.register -> {
                val consentConfig = ConfigUtils.getConsentConfigEnabled(requireContext())
                // A null enable is treated as off, so registration opens directly and the new-user
                // event is logged.
                if (consentConfig.enable == true) {
                    val args = Bundle().apply { putString("NextFragment", "RegistrationFragment") }
                    mActivity.showFragment("UserConsentFragment", args)
                } else {
                    analyticsLogger.logEvent(SCREEN, AppAnalyticsScreenDw.WELCOME_NEW_USER)
                    mActivity.showFragment("RegistrationFragment")
                }
            }

            R.id.login -> {
                val consentConfig = ConfigUtils.getConsentConfigEnabled(requireContext())
                // Login needs both flags true to route through consent; in that case the
                // returning-user event is not logged.
                if (consentConfig.enable == true && consentConfig.enableLoginConsent == true) {
                    val args = Bundle().apply { putString("NextFragment", "LoginRequestPinFragment") }
                    mActivity.showFragment("UserConsentFragment", args)
                } else {
                    analyticsLogger.logEvent(SCREEN, AppAnalyticsScreenDw.WELCOME_RETURNING_USER)
                    mActivity.showFragment("LoginRequestPinFragment")
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _viewBinding = FragmentWelcomeBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            register.setOnClickListener(this@WelcomeFragment)
            login.setOnClickListener(this@WelcomeFragment)
        }
        // Looked up through the base class's mFragmentView rather than the binding.
        // LinkMovementMethod makes links in the text clickable.
        val tos: TextView? = mFragmentView.findViewById(R.id.tos) as TextView?
        tos?.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        const val TAG: String = "WelcomeFragment"

        /**
         * Builds an instance with no arguments; the layout and title come from init.
         */
        @JvmStatic
        fun newInstance(): WelcomeFragment {
            val f: WelcomeFragment = WelcomeFragment()
            CLog.v(TAG, TAG + " newInstance")
            return f
        }
    }
}

/*
 * Login screen that asks for a phone number through InputPhoneNumberView and for acceptance of the
 * terms before a PIN is requested. It overrides LoginRequestPinFragment's hooks so the widget
 * supplies the edit field, the validation and the number without its plus sign. The continue
 * button is recomputed on each text change, tick change and country pick, and it stays off while
 * the terms box is unticked. A country picker is started for result with request code 100, and a
 * successful PIN request moves on to LoginAuthPinFragment.
 */
package com.talvario.enterprise.firstcentralconnect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.talvario.drivewell.app.LoginRequestPinFragment
import com.talvario.drivewell.types.LoginIdentifier
import com.talvario.drivewell.util.FrontendUtilities
import com.talvario.drivewell.widgets.input_phone_number.Country
import com.talvario.drivewell.widgets.input_phone_number.CountryPickerActivity
import com.talvario.drivewell.widgets.input_phone_number.InputPhoneNumberView
import com.talvario.sdk.CLog

class FirstCentralConnectLoginRequestPinFragment : LoginRequestPinFragment(), InputPhoneNumberView.InputPhoneNumberListener {
    private lateinit var inputPhoneNumber: InputPhoneNumberView
    private lateinit var acceptTos: CheckBox
    private lateinit var descriptionTos: TextView

    /**
     * The lateinit views are assigned here, after super.onViewCreated; any override that reads
     * them throws UninitializedPropertyAccessException if it is called before this point.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inputPhoneNumber = mFragmentView.findViewById(R.id.input_phone_number)
        // The starting country comes from a string resource, the ISO code is hidden and the
        // country code dropdown follows a boolean resource.
        val countryIso = resources.getString(R.string.default_country)
        inputPhoneNumber.setCountry(countryIso)
        inputPhoneNumber.showCountryIso(false)
        inputPhoneNumber.showCountryCodeDropDown(resources.getBoolean(R.bool.cmt_show_dropdown_country_code))
        inputPhoneNumber.setListener(this)

        acceptTos = mFragmentView.findViewById(R.id.check_accept_tos)
        // Ticking or unticking hides any previous error and recomputes the button state from the
        // current number and the new tick.
        acceptTos.setOnCheckedChangeListener { _, isChecked ->
            mErrorLayout.visibility = View.GONE

            // Grey out button if phone number validation fails or if ToS is not accepted
            val enable = isValidLoginIdentifier(getUserIdentifier()) && isChecked
            mButton.isEnabled = enable
        }

        descriptionTos = mFragmentView.findViewById(R.id.login_description_hack_accept_tos)
        descriptionTos.setText(Html.fromHtml(getString(R.string.login_description_hack_accept_tos)))
        // Both callbacks passed here do nothing.
        FrontendUtilities.configureOnClickForUrls(descriptionTos, { }, { })
    }

    override fun getIdEditText(): EditText {
        return inputPhoneNumber.getPhoneNumberEditText()
    }

    override fun getTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            /**
             * Runs on every edit of the number, so the button state follows each keystroke.
             */
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mButton.isEnabled = shouldEnableContinueButton()
            }
        }
    }

    /** As the ToS box's listener: a valid number and the terms accepted. */
    override fun shouldEnableContinueButton(): Boolean = super.shouldEnableContinueButton() && acceptTos.isChecked

    /**
     * The identifier argument is ignored; the widget validates its own current number and country.
     */
    override fun isValidPhoneNumber(identifier: String): Boolean {
        return inputPhoneNumber.simpleValidate()
    }

    override fun formatPhoneNumber(rawNumber: String): String {
        return inputPhoneNumber.getPhoneNumberWithoutPlus()
    }

    override fun handleSuccessRequestPinResponse(identifier: String) {
        // Only SMS logins have the number reformatted; any other identifier type is passed on
        // unchanged, together with the identifier type's value.
        val formattedPhoneNumber = if (mLoginIdentifier == LoginIdentifier.SMS) formatPhoneNumber(identifier) else identifier
        mActivity.showFragment(
            "LoginAuthPinFragment",
            LoginAuthPinFragment.getBundle(
                formattedPhoneNumber,
                mLoginIdentifier.value
            )
        )
    }

    override fun getUserIdentifier(): String {
        return inputPhoneNumber.getPhoneNumberWithoutPlus()
    }

    override fun selectCountryClicked() {
        // Request code 100 must match the check in onActivityResult.
        startActivityForResult(
            CountryPickerActivity.getIntent(requireContext(), inputPhoneNumber.getCountry()),
            100
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, other request codes and results without data leave the current country
        // unchanged.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            // The key must match the one the picker writes. A missing extra yields null and keeps
            // the current country. The number is checked again for the new country.
            val country: Country? = data.getParcelableExtra("EXTRAS_COUNTRY")
            country?.let { inputPhoneNumber.setCountry(it); mButton.isEnabled = shouldEnableContinueButton() }
        }
    }

    override fun setIcon(icon: Int) {
        inputPhoneNumber.phoneNumberIcon.setImageResource(icon)
    }

    companion object {

        private const val SMS_COMPLIANCE_MARKETING_KEY = "auth.phoneDescription"

        fun newInstance(): FirstCentralConnectLoginRequestPinFragment {
            val frag = FirstCentralConnectLoginRequestPinFragment()
            CLog.v("LoginRequestPinFragment", "FirstCentralConnectLoginRequestPinFragment newInstance")
            return frag
        }

        fun newInstance(loginType: Int): FirstCentralConnectLoginRequestPinFragment {
            val frag = FirstCentralConnectLoginRequestPinFragment()
            val args = Bundle()
            // The login type is stored under "LoginType"; the no-argument overload sets no
            // arguments at all.
            args.putInt("LoginType", loginType)
            frag.arguments = args
            CLog.v("LoginRequestPinFragment", "FirstCentralConnectLoginRequestPinFragment newInstance")
            return frag
        }
    }
}

/*
 * Builds a row of an icon, a calling-code label and a phone-type text field in code, starting with
 * the US. setCountry and showCountryIso store state and redraw the label through
 * updateCountryView. A tap on the label only reaches the host through the listener, which can then
 * call setCountry with the chosen country.
 */
package com.talvario.drivewell.widgets.input_phone_number

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.talvario.drivewell.R
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * A phone number field with its country: the country's calling code in front (tap it to pick
 * another country) and the national number behind.
 */
class InputPhoneNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface InputPhoneNumberListener {
        fun selectCountryClicked()

        fun setIcon(icon: Int)
    }

    private val phoneUtil = PhoneNumberUtil.getInstance()
    /**
     * This line must stay below phoneUtil, which countryFor uses; property initialisers run in
     * declaration order.
     */
    private var country: Country = countryFor("US")
    private var listener: InputPhoneNumberListener? = null
    private var showIso = true

    val phoneNumberIcon: ImageView = ImageView(context)
    private val countryCodeView = TextView(context)
    private val phoneNumberEditText = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_PHONE
        setHint(R.string.login_phone_hint)
    }

    init {
        orientation = HORIZONTAL
        addView(phoneNumberIcon)
        addView(countryCodeView)
        // Width 0 with weight 1 lets the field take all the width left after the icon and the code
        // label.
        addView(phoneNumberEditText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        countryCodeView.setOnClickListener { listener?.selectCountryClicked() }
        updateCountryView()
    }

    fun setListener(listener: InputPhoneNumberListener) {
        this.listener = listener
    }

    fun setCountry(countryIso: String) = setCountry(countryFor(countryIso))

    fun setCountry(country: Country) {
        this.country = country
        updateCountryView()
    }

    fun getCountry(): Country = country

    fun getPhoneNumberEditText(): EditText = phoneNumberEditText

    fun showCountryIso(show: Boolean) {
        showIso = show
        updateCountryView()
    }

    fun showCountryCodeDropDown(show: Boolean) {
        countryCodeView.isClickable = show
    }

    /** The number in international form without the plus, e.g. 447700900123. */
    fun getPhoneNumberWithoutPlus(): String {
        // Only digits are kept, so a typed '+' or spaces are dropped; e.g. with GB chosen, '07700
        // 900123' parses to code 44 and national number 7700900123, giving 447700900123.
        val digits = phoneNumberEditText.text.toString().filter { it.isDigit() }
        // If the digits cannot be parsed, the chosen country's calling code is put in front of
        // them unchanged.
        return try {
            val number = phoneUtil.parse(digits, country.iso2)
            "${number.countryCode}${number.nationalNumber}"
        } catch (e: NumberParseException) {
            "${country.countryCode}$digits"
        }
    }

    /** True when the number is a possible number of the chosen country. */
    fun simpleValidate(): Boolean = try {
        // This parses the raw text, so a number starting with '+' is checked against its own
        // calling code rather than the chosen country's.
        phoneUtil.isPossibleNumber(phoneUtil.parse(phoneNumberEditText.text.toString(), country.iso2))
    } catch (e: NumberParseException) {
        false
    }

    private fun updateCountryView() {
        countryCodeView.text = if (showIso) "${country.iso2} +${country.countryCode}" else "+${country.countryCode}"
        countryCodeView.visibility = View.VISIBLE
    }

    /**
     * Upper-casing makes 'us' and 'US' give the same Country.
     */
    private fun countryFor(iso: String): Country {
        val code = iso.uppercase(Locale.ROOT)
        return Country(code, Locale("", code).displayCountry, phoneUtil.getCountryCodeForRegion(code))
    }
}

package com.talvario.drivewell.app

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.talvario.drivewell.R
import com.talvario.drivewell.app.registrationFields.TOSAcceptanceField
import com.talvario.drivewell.app.registrationFields.TosAcceptanceCallback
import com.talvario.drivewell.app.registrationFields.ZipField
import com.talvario.drivewell.app.registrationFields.model.ZipCodes
import com.talvario.drivewell.util.ConfigUtils
import com.talvario.drivewell.util.DataCache
import com.talvario.sdk.types.Profile
import com.google.gson.Gson

/**
 * Registration: the user's zip code and the terms of service. The zip code must be one the
 * service covers (the configuration lists them); then the user goes on to log in with a PIN.
 */
open class RegistrationFragment : DwFragment() {
    private lateinit var helper: RegistrationHelper
    private lateinit var tosField: TOSAcceptanceField

    init {
        mLayoutResId = R.layout.fragment_registration
        mTitleResId = R.string.welcome_register
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        helper = RegistrationHelper(this)
        val parent = view.findViewById<LinearLayout>(R.id.registration_fields)
        val zipField = ZipField("zip", requireContext(), parent, layoutInflater, helper)
        tosField = TOSAcceptanceField("tos", parent, layoutInflater, helper)
        listOf(zipField, tosField).forEach {
            helper.addField(it)
            it.inflateField()
        }
        view.findViewById<View>(R.id.standard_button_layout).setOnClickListener { onContinue() }
        updateButtonState()
    }

    /** The button works once every field holds a valid value. */
    fun updateButtonState() {
        if (!::helper.isInitialized) return
        val ready = helper.fields.all { !it.isEmpty() && it.isValid() && it.isValidCustom() != false }
        mFragmentView.findViewById<View>(R.id.standard_button_layout).isEnabled = ready
    }

    /** True when the zip code is one the configuration lists, or when it lists none. */
    fun isCustomValidZip(zip: String): Boolean {
        val json = ConfigUtils.getConfigValue(ZIP_CODES_KEY, "")
        val zipCodes = if (json.isEmpty()) null else Gson().fromJson(json, ZipCodes::class.java)
        val valid = zipCodes == null || zip in zipCodes.listOfZipCodes
        if (valid) {
            TosAcceptanceCallback(tosField, 1).accept("")
        } else {
            TosAcceptanceCallback(tosField, 0).accept(getString(R.string.registration_zip_not_served))
        }
        return valid
    }

    fun didFillProfileZip(profile: Profile, zip: String): Boolean = profile.zip == zip

    private fun onContinue() {
        val profile = DataCache.get().currentProfile.value ?: Profile()
        helper.fields.forEach { it.fillProfile(profile) }
        DataCache.get().currentProfile.value = profile
        mActivity.showFragment("LoginRequestPinFragment")
    }

    companion object {
        const val ZIP_CODES_KEY = "mobileui:zip_codes"
    }
}

/*
 * Converts crash-assist models into other model types and derives feature flags from a
 * CrashAssistConfig, where a missing nested setting counts as off. It also decodes feedback JSON
 * obtained through MarketingMaterialsManager and gates contact actions behind the read-contacts
 * permission. It stores the on/off setting in AppPrefs and launches the main activity or a
 * send-message screen. The setter and getter share one AppPrefs key and must both keep using it.
 */
package com.talvario.drivewell.features.crashAssist.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import com.talvario.drivewell.app.AppPrefs
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.app.UserContactsService
import com.talvario.drivewell.common.data.model.NavTileData
import com.talvario.drivewell.common.devicecontacts.data.model.DeviceContactInfo
import com.talvario.drivewell.common.util.getMainActivityAction
import com.talvario.drivewell.common.util.getJson
import com.talvario.drivewell.common.util.hasReadContactsPermission
import com.talvario.drivewell.common.util.normalizePhoneNumber
import com.talvario.drivewell.common.util.requestReadContactsPermission
import com.talvario.drivewell.common.util.startSendMessageActivity
import com.talvario.drivewell.features.crashAssist.data.model.Contact
import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistConfig
import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistFeedbackContent
import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistMoreItem
import com.talvario.drivewell.features.crashAssist.data.model.ECFSaveContactBody
import com.talvario.drivewell.util.replaceSingleQuotes
import com.talvario.drivewell.widgets.input_phone_number.Country
import com.talvario.sdk.CLog

private const val TAG = "CrashAssistUtils"
private const val PH_HELPLINE_NUMBER = "{{helpline_number}}"

/**
 * Every occurrence of the placeholder token is substituted, and text without the token comes back
 * unchanged.
 */
fun String.replaceHelplinePlaceholders(helplineNumber: String): String =
    this.replace(PH_HELPLINE_NUMBER, helplineNumber)

fun Contact.asECFSaveContactBodyDomain(contactId: Long): ECFSaveContactBody = ECFSaveContactBody(
    firstName = this.firstName,
    lastName = this.lastName,
    phoneNumber = this.phoneNumber,
    id = contactId
)

fun CrashAssistMoreItem.asNavTileData() = NavTileData(this.iconResId, this.title, this.route)

/**
 * A space and the last name are appended only when the last name is non-blank. "Ana" with "Ruiz"
 * gives "Ana Ruiz", while a null or "  " last name gives just "Ana".
 */
fun Contact.getFullName() = "${this.firstName}${if (!this.lastName.isNullOrBlank()) " ${this.lastName}" else ""}"

/**
 * Each field falls back on its own, so with no crashAssistContact both defaults are used and
 * profilePhoto is null.
 */
fun CrashAssistConfig.getContactInfo(
    defName: String = "",
    defNumber: String = ""
) = UserContactsService.ContactInfo(
    name = this.crashAssistContact?.contactName ?: defName,
    phoneNumber = this.crashAssistContact?.contactNumber ?: defNumber,
    profilePhoto = this.crashAssistContact?.contactProfilePhoto
)


fun CrashAssistConfig.getFeedbackContent(marketingMaterialsManager: MarketingMaterialsManager): CrashAssistFeedbackContent? {
    val feedbackJsonKey = this.optOutConfig?.surveyConfig?.contentKey
    // Returns null when the key resolves to nothing, the text is empty, or decoding fails. Single
    // quotes are converted before parsing, and any exception is logged instead of thrown.
    return marketingMaterialsManager.resolve(feedbackJsonKey)?.text?.let { text ->
        try {
            if (text.isNotEmpty()) {
                getJson().decodeFromString(
                    CrashAssistFeedbackContent.serializer(),
                    text.replaceSingleQuotes()
                )
            } else {
                null
            }
        } catch (e: Exception) {
            CLog.e("SerializationError", "Unable to decode json string: $text", e)
            CLog.e(TAG, "Unable to decode crash assist feedback content: $text", e)
            null
        }
    }
}

/**
 * Elvis binds tighter than &&, so a null enabled reads as false. Both the name and the number must
 * be present.
 */
fun CrashAssistConfig.shouldDownloadContactProfile() =
    this.enabled ?: false && this.crashAssistContact?.contactName != null && this.crashAssistContact.contactNumber != null


/**
 * True only when the feature, the opt-out config and its survey config are all explicitly enabled;
 * a null at any level yields false.
 */
fun CrashAssistConfig.isFeedbackSurveyEnabled() =
    this.enabled ?: false && this.optOutConfig?.enabled ?: false == true && this.optOutConfig?.surveyConfig?.enabled ?: false

fun DeviceContactInfo.toCAContactDomain(deviceRegionCountry: Country?) =
    if (deviceRegionCountry != null) {
        // Null when no device country is known, the contact has no number, or normalization
        // returns null.
        this.phoneNumber?.normalizePhoneNumber(deviceRegionCountry)?.let { phoneNumber ->
            Contact(
                firstName = this.firstName,
                lastName = this.lastName,
                phoneNumber = phoneNumber
            )
        }
    } else {
        null
    }

fun Activity.checkContactPermissionForAction(
    contactRequestCode: Int,
    onPermissionsAvailable: () -> Unit,
    onPermissionsNotAvailable: () -> Unit = {}
) {
    // The not-available callback runs before the permission request is sent, so callers can react
    // first. The result arrives under contactRequestCode.
    if (!hasReadContactsPermission()) {
        onPermissionsNotAvailable()
        requestReadContactsPermission(contactRequestCode)
    } else {
        onPermissionsAvailable()
    }
}

fun setCrashAssistSettingToggle(isChecked: Boolean) {
    AppPrefs.get().edit().putBoolean(
        "crash_assist_setting_enabled",
        isChecked
    ).apply()
}

/**
 * Defaults to true, so the setting counts as on until false is stored.
 */
fun isCrashAssistSettingToggleOn(): Boolean {
    return AppPrefs.get().getBoolean(
        "crash_assist_setting_enabled",
        true
    )
}

fun Context.startMainActivityForCrash() {
    val intent = Intent(getMainActivityAction())
    // Needed because the Context may not be an Activity, and Android refuses to start an activity
    // from such a Context without a new task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    this.startActivity(intent)
}

/**
 * Only the phone-number-collection tab is gated, and only by its own flag; the feature's overall
 * enabled flag is not checked here. Every other tab is enabled.
 */
fun CrashAssistConfig.isTabMenuEnabled(tabMenu: CrashAssistConfig.TabMenu) = when (tabMenu) {
    CrashAssistConfig.TabMenu.phoneNumberCollection -> {
        this.phoneNumberCollection?.enabled ?: false == true
    }
    else -> true
}

fun CrashAssistConfig.isPhoneNumberCollectionEnabled() =
    this.enabled ?: false && this.phoneNumberCollection?.enabled ?: false == true

fun Activity.sendMessage(emergencyContactList: List<Contact>, body: String) = startSendMessageActivity(
    emergencyContactList.map { it.phoneNumber }.toList(), body)

/**
 * The checks short-circuit in order, so the contact lookup runs only when the banner is ready,
 * both values are non-null and read permission can still be requested. A contact that is already
 * saved hides the banner.
 */
fun canShowCrashAssistBanner(activity: ComponentActivity,
                             crashAssistContact: UserContactsService.ContactInfo?,
                             contactService: UserContactsService?,
                             bannerReady: Boolean) =
    bannerReady
        && crashAssistContact != null
        && contactService != null
        && contactService.canRequestReadPermission(activity)
        && !contactService.existingContact(crashAssistContact)

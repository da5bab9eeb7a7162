/*
 * Builds the consent rows from marketing material and merges them with the answers stored as
 * profile fields on the back end. It creates and updates those fields and keeps pre-login answers
 * in private shared preferences. The three lateinit properties must be set before any method
 * except the preference ones. getUserConsents starts from getLocalConsents and overlays the server
 * state; create and update send each item's status, version and version date.
 */
package com.talvario.drivewell.features.userConsent.data.repository

import android.content.Context
import com.talvario.drivewell.R
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.features.common.requestJson
import com.talvario.drivewell.features.userConsent.data.model.ConsentUserState
import com.talvario.drivewell.features.userConsent.data.model.LocalConsentListItem
import com.talvario.drivewell.features.userConsent.data.model.ProfileFields
import com.talvario.drivewell.features.userConsent.data.model.remote.CreateUserConsentRequest
import com.talvario.drivewell.features.userConsent.data.model.remote.RemoteFieldValue
import com.talvario.sdk.CLog
import com.talvario.sdk.PassThruRequester
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import org.json.JSONArray
import org.json.JSONObject

/**
 * The consents to ask for and the mandatory ones are set after construction, by member injection,
 * as is the requester. Each consent's title, link, text and version are marketing material under
 * its id with a suffix.
 */
class ConsentRepositoryImpl(
    private val context: Context,
) : ConsentRepository {
    /**
     * Consent ids in display order; each id also prefixes the marketing-material keys looked up
     * for it.
     */
    lateinit var localConsentList: List<String>
    /**
     * Checked by membership to set isMandatory; an id not in localConsentList has no effect.
     */
    lateinit var localConsentMandatoryList: List<String>
    /**
     * Used by every back-end call; reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var passThruRequester: PassThruRequester

    companion object {
        private const val TAG = "ConsentRepository"
        /**
         * Base path for profile fields; one field's URL appends its id and a slash, e.g. id 42
         * gives "/mobile/v1/profile_fields/42/".
         */
        const val PROFILE_FIELDS_URL = "/mobile/v1/profile_fields/"
        /**
         * Date pattern handed to Gson when the profile-field list is parsed.
         */
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
        private const val PREFS_NAME = "user_consent"
        private const val PREFERRED_CONSENTS_KEY = "user_preferred_consents"
    }

    /**
     * Looked up on each access; Android returns the same preferences object for the same name.
     */
    private val prefs get() = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private val marketingMaterials get() = MarketingMaterialsManager.get(context)

    /**
     * Falls back to default when the key resolves to nothing or its text is null.
     */
    private fun text(key: String, default: String) = marketingMaterials.resolve(key)?.text ?: default

    override fun getLocalConsents(): List<LocalConsentListItem> {
        // The header row carries only a title; create, update and save drop it by its isHeader
        // flag.
        val header = LocalConsentListItem(
            isHeader = true,
            consentTitle = text("USER_CONSENT_HEADER", context.getString(R.string.user_consent_header)),
            consentId = "", consentURL = "", consentServerContent = "",
            userChoice = ConsentUserState.UNSET, consentApiId = "", isMandatory = false,
            consentVersion = "", consentVersionCreatedDate = ""
        )
        // For an id X the keys are X_TITLE, X_URL, X_CONTENT, X_VERSION and X_VERSION_DATE. The
        // title falls back to X, the version to "1", and the URL to the material's html, then its
        // text, then the title.
        return listOf(header) + localConsentList.map { id ->
            LocalConsentListItem(
                isHeader = false,
                consentTitle = text("${id}_TITLE", id),
                consentId = id,
                consentURL = marketingMaterials.resolve("${id}_URL")?.html ?: text("${id}_URL", text("${id}_TITLE", id)),
                consentServerContent = text("${id}_CONTENT", ""),
                userChoice = ConsentUserState.UNSET,
                consentApiId = "",
                isMandatory = id in localConsentMandatoryList,
                consentVersion = text("${id}_VERSION", "1"),
                consentVersionCreatedDate = text("${id}_VERSION_DATE", "")
            )
        }
    }

    override fun getUserConsents(shortUserId: Long, clearCache: Boolean): List<LocalConsentListItem>? {
        // Drops the requester's HTTP cache first, so the GET below is not answered from it.
        if (clearCache) passThruRequester.clearHttpCache()
        // When requestJson yields null, the whole method returns null rather than a partial list.
        val fields = passThruRequester.requestJson<ProfileFields>(
            PassThruRequester.REQUEST_METHOD.GET, PROFILE_FIELDS_URL, ProfileFields::class.java,
            params = mapOf("user_id" to shortUserId.toString()),
            gson = GsonBuilder().setDateFormat(DATE_FORMAT).create()
        ) ?: return null
        // Fields keyed by name; if two share a name, associateBy keeps the last one.
        val byName = fields.results.associateBy { it.fieldName }
        // A consent with no matching field keeps the UNSET answer and the empty API id from
        // getLocalConsents.
        return getLocalConsents().map { item ->
            val field = byName[item.consentId] ?: return@map item
            // A missing "status" gives an empty string and unreadable JSON gives null; fromStatus
            // maps both to UNSET.
            val status = try {
                JSONObject(field.fieldValue).optString("status")
            } catch (e: Exception) {
                CLog.e(TAG, "Unreadable consent field ${item.consentId}", e)
                null
            }
            // The field id becomes consentApiId, which updateUserConsents puts into the PUT URL.
            item.copy(userChoice = ConsentUserState.fromStatus(status), consentApiId = field.id.toString())
        }
    }

    /**
     * The status sent is the enum name, e.g. ACCEPTED, not userChoice's lowercase text.
     */
    private fun remoteValue(item: LocalConsentListItem) =
        RemoteFieldValue(item.userChoice.name, item.consentVersion, item.consentVersionCreatedDate)

    /**
     * Posts one field per non-header item and sends every request even after one fails. Returns
     * true only if none returned null, and also true when there are no such items.
     */
    override fun createUserConsents(shortUserId: Long, items: List<LocalConsentListItem>): Boolean =
        items.filterNot { it.isHeader }.map { item ->
            passThruRequester.requestJson<JsonObject>(
                PassThruRequester.REQUEST_METHOD.POST, PROFILE_FIELDS_URL, JsonObject::class.java,
                body = CreateUserConsentRequest(item.consentId, remoteValue(item), shortUserId).toString()
            ) != null
        }.all { it }

    /**
     * Same rules as createUserConsents, but sends a PUT to each item's field URL built from
     * consentApiId, with the item's field value as the body.
     */
    override fun updateUserConsents(items: List<LocalConsentListItem>): Boolean =
        items.filterNot { it.isHeader }.map { item ->
            passThruRequester.requestJson<JsonObject>(
                PassThruRequester.REQUEST_METHOD.PUT, "$PROFILE_FIELDS_URL${item.consentApiId}/", JsonObject::class.java,
                body = remoteValue(item).fieldValue
            ) != null
        }.all { it }

    /**
     * Replaces any earlier saved answers with the current non-header items. Each answer is stored
     * by its enum name so valueOf can read it back; apply writes asynchronously.
     */
    override fun saveUserPreferredConsents(items: List<LocalConsentListItem>) {
        val array = JSONArray()
        items.filterNot { it.isHeader }.forEach {
            array.put(JSONObject().put("consent_id", it.consentId).put("consent_user_pref", it.userChoice.name))
        }
        prefs.edit().putString(PREFERRED_CONSENTS_KEY, array.toString()).apply()
    }

    /**
     * Falls back to an empty JSON array when nothing is saved, so a JSON parser still gets a valid
     * empty list.
     */
    override fun getUserPreferredConsents(): String = prefs.getString(PREFERRED_CONSENTS_KEY, null) ?: "[]"

    /**
     * Removes only the saved answers; other keys in the same preference file stay.
     */
    override fun clearConsentData() {
        prefs.edit().remove(PREFERRED_CONSENTS_KEY).apply()
    }
}

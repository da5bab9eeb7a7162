package com.talvario.drivewell.features.familysharing.data.service

import com.talvario.drivewell.features.common.passThruRequester
import android.content.Context
import com.talvario.drivewell.features.common.requestJson
import com.talvario.drivewell.features.familysharing.data.model.UserGroups
import com.talvario.sdk.PassThruRequester
import com.google.gson.Gson

/**
 * The user's family groups from the back end; null when they cannot be had.
 */
open class FamliySharingSDKService {
    open fun getUserGroups(context: Context): UserGroups? =
        passThruRequester(context).requestJson(
            PassThruRequester.REQUEST_METHOD.GET, USER_GROUPS_URL, UserGroups::class.java
        )

    /**
     * Starts a family with the user as its first member; the user's groups after the call.
     */
    open fun createFamily(context: Context): UserGroups? =
        passThruRequester(context).requestJson(
            PassThruRequester.REQUEST_METHOD.POST, USER_GROUPS_URL, UserGroups::class.java, body = "{}"
        )

    /**
     * Joins the family whose invitation code is [code]; the user's groups after the call.
     */
    open fun joinFamily(context: Context, code: String): UserGroups? =
        passThruRequester(context).requestJson(
            PassThruRequester.REQUEST_METHOD.POST, JOIN_URL, UserGroups::class.java,
            body = Gson().toJson(mapOf("code" to code))
        )

    companion object {
        const val USER_GROUPS_URL = "/mobile/v3/family_sharing/user_groups"
        const val JOIN_URL = "/mobile/v3/family_sharing/join"
    }
}

package com.talvario.mobilesdk.core.internal.auth.service.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Profile of the current account
 *
 * @property shortUserId Internal user ID
 * @property mobile Mobile number associated with the account
 * @property email Email address associated with the account
 * @property accountId Account ID
 * @property registrationDatetime Account registration datetime
 * @property registrationDate Account registration date
 * @property firstName First name
 * @property lastName Last name
 * @property tagUser Whether the user is tag user or not
 * @property handleSuffix Suffix of user handle
 * @property customerMode Customer mode
 * @property ubiEligibility UBI eligibility flag
 */
@Serializable
data class UserProfile(
    @SerialName("short_user_id")
    val shortUserId: Long,
    val mobile: String? = null,
    val email: String? = null,
    @SerialName("account_id")
    val accountId: String? = null,
    @SerialName("registration_datetime")
    val registrationDatetime: String? = null,
    @SerialName("registration_date")
    val registrationDate: String? = null,
    @SerialName("first_name")
    val firstName: String? = null,
    @SerialName("last_name")
    val lastName: String? = null,
    @SerialName("tag_user")
    val tagUser: Boolean? = null,
    @SerialName("handle_suffix")
    val handleSuffix: String? = null,
    @SerialName("customer_mode")
    val customerMode: String? = null,
    @SerialName("ubi_eligibility")
    val ubiEligibility: Boolean? = null,
)

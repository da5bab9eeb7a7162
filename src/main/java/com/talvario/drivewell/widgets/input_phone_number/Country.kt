/*
 * Immutable country record, made Parcelable by Parcelize so it can travel as an Intent extra.
 */
package com.talvario.drivewell.widgets.input_phone_number

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Country(
    @JvmField val iso2: String?,
    @JvmField val name: String?,
    @JvmField val countryCode: Int
) : Parcelable

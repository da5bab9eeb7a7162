/*
 * Supplies phone-number countries as flows: a default country, and a country built from an ISO
 * country code.
 */
package com.talvario.drivewell.common.data.service

import com.talvario.drivewell.widgets.input_phone_number.Country
import kotlinx.coroutines.flow.Flow

interface GeoPhoneService {
    val defaultCountry: Flow<Country>

    fun createCountryFor(countryIso: String): Flow<Country>
}

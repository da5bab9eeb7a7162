/*
 * Builds Country values (ISO code, display name and dialing code) for phone number input. The
 * default country comes from a string resource read once at construction. Each Country is wrapped
 * in a cold flow, so the lookup runs only when a collector collects it.
 */
package com.talvario.drivewell.common.data.service

import android.content.Context
import com.talvario.drivewell.R
import com.talvario.drivewell.common.util.localeForCountryIso
import com.talvario.drivewell.widgets.input_phone_number.Country
import com.google.i18n.phonenumbers.PhoneNumberUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.Locale

class GeoPhoneServiceImpl(private val context: Context) : GeoPhoneService {

    override val defaultCountry: Flow<Country>

    init {
        // Read in init because defaultCountry is a val that must be assigned before the object is
        // used.
        val defaultCountryIso = context.resources.getString(R.string.default_country_iso_code)
        defaultCountry = createCountryFor(defaultCountryIso)
    }

    private fun toCountry(countryIso: String): Country {
        val isoCode = countryIso.uppercase(Locale.ROOT)
        val name = localeForCountryIso(countryIso).displayCountry
        // Uppercased with Locale.ROOT so the region lookup does not depend on the device locale.
        // For example, "us" gives 1. PhoneNumberUtil returns 0 for a region it does not know.
        val code = PhoneNumberUtil.getInstance().getCountryCodeForRegion(countryIso.uppercase(Locale.ROOT))
        return Country(
            iso2 = isoCode,
            name = name,
            countryCode = code
        )
    }

    override fun createCountryFor(countryIso: String) : Flow<Country> {
        // A cold flow: toCountry runs again on every collection and emits exactly one value.
        return flow { emit(toCountry(countryIso)) }
    }
}

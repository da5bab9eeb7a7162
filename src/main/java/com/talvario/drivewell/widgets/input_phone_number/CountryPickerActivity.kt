/*
 * Shows every region PhoneNumberUtil supports, sorted by display name, and returns the tapped one
 * as a Country extra with RESULT_OK. getIntent builds the launch intent under the same
 * EXTRAS_COUNTRY key that the result uses.
 */
package com.talvario.drivewell.widgets.input_phone_number

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * Lists the countries with their calling codes; the one picked goes back as "EXTRAS_COUNTRY".
 */
class CountryPickerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val util = PhoneNumberUtil.getInstance()
        // A Locale with an empty language and the region code gives the region's name in the
        // default locale's language.
        val countries = util.supportedRegions.map { iso ->
            Country(iso, Locale("", iso).displayCountry, util.getCountryCodeForRegion(iso))
        }.sortedBy { it.name }
        val list = ListView(this)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, countries.map { "${it.name} +${it.countryCode}" })
        // The adapter's rows come from the same sorted list, so the clicked position indexes
        // countries directly.
        list.setOnItemClickListener { _, _, position, _ ->
            setResult(RESULT_OK, Intent().putExtra(EXTRAS_COUNTRY, countries[position]))
            finish()
        }
        setContentView(list)
    }

    companion object {
        const val EXTRAS_COUNTRY = "EXTRAS_COUNTRY"

        @JvmStatic
        fun getIntent(context: Context, country: Country?): Intent =
            Intent(context, CountryPickerActivity::class.java).putExtra(EXTRAS_COUNTRY, country)
    }
}

/*
 * Phone and contact helpers: these attach a stored photo to a contact-insert Intent, add or strip
 * a country calling code with or without the leading plus, and format numbers to E.164 through
 * libphonenumber.
 */
package com.talvario.drivewell.common.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import com.talvario.drivewell.widgets.input_phone_number.Country
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.io.File
import java.util.Locale

fun Intent.addContactProfilePhoto(context: Context) {
    // name of the photo file inside Context.getFilesDir
    val folderName = "ca_contact_profile_photo.png"
    // read from file and add to contacts
    val file = File(context.filesDir, folderName)
    // If the file is missing, no DATA extra is added and the intent is left unchanged.
    if (file.exists()) {
        val photoBytes = file.readBytes()
        val sVCardPhoto = ContentValues()
        sVCardPhoto.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
        sVCardPhoto.put(ContactsContract.CommonDataKinds.Photo.PHOTO, photoBytes)
        putExtra(ContactsContract.Intents.Insert.DATA, arrayListOf(sVCardPhoto))
    }
}

private const val IDDCode = "+"

fun Country.countryCodeWithIDDCode() = "$IDDCode$countryCode"

fun String.withCountryCode(country: Country?, withIddCode: Boolean = false): String {
    return country?.let { "${if (withIddCode) IDDCode else ""}${country.countryCode}${this}" } ?: run { this }
}

fun String.withoutCountryCode(country: Country?): String {
    return country?.let {
        when {
            // The bare code is tested before the plus form, so with code 44 both "44123" and
            // "+44123" become "123".
            startsWith(country.countryCode.toString()) -> removePrefix(country.countryCode.toString())
            startsWith(country.countryCodeWithIDDCode()) -> removePrefix(country.countryCodeWithIDDCode())
            else -> this
        }
    } ?: run { this }
}

fun String.withoutIDDCode(): String {
    return removePrefix(IDDCode)
}

fun String.normalizePhoneNumber(country: Country, withIDDCode: Boolean = false): String {
    var result = this
    try {
        result = PhoneNumberUtil.getInstance().let {
            // E164 output starts with a plus, then the country code and national number; the plus
            // is stripped below unless withIDDCode is true.
            it.format(it.parse(this, country.iso2.toString()), PhoneNumberUtil.PhoneNumberFormat.E164)
        }

        if (!withIDDCode) {
            result = result.withoutIDDCode()
        }
    } catch (e: Exception) {
        //invalid phone
        e.printStackTrace()
    }
    // If parsing fails, result still holds the original, unformatted string.
    return result
}

fun localeForCountryIso(countryIso: String) = Locale(countryIso, countryIso)

/*
 * Tests phone-region lookups in GeoPhoneServiceImpl and reverse geocoding in GeocodeManagerImpl.
 * The geocoding tests preset Robolectric's shadow Geocoder with either one address or an error
 * message. They pass the test scope to the manager, so its work runs under runTest.
 */
package com.talvario.drivewell.common.data.service

import android.location.Address
import android.location.Geocoder
import org.robolectric.RuntimeEnvironment
import com.talvario.drivewell.common.data.model.GeocodeException
import com.talvario.drivewell.common.util.addressesAsFlow
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GeoServicesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun defaultCountryComesFromTheResourcesWithItsCallingCode() = runTest {
        val country = GeoPhoneServiceImpl(context).defaultCountry.first()
        assertEquals("GB", country.iso2)
        assertEquals(44, country.countryCode)
    }

    @Test
    fun unknownRegionGetsCallingCodeZero() = runTest {
        // zz is no known region, so the calling code falls back to 0 instead of the lookup
        // failing.
        assertEquals(0, GeoPhoneServiceImpl(context).createCountryFor("zz").first().countryCode)
    }

    @Test
    fun addressesOfALocationArriveThroughTheGeocoder() = runTest {
        val geocoder = Geocoder(context, Locale.UK)
        val address = Address(Locale.UK).apply { locality = "Leeds" }
        shadowOf(geocoder).setFromLocation(listOf(address))

        val addresses = GeocodeManagerImpl(geocoder, this).addressesAsFlow(53.8, -1.55).first()

        assertEquals("Leeds", addresses.single().locality)
    }

    @Test(expected = GeocodeException::class)
    fun aGeocoderErrorEndsTheFlowWithAGeocodeException() = runTest {
        val geocoder = Geocoder(context, Locale.UK)
        // An error message on the shadow makes the geocoder call fail. The flow ends with a
        // GeocodeException, which the expected attribute on the test checks.
        shadowOf(geocoder).setErrorMessage("no service")

        GeocodeManagerImpl(geocoder, this).addressesAsFlow(53.8, -1.55).first()
    }
}

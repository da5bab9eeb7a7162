/*
 * Tests ApptimizeManagerImpl and related Apptimize pieces by reading the SDK's static state back
 * after each call. setup passes the app key and options. Setting and clearing user attributes
 * affects both the customer user id and the pilot targeting id. The Segment integration maps
 * identify and reset onto the same user id. The last two tests check the sample dynamic variables'
 * defaults and how the QA console's ExperimentsDataSource sorts experiments.
 */
package com.talvario.drivewell.apptimize

import org.robolectric.RuntimeEnvironment
import com.apptimize.Apptimize
import com.apptimize.ApptimizeInstantUpdateOrWinnerInfo
import com.apptimize.qaconsole.ExperimentsDataSource
import com.apptimize.segment.ApptimizeIntegration
import com.segment.analytics.ValueMap
import com.segment.analytics.integrations.IdentifyPayload
import com.talvario.drivewell.apptimize.dynamicvariables.SamplesKt
import com.talvario.drivewell.model.ExperimentOptions
import com.talvario.drivewell.model.ExperimentSetupInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApptimizeManagerImplTest {
    private val manager = ApptimizeManagerImpl(RuntimeEnvironment.getApplication())

    @Test
    fun setupHandsKeyAndOptionsToTheSdkAndReportsProcessedExperiments() {
        var processed = 0
        // ExperimentOptions(true, false) turns export on and import off, as the options read back
        // below show.
        manager.setup(ExperimentSetupInfo("key-1", ExperimentOptions(true, false), { processed++ }))

        assertEquals("key-1", Apptimize.appKey)
        assertTrue(Apptimize.options!!.isThirdPartyEventExportingEnabled)
        assertEquals(false, Apptimize.options!!.isThirdPartyEventImportingEnabled)
        assertEquals(1, processed)
    }

    @Test
    fun userAttributesAreSetAndCleared() {
        manager.setUserAttributes("user-7")
        assertEquals("user-7", Apptimize.getCustomerUserId())
        assertEquals("user-7", Apptimize.getPilotTargetingId())

        manager.clearUserAttributes()
        assertNull(Apptimize.getCustomerUserId())
        assertNull(Apptimize.getPilotTargetingId())
    }

    @Test
    fun segmentIntegrationMakesTheIdentifiedUserTheExperimentsUser() {
        // The factory builds the integration from an empty settings map, and identify takes the
        // payload's userId, not its anonymous id.
        val integration = ApptimizeIntegration.FACTORY.create(ValueMap(), null)
        integration.identify(IdentifyPayload.Builder().userId("u-42").anonymousId("a").build())
        assertEquals("u-42", Apptimize.getCustomerUserId())

        integration.reset()
        assertNull(Apptimize.getCustomerUserId())
    }

    @Test
    fun sampleVariablesHoldTheirDefaultsOnceLoaded() {
        assertEquals(false, SamplesKt.getDynamicBooleanVariable())
        assertEquals(0, SamplesKt.getDynamicIntegerVariable())
        assertEquals("", SamplesKt.getDynamicStringProvider())
    }

    @Test
    fun qaConsoleSortsExperimentsIntoRunningFlagsAndWinners() {
        // Builds one entry in the map shape ExperimentsDataSource reads: test and variant ids,
        // names, a variant name of v followed by its id, and the feature-flag marker.
        fun test(id: Long, name: String, variant: Long, flag: Boolean = false) =
            mapOf<String, Any>("testID" to id, "testName" to name, "variantID" to variant, "variantName" to "v$variant", "isFeatureFlag" to flag)
        // Map keys are entry ids, and two entries share test id 1, so Running appears once even
        // though it has two variants.
        val tests = mapOf(
            1L to test(1, "Running", 10), 2L to test(1, "Running", 11),
            3L to test(2, "Flag", 20, flag = true),
            4L to test(3, "Single", 30),
            5L to test(4, "Active", 40)
        )
        val winner = ApptimizeInstantUpdateOrWinnerInfo(ApptimizeInstantUpdateOrWinnerInfo.Type.WINNER, "Won", 5L, "best", 50L)
        val update = ApptimizeInstantUpdateOrWinnerInfo(ApptimizeInstantUpdateOrWinnerInfo.Type.INSTANT_UPDATE, "Update", 6L, "x", 60L)

        // Only the WINNER-type info joins the winners. The INSTANT_UPDATE one appears in none of
        // the three lists.
        val source = ExperimentsDataSource(tests, listOf(winner, update), listOf(4L))

        assertEquals(listOf("Running"), source.runningExperiments.map { it.name })
        assertEquals(listOf("Flag"), source.featureFlags.map { it.name })
        assertEquals(listOf("Active", "Single", "Won"), source.winners.map { it.name })
        assertTrue(source.winners.first { it.name == "Won" }.variants.single().isChecked)
    }
}

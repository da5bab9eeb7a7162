package com.talvario.drivewell.common.result

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorBodyRulesTest {
    @Test
    fun v1ErrorBodyIsReadAndAnUnreadableOneKeepsItsTextAsTheDetail() {
        assertEquals(
            ServerErrorResponse.ApiV1("PIN_EXPIRED", ServerErrorResponse.ApiV1.Detail("expired")),
            UtilsKt.toV1ErrorModel("""{"errorCode":"PIN_EXPIRED","error":{"message":"expired"}}""")
        )
        assertEquals(
            ServerErrorResponse.ApiV1(null, ServerErrorResponse.ApiV1.Detail("Bad gateway")),
            UtilsKt.toV1ErrorModel("Bad gateway")
        )
    }

    @Test
    fun aSuccessWhoseBodyIsNoModelBecomesAV1Error() {
        val result = UtilsKt.withDomainModelOrV1Error<Any>(CommonResult.Success("null", "ok"))
        assertEquals(CommonResult.Error(ServerErrorResponse.ApiV1(null, ServerErrorResponse.ApiV1.Detail("null"))), result)
    }
}

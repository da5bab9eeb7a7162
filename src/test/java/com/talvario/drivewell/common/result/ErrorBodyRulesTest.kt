/*
 * Tests the helpers that turn server response bodies into models. toV1ErrorModel parses a v1 error
 * body. withDomainModelOrV1Error parses a success body into the requested type, or turns it into a
 * v1 error.
 */
package com.talvario.drivewell.common.result

import com.google.gson.reflect.TypeToken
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
        // Text that is not JSON yields no error code, and the whole text becomes the message.
        assertEquals(
            ServerErrorResponse.ApiV1(null, ServerErrorResponse.ApiV1.Detail("Bad gateway")),
            UtilsKt.toV1ErrorModel("Bad gateway")
        )
    }

    @Test
    fun aSuccessWhoseBodyIsNoModelBecomesAV1Error() {
        // The body "null" parses to no object, so even the Any type gives no model, and the body
        // text becomes the error message.
        val result = UtilsKt.withDomainModelOrV1Error(CommonResult.Success("null", "ok"), TypeToken.get(Any::class.java))
        assertEquals(CommonResult.Error(ServerErrorResponse.ApiV1(null, ServerErrorResponse.ApiV1.Detail("null"))), result)
    }

    @Test
    fun aSuccessBodyBecomesTheModelItNames() {
        val result = UtilsKt.withDomainModelOrV1Error(CommonResult.Success("""{"message":"saved"}""", "ok"), TypeToken.get(ServerErrorResponse.ApiV1.Detail::class.java))
        assertEquals(CommonResult.Success(ServerErrorResponse.ApiV1.Detail("saved"), "ok"), result)
    }
}

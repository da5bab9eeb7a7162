package com.talvario.drivewell.features.crashAssist.data.service

import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.common.data.service.BaseServerErrorCodeMapper
import com.talvario.drivewell.common.result.ServerErrorResponse

/**
 * Emergency contacts errors: the v1 back end's detail message is shown when it sends one.
 */
class ECFServerErrorCodeMapperImpl(
    marketingMaterialsManager: MarketingMaterialsManager
) : BaseServerErrorCodeMapper(marketingMaterialsManager) {

    override fun getTextToDisplay(error: ServerErrorResponse.ApiV1): String =
        error.error?.message?.takeIf { it.isNotBlank() } ?: super.getTextToDisplay(error)
}

package com.talvario.drivewell.features.crashAssist.data.service

import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistConfig
import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistMoreItem

interface CrashAssistMoreItemsMapper {
    /**
     * The menu entries that [config] enables, in its order.
     */
    fun map(config: CrashAssistConfig): List<CrashAssistMoreItem>
}

/*
 * Turns the Crash Assist config into menu entries. The configured TabMenu list, or all values, is
 * filtered by isTabMenuEnabled. Each remaining tab gets a fixed icon, a title resource and a
 * fragment tag. Its title comes from marketing materials, or from the app's strings when that text
 * is empty.
 */
package com.talvario.drivewell.features.crashAssist.data.service

import android.content.Context
import com.talvario.drivewell.R
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.common.data.ConfigProvider
import com.talvario.drivewell.common.navigation.FragmentRoute
import com.talvario.drivewell.common.util.resolveText
import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistConfig
import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistConfig.TabMenu
import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistMoreItem
import com.talvario.drivewell.features.crashAssist.util.isTabMenuEnabled

/**
 * A config without a tab menu gets every entry; phone number collection only while its config
 * enables it.
 */
class CrashAssistMoreItemsMapperImpl(
    private val context: Context,
    private val marketingMaterialsManager: MarketingMaterialsManager,
    @Suppress("UNUSED_PARAMETER") configProvider: ConfigProvider<CrashAssistConfig>,
) : CrashAssistMoreItemsMapper {

    /**
     * A FragmentRoute that holds only the tag chosen for each entry in the table below.
     */
    class ScreenRoute(fragmentTag: String) : FragmentRoute(fragmentTag)

    /**
     * With tabMenu [towRequest, emergencyContacts] and both enabled, the result is the tow entry
     * followed by the contacts entry. A tab listed twice produces two entries, because nothing
     * removes duplicates.
     */
    override fun map(config: CrashAssistConfig): List<CrashAssistMoreItem> =
        (config.tabMenu ?: TabMenu.entries)
            .filter { config.isTabMenuEnabled(it) }
            .map { tab ->
                val (icon, titleRes, tag) = when (tab) {
                    // The when covers every TabMenu value, so a new enum value will not compile
                    // until it is given a row here.
                    TabMenu.emergencyContacts -> Triple(R.drawable.ic_ca_contacts, R.string.crash_assist_more_contacts, "EmergencyContactsFragment")
                    TabMenu.crashTips -> Triple(R.drawable.ic_ca_tips, R.string.crash_assist_tips_title, "CrashAssistTipsComposeFragment")
                    TabMenu.crashRequirements -> Triple(R.drawable.ic_ca_requirements, R.string.crash_assist_requirements_title, "CrashAssistRequirementsComposeFragment")
                    TabMenu.towRequest -> Triple(R.drawable.ic_ca_tow, R.string.crash_assist_tow_title, "CrashAssistTowComposeFragment")
                    TabMenu.phoneNumberCollection -> Triple(R.drawable.ic_ca_phone, R.string.pnc_collection_title, "PNCCollectionFragment")
                }
                // The marketing key is built from the enum name, for example
                // CrashAssist.More.crashTips.
                CrashAssistMoreItem(
                    iconResId = icon,
                    title = marketingMaterialsManager.resolveText("CrashAssist.More.${tab.name}", titleRes)
                        .ifEmpty { context.getString(titleRes) },
                    route = ScreenRoute(tag)
                )
            }
}

/*
 * Backs the Crash Assist screen with state flows read from the settings service, the Crash Assist
 * config and the location provider, plus texts resolved at construction. Five of the six flows
 * start eagerly in viewModelScope and hold a default (false, an empty string, null or an empty
 * list) until their source emits. The location flow runs only while it is collected. Taps either
 * navigate through the injected Navigator or, for the call button, put the current helpline number
 * into a conflated channel that the screen reads as callRequests.
 */
package com.talvario.drivewell.features.crashAssist.ui.assistance

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talvario.drivewell.R
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.common.data.ConfigProvider
import com.talvario.drivewell.common.data.service.LocationProvider
import com.talvario.drivewell.common.logger.AnalyticsLoggerComposeHelper
import com.talvario.drivewell.common.navigation.Navigator
import com.talvario.drivewell.common.ui.BaseScreenViewModel
import com.talvario.drivewell.common.util.resolveText
import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistConfig
import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistMoreItem
import com.talvario.drivewell.features.crashAssist.data.service.CrashAssistMoreItemsMapper
import com.talvario.drivewell.features.crashAssist.data.service.CrashAssistMoreItemsMapperImpl
import com.talvario.drivewell.features.crashAssist.data.service.CrashAssistSettingsService
import com.talvario.drivewell.features.crashAssist.ui.assistance.info.CrashAssistInfoRoute
import com.talvario.drivewell.features.crashAssist.ui.pnc.collection.PNCCollectionRoute
import com.talvario.drivewell.features.crashAssist.ui.shared.FeatureAnalyticsScreen
import com.talvario.drivewell.features.crashAssist.util.getContactInfo
import java.util.Locale
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The Crash Assist screen: where the user is, the helpline to call, and the menu of the other
 * Crash Assist screens.
 */
class CrashAssistanceViewModel(
    savedStateHandle: SavedStateHandle,
    crashAssistSettingsService: CrashAssistSettingsService,
    locationProvider: LocationProvider,
    configProvider: ConfigProvider<CrashAssistConfig>,
    private val navigator: Navigator,
    analyticsLoggerComposeHelper: AnalyticsLoggerComposeHelper,
    moreItemsMapper: CrashAssistMoreItemsMapper,
    marketingMaterialsManager: MarketingMaterialsManager,
) : BaseScreenViewModel(savedStateHandle, FeatureAnalyticsScreen.CRASH_ASSIST, analyticsLoggerComposeHelper) {

    /**
     * Each text is resolved from a key paired with a string resource; the PNC button reuses the
     * phone number collection title key rather than a CrashAssist one.
     */
    val title = marketingMaterialsManager.resolveText("CrashAssist.title", R.string.crash_assist_title)
    val callButtonText = marketingMaterialsManager.resolveText("CrashAssist.callButtonText", R.string.crash_assist_call_button)
    val infoButtonText = marketingMaterialsManager.resolveText("CrashAssist.infoButtonText", R.string.crash_assist_info_title)
    val pncButtonText = marketingMaterialsManager.resolveText("PhoneNumberCollection.title", R.string.pnc_collection_title)
    val addContactBannerText = marketingMaterialsManager.resolveText("CrashAssist.AddContact.title", R.string.crash_assist_add_contact_title)

    /**
     * Collected at once and false until the settings service emits, so the screen first draws as
     * disabled.
     */
    val isEnabled: StateFlow<Boolean> = crashAssistSettingsService.isCrashAssistEnabled
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val isPhoneNumberCollectionRequired: StateFlow<Boolean> = crashAssistSettingsService.isPhoneNumberCollectionRequired
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Taken from the contact info of each config emission; before the first one it is the empty
     * string, which onCallHelpClick treats as no number.
     */
    val helplineNumber: StateFlow<String> = configProvider.config
        .map { it.getContactInfo().phoneNumber }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Null until the config is read; the banner that offers to save the helpline is worked out from it.
     */
    val config: StateFlow<CrashAssistConfig?> = configProvider.config
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Rebuilt through the mapper on every config emission; empty until the first one.
     */
    val moreItems: StateFlow<List<CrashAssistMoreItem>> = configProvider.config
        .map { moreItemsMapper.map(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * The latest position as "latitude, longitude", while the screen is watched; null until one
     * arrives or when locations cannot be had.
     */
    val location: StateFlow<String?> = locationProvider.requestLocationUpdates()
        .mapNotNull { it.lastLocation }
        .map { String.format(Locale.ENGLISH, "%.5f, %.5f", it.latitude, it.longitude) }
        .catch { }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Conflated, so only the newest undelivered number is kept: two taps before the screen
     * collects give one dial request, and trySend never waits for buffer space.
     */
    private val _callRequests = Channel<String>(Channel.CONFLATED)
    /**
     * receiveAsFlow hands each number to a single collector, so a request is consumed once and not
     * replayed.
     */
    val callRequests = _callRequests.receiveAsFlow()

    fun onCallHelpClick() {
        // An empty or blank number, as before the config arrives, is dropped; otherwise it is
        // queued for the screen to dial.
        helplineNumber.value.takeIf { it.isNotBlank() }?.let { _callRequests.trySend(it) }
    }

    fun onInfoClick() {
        navigator.navigateTo(CrashAssistInfoRoute())
    }

    fun onPhoneNumberCollectionClick() {
        navigator.navigateTo(PNCCollectionRoute())
    }

    fun onAddContactBannerClick() {
        // The add-contact flow is reached by a tag wrapped in the mapper's ScreenRoute, the same
        // way the card opens its fragments.
        navigator.navigateTo(CrashAssistMoreItemsMapperImpl.ScreenRoute("AddContactToDeviceFlowFragment"))
    }

    fun onMoreItemClick(item: CrashAssistMoreItem) {
        // Each menu item carries its own route, built by the mapper from the config.
        navigator.navigateTo(item.route)
    }
}

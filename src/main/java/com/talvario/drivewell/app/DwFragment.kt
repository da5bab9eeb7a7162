package com.talvario.drivewell.app

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.talvario.drivewell.common.data.service.ImageDownloadService
import com.talvario.drivewell.common.devicecontacts.data.servcie.DeviceContactsRetriever
import com.talvario.drivewell.common.navigation.Navigator
import com.talvario.drivewell.features.account.data.service.ProfileManager
import com.talvario.drivewell.features.crashAssist.data.service.CrashAssistSettingsService
import com.talvario.drivewell.util.AppAnalyticsLogger
import com.talvario.sdk.AppConfiguration
import com.talvario.sdk.types.Configuration
import com.talvario.sdk.types.AppAnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint

/**
 * Base of the app's screens. A screen names its layout (mLayoutResId) and title (mTitleResId);
 * the view is inflated from the layout unless the screen makes its own, and the title goes to the
 * action bar when the screen resumes. A screen that names its analytics screen has its
 * appearing and disappearing logged.
 */
@AndroidEntryPoint
open class DwFragment : Hilt_DwFragment() {
    lateinit var navigator: Navigator
    lateinit var crashAssistSettingsService: CrashAssistSettingsService
    lateinit var profileManager: ProfileManager
    lateinit var deviceContactsRetriever: DeviceContactsRetriever
    lateinit var imageDownloadService: ImageDownloadService

    var mLayoutResId: Int = 0
    var mTitleResId: Int = 0
    lateinit var mFragmentView: View
    lateinit var mActivity: DwApp
    lateinit var mConfig: Configuration
    lateinit var analyticsLogger: AppAnalyticsLogger

    /** The screen as analytics name it; null for screens that log nothing. */
    open val screenAnalyticsName: AppAnalyticsScreen?
        get() = null

    private var appearedAnalyticsLogged = false
    private var shouldPopBackOnBackPressed = false

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!onBackPressed()) {
                isEnabled = false
                mActivity.onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity() as DwApp
        mConfig = AppConfiguration.getConfiguration(context)
        analyticsLogger = mActivity.analyticsLogger
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mLayoutResId != 0) {
            mFragmentView = inflater.inflate(mLayoutResId, container, false)
            return mFragmentView
        }
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFragmentView = view
    }

    override fun onResume() {
        super.onResume()
        if (mTitleResId != 0) {
            setFragmentTitle(mTitleResId)
        }
    }

    open fun setFragmentTitle(titleResId: Int) {
        mActivity.setActionBarTitle(titleResId)
    }

    open fun setFragmentTitle(title: String) {
        mActivity.setActionBarTitle(title)
    }

    fun setShouldPopBackOnBackPressed(shouldPopBack: Boolean) {
        shouldPopBackOnBackPressed = shouldPopBack
    }

    /**
     * True when this screen handled the back press itself; by default the screen pops back only
     * when asked to by setShouldPopBackOnBackPressed.
     */
    open fun onBackPressed(): Boolean {
        if (shouldPopBackOnBackPressed) {
            parentFragmentManager.popBackStack()
            return true
        }
        return false
    }

    /**
     * The back end's link or text under [key]; without one, the text of the app's own resource
     * [defaultResId].
     */
    fun getMarketingString(key: String, defaultResId: Int): String =
        MarketingMaterialsManager.get(requireContext()).resolve(key)?.let { it.url ?: it.text } ?: getString(defaultResId)

    fun setAppearedAnalyticsLogged(logged: Boolean) {
        appearedAnalyticsLogged = logged
    }

    /** Logs the screen appearing, once until it disappears again. */
    fun logScreenAppear() {
        val screen = screenAnalyticsName ?: return
        if (!appearedAnalyticsLogged) {
            logAnalyticsForScreen(screen, true)
            appearedAnalyticsLogged = true
        }
    }

    fun logScreenDisappear() {
        val screen = screenAnalyticsName ?: return
        if (appearedAnalyticsLogged) {
            logAnalyticsForScreen(screen, false)
            appearedAnalyticsLogged = false
        }
    }

    /** Logs the screen appearing (true) or disappearing (false). */
    open fun logAnalyticsForScreen(screen: AppAnalyticsScreen, showEvent: Boolean) {
        analyticsLogger.logAnalytics(screen, showEvent)
    }
}

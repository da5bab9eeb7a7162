/*
 * Builds the crash-assist card used on the dashboard and in CrashAssistFragment. createView finds
 * the card's views, starts the map, and picks one of two layouts from the crash assist setting; a
 * demo-mode check then decides whether the simulate button is shown. Taps lead to settings through
 * mActivity.showFragment or to the crash-assist screen through the view model, whose navigation
 * events followCardNavigation carries out. The map only follows lifecycle changes forwarded
 * through the pause and resume methods.
 */
package com.talvario.drivewell.cards

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.talvario.drivewell.R
import com.talvario.drivewell.api.impact.Impact
import com.talvario.drivewell.api.impact.ImpactLocation
import com.talvario.drivewell.api.impact.ImpactManager
import com.talvario.drivewell.app.CrashAssistFragment
import com.talvario.drivewell.app.DwApp
import com.talvario.drivewell.app.DwFragment
import com.talvario.drivewell.common.navigation.NavigationDelegate
import com.talvario.drivewell.common.navigation.Navigator
import com.talvario.drivewell.common.util.runInLifecycle
import com.talvario.drivewell.features.crashAssist.ui.card.CrashAssistCardViewModel
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.app.impact.ImpactReceiver
import com.talvario.drivewell.databinding.CrashAssistLayoutBinding
import com.talvario.drivewell.types.AppAnalyticsScreenDw
import com.talvario.drivewell.util.AppAnalyticsLogger
import com.talvario.drivewell.util.CurrentLocationUtils
import com.talvario.drivewell.util.DataCache
import com.talvario.sdk.types.AppAnalyticsScreenDefault
import com.talvario.sdk.types.Profile
import com.google.android.gms.maps.MapView
import org.joda.time.DateTime
import com.google.android.gms.maps.GoogleMap

/**
 * fromDash only decides whether a simulate-crash tap is logged through mActivity.analyticsLogger. The card that the
 * FragmentManager makes anew (a rebuilt activity) is the dashboard's: only the dashboard adds the card as a fragment.
 */
class CrashAssistCardManager(private val fromDash: Boolean = true) : DashboardCardManager(R.layout.crash_assist_dash_layout) {
    private lateinit var viewBinding: CrashAssistLayoutBinding
    /**
     * Assigned in createView; the pause and resume methods throw
     * UninitializedPropertyAccessException if they run before it.
     */
    private lateinit var mapView: MapView
    /**
     * Set in onActivityCreated; while null, the two show methods skip their analytics event but
     * still navigate.
     */
    var analyticsLogger: AppAnalyticsLogger? = null
    /** Decides where a tap on the card leads. */
    private lateinit var cardViewModel: CrashAssistCardViewModel
    /**
     * Kept so that onMapReady can detach the previous observer before attaching a new one.
     */
    private var profileObserver: Observer<Profile>? = null

    /**
     * Disables zoom and the location button, then re-centres the map through CurrentLocationUtils
     * on every profile emitted while mActivity is alive.
     */
    private fun onMapReady(map: GoogleMap) {
        map.uiSettings.isZoomGesturesEnabled = false
        map.uiSettings.isZoomControlsEnabled = false
        map.uiSettings.isMyLocationButtonEnabled = false
        // Removing the old observer first leaves only one observer on currentProfile if the map
        // callback runs again.
        profileObserver?.let { DataCache.get().currentProfile.removeObserver(it) }
        val observer = Observer { profile: Profile ->
            CurrentLocationUtils.get(mActivity).setupMapViewWithCurrentLocation(map, true, profile)
        }
        profileObserver = observer
        DataCache.get().currentProfile.observe(mActivity, observer)
    }

    private fun onSettingsButtonClick(view: View) {
        showSettingsFragment()
    }

    private fun onSettingsCardClick(view: View) {
        showSettingsFragment()
    }

    private fun onLearnMoreClick(view: View) {
        showCrashAssistFragment()
    }

    private fun onCrashAssistCardClick(view: View) {
        showCrashAssistFragment()
    }

    /**
     * Only dashboard cards log this tap; the crash is simulated either way.
     */
    private fun  onSimulateCrashClick(view: View) {
        if (fromDash) {
            mActivity.analyticsLogger
                .logEvent(AppAnalyticsScreenDw.CRASH_ASSIST_CARD, AppAnalyticsScreenDw.SIMULATE_FAKE_CRASH)
        }
        simulateCrash()
    }

    private fun setupMapView() {
        // The callback arrives asynchronously, so onMapReady runs after createView has returned.
        mapView!!.getMapAsync { map: GoogleMap ->
            onMapReady(
                map
            )
        }
    }

    /**
     * Used for both the top layout tap and the card tap when the setting is on; it logs the tap,
     * then the view model decides where to go.
     */
    private fun showCrashAssistFragment() {
        analyticsLogger?.logCustomEvent(
          AppAnalyticsScreenDefault.OVERVIEW, "button_tap",
          AppAnalyticsScreenDw.CRASH_ASSIST_LEARN_MORE, null
        )
        cardViewModel.onCardClick()
    }

    /**
     * The target screen is chosen by the tag string passed to showFragment.
     */
    private fun showSettingsFragment() {
        analyticsLogger?.logCustomEvent(
          AppAnalyticsScreenDefault.OVERVIEW, "button_tap",
        AppAnalyticsScreenDw.CRASH_ASSIST_TO_SETTINGS, null)
        mActivity.showFragment("SettingsFragment")
    }

    /**
     * apply writes to disk in the background, but the in-memory value changes at once, so readers
     * in this process see the flag immediately.
     */
    private fun simulateCrash() {
        val prefs = mActivity.sharedPreferences
        val editor = prefs.edit()

        // Mark the coming impact as a simulated crash
        editor.putBoolean(PREF_SIMULATE_CRASH, true)
        editor.apply()

        // The flag is already set when this notification appears.
        ImpactReceiver.showImpactNotification(mActivity)
    }

    /**
     * Set up the dash card View
     *
     * @return The View.
     */
    override fun createView(): View {
        // Runs before any lookup on mCardView below.
        super.createView()
        // Scoped to mActivity, so every card created in that activity gets the same view model
        // instance.
        cardViewModel = ViewModelProvider(mActivity, mActivity.defaultViewModelProviderFactory)[CrashAssistCardViewModel::class.java]

        val isDemoModeEnabled: Boolean =
          ImpactManager.getInstance(mActivity).isDemoModeEnabled()

        val simulateCrashButton =
          mCardView.findViewById<View>(R.id.simulate_crash_button) as Button
        val button =
          mCardView.findViewById<View>(R.id.crash_assist_off_check_icon) as ImageView
        val promoCardTitle =
          mCardView.findViewById<View>(R.id.promo_card_title) as TextView
        // Read once here, so a later change to the toggle shows only after createView runs again.
        val originalCrashAssistSettings =
          mActivity.isCrashAssistSettingToggleOn
        val promoCardBody =
          mCardView.findViewById<View>(R.id.promo_card_body) as TextView
        val crashAssistOnCheckIcon =
          mCardView.findViewById<View>(R.id.crash_assist_on_check_icon) as ImageView
        // This cast is nullable and is paired with the safe call below, so a layout without this
        // view does not fail.
        val crashAssistLogo =
          mCardView.findViewById<View>(R.id.crash_assist_logo) as ImageView?
        val crashAssistCard =
          mCardView.findViewById<View>(R.id.crash_assist_card) as LinearLayout
        val crashAssistLayout =
          mCardView.findViewById<View>(R.id.crash_assist_layout) as View
        this.mapView = mCardView.findViewById<View>(R.id.mapView) as MapView
        val crashAssistCardTitle =
          mCardView.findViewById<View>(R.id.crash_assist_card_title) as TextView
        val crashAssistCardBody =
          mCardView.findViewById<TextView>(R.id.crash_assist_card_body_na)
        // Keeps the current typeface family and makes it bold.
        crashAssistCardBody.setTypeface(crashAssistCardBody.getTypeface(), Typeface.BOLD)
        promoCardBody.setTypeface(promoCardBody.getTypeface(), Typeface.BOLD)


        // instantiate the map
        mapView = mCardView.findViewById<View>(R.id.mapView) as MapView
        // A null bundle means no saved map state is restored.
        mapView!!.onCreate(null as Bundle?)
        setupMapView()
        // Setting off: the button, map and logo are hidden, the off icon is shown, and both tap
        // targets lead to settings.
        if (!originalCrashAssistSettings) {
            simulateCrashButton.setVisibility(View.GONE)
            mapView!!.setVisibility(View.GONE)
            crashAssistLogo?.visibility = View.GONE
            crashAssistOnCheckIcon.setVisibility(View.VISIBLE)

            // set title
            promoCardTitle.setText(mActivity.resources.getString(R.string.crash_recovery_dash_title))

            // set top click listener
            crashAssistLayout.setOnClickListener { view: View -> onSettingsButtonClick(view) }

            // Turn off card settings
            promoCardBody.setText(mActivity.resources.getString(R.string.crash_assist_card_title))
            // Title and body texts are filled from swapped resource names: the body view gets
            // crash_assist_card_title and the title view gets crash_assist_card_body.
            crashAssistCardTitle.setText(mActivity.resources.getString(R.string.crash_assist_card_body))
            crashAssistCard.setOnClickListener { view: View -> onSettingsCardClick(view) }
        } else {
            // set top click listener
            crashAssistLayout.setOnClickListener { view: View -> onLearnMoreClick(view) }

            // Turn on card settings
            crashAssistCard.setOnClickListener { view: View -> onCrashAssistCardClick(view) }
        }

        // Demo mode off hides the button and the off-check icon even when the setting is on. With
        // the setting off and demo on, the button stays GONE from the branch above yet still
        // receives this listener.
        if (!isDemoModeEnabled) {
            simulateCrashButton.setVisibility(View.GONE)
            button.setVisibility(View.GONE)

            // only show simulate button in demo mode
        } else {
            simulateCrashButton
                .setOnClickListener { view: View -> onSimulateCrashClick(view) }
        }

        return mCardView
    }

    /**
     * CrashAssistFragment's route to this card: it fills the fields the dashboard route would set,
     * then builds the view. It must run before the tab pause and resume calls.
     */
    fun onActivityCreated(crashAssist: CrashAssistFragment, mParentlayout: ViewGroup?): View {
        mModel = crashAssist.model
        this.mParentlayout = mParentlayout
        mActivity = crashAssist.activity as DwApp?
        mInflater = mActivity
          .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mMarketing = MarketingMaterialsManager.get(mActivity)
        analyticsLogger = mActivity.getAnalyticsLogger()
        return createView()
    }

    /**
     * Forwarded by the fragment's tab; the map does not pause on its own.
     */
    fun onCrashAssistTabPaused() {
        mapView!!.onPause()
    }

    fun onCrashAssistTabResumed() {
        mapView!!.onResume()
    }

    /**
     * The map is paused before the base class handles the pause.
     */
    override fun onDashboardPaused() {
        mapView!!.onPause()
        super.onDashboardPaused()
    }

    override fun onDashboardResumed() {
        mapView!!.onResume()
        super.onDashboardResumed()
    }

    companion object {
        var TAG: String = "CrashAssistCardManager"

        /** Shows the screens that the card's taps lead to while [host]'s view lives. */
        @JvmStatic
        fun followCardNavigation(host: DwFragment, navigator: Navigator) = host.runInLifecycle {
            // Each event gets a fresh NavigationDelegate with a new NavController on mActivity.
            for (event in navigator.navigationEvents) NavigationDelegate(host.mActivity, NavController(host.mActivity)).navigate(event)
        }
        const val PREF_SIMULATE_CRASH = "PREF_SIMULATE_CRASH"

        @JvmStatic
        fun generateFakeImpact(): Impact {
            val now = DateTime()
            val location = ImpactLocation(
                now.toString(),
                42.36265f,
                -71.08800f,
                56.56f,
                90.5f,
                100.0f
            )
            return Impact(
                41901507L,
                41901507L,
                1,
                now.toString(),
                location,
                true,
                now.toString(),
                "949D9290-C1EA-4963-A9DF-E6D1C1E35C95"
            )
        }
    }
}

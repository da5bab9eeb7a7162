/*
 * Builds and drives the eco score card on the dashboard, showing emissions, a rating scale and a
 * message whose text comes from marketing material. createView must run first: it inflates the
 * binding, gets the activity-scoped EcoScoreViewModel, loads EcoScoreConfig and fills the title,
 * scale labels and seek bar thumb, and the other methods rely on these lateinit fields. Each
 * onDashboardResumed calls setEnable(false), asks the view model for a fresh score, then collects
 * two flows while the dashboard view is at least STARTED. A false display flag calls
 * setEnable(true). Each non-null score value switches the card between a no-data layout and a
 * filled layout.
 */
package com.talvario.drivewell.features.ecoscore.ui.presentation.dashboard

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.talvario.drivewell.R
import com.talvario.drivewell.app.DashboardFragment
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.cards.DashboardCardManager
import com.talvario.drivewell.common.util.resolveText
import com.talvario.drivewell.databinding.FragmentEcoscoreDashboardCardBinding
import com.talvario.drivewell.features.ecoscore.data.model.local.EcoScoreConfig
import com.talvario.drivewell.features.ecoscore.data.utils.EcoScoreUtils
import com.talvario.drivewell.features.ecoscore.ui.viewmodel.EcoScoreViewModel
import com.talvario.drivewell.util.fromHtmlModeCompact
import com.talvario.sdk.UserManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject
import java.util.Locale

class EcoScoreDashboardCard : DashboardCardManager(R.layout.fragment_ecoscore_dashboard_card) {

    private lateinit var marketingMaterialsManager: MarketingMaterialsManager

    private var _viewBinding: FragmentEcoscoreDashboardCardBinding? = null

    /**
     * Throws NullPointerException if read before createView assigns the binding.
     */
    private val viewBinding get() = _viewBinding!!

    private lateinit var thumbView: View

    private lateinit var ecoScoreConfig: EcoScoreConfig

    private lateinit var ecoScoreCardViewModel: EcoScoreViewModel

    /**
     * Kept so that each resume cancels the earlier collector before launching a new one, so only
     * one collector per flow is active.
     */
    private var displayFlagJob: Job? = null

    private var ecoScoreValueJob: Job? = null

    override fun createView(): View {
        super.createView()

        _viewBinding = FragmentEcoscoreDashboardCardBinding.inflate(mInflater,mParentlayout,false)
        mCardView = viewBinding.root

        // Scoped to the activity, so every user of this provider in the same activity gets the
        // same view model instance and its flows.
        ecoScoreCardViewModel = ViewModelProvider(
            mActivity,
            mActivity.defaultViewModelProviderFactory
        )[EcoScoreViewModel::class.java]

        marketingMaterialsManager = MarketingMaterialsManager.get(mActivity)

        // Inflated with no parent. It is only used as a template that getThumb renders into a
        // bitmap.
        thumbView = LayoutInflater.from(mActivity).inflate(R.layout.eco_score_thumb, null, false)

        thumbView.findViewById<AppCompatTextView>(R.id.title).text =
            getStringFromMarketingMaterial("Ecoscore.Popover.Text")

        ecoScoreConfig = EcoScoreUtils.getEcoScoreConfig(mActivity)

        viewBinding.ecoScoreDashboardTitle.text = getStringFromMarketingMaterial(
            "Ecoscore.EmissionsCard.title").fromHtmlModeCompact()
        // The resolved text must be JSON with a "labels" array of at least three strings.
        // Otherwise the JSONObject constructor or getString throws a JSONException. A fixed key is
        // used when the config has no scale labels.
        val labels =
            JSONObject(
                getStringFromMarketingMaterial(
                    ecoScoreConfig.emissionsSummary?.emissionsScaleLabels
                        ?: "EMISSIONS_SCALE_JSON_STRING"
                )
            ).getJSONArray("labels")
        viewBinding.ecoScoreDashboardDrivingQualityPoorTv.text = labels.getString(0)
        viewBinding.ecoScoreDashboardDrivingQualityAverageTv.text = labels.getString(1)
        viewBinding.ecoScoreDashboardDrivingQualityGreatTv.text = labels.getString(2)

        viewBinding.ecoScoreSeekBar.thumb = getThumb()
        // Disabled so the user cannot drag it. Only setValues moves it, through progress.
        viewBinding.ecoScoreSeekBar.isEnabled = false

        return mCardView
    }

    override fun onActivityCreated(
        fragment: DashboardFragment,
        parentlayout: ViewGroup
    ): View {
        val view = super.onActivityCreated(fragment, parentlayout)
        return view
    }

    override fun onDashboardResumed() {
        super.onDashboardResumed()
        // Disables the card before requesting data, so that only a later false display flag turns
        // it back on.
        setEnable(false)
        getEcoScore()
        observeDisplayFlag()
        observeEcoScoreValue()
    }

    private fun observeDisplayFlag(){
        displayFlagJob?.cancel()
        displayFlagJob = mActivity.vehicleClassViewModel.shouldShowEcoScoreEnableCard.flowWithLifecycle(mDashboard.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                // Null is skipped. True leaves the card in the state set on resume.
                if (it != null) {
                    if(!it) setEnable(true)
                }
            }.launchIn(mDashboard.viewLifecycleOwner.lifecycleScope)
    }

    private fun observeEcoScoreValue() {
        ecoScoreValueJob?.cancel()
        ecoScoreValueJob = ecoScoreCardViewModel.vehicleEcoScore.flowWithLifecycle(mDashboard.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                if (it != null) {
                    // An emission of exactly 0.0 is treated as no data and shows the default
                    // layout.
                    if (it.carbonEmission == 0.0) setDefaultValues() else setValues(
                        it.carbonEmission, it.carbonEfficiency
                    )
                }
            }.launchIn(mDashboard.viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Index 0 is the no-data message and index 1 is the message carrying the efficiency. The JSON
     * is parsed again on every call.
     */
    private fun getDescString(index: Int): String {
        val labels =
            JSONObject(
                getStringFromMarketingMaterial(
                    ecoScoreConfig.emissionsSummary?.emissionsMessages
                        ?: "EMISSIONS_SUMMARY_MSGS"
                )
            ).getJSONArray("labels")
        return labels.getString(index)
    }

    private fun getDefaultUnitForCo2(): String {
        // Uses "Kg" when the config has no summary, unit info or emissions unit.
        return ecoScoreConfig.emissionsSummary?.unitInfo?.emissionsUnit ?: "Kg"
    }


    private fun getEcoScore() {
        val userID = UserManager.get(mActivity).userID
        val isTagUser = mModel.accountManager.isTagUser
        ecoScoreCardViewModel.getEcoScore(isTagUser,userID,mActivity)
    }

    private fun setDefaultValues() {
        // The appended markup renders a small subscript 2 after the resource text. The resource is
        // then used as a format pattern that receives the unit.
        val rawString =
            mActivity.getString(R.string.ecoscore_dashboard_eco_score_value_nodata) + "<sub><small>2</small></sub>"

        viewBinding.ecoScoreDashboardScore.text =
            HtmlCompat.fromHtml(rawString.format(getDefaultUnitForCo2()), HtmlCompat.FROM_HTML_MODE_LEGACY)

        viewBinding.ecoScoreProgressGroup.visibility = View.GONE
        viewBinding.ecoScoreDashboardDesc.text = getDescString(0)
        // Replaces any earlier listener with an empty one, so a tap no longer opens the details
        // after data is lost.
        viewBinding.ecoScoreDashboardCardParent.setOnClickListener { }
        viewBinding.ecoScoreDashboardViewAll.visibility = View.GONE
    }

    private fun setValues(ecoScore: Double, ecoEfficiency: Int) {

        val rawString =
            mActivity.getString(R.string.ecoscore_dashboard_eco_score_units) +
                    "<sub><small>2</small></sub>"

        // Locale.ENGLISH keeps the number formatting independent of the device locale. The pattern
        // receives the emission as a Double and then the unit string.
        val emissionValueString = rawString.format(Locale.ENGLISH, ecoScore, getDefaultUnitForCo2())

        // Replaces the literal "%d%" token. For example, with efficiency 72 the token becomes
        // "72", including the token's trailing percent sign.
        val description = getDescString(1).replace("%d%", ecoEfficiency.toString())

        viewBinding.ecoScoreDashboardScore.text =
            emissionValueString.fromHtmlModeCompact()

        viewBinding.ecoScoreProgressGroup.visibility = View.VISIBLE
        viewBinding.ecoScoreDashboardDesc.text = description
        // The efficiency is applied directly as progress, with no scaling.
        viewBinding.ecoScoreSeekBar.progress = ecoEfficiency

        viewBinding.ecoScoreDashboardCardParent.setOnClickListener {
            mActivity.showFragment("EcoScoreDetailsFragment")
        }
        viewBinding.ecoScoreDashboardViewAll.visibility = View.VISIBLE
    }

    /**
     * Renders thumbView into a bitmap drawable. UNSPECIFIED lets the view take its natural size,
     * and layout must run before draw so that the children are positioned. If the measured width
     * or height is zero, Bitmap.createBitmap throws.
     */
    private fun getThumb(): Drawable {

        // Measure the layout
        thumbView.measure(
            View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
        )

        // Create a bitmap and draw the layout onto it
        val bitmap = Bitmap.createBitmap(
            thumbView.measuredWidth, thumbView.measuredHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        thumbView.layout(
            0, 0, thumbView.measuredWidth, thumbView.measuredHeight
        )
        thumbView.draw(canvas)

        return BitmapDrawable(mActivity.resources, bitmap)
    }

    /**
     * Looks up the text for a marketing material key through the resolveText extension on the
     * manager set in createView.
     */
    private fun getStringFromMarketingMaterial(cstringName: String): String {
        return marketingMaterialsManager.resolveText(cstringName)
    }

    companion object {
        @JvmStatic
        fun newInstance(): EcoScoreDashboardCard {
            return EcoScoreDashboardCard()
        }
    }


}

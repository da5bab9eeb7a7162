/*
 * Shows the projected discount on a screen and keeps it current from an activity-scoped view
 * model. Each resume first shows a default value, then restarts the collectors for loading/error
 * state and for the discount before asking the view model to fetch. Both collectors run only while
 * the view lifecycle is at least STARTED. Results arrive through setDiscount, which formats the
 * value against its unit. The view binding lives from onCreateView to onDestroyView, and every UI
 * update goes through it.
 */
package com.talvario.drivewell.app

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.talvario.drivewell.databinding.FragmentDiscountBinding
import com.talvario.drivewell.features.discount.data.model.Discount
import com.talvario.drivewell.features.discount.ui.common.DiscountUtils
import com.talvario.drivewell.features.discount.ui.dashboard.DiscountCardViewModel
import com.talvario.drivewell.features.discount.ui.dashboard.DiscountUiState
import com.talvario.sdk.types.AppAnalyticsScreen
import com.talvario.sdk.types.AppAnalyticsScreenDefault
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.min
import kotlin.math.roundToInt

open class DiscountInformationFragment : DwFragment() {

    private var _viewBinding: FragmentDiscountBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws on
     * the null.
     */
    private val viewBinding get() = _viewBinding!!

    private lateinit var discountCardViewModel: DiscountCardViewModel

    private var stateJob: Job? = null
    private var discountJob: Job? = null

    var SCREEN : AppAnalyticsScreen = AppAnalyticsScreenDefault.DISCOUNT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mLayoutResId = R.layout.fragment_discount
        mTitleResId = R.string.discount_information

        // Scoped to the activity, so the same view model instance and its flows outlive this
        // fragment's view.
        discountCardViewModel = ViewModelProvider(mActivity, mActivity.defaultViewModelProviderFactory)[DiscountCardViewModel::class.java]
    }

    override fun onPause() {
        super.onPause()
        // Paired with the true logged in onResume for the same screen value.
        analyticsLogger.logAnalytics(SCREEN, false)
    }

    override fun onResume() {
        super.onResume()
        analyticsLogger.logAnalytics(SCREEN, true)
        // Runs on every resume, so the discount is re-fetched each time the screen returns to the
        // foreground.
        fetchDiscount()
    }

    /**
     * A percent unit treats d as a fraction, caps it at 100 and rounds: 0.125 gives 12.5, which
     * shows as "13%". Any other unit is put before the raw double unchanged, so "5.0" stays "5.0".
     */
    private fun discountDisplayString(d: Double, s: String): String {
        val discountString =  if (s == mActivity.getString(R.string.percent_unit)) {
            val discount = min(d * 100, 100.0) // Calculate percentage (e.g., 0.1 becomes 10%)
            "${discount.roundToInt()}$s"       // Formats: "10%"
        } else {
            "$s$d"                      // Formats: "$10.0"
        }

        return discountString
    }

    private fun handleLoading(isLoading: Boolean) {
        if (isLoading) {
            viewBinding.projectedDiscount.body.visibility = View.GONE
            viewBinding.loadingProgressBar.visibility = View.VISIBLE
        } else {
            viewBinding.projectedDiscount.body.visibility = View.VISIBLE
            viewBinding.loadingProgressBar.visibility = View.GONE
        }
    }

    /**
     * Only Error and IsLoading change the UI; any other state is ignored here.
     */
    private fun handleState(state: DiscountUiState) {
        when (state) {
            is DiscountUiState.Error -> {
                Toast.makeText(mActivity, state.message, Toast.LENGTH_LONG).show()
            }
            is DiscountUiState.IsLoading -> {
                handleLoading(state.isLoading)
            }
            else -> {}
        }
    }

    private fun observeDiscount() {
        // The old collector is cancelled first so repeated resumes do not stack duplicate
        // collectors.
        discountJob?.cancel()
        discountJob = discountCardViewModel.mDiscount.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { value ->
                value?.let { setDiscount(it) }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setDiscount(discount: Discount) {
        val discountValue = discount.discount

        // A discount without its own unit falls back to the configured default unit.
        val discountUnit = discount.discountUnit ?: DiscountUtils.getDiscountUnitsConfig(mActivity).defaultDiscountUnit

        // A null value leaves the default text set by assignDefaultValues in place.
        discountValue?.let { value ->
            updateDiscountValue(discountDisplayString(d = value.toDouble(), s = discountUnit))
        }
    }

    fun assignDefaultValues() {
        val defaultValue = mActivity.getString(R.string.discount_default_value)
        updateDiscountValue(defaultValue)
    }

    fun fetchDiscount() {
        // The default text is set before fetching, so stale text from an earlier fetch is not
        // shown while loading.
        assignDefaultValues()
        // State collection starts before the fetch so loading and error states emitted by it can
        // be caught.
        observeState()
        discountCardViewModel.fetchDiscountDetails(mActivity)
        observeDiscount()
    }

    fun observeState() {
        stateJob?.cancel()
        stateJob = discountCardViewModel.mState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { state ->
                handleState(state)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentDiscountBinding.inflate(inflater, container, false)
        setupUI()

        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    open fun setupUI() {
        viewBinding.projectedDiscount.body.apply {
            setTextColor(resources.getColor(R.color.blue, mActivity.theme))
            textSize = 48f
            setTypeface(null, Typeface.BOLD)
        }
    }

    fun updateDiscountValue(displayDiscount: String) {
        viewBinding.projectedDiscount.body.setText(displayDiscount)
    }

    companion object {
        @JvmStatic
        fun newInstance() = DiscountInformationFragment()
        const val TAG = "DiscountInformationFragment"
    }
}

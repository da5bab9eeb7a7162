/*
 * Shows what the discount is made of. The fragment's layout and title are set in init.
 * onViewCreated then gets the view model, starts its load, fills a list of risk categories and
 * shows the current saving once a discount arrives.
 */
package com.talvario.drivewell.features.discount.ui.details

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvario.drivewell.R
import com.talvario.drivewell.common.util.launchFlowInLifecycle
import com.talvario.drivewell.features.discount.ui.common.DiscountUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class AboutDiscountFragment : Hilt_AboutDiscountFragment() {
    private lateinit var viewModel: AboutDiscountViewModel

    init {
        mLayoutResId = R.layout.fragment_about_discount
        mTitleResId = R.string.about_discount_title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[AboutDiscountViewModel::class.java]
        // load runs before riskCategories so that the config is already in DiscountRepo. The
        // adapter gets the list as it stands at this moment.
        viewModel.load(requireContext())
        view.findViewById<RecyclerView>(R.id.discount_categories).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = DiscountCategoryAdapter(viewModel.riskCategories())
        }
        val current = view.findViewById<TextView>(R.id.current_discount)
        // filterNotNull skips the initial null and any failed fetch. Collection follows the view's
        // lifecycle.
        viewModel.discount.filterNotNull().onEach {
            current.text = DiscountUtils.setCurrentSaving(requireContext(), it)
        }.launchFlowInLifecycle(viewLifecycleOwner)
    }
}

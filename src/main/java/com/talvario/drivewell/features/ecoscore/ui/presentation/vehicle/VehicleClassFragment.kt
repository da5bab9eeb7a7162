/*
 * Lists the six vehicle classes from VehicleClassViewModel, each shown with its marketing text,
 * and passes a tapped class to the shared view model to be saved. Each save result closes the
 * screen on success or shows a toast on failure.
 */
package com.talvario.drivewell.features.ecoscore.ui.presentation.vehicle

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.talvario.drivewell.R
import com.talvario.drivewell.common.util.launchFlowInLifecycle
import com.talvario.drivewell.features.common.ui.SimpleFeatureView
import com.talvario.drivewell.features.common.ui.TextRowsAdapter
import com.talvario.drivewell.features.ecoscore.ui.viewmodel.VehicleClassViewModel
import com.talvario.drivewell.util.getMarketingMaterialString
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

/**
 * The user picks the class of the vehicle; the eco score starts from there.
 */
@AndroidEntryPoint
class VehicleClassFragment : Hilt_VehicleClassFragment() {
    init {
        mLayoutResId = R.layout.feature_simple
        mTitleResId = R.string.ecoscore_vehicle_class_title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shared with the dashboard's eco-score card, which told it where the user came from.
        val viewModel = ViewModelProvider(mActivity, mActivity.defaultViewModelProviderFactory)[VehicleClassViewModel::class.java]
        val classes = VehicleClassViewModel.VEHICLE_CLASSES
        with(SimpleFeatureView(view)) {
            setText(body, getString(R.string.ecoscore_vehicle_class_body))
            show(list)
            // The click handler gets the row's position, which indexes classes directly because
            // the rows are built from classes in the same order.
            list.adapter = TextRowsAdapter(classes.map {
                // The text key is built from the class name, so "small_car" looks up
                // ECOSCORE_VEHICLE_CLASS_SMALL_CAR; the raw class name is passed as well.
                getMarketingMaterialString("ECOSCORE_VEHICLE_CLASS_${it.uppercase()}", it, mActivity)
            }) { viewModel.selectVehicleClass(classes[it]) }
        }
        // vehicleSaved keeps no replay, so a result emitted while this view is not collecting is
        // never delivered here.
        viewModel.vehicleSaved.onEach { saved ->
            if (saved) mActivity.onBackPressedDispatcher.onBackPressed()
            else Toast.makeText(requireContext(), R.string.ecoscore_vehicle_save_failed, Toast.LENGTH_LONG).show()
        }.launchFlowInLifecycle(viewLifecycleOwner)
    }
}

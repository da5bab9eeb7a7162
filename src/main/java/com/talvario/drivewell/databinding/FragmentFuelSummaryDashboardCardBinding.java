package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvario.drivewell.R;

public final class FragmentFuelSummaryDashboardCardBinding {
  private final LinearLayout rootView;

  public final TextView fuelSavingsCost;

  public final TextView fuelSavingsCostMonthTv;

  public final TextView fuelSavingsValue;

  public final TextView fuelSavingsValueMonthTv;

  public final TextView fuelSummaryDashboardDesc;

  public final LinearLayout fuelSummaryDashboardParent;

  public final TextView fuelSummaryDashboardTitle;

  public final TextView fuelSummaryDashboardViewAll;

  private FragmentFuelSummaryDashboardCardBinding(LinearLayout rootView, TextView fuelSavingsCost, TextView fuelSavingsCostMonthTv, TextView fuelSavingsValue, TextView fuelSavingsValueMonthTv, TextView fuelSummaryDashboardDesc, LinearLayout fuelSummaryDashboardParent, TextView fuelSummaryDashboardTitle, TextView fuelSummaryDashboardViewAll) {
    this.rootView = rootView;
    this.fuelSavingsCost = fuelSavingsCost;
    this.fuelSavingsCostMonthTv = fuelSavingsCostMonthTv;
    this.fuelSavingsValue = fuelSavingsValue;
    this.fuelSavingsValueMonthTv = fuelSavingsValueMonthTv;
    this.fuelSummaryDashboardDesc = fuelSummaryDashboardDesc;
    this.fuelSummaryDashboardParent = fuelSummaryDashboardParent;
    this.fuelSummaryDashboardTitle = fuelSummaryDashboardTitle;
    this.fuelSummaryDashboardViewAll = fuelSummaryDashboardViewAll;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentFuelSummaryDashboardCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFuelSummaryDashboardCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fuel_summary_dashboard_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFuelSummaryDashboardCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fuel_savings_cost;
      TextView fuelSavingsCost = rootView.findViewById(id);
      if (fuelSavingsCost == null) {
        break missingId;
      }

      id = R.id.fuel_savings_cost_month_tv;
      TextView fuelSavingsCostMonthTv = rootView.findViewById(id);
      if (fuelSavingsCostMonthTv == null) {
        break missingId;
      }

      id = R.id.fuel_savings_value;
      TextView fuelSavingsValue = rootView.findViewById(id);
      if (fuelSavingsValue == null) {
        break missingId;
      }

      id = R.id.fuel_savings_value_month_tv;
      TextView fuelSavingsValueMonthTv = rootView.findViewById(id);
      if (fuelSavingsValueMonthTv == null) {
        break missingId;
      }

      id = R.id.fuel_summary_dashboard_desc;
      TextView fuelSummaryDashboardDesc = rootView.findViewById(id);
      if (fuelSummaryDashboardDesc == null) {
        break missingId;
      }

      id = R.id.fuel_summary_dashboard_parent;
      LinearLayout fuelSummaryDashboardParent = rootView.findViewById(id);
      if (fuelSummaryDashboardParent == null) {
        break missingId;
      }

      id = R.id.fuel_summary_dashboard_title;
      TextView fuelSummaryDashboardTitle = rootView.findViewById(id);
      if (fuelSummaryDashboardTitle == null) {
        break missingId;
      }

      id = R.id.fuel_summary_dashboard_view_all;
      TextView fuelSummaryDashboardViewAll = rootView.findViewById(id);
      if (fuelSummaryDashboardViewAll == null) {
        break missingId;
      }

      return new FragmentFuelSummaryDashboardCardBinding((LinearLayout) rootView, fuelSavingsCost, fuelSavingsCostMonthTv, fuelSavingsValue, fuelSavingsValueMonthTv, fuelSummaryDashboardDesc, fuelSummaryDashboardParent, fuelSummaryDashboardTitle, fuelSummaryDashboardViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

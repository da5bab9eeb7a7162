/*
 * Binds the fragment_fuel_summary_dashboard_card layout: a LinearLayout root holding a parent
 * layout, a title, two pairs of savings and month text views, a description and a view-all text.
 * inflate loads the layout, adds it to the parent when asked and defers to bind. bind resolves the
 * eight IDs one at a time through require, aborts on the first absent one with a
 * NullPointerException carrying its name, then casts the root and builds the holder. The fields
 * are final and public, so callers write to the views directly but cannot swap them.
 */
package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.talvario.drivewell.R;

/**
 * Holds the views of fragment_fuel_summary_dashboard_card that the code looks up.
 */
public final class FragmentFuelSummaryDashboardCardBinding {
  private final LinearLayout rootView;

  public final LinearLayout fuelSummaryDashboardParent;
  public final TextView fuelSummaryDashboardTitle;
  public final TextView fuelSavingsCost;
  public final TextView fuelSavingsCostMonthTv;
  public final TextView fuelSavingsValue;
  public final TextView fuelSavingsValueMonthTv;
  public final TextView fuelSummaryDashboardDesc;
  public final TextView fuelSummaryDashboardViewAll;

  private FragmentFuelSummaryDashboardCardBinding(LinearLayout rootView, LinearLayout fuelSummaryDashboardParent, TextView fuelSummaryDashboardTitle, TextView fuelSavingsCost, TextView fuelSavingsCostMonthTv, TextView fuelSavingsValue, TextView fuelSavingsValueMonthTv, TextView fuelSummaryDashboardDesc, TextView fuelSummaryDashboardViewAll) {
    this.rootView = rootView;
    this.fuelSummaryDashboardParent = fuelSummaryDashboardParent;
    this.fuelSummaryDashboardTitle = fuelSummaryDashboardTitle;
    this.fuelSavingsCost = fuelSavingsCost;
    this.fuelSavingsCostMonthTv = fuelSavingsCostMonthTv;
    this.fuelSavingsValue = fuelSavingsValue;
    this.fuelSavingsValueMonthTv = fuelSavingsValueMonthTv;
    this.fuelSummaryDashboardDesc = fuelSummaryDashboardDesc;
    this.fuelSummaryDashboardViewAll = fuelSummaryDashboardViewAll;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentFuelSummaryDashboardCardBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams,
    // so the container's defaults apply when the view is added later.
    return inflate(inflater, null, false);
  }

  public static FragmentFuelSummaryDashboardCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fuel_summary_dashboard_card, parent, false);
    if (attachToParent) {
      // With a null parent this throws NullPointerException, so attachToParent true needs a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFuelSummaryDashboardCardBinding bind(View rootView) {
    // findViewById also tests the root's own ID, so if the root carries this ID this field is the
    // same object as rootView.
    LinearLayout fuelSummaryDashboardParent = require(rootView, R.id.fuel_summary_dashboard_parent, "fuel_summary_dashboard_parent");
    TextView fuelSummaryDashboardTitle = require(rootView, R.id.fuel_summary_dashboard_title, "fuel_summary_dashboard_title");
    TextView fuelSavingsCost = require(rootView, R.id.fuel_savings_cost, "fuel_savings_cost");
    TextView fuelSavingsCostMonthTv = require(rootView, R.id.fuel_savings_cost_month_tv, "fuel_savings_cost_month_tv");
    TextView fuelSavingsValue = require(rootView, R.id.fuel_savings_value, "fuel_savings_value");
    TextView fuelSavingsValueMonthTv = require(rootView, R.id.fuel_savings_value_month_tv, "fuel_savings_value_month_tv");
    TextView fuelSummaryDashboardDesc = require(rootView, R.id.fuel_summary_dashboard_desc, "fuel_summary_dashboard_desc");
    TextView fuelSummaryDashboardViewAll = require(rootView, R.id.fuel_summary_dashboard_view_all, "fuel_summary_dashboard_view_all");
    // The root cast runs only after every lookup succeeds, so a missing view is reported before a
    // wrong root type.
    return new FragmentFuelSummaryDashboardCardBinding((LinearLayout) rootView, fuelSummaryDashboardParent, fuelSummaryDashboardTitle, fuelSavingsCost, fuelSavingsCostMonthTv, fuelSavingsValue, fuelSavingsValueMonthTv, fuelSummaryDashboardDesc, fuelSummaryDashboardViewAll);
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T require(View rootView, int id, String name) {
    // findViewById returns the first match in a depth-first walk of the subtree, so if the layout
    // repeats an ID, whichever copy is met first gets bound.
    T view = (T) rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}

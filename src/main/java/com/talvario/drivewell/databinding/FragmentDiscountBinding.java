/*
 * Binds fragment_discount: a loading progress bar and an included projected_discount view, whose
 * own children are bound by ProjectedDiscountBinding. bind uses a labeled block so that one throw
 * site reports whichever ID was missing.
 */
package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.talvario.drivewell.R;

public final class FragmentDiscountBinding {
  private final LinearLayout rootView;

  public final ProgressBar loadingProgressBar;

  public final ProjectedDiscountBinding projectedDiscount;

  private FragmentDiscountBinding(LinearLayout rootView, ProgressBar loadingProgressBar, ProjectedDiscountBinding projectedDiscount) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
    this.projectedDiscount = projectedDiscount;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentDiscountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDiscountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDiscountBinding bind(View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it names the view that failed.
    missingId: {
      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.projected_discount;
      View projectedDiscountView = rootView.findViewById(id);
      if (projectedDiscountView == null) {
        break missingId;
      }
      // Only the included root is checked here. The lookups inside it are left to
      // ProjectedDiscountBinding.bind, and any failure there comes from that class.
      ProjectedDiscountBinding projectedDiscount = ProjectedDiscountBinding.bind(projectedDiscountView);

      return new FragmentDiscountBinding((LinearLayout) rootView, loadingProgressBar, projectedDiscount);
    }
    // The message uses the full resource name from getResourceName rather than a short ID name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

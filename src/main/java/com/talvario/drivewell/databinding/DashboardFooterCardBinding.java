/*
 * Binds the body and title text views of dashboard_footer_card using a labeled block instead of a
 * helper. Each lookup records its ID in id before searching, and a miss breaks out to one shared
 * throw.
 */
package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvario.drivewell.R;

public final class DashboardFooterCardBinding {
  private final LinearLayout rootView;

  public final TextView bodyText;

  public final TextView cardTitle;

  private DashboardFooterCardBinding(LinearLayout rootView, TextView bodyText, TextView cardTitle) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.cardTitle = cardTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DashboardFooterCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DashboardFooterCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_footer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DashboardFooterCardBinding bind(View rootView) {
    int id;
    // Breaking out of missingId skips the return, so the code after the block runs only when a
    // view was not found. At that point id holds the ID of the view that was missing.
    missingId: {
      id = R.id.body_text;
      TextView bodyText = rootView.findViewById(id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      return new DashboardFooterCardBinding((LinearLayout) rootView, bodyText, cardTitle);
    }
    // getResourceName turns the failed ID into its full resource name, in package:type/entry form,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

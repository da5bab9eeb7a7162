package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talvario.drivewell.R;

public final class FragmentDiscountCardBinding {
  private final LinearLayout rootView;

  public final Button aboutButton;

  public final TextView currentSaving;

  public final LinearLayout currentSavingContainer;

  public final TextView discount;

  public final TextView discountCardTitle;

  public final LinearLayout discountContainer;

  public final TextView discountState;

  public final ImageView infoIcon;

  public final ProgressBar loadingProgressBar;

  public final TextView projectedDiscountText;

  public final SeekerBarBinding seekbar;

  private FragmentDiscountCardBinding(LinearLayout rootView, Button aboutButton, TextView currentSaving, LinearLayout currentSavingContainer, TextView discount, TextView discountCardTitle, LinearLayout discountContainer, TextView discountState, ImageView infoIcon, ProgressBar loadingProgressBar, TextView projectedDiscountText, SeekerBarBinding seekbar) {
    this.rootView = rootView;
    this.aboutButton = aboutButton;
    this.currentSaving = currentSaving;
    this.currentSavingContainer = currentSavingContainer;
    this.discount = discount;
    this.discountCardTitle = discountCardTitle;
    this.discountContainer = discountContainer;
    this.discountState = discountState;
    this.infoIcon = infoIcon;
    this.loadingProgressBar = loadingProgressBar;
    this.projectedDiscountText = projectedDiscountText;
    this.seekbar = seekbar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentDiscountCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDiscountCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discount_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDiscountCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.about_button;
      Button aboutButton = rootView.findViewById(id);
      if (aboutButton == null) {
        break missingId;
      }

      id = R.id.current_saving;
      TextView currentSaving = rootView.findViewById(id);
      if (currentSaving == null) {
        break missingId;
      }

      id = R.id.current_saving_container;
      LinearLayout currentSavingContainer = rootView.findViewById(id);
      if (currentSavingContainer == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discount_card_title;
      TextView discountCardTitle = rootView.findViewById(id);
      if (discountCardTitle == null) {
        break missingId;
      }

      id = R.id.discount_container;
      LinearLayout discountContainer = rootView.findViewById(id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.discount_state;
      TextView discountState = rootView.findViewById(id);
      if (discountState == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = rootView.findViewById(id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.projected_discount_text;
      TextView projectedDiscountText = rootView.findViewById(id);
      if (projectedDiscountText == null) {
        break missingId;
      }

      id = R.id.seekbar;
      View seekbarView = rootView.findViewById(id);
      if (seekbarView == null) {
        break missingId;
      }
      SeekerBarBinding seekbar = SeekerBarBinding.bind(seekbarView);

      return new FragmentDiscountCardBinding((LinearLayout) rootView, aboutButton, currentSaving, currentSavingContainer, discount, discountCardTitle, discountContainer, discountState, infoIcon, loadingProgressBar, projectedDiscountText, seekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the discount card under a FrameLayout root. Its children are a title, an info icon, a
 * loading bar, a container with the projected discount text, value and state, an embedded seek bar
 * bound through SeekerBarBinding, a current-saving container and text, and an about button.
 * inflate builds the tree and optionally adds it to a parent, then bind resolves the eleven
 * children in declared order and builds the holder. A missing ID stops binding with a
 * NullPointerException naming that ID.
 */
package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.talvario.drivewell.R;

/**
 * Holds the views of fragment_discount_card that the code looks up.
 */
public final class FragmentDiscountCardBinding {
  private final FrameLayout rootView;

  public final TextView discountCardTitle;
  public final ImageView infoIcon;
  public final ProgressBar loadingProgressBar;
  public final LinearLayout discountContainer;
  public final TextView projectedDiscountText;
  public final TextView discount;
  public final TextView discountState;
  /**
   * This field is a nested binding rather than a view. Its root is the view with ID seekbar, and
   * its children are resolved by SeekerBarBinding.
   */
  public final SeekerBarBinding seekbar;
  /**
   * Group around currentSaving, bound separately so the whole row and the text can be changed
   * independently.
   */
  public final LinearLayout currentSavingContainer;
  public final TextView currentSaving;
  public final Button aboutButton;

  private FragmentDiscountCardBinding(FrameLayout rootView, TextView discountCardTitle, ImageView infoIcon, ProgressBar loadingProgressBar, LinearLayout discountContainer, TextView projectedDiscountText, TextView discount, TextView discountState, SeekerBarBinding seekbar, LinearLayout currentSavingContainer, TextView currentSaving, Button aboutButton) {
    this.rootView = rootView;
    this.discountCardTitle = discountCardTitle;
    this.infoIcon = infoIcon;
    this.loadingProgressBar = loadingProgressBar;
    this.discountContainer = discountContainer;
    this.projectedDiscountText = projectedDiscountText;
    this.discount = discount;
    this.discountState = discountState;
    this.seekbar = seekbar;
    this.currentSavingContainer = currentSavingContainer;
    this.currentSaving = currentSaving;
    this.aboutButton = aboutButton;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentDiscountCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDiscountCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind always receives the
    // card's own root.
    View root = inflater.inflate(R.layout.fragment_discount_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDiscountCardBinding bind(View rootView) {
    TextView discountCardTitle = require(rootView, R.id.discount_card_title, "discount_card_title");
    ImageView infoIcon = require(rootView, R.id.info_icon, "info_icon");
    ProgressBar loadingProgressBar = require(rootView, R.id.loading_progress_bar, "loading_progress_bar");
    LinearLayout discountContainer = require(rootView, R.id.discount_container, "discount_container");
    TextView projectedDiscountText = require(rootView, R.id.projected_discount_text, "projected_discount_text");
    TextView discount = require(rootView, R.id.discount, "discount");
    TextView discountState = require(rootView, R.id.discount_state, "discount_state");
    // require checks only that the seekbar root exists. T is inferred as View here because
    // SeekerBarBinding.bind takes that type, so no narrower cast is applied before the nested
    // bind.
    SeekerBarBinding seekbar = SeekerBarBinding.bind(require(rootView, R.id.seekbar, "seekbar"));
    LinearLayout currentSavingContainer = require(rootView, R.id.current_saving_container, "current_saving_container");
    TextView currentSaving = require(rootView, R.id.current_saving, "current_saving");
    Button aboutButton = require(rootView, R.id.about_button, "about_button");
    // bind fails with ClassCastException if the root is not a FrameLayout.
    return new FragmentDiscountCardBinding((FrameLayout) rootView, discountCardTitle, infoIcon, loadingProgressBar, discountContainer, projectedDiscountText, discount, discountState, seekbar, currentSavingContainer, currentSaving, aboutButton);
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T require(View rootView, int id, String name) {
    T view = (T) rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}

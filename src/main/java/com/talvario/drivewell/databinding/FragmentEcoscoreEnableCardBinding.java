/*
 * Binds the fragment_ecoscore_enable_card layout to typed fields. Both inflate overloads load the
 * layout, attach it to the parent only on request, and pass the root to bind. bind looks up the
 * four views in declared order through require and stores them with the root. The first missing ID
 * stops binding with a NullPointerException naming it, so no instance holds a null view. A root
 * that is not a LinearLayout fails the cast with ClassCastException.
 */
package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.talvario.drivewell.R;

/**
 * Holds the views of fragment_ecoscore_enable_card that the code looks up.
 */
public final class FragmentEcoscoreEnableCardBinding {
  private final LinearLayout rootView;

  public final LinearLayout ecoScoreEnableCard;
  public final TextView cardTitle;
  public final TextView cardDesc;
  public final Button getStartedBtn;

  private FragmentEcoscoreEnableCardBinding(LinearLayout rootView, LinearLayout ecoScoreEnableCard, TextView cardTitle, TextView cardDesc, Button getStartedBtn) {
    this.rootView = rootView;
    this.ecoScoreEnableCard = ecoScoreEnableCard;
    this.cardTitle = cardTitle;
    this.cardDesc = cardDesc;
    this.getStartedBtn = getStartedBtn;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentEcoscoreEnableCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEcoscoreEnableCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent, while a
    // non-null parent still lets the root's layout_ attributes be turned into LayoutParams.
    View root = inflater.inflate(R.layout.fragment_ecoscore_enable_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEcoscoreEnableCardBinding bind(View rootView) {
    LinearLayout ecoScoreEnableCard = require(rootView, R.id.eco_score_enable_card, "eco_score_enable_card");
    TextView cardTitle = require(rootView, R.id.card_title, "card_title");
    TextView cardDesc = require(rootView, R.id.card_desc, "card_desc");
    Button getStartedBtn = require(rootView, R.id.get_started_btn, "get_started_btn");
    return new FragmentEcoscoreEnableCardBinding((LinearLayout) rootView, ecoScoreEnableCard, cardTitle, cardDesc, getStartedBtn);
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T require(View rootView, int id, String name) {
    // The cast is unchecked because of erasure; a view of the wrong class surfaces as a
    // ClassCastException at the assignment in bind.
    T view = (T) rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}

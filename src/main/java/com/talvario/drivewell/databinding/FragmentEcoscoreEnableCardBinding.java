package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvario.drivewell.R;

public final class FragmentEcoscoreEnableCardBinding {
  private final LinearLayout rootView;

  public final TextView cardDesc;

  public final TextView cardTitle;

  public final LinearLayout ecoScoreEnableCard;

  public final Button getStartedBtn;

  private FragmentEcoscoreEnableCardBinding(LinearLayout rootView, TextView cardDesc, TextView cardTitle, LinearLayout ecoScoreEnableCard, Button getStartedBtn) {
    this.rootView = rootView;
    this.cardDesc = cardDesc;
    this.cardTitle = cardTitle;
    this.ecoScoreEnableCard = ecoScoreEnableCard;
    this.getStartedBtn = getStartedBtn;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentEcoscoreEnableCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEcoscoreEnableCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ecoscore_enable_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEcoscoreEnableCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.card_desc;
      TextView cardDesc = rootView.findViewById(id);
      if (cardDesc == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.eco_score_enable_card;
      LinearLayout ecoScoreEnableCard = rootView.findViewById(id);
      if (ecoScoreEnableCard == null) {
        break missingId;
      }

      id = R.id.get_started_btn;
      Button getStartedBtn = rootView.findViewById(id);
      if (getStartedBtn == null) {
        break missingId;
      }

      return new FragmentEcoscoreEnableCardBinding((LinearLayout) rootView, cardDesc, cardTitle, ecoScoreEnableCard, getStartedBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

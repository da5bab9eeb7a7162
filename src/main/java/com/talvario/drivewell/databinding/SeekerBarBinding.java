package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.talvario.drivewell.features.discount.ui.common.CmtSeekBar;

import com.talvario.drivewell.R;

public final class SeekerBarBinding {
  private final LinearLayout rootView;

  public final CmtSeekBar cmtSeekbar;

  public final LinearLayout seekbarContainer;

  private SeekerBarBinding(LinearLayout rootView, CmtSeekBar cmtSeekbar, LinearLayout seekbarContainer) {
    this.rootView = rootView;
    this.cmtSeekbar = cmtSeekbar;
    this.seekbarContainer = seekbarContainer;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static SeekerBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SeekerBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seeker_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SeekerBarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cmt_seekbar;
      CmtSeekBar cmtSeekbar = rootView.findViewById(id);
      if (cmtSeekbar == null) {
        break missingId;
      }

      id = R.id.seekbar_container;
      LinearLayout seekbarContainer = rootView.findViewById(id);
      if (seekbarContainer == null) {
        break missingId;
      }

      return new SeekerBarBinding((LinearLayout) rootView, cmtSeekbar, seekbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

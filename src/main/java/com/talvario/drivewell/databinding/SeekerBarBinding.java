/*
 * Binds the seeker_bar layout: a FrameLayout root, plus a FrameLayout container and a CmtSeekBar
 * found under it by ID. inflate loads the root and optionally attaches it, then calls bind, which
 * resolves both views through require. Any absent ID throws a NullPointerException naming it
 * before the root is cast.
 */
package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.talvario.drivewell.R;
import com.talvario.drivewell.features.discount.ui.common.CmtSeekBar;

/**
 * Holds the views of seeker_bar that the code looks up.
 */
public final class SeekerBarBinding {
  private final FrameLayout rootView;

  public final FrameLayout seekbarContainer;
  public final CmtSeekBar cmtSeekbar;

  private SeekerBarBinding(FrameLayout rootView, FrameLayout seekbarContainer, CmtSeekBar cmtSeekbar) {
    this.rootView = rootView;
    this.seekbarContainer = seekbarContainer;
    this.cmtSeekbar = cmtSeekbar;
  }

  public FrameLayout getRoot() {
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
    // If the root itself has the seekbar_container ID, findViewById returns the root, making this
    // field the same object as rootView.
    FrameLayout seekbarContainer = require(rootView, R.id.seekbar_container, "seekbar_container");
    // This assignment fixes require's type to CmtSeekBar; a view of another class under this ID
    // throws ClassCastException here.
    CmtSeekBar cmtSeekbar = require(rootView, R.id.cmt_seekbar, "cmt_seekbar");
    return new SeekerBarBinding((FrameLayout) rootView, seekbarContainer, cmtSeekbar);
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

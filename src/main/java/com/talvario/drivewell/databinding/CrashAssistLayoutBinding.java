/*
 * Wraps the root of crash_assist_layout without holding any child references, so inflating or
 * binding only produces a holder whose getRoot returns that root.
 */
package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talvario.drivewell.R;

public final class CrashAssistLayoutBinding {
  private final LinearLayout rootView;

  private CrashAssistLayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static CrashAssistLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CrashAssistLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards when requested; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.crash_assist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CrashAssistLayoutBinding bind(View rootView) {
    // Binding does no lookups, only a cast, which throws ClassCastException when the root is not a
    // LinearLayout.
    return new CrashAssistLayoutBinding((LinearLayout) rootView);
  }
}

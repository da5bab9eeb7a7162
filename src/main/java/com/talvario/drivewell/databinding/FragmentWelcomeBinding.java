/*
 * Binds the fragment_welcome layout's login and register buttons and its version text under a
 * LinearLayout root. bind checks each view inline and jumps out of a labeled block at the first
 * missing one. It then reports that view by its full resource name in a NullPointerException.
 */
package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvario.drivewell.R;

public final class FragmentWelcomeBinding {
  private final LinearLayout rootView;

  public final Button login;

  public final Button register;

  public final TextView welcomeVersionTextView;

  private FragmentWelcomeBinding(LinearLayout rootView, Button login, Button register,
      TextView welcomeVersionTextView) {
    this.rootView = rootView;
    this.login = login;
    this.register = register;
    this.welcomeVersionTextView = welcomeVersionTextView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentWelcomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWelcomeBinding bind(View rootView) {
    int id;
    // id holds the last ID tried, so after a break it names the missing view; reaching the return
    // inside the block skips the throw below.
    missingId: {
      id = R.id.login;
      Button login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.register;
      Button register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.welcome_version_text_view;
      TextView welcomeVersionTextView = rootView.findViewById(id);
      if (welcomeVersionTextView == null) {
        break missingId;
      }

      return new FragmentWelcomeBinding((LinearLayout) rootView, login, register, welcomeVersionTextView);
    }
    // getResourceName gives the package:type/entry form, and it throws Resources.NotFoundException
    // instead if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

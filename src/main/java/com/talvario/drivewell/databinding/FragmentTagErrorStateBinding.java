package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvario.drivewell.R;

public final class FragmentTagErrorStateBinding {
  private final LinearLayout rootView;

  public final Button button1;

  public final Button button2;

  public final TextView description;

  public final WebView infoImage;

  public final TextView infoText;

  public final TextView title;

  private FragmentTagErrorStateBinding(LinearLayout rootView, Button button1, Button button2, TextView description, WebView infoImage, TextView infoText, TextView title) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.description = description;
    this.infoImage = infoImage;
    this.infoText = infoText;
    this.title = title;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentTagErrorStateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTagErrorStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tag_error_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTagErrorStateBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button1;
      Button button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.info_image;
      WebView infoImage = rootView.findViewById(id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FragmentTagErrorStateBinding((LinearLayout) rootView, button1, button2, description, infoImage, infoText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

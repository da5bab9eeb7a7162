/*
 * Binds the fragment_tag_error_state layout, whose root is a ScrollView, to a WebView, three text
 * views and two buttons. inflate creates the tree and, if asked, adds it to the parent; it then
 * calls bind, which resolves each view by ID with require. A missing view aborts with a
 * NullPointerException naming its ID, and a root of another type fails the ScrollView cast.
 */
package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import com.talvario.drivewell.R;

/**
 * Holds the views of fragment_tag_error_state that the code looks up.
 */
public final class FragmentTagErrorStateBinding {
  private final ScrollView rootView;

  public final WebView infoImage;
  public final TextView title;
  public final TextView description;
  public final TextView infoText;
  public final Button button1;
  public final Button button2;

  private FragmentTagErrorStateBinding(ScrollView rootView, WebView infoImage, TextView title, TextView description, TextView infoText, Button button1, Button button2) {
    this.rootView = rootView;
    this.infoImage = infoImage;
    this.title = title;
    this.description = description;
    this.infoText = infoText;
    this.button1 = button1;
    this.button2 = button2;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentTagErrorStateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTagErrorStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation constructs every view in the tree, the WebView included, so building this binding
    // creates a WebView even if infoImage is never shown.
    View root = inflater.inflate(R.layout.fragment_tag_error_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTagErrorStateBinding bind(View rootView) {
    WebView infoImage = require(rootView, R.id.info_image, "info_image");
    // The lookup runs under rootView, so only views inside this inflated layout can match these
    // generic IDs.
    TextView title = require(rootView, R.id.title, "title");
    TextView description = require(rootView, R.id.description, "description");
    TextView infoText = require(rootView, R.id.info_text, "info_text");
    Button button1 = require(rootView, R.id.button1, "button1");
    Button button2 = require(rootView, R.id.button2, "button2");
    return new FragmentTagErrorStateBinding((ScrollView) rootView, infoImage, title, description, infoText, button1, button2);
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T require(View rootView, int id, String name) {
    T view = (T) rootView.findViewById(id);
    if (view == null) {
      // The message carries the readable ID name passed in by bind, not the numeric resource ID.
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}

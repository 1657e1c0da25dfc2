/*
 * Binds the token-generation preference row layout, whose LinearLayout root must contain an
 * ImageView and a TextView found by their ids, and exposes both as fields. inflate builds the
 * view, and bind then checks for the children in order.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

public final class PreferenceXmlTokenGenerateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView preferenceXmlTokenIcon;

  @NonNull
  public final TextView preferenceXmlTokenText;

  private PreferenceXmlTokenGenerateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView preferenceXmlTokenIcon, @NonNull TextView preferenceXmlTokenText) {
    this.rootView = rootView;
    this.preferenceXmlTokenIcon = preferenceXmlTokenIcon;
    this.preferenceXmlTokenText = preferenceXmlTokenText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceXmlTokenGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceXmlTokenGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. With attachToParent true the root is added
    // here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.preference_xml_token_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceXmlTokenGenerateBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a break leaves this block it still holds the id of
    // the first child that was not found.
    missingId: {
      id = R.id.preference_xml_token_icon;
      ImageView preferenceXmlTokenIcon = ViewBindings.findChildViewById(rootView, id);
      if (preferenceXmlTokenIcon == null) {
        break missingId;
      }

      id = R.id.preference_xml_token_text;
      TextView preferenceXmlTokenText = ViewBindings.findChildViewById(rootView, id);
      if (preferenceXmlTokenText == null) {
        break missingId;
      }

      return new PreferenceXmlTokenGenerateBinding((LinearLayout) rootView, preferenceXmlTokenIcon,
          preferenceXmlTokenText);
    }
    // getResourceName turns that id into its full resource name for the exception message. The
    // root is cast to LinearLayout only after both children are found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

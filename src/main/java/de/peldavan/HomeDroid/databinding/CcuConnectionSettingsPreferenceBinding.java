/*
 * Holds typed references to the icon and text views of the ccu_connection_settings_preference
 * layout, whose root is a LinearLayout. The inflate overloads create the tree and pass it to bind.
 * bind looks up both children by id and then calls the private constructor. bind also accepts a
 * view inflated elsewhere from the same layout.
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

public final class CcuConnectionSettingsPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ccuConnectionPreferenceIcon;

  @NonNull
  public final TextView ccuConnectionPreferenceText;

  private CcuConnectionSettingsPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ccuConnectionPreferenceIcon,
      @NonNull TextView ccuConnectionPreferenceText) {
    this.rootView = rootView;
    this.ccuConnectionPreferenceIcon = ccuConnectionPreferenceIcon;
    this.ccuConnectionPreferenceText = ccuConnectionPreferenceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcuConnectionSettingsPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcuConnectionSettingsPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new LinearLayout itself. Attaching is
    // done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.ccu_connection_settings_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcuConnectionSettingsPreferenceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports its id.
    int id;
    // The icon is checked before the text, so when both are missing the message names
    // ccu_connection_preference_icon.
    missingId: {
      id = R.id.ccu_connection_preference_icon;
      ImageView ccuConnectionPreferenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ccuConnectionPreferenceIcon == null) {
        break missingId;
      }

      id = R.id.ccu_connection_preference_text;
      TextView ccuConnectionPreferenceText = ViewBindings.findChildViewById(rootView, id);
      if (ccuConnectionPreferenceText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new CcuConnectionSettingsPreferenceBinding((LinearLayout) rootView,
          ccuConnectionPreferenceIcon, ccuConnectionPreferenceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

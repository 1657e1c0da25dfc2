/*
 * Binds widget_sync_layout, exposing the boolImage and divider images, the ll_as_button
 * RelativeLayout, and the name and value texts. inflate builds the view tree and hands it to bind.
 * bind resolves the five children in order and returns a binding with every field set, or throws
 * naming the first missing ID. All fields are final, so a binding belongs to one view tree for its
 * lifetime.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

public final class WidgetSyncLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView boolImage;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final RelativeLayout llAsButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  private WidgetSyncLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView boolImage,
      @NonNull ImageView divider, @NonNull RelativeLayout llAsButton, @NonNull TextView name,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.boolImage = boolImage;
    this.divider = divider;
    this.llAsButton = llAsButton;
    this.name = name;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSyncLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives attachToRoot false, so it returns the inflated root that bind
   * needs; when attachToParent is true the root is added to parent afterwards, which requires
   * parent to be non-null.
   */
  @NonNull
  public static WidgetSyncLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_sync_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSyncLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for all five failure cases. A break skips the constructor
    // call and falls through to the shared exception, with id left at the failing lookup, for
    // example R.id.value when only the last view is absent.
    missingId: {
      id = R.id.boolImage;
      ImageView boolImage = ViewBindings.findChildViewById(rootView, id);
      if (boolImage == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_as_button;
      RelativeLayout llAsButton = ViewBindings.findChildViewById(rootView, id);
      if (llAsButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new WidgetSyncLayoutBinding((LinearLayout) rootView, boolImage, divider, llAsButton,
          name, value);
    }
    // The name is resolved through the root view's own resources, and the message is the fixed
    // prefix followed by that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

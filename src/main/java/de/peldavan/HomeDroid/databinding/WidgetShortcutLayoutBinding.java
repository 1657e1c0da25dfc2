/*
 * Binds the widget_shortcut_layout, holding its divider and icon images, its name text and a
 * RelativeLayout child, ll_as_button. inflate creates the tree and hands it to bind. bind resolves
 * the four children in declaration order and returns a complete binding, or throws naming the
 * first missing ID. The root must be a LinearLayout, because bind casts it without a check.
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

public final class WidgetShortcutLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout llAsButton;

  @NonNull
  public final TextView name;

  private WidgetShortcutLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView divider,
      @NonNull ImageView icon, @NonNull RelativeLayout llAsButton, @NonNull TextView name) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.llAsButton = llAsButton;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetShortcutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetShortcutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new layout itself; adding it
    // to parent separately means the result is the same whether or not it was attached.
    View root = inflater.inflate(R.layout.widget_shortcut_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetShortcutLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in the order divider, icon, ll_as_button, name; if several are absent, only the
    // first in this order is reported.
    missingId: {
      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      // Reached only when all four lookups succeeded, so no field of the result is null.
      return new WidgetShortcutLayoutBinding((LinearLayout) rootView, divider, icon, llAsButton,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

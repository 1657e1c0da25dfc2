/*
 * Wraps one inflated widget_item layout and keeps direct references to its named child views, so
 * callers read fields instead of searching the hierarchy each time. Both inflate overloads build
 * the view tree and hand it to bind. bind looks up every required child in a fixed order and
 * either returns a fully populated instance or throws, naming the first ID it could not find. An
 * instance never changes after construction, and the root must be a LinearLayout.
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

public final class WidgetItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as widgetItemLL, since bind passes the root for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView boolImage;

  @NonNull
  public final TextView boolValue;

  @NonNull
  public final TextView boolValueBelow;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  @NonNull
  public final ImageView valueIcon;

  @NonNull
  public final ImageView valueIconBig;

  @NonNull
  public final LinearLayout widgetItemLL;

  private WidgetItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView boolImage,
      @NonNull TextView boolValue, @NonNull TextView boolValueBelow, @NonNull TextView label,
      @NonNull TextView value, @NonNull ImageView valueIcon, @NonNull ImageView valueIconBig,
      @NonNull LinearLayout widgetItemLL) {
    this.rootView = rootView;
    this.boolImage = boolImage;
    this.boolValue = boolValue;
    this.boolValueBelow = boolValueBelow;
    this.label = label;
    this.value = value;
    this.valueIcon = valueIcon;
    this.valueIconBig = valueIconBig;
    this.widgetItemLL = widgetItemLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the inflater return the new layout itself rather than
   * the parent, so bind receives the right view, while the parent still supplies layout
   * parameters; attachToParent true needs a non-null parent because the view is then added by
   * hand.
   */
  @NonNull
  public static WidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing ID; for example,
    // if boolImage is found but boolValue is not, id is R.id.boolValue and the message names that
    // resource.
    missingId: {
      id = R.id.boolImage;
      ImageView boolImage = ViewBindings.findChildViewById(rootView, id);
      if (boolImage == null) {
        break missingId;
      }

      id = R.id.boolValue;
      TextView boolValue = ViewBindings.findChildViewById(rootView, id);
      if (boolValue == null) {
        break missingId;
      }

      id = R.id.boolValueBelow;
      TextView boolValueBelow = ViewBindings.findChildViewById(rootView, id);
      if (boolValueBelow == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.value_icon;
      ImageView valueIcon = ViewBindings.findChildViewById(rootView, id);
      if (valueIcon == null) {
        break missingId;
      }

      id = R.id.value_icon_big;
      ImageView valueIconBig = ViewBindings.findChildViewById(rootView, id);
      if (valueIconBig == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, so the cast also requires the root to be
      // a LinearLayout.
      LinearLayout widgetItemLL = (LinearLayout) rootView;

      return new WidgetItemBinding((LinearLayout) rootView, boolImage, boolValue, boolValueBelow,
          label, value, valueIcon, valueIconBig, widgetItemLL);
    }
    // getResourceName gives the full name in package:type/entry form, for example one ending in
    // id/boolValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the list_item_value layout, resolving a button, a checkable text view, two text views and
 * two image views beneath a LinearLayout root. inflate creates the view tree and hands it to bind.
 * bind checks each required ID in order and either returns a binding holding all six views or
 * throws a NullPointerException naming the missing ID.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

/**
 * Holds view references fixed at construction, so one instance serves the same inflated tree for
 * its whole life.
 */
public final class ListItemValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final CheckedTextView check;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  @NonNull
  public final ImageView valueIcon;

  @NonNull
  public final ImageView valueIconBig;

  private ListItemValueBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull CheckedTextView check, @NonNull TextView label, @NonNull TextView value,
      @NonNull ImageView valueIcon, @NonNull ImageView valueIconBig) {
    this.rootView = rootView;
    this.button = button;
    this.check = check;
    this.label = label;
    this.value = value;
    this.valueIcon = valueIcon;
    this.valueIconBig = valueIconBig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view tree with no parent to resolve the root's layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout parameters here. Adding happens explicitly below, which requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemValueBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the ID just searched. If button and check
    // are present but label is absent, the message reports the label ID.
    missingId: {
      id = R.id.button;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the ID.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.check;
      CheckedTextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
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

      // All six views exist at this point. Casting the root to LinearLayout fails with
      // ClassCastException for any other root type.
      return new ListItemValueBinding((LinearLayout) rootView, button, check, label, value,
          valueIcon, valueIconBig);
    }
    // Only reached through a break, so id here is always a looked-up ID that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_garage_door layout, a LinearLayout holding four buttons, and exposes each
 * button as a final field. inflate builds the view tree and hands it to bind. bind looks the
 * buttons up by id in a fixed order: air, close, open, stop. It builds the binding only when all
 * four exist and otherwise throws, naming the first id not found.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

public final class DialogGarageDoorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAir;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final Button buttonOpen;

  @NonNull
  public final Button buttonStop;

  private DialogGarageDoorBinding(@NonNull LinearLayout rootView, @NonNull Button buttonAir,
      @NonNull Button buttonClose, @NonNull Button buttonOpen, @NonNull Button buttonStop) {
    this.rootView = rootView;
    this.buttonAir = buttonAir;
    this.buttonClose = buttonClose;
    this.buttonOpen = buttonOpen;
    this.buttonStop = buttonStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGarageDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGarageDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, and parent only shapes the root's layout
    // parameters. When attachToParent is true, addView attaches the root, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_garage_door, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGarageDoorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_air;
      // findChildViewById searches the views inside rootView, not rootView itself, and returns
      // null when none has the id.
      Button buttonAir = ViewBindings.findChildViewById(rootView, id);
      if (buttonAir == null) {
        break missingId;
      }

      id = R.id.button_close;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_open;
      Button buttonOpen = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpen == null) {
        break missingId;
      }

      id = R.id.button_stop;
      Button buttonStop = ViewBindings.findChildViewById(rootView, id);
      if (buttonStop == null) {
        break missingId;
      }

      return new DialogGarageDoorBinding((LinearLayout) rootView, buttonAir, buttonClose,
          buttonOpen, buttonStop);
    }
    // Turns the numeric id into its full resource name for the message. For example, if
    // button_open is missing, id still holds R.id.button_open, so the message names that button
    // even though air and close were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

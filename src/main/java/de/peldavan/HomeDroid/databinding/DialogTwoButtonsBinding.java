/*
 * Wraps dialog_two_buttons, a LinearLayout root with button_back and button_set. inflate builds
 * the tree and calls bind. bind finds both buttons by id, back first, and returns the binding.
 * Otherwise it throws, naming whichever id was being looked up when a lookup came back null.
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

public final class DialogTwoButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonSet;

  private DialogTwoButtonsBinding(@NonNull LinearLayout rootView, @NonNull Button buttonBack,
      @NonNull Button buttonSet) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonSet = buttonSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters, since the inflater is not asked to attach. Attaching is
    // done by addView when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_two_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_back;
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so after a break it still holds the id that failed.
      // If button_set is missing, the message names button_set, not button_back.
      id = R.id.button_set;
      Button buttonSet = ViewBindings.findChildViewById(rootView, id);
      if (buttonSet == null) {
        break missingId;
      }

      return new DialogTwoButtonsBinding((LinearLayout) rootView, buttonBack, buttonSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

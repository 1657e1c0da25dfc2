/*
 * Wraps dialog_three_buttons, a LinearLayout root with back, middle and set buttons. inflate
 * creates the tree and calls bind, which looks the buttons up in that order. It keeps the id of
 * the current lookup in id, then either returns a binding with all three or throws for the first
 * one missing.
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

public final class DialogThreeButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonMiddle;

  @NonNull
  public final Button buttonSet;

  private DialogThreeButtonsBinding(@NonNull LinearLayout rootView, @NonNull Button buttonBack,
      @NonNull Button buttonMiddle, @NonNull Button buttonSet) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonMiddle = buttonMiddle;
    this.buttonSet = buttonSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThreeButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThreeButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, and parent only resolves layout parameters. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_three_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThreeButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_back;
      // A null result breaks straight to the throw with id still set to button_back, so the middle
      // and set lookups never run.
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_middle;
      Button buttonMiddle = ViewBindings.findChildViewById(rootView, id);
      if (buttonMiddle == null) {
        break missingId;
      }

      id = R.id.button_set;
      Button buttonSet = ViewBindings.findChildViewById(rootView, id);
      if (buttonSet == null) {
        break missingId;
      }

      return new DialogThreeButtonsBinding((LinearLayout) rootView, buttonBack, buttonMiddle,
          buttonSet);
    }
    // For example, with button_set missing, back and middle are found and then discarded. id
    // equals R.id.button_set, so the message names button_set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

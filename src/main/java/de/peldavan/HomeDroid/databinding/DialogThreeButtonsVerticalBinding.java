/*
 * Wraps dialog_three_buttons_vertical, a LinearLayout root with the same three button ids as
 * DialogThreeButtonsBinding: button_back, button_middle and button_set. bind looks them up in that
 * order and builds the binding only after all three are found. Otherwise it throws
 * NullPointerException naming the first missing id. Both inflate overloads route through bind.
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

public final class DialogThreeButtonsVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonMiddle;

  @NonNull
  public final Button buttonSet;

  private DialogThreeButtonsVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonBack, @NonNull Button buttonMiddle, @NonNull Button buttonSet) {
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
  public static DialogThreeButtonsVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThreeButtonsVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching, and parent is used only for layout parameters. The
    // addView below attaches instead, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_three_buttons_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThreeButtonsVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_back;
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

      // The cast to LinearLayout comes last, so a root of another type passes every lookup and
      // then fails here with ClassCastException.
      return new DialogThreeButtonsVerticalBinding((LinearLayout) rootView, buttonBack, buttonMiddle,
          buttonSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

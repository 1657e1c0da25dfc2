/*
 * Wraps dialog_quit, a LinearLayout root holding the check_show_again CheckBox. Both inflate
 * overloads end in bind, which finds the CheckBox by id below the root. When the CheckBox is
 * absent, bind throws NullPointerException with the id's resource name.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

public final class DialogQuitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkShowAgain;

  private DialogQuitBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkShowAgain) {
    this.rootView = rootView;
    this.checkShowAgain = checkShowAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters from the XML are not resolved against any
    // container, and nothing is attached. The caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_quit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.check_show_again;
      CheckBox checkShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (checkShowAgain == null) {
        break missingId;
      }

      return new DialogQuitBinding((LinearLayout) rootView, checkShowAgain);
    }
    // getResourceName reads rootView's resources and yields a name of the form
    // package:id/check_show_again for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

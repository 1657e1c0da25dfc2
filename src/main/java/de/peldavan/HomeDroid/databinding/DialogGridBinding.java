/*
 * Wraps dialog_grid, a LinearLayout root with one GridLayout inside, exposed as dialogGrid.
 * inflate builds the tree and passes it to bind. bind returns a binding only if the grid is found
 * and otherwise throws NullPointerException with the grid's resource name.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

public final class DialogGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout dialogGrid;

  private DialogGridBinding(@NonNull LinearLayout rootView, @NonNull GridLayout dialogGrid) {
    this.rootView = rootView;
    this.dialogGrid = dialogGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters, because the inflater is told not to attach. The
    // addView below attaches when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialog_grid;
      GridLayout dialogGrid = ViewBindings.findChildViewById(rootView, id);
      if (dialogGrid == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root that is not a LinearLayout fails with
      // ClassCastException only once the grid has been found.
      return new DialogGridBinding((LinearLayout) rootView, dialogGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

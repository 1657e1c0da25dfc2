/*
 * Wraps dialog_widget_options, a LinearLayout root holding an EditText (edit_title) and a Spinner
 * (spinner_control_mode). inflate creates the tree and passes it to bind, which finds the text
 * field first and the spinner second. bind returns a binding only when both exist; a missing one
 * raises NullPointerException with its resource name.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

public final class DialogWidgetOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final Spinner spinnerControlMode;

  private DialogWidgetOptionsBinding(@NonNull LinearLayout rootView, @NonNull EditText editTitle,
      @NonNull Spinner spinnerControlMode) {
    this.rootView = rootView;
    this.editTitle = editTitle;
    this.spinnerControlMode = spinnerControlMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWidgetOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWidgetOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here lets parent supply only layout parameters. The explicit addView below
    // does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_widget_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWidgetOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_title;
      EditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.spinner_control_mode;
      // findChildViewById takes its return type from the variable. A view with this id that is not
      // a Spinner therefore fails with ClassCastException rather than the missing-view error.
      Spinner spinnerControlMode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerControlMode == null) {
        break missingId;
      }

      return new DialogWidgetOptionsBinding((LinearLayout) rootView, editTitle, spinnerControlMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

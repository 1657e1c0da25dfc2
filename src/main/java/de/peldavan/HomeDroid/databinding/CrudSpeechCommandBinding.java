/*
 * Binds the crud_speech_command layout: a LinearLayout root with an image used as a speech button,
 * command and value edit fields, and a label for the value field. inflate creates the tree and
 * calls bind, and bind can also be given a view inflated elsewhere from the layout. bind finds the
 * four children by id in a fixed order and builds the instance only when all four exist.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

public final class CrudSpeechCommandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonSpeech;

  @NonNull
  public final EditText editCommand;

  @NonNull
  public final EditText editValue;

  @NonNull
  public final TextView editValueLabel;

  /**
   * Private, so bind is the only way to get an instance and each field is set from a lookup that
   * succeeded.
   */
  private CrudSpeechCommandBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonSpeech,
      @NonNull EditText editCommand, @NonNull EditText editValue,
      @NonNull TextView editValueLabel) {
    this.rootView = rootView;
    this.buttonSpeech = buttonSpeech;
    this.editCommand = editCommand;
    this.editValue = editValue;
    this.editValueLabel = editValueLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrudSpeechCommandBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrudSpeechCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, but the inflater does not attach. addView below
    // attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.crud_speech_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrudSpeechCommandBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports its id.
    int id;
    // Views are checked in the order button_speech, edit_command, edit_value, edit_value_label.
    // With only edit_value missing, the first two pass and the message names edit_value.
    missingId: {
      id = R.id.button_speech;
      ImageView buttonSpeech = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpeech == null) {
        break missingId;
      }

      id = R.id.edit_command;
      EditText editCommand = ViewBindings.findChildViewById(rootView, id);
      if (editCommand == null) {
        break missingId;
      }

      id = R.id.edit_value;
      EditText editValue = ViewBindings.findChildViewById(rootView, id);
      if (editValue == null) {
        break missingId;
      }

      id = R.id.edit_value_label;
      TextView editValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (editValueLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new CrudSpeechCommandBinding((LinearLayout) rootView, buttonSpeech, editCommand,
          editValue, editValueLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a command_history_item_detailed view tree rooted at a RelativeLayout, with direct fields
 * for its name, timestamp and value text views. Either inflate overload ends in bind. bind finds
 * the three children by id, stops at the first absent one, and otherwise passes all three to the
 * private constructor.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

public final class CommandHistoryItemDetailedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTimestamp;

  @NonNull
  public final TextView textValue;

  /**
   * Reached only through bind, with all three text views already checked as non-null.
   */
  private CommandHistoryItemDetailedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textName, @NonNull TextView textTimestamp, @NonNull TextView textValue) {
    this.rootView = rootView;
    this.textName = textName;
    this.textTimestamp = textTimestamp;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandHistoryItemDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandHistoryItemDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here. The root is attached afterwards by
    // addView when attachToParent is true, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.command_history_item_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandHistoryItemDetailedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports its id.
    int id;
    // The order is name, timestamp, value. id keeps the last id tried, so the thrown message names
    // the first one that was missing; with only text_value absent, it names text_value.
    missingId: {
      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_timestamp;
      TextView textTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (textTimestamp == null) {
        break missingId;
      }

      id = R.id.text_value;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      return new CommandHistoryItemDetailedBinding((RelativeLayout) rootView, textName, textTimestamp,
          textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the notifications_item layout, a LinearLayout row with name, time and value text views, a
 * clickable RelativeLayout and two plain View indicators. inflate creates the row, and bind looks
 * up the six IDs in order. bind returns a binding only when all six are present, otherwise it
 * throws a NullPointerException naming the first missing one.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

/**
 * Fields are fixed at construction, so a recycled row keeps pointing at the same views.
 */
public final class NotificationsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View-level operations such as visibility or background are
   * available without a cast.
   */
  @NonNull
  public final View indicatorSendingCommand;

  @NonNull
  public final RelativeLayout llAsButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final View notifyLeft;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView value;

  private NotificationsItemBinding(@NonNull LinearLayout rootView,
      @NonNull View indicatorSendingCommand, @NonNull RelativeLayout llAsButton,
      @NonNull TextView name, @NonNull View notifyLeft, @NonNull TextView time,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.indicatorSendingCommand = indicatorSendingCommand;
    this.llAsButton = llAsButton;
    this.name = name;
    this.notifyLeft = notifyLeft;
    this.time = time;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent, so root layout parameters from the XML are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives correct layout parameters without attaching. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.notifications_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the ID that failed. With indicatorSendingCommand, ll_as_button and
    // name present but notifyLeft absent, the message names notifyLeft.
    missingId: {
      id = R.id.indicatorSendingCommand;
      View indicatorSendingCommand = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSendingCommand == null) {
        break missingId;
      }

      id = R.id.ll_as_button;
      RelativeLayout llAsButton = ViewBindings.findChildViewById(rootView, id);
      if (llAsButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notifyLeft;
      View notifyLeft = ViewBindings.findChildViewById(rootView, id);
      if (notifyLeft == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Only reached when all six lookups returned views. The root must be a LinearLayout for the
      // cast to succeed.
      return new NotificationsItemBinding((LinearLayout) rootView, indicatorSendingCommand,
          llAsButton, name, notifyLeft, time, value);
    }
    // Builds the error text from the resource name of the ID that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

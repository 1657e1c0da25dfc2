/*
 * Holds direct references to the views of the alarm_item layout: an ImageView, three TextViews and
 * a RelativeLayout under a LinearLayout root. Both inflate overloads build the view tree and pass
 * it to bind, which looks each child up once and throws on the first one it cannot find. The
 * object is immutable once built, and getRoot hands the root to whatever container displays the
 * item.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

public final class AlarmItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alarmIcon;

  @NonNull
  public final TextView alarmMesssage;

  @NonNull
  public final TextView alarmName;

  @NonNull
  public final TextView alarmTimestamp;

  @NonNull
  public final RelativeLayout llAsButton;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private AlarmItemBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView alarmIcon, @NonNull final TextView alarmMesssage,
      @NonNull final TextView alarmName, @NonNull final TextView alarmTimestamp,
      @NonNull final RelativeLayout llAsButton) {
    this.rootView = rootView;
    this.alarmIcon = alarmIcon;
    this.alarmMesssage = alarmMesssage;
    this.alarmName = alarmName;
    this.alarmTimestamp = alarmTimestamp;
    this.llAsButton = llAsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmItemBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the inflater has no container to generate layout parameters for the root,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates with attach set to false and adds the view separately, so the parent still shapes
    // the layout parameters while the inflated root itself, not the parent, is returned and passed
    // to bind.
    final View root = inflater.inflate(R.layout.alarm_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmItemBinding bind(@NonNull final View rootView) {
    // Reassigned before each lookup, so after a break it holds the ID of the first view that was
    // not found.
    int id;
    // The labelled block gives every missing view one exit: a break skips construction and falls
    // through to the error below.
    missingId: {
      id = R.id.alarm_icon;
      final ImageView alarmIcon = ViewBindings.findChildViewById(rootView, id);
      if (alarmIcon == null) {
        break missingId;
      }

      id = R.id.alarm_messsage;
      final TextView alarmMesssage = ViewBindings.findChildViewById(rootView, id);
      if (alarmMesssage == null) {
        break missingId;
      }

      id = R.id.alarm_name;
      final TextView alarmName = ViewBindings.findChildViewById(rootView, id);
      if (alarmName == null) {
        break missingId;
      }

      id = R.id.alarm_timestamp;
      final TextView alarmTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (alarmTimestamp == null) {
        break missingId;
      }

      id = R.id.ll_as_button;
      final RelativeLayout llAsButton = ViewBindings.findChildViewById(rootView, id);
      if (llAsButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AlarmItemBinding((LinearLayout) rootView, alarmIcon, alarmMesssage, alarmName,
          alarmTimestamp, llAsButton);
    }
    // getResourceName returns a package:type/entry string, so a missing alarm_name yields a
    // message ending in ":id/alarm_name".
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

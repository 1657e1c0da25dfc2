/*
 * Inflates or wraps the list_item layout and resolves its eight required child views into final
 * fields, so callers reach them without repeated lookups. Both inflate overloads end in bind,
 * which looks up each ID in a fixed order and builds the binding only when every one is found.
 * Otherwise it throws, naming the first ID it could not find. The root view must be a
 * LinearLayout, because bind casts it.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

/**
 * Instances come only from bind, because the constructor is private, and no field changes after
 * construction.
 */
public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView indicatorDrag;

  @NonNull
  public final View indicatorSendingCommand;

  @NonNull
  public final FrameLayout indicators;

  @NonNull
  public final RelativeLayout llAsButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout valueLL;

  /**
   * Receives views that bind has already checked as non-null, so it only stores them.
   */
  private ListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout head,
      @NonNull ImageView icon, @NonNull ImageView indicatorDrag,
      @NonNull View indicatorSendingCommand, @NonNull FrameLayout indicators,
      @NonNull RelativeLayout llAsButton, @NonNull TextView name, @NonNull LinearLayout valueLL) {
    this.rootView = rootView;
    this.head = head;
    this.icon = icon;
    this.indicatorDrag = indicatorDrag;
    this.indicatorSendingCommand = indicatorSendingCommand;
    this.indicators = indicators;
    this.llAsButton = llAsButton;
    this.name = name;
    this.valueLL = valueLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout parameters declared on the root in the XML are not resolved
   * against a container and nothing is attached.
   */
  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout parameters suited to
    // that parent, and attaching is then done explicitly below. When attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so breaking out of this block leaves it
    // pointing at the first view not found. For example, if head is found but icon is not, the
    // exception names the icon ID.
    missingId: {
      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.indicator_drag;
      ImageView indicatorDrag = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDrag == null) {
        break missingId;
      }

      id = R.id.indicatorSendingCommand;
      View indicatorSendingCommand = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSendingCommand == null) {
        break missingId;
      }

      id = R.id.indicators;
      FrameLayout indicators = ViewBindings.findChildViewById(rootView, id);
      if (indicators == null) {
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

      id = R.id.valueLL;
      LinearLayout valueLL = ViewBindings.findChildViewById(rootView, id);
      if (valueLL == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ListItemBinding((LinearLayout) rootView, head, icon, indicatorDrag,
          indicatorSendingCommand, indicators, llAsButton, name, valueLL);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the grid_item layout, binding an icon and a name text view and exposing the
 * LinearLayout root a second time as roomGridRow. bind requires item_icon, then item_name, and
 * throws naming the first one missing.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

/**
 * A view binding class for the layout grid_item.xml. Provides direct access to all the views with
 * IDs for the layout, and a static inflate method to create a new view hierarchy.
 */
public final class GridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemName;

  /**
   * Refers to the same LinearLayout as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout roomGridRow;

  private GridItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIcon,
      @NonNull TextView itemName, @NonNull LinearLayout roomGridRow) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.roomGridRow = roomGridRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout parameters. The view is added to it by hand below when
    // requested, so the returned root is the item view itself.
    View root = inflater.inflate(R.layout.grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemBinding bind(@NonNull View rootView) {
    // On a missing required view, break out with its ID left in id.
    int id;
    missingId: {
      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The root needs no lookup or ID, and this cast runs only after both children are found.
      LinearLayout roomGridRow = (LinearLayout) rootView;

      return new GridItemBinding((LinearLayout) rootView, itemIcon, itemName, roomGridRow);
    }
    // With item_name absent, id equals R.id.item_name at the break, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the drawer_item_icon_only layout and holds typed references to its
 * LinearLayout root, a divider view, an icon image and a CheckableLinearLayout row. Both inflate
 * overloads end in bind. bind looks up each required child by ID in a fixed order, then either
 * builds the binding or throws naming the first ID it could not find.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.Activities.Layout.CheckableLinearLayout;
import de.peldavan.HomeDroid.R;

/**
 * A view binding class for the layout drawer_item_icon_only.xml. Provides direct access to all the
 * views with IDs for the layout, and a static inflate method to create a new view hierarchy.
 */
public final class DrawerItemIconOnlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final CheckableLinearLayout newsBlogTitle;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private DrawerItemIconOnlyBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView imgIcon, @NonNull CheckableLinearLayout newsBlogTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgIcon = imgIcon;
    this.newsBlogTitle = newsBlogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerItemIconOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerItemIconOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the inflated view, where true would
    // return the parent. The parent still supplies layout parameters, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.drawer_item_icon_only, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerItemIconOnlyBinding bind(@NonNull View rootView) {
    // On a missing required view, break out with its ID left in id.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.news_blog_title;
      CheckableLinearLayout newsBlogTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsBlogTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of any other type fails here with a
      // ClassCastException.
      return new DrawerItemIconOnlyBinding((LinearLayout) rootView, divider, imgIcon, newsBlogTitle);
    }
    // Reached only through a break, so id holds the first missing ID. For example, a missing icon
    // gives a message ending in imgIcon's full resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

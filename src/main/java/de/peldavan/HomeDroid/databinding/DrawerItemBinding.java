/*
 * Wraps drawer_item, whose root is the app's CheckableLinearLayout. The root holds a divider View,
 * an icon, a LinearLayout with id news_blog_title and a title TextView. inflate builds the tree
 * and hands it to bind, which looks the four views up in that order. bind builds the binding only
 * when all four are found; otherwise it throws naming the first missing id.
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

import de.peldavan.HomeDroid.Activities.Layout.CheckableLinearLayout;
import de.peldavan.HomeDroid.R;

public final class DrawerItemBinding implements ViewBinding {
  @NonNull
  private final CheckableLinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout newsBlogTitle;

  @NonNull
  public final TextView txtTitle;

  private DrawerItemBinding(@NonNull CheckableLinearLayout rootView, @NonNull View divider,
      @NonNull ImageView imgIcon, @NonNull LinearLayout newsBlogTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgIcon = imgIcon;
    this.newsBlogTitle = newsBlogTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CheckableLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, parent only sets up the root's layout parameters. The following addView
    // attaches when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.drawer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      // divider is typed View, so a view of any class with this id is accepted; only its absence
      // fails.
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
      LinearLayout newsBlogTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsBlogTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to CheckableLinearLayout last. A layout whose root is another class
      // passes all four lookups and then fails with ClassCastException.
      return new DrawerItemBinding((CheckableLinearLayout) rootView, divider, imgIcon,
          newsBlogTitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

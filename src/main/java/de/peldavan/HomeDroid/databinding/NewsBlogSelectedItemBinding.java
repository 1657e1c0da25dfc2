/*
 * Binds the news_blog_selected_item layout, which shows one news entry through a body, icon,
 * publish time and title under a LinearLayout root. The inflate overloads create the views and
 * pass the root to bind. bind resolves the four IDs in a fixed order and either constructs the
 * binding or throws naming the first unresolved ID. Callers then read and fill the views through
 * the public fields.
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
 * Each instance wraps exactly one inflated tree. getRoot returns the same view that was passed to
 * bind.
 */
public final class NewsBlogSelectedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectedNewsBody;

  @NonNull
  public final ImageView selectedNewsIcon;

  @NonNull
  public final TextView selectedNewsPublishedAt;

  @NonNull
  public final TextView selectedNewsTitle;

  private NewsBlogSelectedItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selectedNewsBody, @NonNull ImageView selectedNewsIcon,
      @NonNull TextView selectedNewsPublishedAt, @NonNull TextView selectedNewsTitle) {
    this.rootView = rootView;
    this.selectedNewsBody = selectedNewsBody;
    this.selectedNewsIcon = selectedNewsIcon;
    this.selectedNewsPublishedAt = selectedNewsPublishedAt;
    this.selectedNewsTitle = selectedNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsBlogSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the root are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsBlogSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attachment is done by hand below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.news_blog_selected_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsBlogSelectedItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is body, icon, published time, title, and id holds whichever was tried last. If
    // the body is found but the icon is missing, the error names selectedNewsIcon.
    missingId: {
      id = R.id.selectedNewsBody;
      // findChildViewById returns null instead of throwing when the ID is absent below the root,
      // which the checks rely on.
      TextView selectedNewsBody = ViewBindings.findChildViewById(rootView, id);
      if (selectedNewsBody == null) {
        break missingId;
      }

      id = R.id.selectedNewsIcon;
      ImageView selectedNewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedNewsIcon == null) {
        break missingId;
      }

      id = R.id.selectedNewsPublishedAt;
      TextView selectedNewsPublishedAt = ViewBindings.findChildViewById(rootView, id);
      if (selectedNewsPublishedAt == null) {
        break missingId;
      }

      id = R.id.selectedNewsTitle;
      TextView selectedNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedNewsTitle == null) {
        break missingId;
      }

      // Every field is non-null here. The cast demands a LinearLayout root.
      return new NewsBlogSelectedItemBinding((LinearLayout) rootView, selectedNewsBody,
          selectedNewsIcon, selectedNewsPublishedAt, selectedNewsTitle);
    }
    // Turns the unresolved ID into a name such as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

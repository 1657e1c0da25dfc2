/*
 * Binds the news_blog_list_items layout: a LinearLayout root with an icon and three text views for
 * title, subtitle and publish time. inflate produces the tree, and bind resolves the four IDs in
 * order, building the binding only when all are found. The first absent ID stops the lookup and is
 * named in a NullPointerException.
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
 * View references are final and set only through bind, which guarantees each is non-null.
 */
public final class NewsBlogListItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView newsIcon;

  @NonNull
  public final TextView newsPublishedAt;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private NewsBlogListItemsBinding(@NonNull LinearLayout rootView, @NonNull ImageView newsIcon,
      @NonNull TextView newsPublishedAt, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.newsIcon = newsIcon;
    this.newsPublishedAt = newsPublishedAt;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsBlogListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller positions the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsBlogListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. attachToParent true must come with a non-null
    // parent, as addView is then called on it.
    View root = inflater.inflate(R.layout.news_blog_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsBlogListItemsBinding bind(@NonNull View rootView) {
    int id;
    // The break keeps id at the failed lookup. If newsIcon and newsPublishedAt exist but
    // subtitleText does not, the exception reports subtitleText.
    missingId: {
      id = R.id.newsIcon;
      ImageView newsIcon = ViewBindings.findChildViewById(rootView, id);
      if (newsIcon == null) {
        break missingId;
      }

      id = R.id.newsPublishedAt;
      TextView newsPublishedAt = ViewBindings.findChildViewById(rootView, id);
      if (newsPublishedAt == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Requires a LinearLayout root. Any other root type fails this cast with ClassCastException.
      return new NewsBlogListItemsBinding((LinearLayout) rootView, newsIcon, newsPublishedAt,
          subtitleText, titleText);
    }
    // Resolves the missing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

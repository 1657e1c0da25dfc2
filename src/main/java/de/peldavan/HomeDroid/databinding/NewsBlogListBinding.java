/*
 * Binds the news_blog_list layout, whose LinearLayout root holds a ListView. bind looks up only
 * that list by ID and reuses the root itself for the title field, so a missing list is the only
 * lookup that can fail.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

/**
 * newsBlogTitle and getRoot() return the same view object, so changes through either affect one
 * layout.
 */
public final class NewsBlogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView newsBlogList;

  @NonNull
  public final LinearLayout newsBlogTitle;

  private NewsBlogListBinding(@NonNull LinearLayout rootView, @NonNull ListView newsBlogList,
      @NonNull LinearLayout newsBlogTitle) {
    this.rootView = rootView;
    this.newsBlogList = newsBlogList;
    this.newsBlogTitle = newsBlogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsBlogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsBlogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the root is added to it explicitly.
    View root = inflater.inflate(R.layout.news_blog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsBlogListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required lookup. If it fails, id still names news_blog_list for the exception
      // below.
      id = R.id.news_blog_list;
      ListView newsBlogList = ViewBindings.findChildViewById(rootView, id);
      if (newsBlogList == null) {
        break missingId;
      }

      // The root layout itself is the title container
      LinearLayout newsBlogTitle = (LinearLayout) rootView;

      // Both root arguments come from the same cast, so a non-LinearLayout root throws
      // ClassCastException before this constructor runs.
      return new NewsBlogListBinding((LinearLayout) rootView, newsBlogList, newsBlogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the fragment_webcams layout and exposes its RelativeLayout root together with
 * an ActionButton and a ListView. bind searches for the button first and the list second, so when
 * both are absent the error names the button's ID.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.software.shell.fab.ActionButton;

import de.peldavan.HomeDroid.R;

/**
 * A view binding class for the layout fragment_webcams.xml. Provides direct access to all the views
 * with IDs for the layout, and a static inflate method to create a new view hierarchy.
 */
public final class FragmentWebcamsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionButton actionButton;

  @NonNull
  public final ListView newsBlogList;

  private FragmentWebcamsBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionButton actionButton, @NonNull ListView newsBlogList) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.newsBlogList = newsBlogList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebcamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebcamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_webcams, parent, false);
    // With attachToParent set, a null parent would fail at addView, so callers asking for
    // attachment must pass a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebcamsBinding bind(@NonNull View rootView) {
    // On a missing required view, break out with its ID left in id.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so a break leaves behind the identifier of the view
      // that was not found.
      id = R.id.action_button;
      ActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.news_blog_list;
      ListView newsBlogList = ViewBindings.findChildViewById(rootView, id);
      if (newsBlogList == null) {
        break missingId;
      }

      // Reached only when both children exist; the cast requires the root to be a RelativeLayout.
      return new FragmentWebcamsBinding((RelativeLayout) rootView, actionButton, newsBlogList);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, a missing
    // list yields a message ending in the news_blog_list entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

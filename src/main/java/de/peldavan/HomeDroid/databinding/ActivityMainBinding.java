/*
 * Binds the main activity's layout, whose variants do not all contain the same views. container
 * and the included footer are required; the drawer list, news blog title, drawer layout and root
 * linear layout are looked up without checks and stay null when a variant lacks them. bind throws
 * NullPointerException only when a required view is missing. rootLayout is the root view itself,
 * and callers must null-check the @Nullable fields before use.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Null whenever the inflated variant has no drawer_listview.
   */
  @Nullable
  public final ListView drawerListview;

  @NonNull
  public final IncludeFooterBinding footer;

  @Nullable
  public final RelativeLayout newsBlogTitle;

  @Nullable
  public final DrawerLayout rootDrawerLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @Nullable
  public final LinearLayout rootLinearLayout;

  /**
   * Reached only from bind, after container and footer have both been found.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
      @Nullable ListView drawerListview, @NonNull IncludeFooterBinding footer,
      @Nullable RelativeLayout newsBlogTitle, @Nullable DrawerLayout rootDrawerLayout,
      @NonNull RelativeLayout rootLayout, @Nullable LinearLayout rootLinearLayout) {
    this.rootView = rootView;
    this.container = container;
    this.drawerListview = drawerListview;
    this.footer = footer;
    this.newsBlogTitle = newsBlogTitle;
    this.rootDrawerLayout = rootDrawerLayout;
    this.rootLayout = rootLayout;
    this.rootLinearLayout = rootLinearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root get layout params from it without attaching; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Optional view, may be missing in some layout variants
      ListView drawerListview = ViewBindings.findChildViewById(rootView, R.id.drawer_listview);

      // id is reassigned only before required lookups, so after a break it names container or
      // footer and never an optional view.
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The footer view is wrapped in its own binding before the optional lookups run.
      IncludeFooterBinding binding_footer = IncludeFooterBinding.bind(footer);

      // Optional lookups pass the id directly and skip the null check, leaving id untouched.
      RelativeLayout newsBlogTitle = ViewBindings.findChildViewById(rootView, R.id.news_blog_title);

      DrawerLayout rootDrawerLayout = ViewBindings.findChildViewById(rootView, R.id.root_drawer_layout);

      // rootLayout reuses the root, so it is the same object that getRoot() returns.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      LinearLayout rootLinearLayout = ViewBindings.findChildViewById(rootView, R.id.root_linear_layout);

      return new ActivityMainBinding((RelativeLayout) rootView, container, drawerListview,
          binding_footer, newsBlogTitle, rootDrawerLayout, rootLayout, rootLinearLayout);
    }
    // Reached only when container or footer is absent; the message carries that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the notifications_list layout: a RelativeLayout root containing a clear button and its
 * layout, an empty-state text view, an inner container, a ListView and a SwipeRefreshLayout. Both
 * inflate overloads reach bind, which resolves the IDs in a fixed order and reuses the root itself
 * as listContainer. A missing ID ends the lookups and throws with that ID's resource name. A root
 * of another type fails the cast.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

/**
 * Exposes both getRoot and listContainer, which refer to one and the same RelativeLayout.
 */
public final class NotificationsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout layoutBtnClear;

  @NonNull
  public final RelativeLayout listContainer;

  @NonNull
  public final LinearLayout listInnerContainer;

  @NonNull
  public final ListView newsBlogList;

  /**
   * The swipe-to-refresh wrapper is resolved like any other required child, so the layout must
   * declare ptr_layout.
   */
  @NonNull
  public final SwipeRefreshLayout ptrLayout;

  private NotificationsListBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnClear,
      @NonNull TextView emptyView, @NonNull LinearLayout layoutBtnClear,
      @NonNull RelativeLayout listContainer, @NonNull LinearLayout listInnerContainer,
      @NonNull ListView newsBlogList, @NonNull SwipeRefreshLayout ptrLayout) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.emptyView = emptyView;
    this.layoutBtnClear = layoutBtnClear;
    this.listContainer = listContainer;
    this.listInnerContainer = listInnerContainer;
    this.newsBlogList = newsBlogList;
    this.ptrLayout = ptrLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the root and its own layout
    // parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only. When attachToParent is true, parent must be
    // non-null, since the root is added to it below.
    View root = inflater.inflate(R.layout.notifications_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsListBinding bind(@NonNull View rootView) {
    int id;
    // id follows the lookup in progress, so the first missing view is the one reported. If
    // btn_clear is found but emptyView is not, the exception names emptyView.
    missingId: {
      id = R.id.btn_clear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_btn_clear;
      LinearLayout layoutBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnClear == null) {
        break missingId;
      }

      // The root layout itself is the list container
      RelativeLayout listContainer = (RelativeLayout) rootView;

      // The root cast has already run before this lookup. A non-RelativeLayout root throws
      // ClassCastException after the first three lookups succeed and before list_inner_container
      // is searched.
      id = R.id.list_inner_container;
      LinearLayout listInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (listInnerContainer == null) {
        break missingId;
      }

      id = R.id.news_blog_list;
      ListView newsBlogList = ViewBindings.findChildViewById(rootView, id);
      if (newsBlogList == null) {
        break missingId;
      }

      // Last required lookup. The constructor runs only if ptr_layout is also found.
      id = R.id.ptr_layout;
      SwipeRefreshLayout ptrLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrLayout == null) {
        break missingId;
      }

      // Passes the same cast root twice, once as rootView and once as listContainer.
      return new NotificationsListBinding((RelativeLayout) rootView, btnClear, emptyView,
          layoutBtnClear, listContainer, listInnerContainer, newsBlogList, ptrLayout);
    }
    // Converts the failing numeric ID into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the alarms_list layout: a RelativeLayout root, a SwipeRefreshLayout, a
 * ListView, two LinearLayouts and three TextViews. Inflation always ends in bind, which looks up
 * each child once, in a fixed order, and throws on the first one missing, so a built instance
 * never holds a null view. The fields are final, and getRoot exposes the root for display.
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

public final class AlarmsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout alarmListContainer;

  @NonNull
  public final LinearLayout alarmListInnerContainer;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout layoutBtnClear;

  @NonNull
  public final ListView newsBlogList;

  @NonNull
  public final SwipeRefreshLayout ptrLayout;

  @NonNull
  public final TextView pushConnectUnavailable;

  /**
   * Both the root and alarmListContainer arrive here as the same view, once under each name.
   */
  private AlarmsListBinding(@NonNull final RelativeLayout rootView,
      @NonNull final RelativeLayout alarmListContainer,
      @NonNull final LinearLayout alarmListInnerContainer, @NonNull final TextView btnClear,
      @NonNull final TextView emptyView, @NonNull final LinearLayout layoutBtnClear,
      @NonNull final ListView newsBlogList, @NonNull final SwipeRefreshLayout ptrLayout,
      @NonNull final TextView pushConnectUnavailable) {
    this.rootView = rootView;
    this.alarmListContainer = alarmListContainer;
    this.alarmListInnerContainer = alarmListInnerContainer;
    this.btnClear = btnClear;
    this.emptyView = emptyView;
    this.layoutBtnClear = layoutBtnClear;
    this.newsBlogList = newsBlogList;
    this.ptrLayout = ptrLayout;
    this.pushConnectUnavailable = pushConnectUnavailable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmsListBinding inflate(@NonNull final LayoutInflater inflater) {
    // Creates a detached tree; without a parent, no layout parameters are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmsListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root rather than the
    // parent; attaching happens in the next step.
    final View root = inflater.inflate(R.layout.alarms_list, parent, false);
    // When this is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmsListBinding bind(@NonNull final View rootView) {
    // Always names the view being looked up, so after a break it identifies the first missing one.
    int id;
    // A break from this block skips construction and falls through to the error path below.
    missingId: {
      // The container is the root itself, so it is taken by casting. This cast runs before any
      // lookup, so a root that is not a RelativeLayout fails with ClassCastException rather than
      // the missing-view error.
      final RelativeLayout alarmListContainer = (RelativeLayout) rootView;

      id = R.id.alarm_list_inner_container;
      final LinearLayout alarmListInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (alarmListInnerContainer == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      final TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.emptyView;
      final TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_btn_clear;
      final LinearLayout layoutBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnClear == null) {
        break missingId;
      }

      id = R.id.news_blog_list;
      final ListView newsBlogList = ViewBindings.findChildViewById(rootView, id);
      if (newsBlogList == null) {
        break missingId;
      }

      id = R.id.ptr_layout;
      // The result is assigned as a SwipeRefreshLayout, so a view with this ID but another type
      // throws ClassCastException instead of breaking out.
      final SwipeRefreshLayout ptrLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrLayout == null) {
        break missingId;
      }

      id = R.id.push_connect_unavailable;
      final TextView pushConnectUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (pushConnectUnavailable == null) {
        break missingId;
      }

      // rootView is passed twice: once as the binding's root and once as alarmListContainer.
      return new AlarmsListBinding((RelativeLayout) rootView, alarmListContainer,
          alarmListInnerContainer, btnClear, emptyView, layoutBtnClear, newsBlogList, ptrLayout,
          pushConnectUnavailable);
    }
    // For example, if news_blog_list were absent, id would still hold R.id.news_blog_list and the
    // message would end in ":id/news_blog_list".
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the protocol_list layout: two text views, an empty-state text, a
 * LinearLayout holding the clear text, an inner container, a list view, a SwipeRefreshLayout, and
 * the RelativeLayout root. Both inflate overloads end in bind. bind checks seven ids in a fixed
 * order and fills listContainer from the root itself. It either returns a fully populated instance
 * or throws, naming the first id that is absent. Once built, the instance never changes.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

public final class ProtocolListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView btnClear;

  public final TextView btnRefresh;

  public final TextView emptyView;

  public final LinearLayout layoutBtnClear;

  /**
   * listContainer is set from the root in bind, so it is the same RelativeLayout that getRoot()
   * returns.
   */
  public final RelativeLayout listContainer;

  public final LinearLayout listInnerContainer;

  public final ListView newsBlogList;

  /**
   * A SwipeRefreshLayout from the androidx library; bind requires it to be present like every
   * other view here.
   */
  public final SwipeRefreshLayout ptrLayout;

  private ProtocolListBinding(RelativeLayout rootView, TextView btnClear, TextView btnRefresh,
      TextView emptyView, LinearLayout layoutBtnClear, RelativeLayout listContainer,
      LinearLayout listInnerContainer, ListView newsBlogList, SwipeRefreshLayout ptrLayout) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnRefresh = btnRefresh;
    this.emptyView = emptyView;
    this.layoutBtnClear = layoutBtnClear;
    this.listContainer = listContainer;
    this.listInnerContainer = listInnerContainer;
    this.newsBlogList = newsBlogList;
    this.ptrLayout = ptrLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the returned root has no parent and no layout params
   * from one.
   */
  public static ProtocolListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProtocolListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is only used for layout params here; actual attachment happens below when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.protocol_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProtocolListBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in this order: btn_clear, btn_refresh, emptyView, layout_btn_clear,
      // list_inner_container, news_blog_list, ptr_layout. If a layout lacks both btn_refresh and
      // ptr_layout, the error names btn_refresh, because the check stops at the first miss.
      id = R.id.btn_clear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      TextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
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

      // No id is looked up for listContainer; it is the root cast to RelativeLayout, and it throws
      // ClassCastException if the view is another type.
      RelativeLayout listContainer = (RelativeLayout) rootView;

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

      id = R.id.ptr_layout;
      SwipeRefreshLayout ptrLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrLayout == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as listContainer.
      return new ProtocolListBinding((RelativeLayout) rootView, btnClear, btnRefresh, emptyView,
          layoutBtnClear, listContainer, listInnerContainer, newsBlogList, ptrLayout);
    }
    // id holds whichever lookup failed last before the break, so the message always matches the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

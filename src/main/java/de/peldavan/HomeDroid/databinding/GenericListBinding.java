/*
 * Inflates or wraps the generic_list layout. It exposes its RelativeLayout root, the emptyView
 * TextView, an inner LinearLayout container and a SwipeRefreshLayout. The root also serves as
 * listContainer. bind checks emptyView, list_inner_container and ptr_layout in that order and
 * throws with the first missing ID.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

/**
 * A view binding class for the layout generic_list.xml. Provides direct access to all the views
 * with IDs for the layout, and a static inflate method to create a new view hierarchy.
 */
public final class GenericListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  /**
   * Always the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout listContainer;

  @NonNull
  public final LinearLayout listInnerContainer;

  @NonNull
  public final SwipeRefreshLayout ptrLayout;

  private GenericListBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyView,
      @NonNull RelativeLayout listContainer, @NonNull LinearLayout listInnerContainer,
      @NonNull SwipeRefreshLayout ptrLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listContainer = listContainer;
    this.listInnerContainer = listInnerContainer;
    this.ptrLayout = ptrLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.generic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericListBinding bind(@NonNull View rootView) {
    // On a missing required view, break out with its ID left in id.
    int id;
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because findChildViewById does not consider the
      // root itself. No ID is recorded, as this step can fail only with a ClassCastException.
      RelativeLayout listContainer = (RelativeLayout) rootView;

      id = R.id.list_inner_container;
      LinearLayout listInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (listInnerContainer == null) {
        break missingId;
      }

      id = R.id.ptr_layout;
      // ptr_layout is the last check, so it is reported only when emptyView and
      // list_inner_container were both found.
      SwipeRefreshLayout ptrLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrLayout == null) {
        break missingId;
      }

      return new GenericListBinding((RelativeLayout) rootView, emptyView, listContainer,
          listInnerContainer, ptrLayout);
    }
    // For example, if list_inner_container is absent, id still holds R.id.list_inner_container at
    // the break, and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

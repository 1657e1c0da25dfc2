/*
 * Binds sortable_devices_list, whose root is a DragSortListView from the com.mobeta dslv library.
 * The root is the only view, so newsBlogList and getRoot return the same object.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobeta.android.dslv.DragSortListView;

import de.peldavan.HomeDroid.R;

public final class SortableDevicesListBinding implements ViewBinding {
  @NonNull
  private final DragSortListView rootView;

  @NonNull
  public final DragSortListView newsBlogList;

  private SortableDevicesListBinding(@NonNull DragSortListView rootView,
      @NonNull DragSortListView newsBlogList) {
    this.rootView = rootView;
    this.newsBlogList = newsBlogList;
  }

  @Override
  @NonNull
  public DragSortListView getRoot() {
    return rootView;
  }

  @NonNull
  public static SortableDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation and receives the root only when attachToParent
   * is true. In that case it must be non-null.
   */
  @NonNull
  public static SortableDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sortable_devices_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortableDevicesListBinding bind(@NonNull View rootView) {
    // Null is rejected up front because no child lookup runs. A root of another class fails at the
    // DragSortListView cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    DragSortListView newsBlogList = (DragSortListView) rootView;

    return new SortableDevicesListBinding((DragSortListView) rootView, newsBlogList);
  }
}

/*
 * Wraps an icon_gallery layout whose root is itself a GridView, with no child lookups. bind casts
 * the root and stores it twice, as the root and as the gridview field. Both inflate overloads end
 * in bind.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.peldavan.HomeDroid.R;

public final class IconGalleryBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  @NonNull
  public final GridView gridview;

  private IconGalleryBinding(@NonNull GridView rootView, @NonNull GridView gridview) {
    this.rootView = rootView;
    this.gridview = gridview;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static IconGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but false for attaching, so the GridView itself is
    // returned. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.icon_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconGalleryBinding bind(@NonNull View rootView) {
    // An explicit null check, since this bind has no child lookup that would otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the grid, so gridview and rootView end up as the same object. A root that is not
    // a GridView throws a ClassCastException here.
    GridView gridview = (GridView) rootView;

    return new IconGalleryBinding((GridView) rootView, gridview);
  }
}

/*
 * Wraps an icon_gallery_icon layout that consists of a single ImageView and nothing else. Both
 * inflate overloads end in bind. bind checks the view for null and casts it, and getRoot hands the
 * same ImageView back.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.peldavan.HomeDroid.R;

public final class IconGalleryIconBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The only field is the root, because the layout has no child views with ids to look up.
   */
  private IconGalleryIconBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IconGalleryIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconGalleryIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated ImageView rather than parent because attachToRoot is false.
    // attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.icon_gallery_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconGalleryIconBinding bind(@NonNull View rootView) {
    // An explicit null guard; a non-null root that is not an ImageView fails at the cast below
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IconGalleryIconBinding((ImageView) rootView);
  }
}

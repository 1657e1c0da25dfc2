/*
 * Binds view_overlay, a layout made of a single view. overlay and the private root are the same
 * object, and bind accepts any View because it casts nothing.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.peldavan.HomeDroid.R;

public final class ViewOverlayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View overlay;

  private ViewOverlayBinding(@NonNull View rootView, @NonNull View overlay) {
    this.rootView = rootView;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root to parent manually, so the returned binding wraps
   * the overlay view, not the parent.
   */
  @NonNull
  public static ViewOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOverlayBinding bind(@NonNull View rootView) {
    // The only check bind makes, since there is neither a cast nor a child lookup that could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View overlay = rootView;

    return new ViewOverlayBinding(rootView, overlay);
  }
}

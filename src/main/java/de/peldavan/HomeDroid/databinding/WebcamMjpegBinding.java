/*
 * Binds webcam_mjpeg, which exposes only its RelativeLayout root. There are no child fields, so
 * bind just checks and casts the view it is given.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.peldavan.HomeDroid.R;

public final class WebcamMjpegBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private WebcamMjpegBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebcamMjpegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only on request. parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static WebcamMjpegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webcam_mjpeg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebcamMjpegBinding bind(@NonNull View rootView) {
    // Guards against null explicitly, because casting null would succeed and let it through. Any
    // other root that is not a RelativeLayout fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WebcamMjpegBinding((RelativeLayout) rootView);
  }
}

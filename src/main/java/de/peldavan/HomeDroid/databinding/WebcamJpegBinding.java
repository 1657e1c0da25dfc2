/*
 * Binds webcam_jpeg: a RelativeLayout root holding an ImageButton btnRefresh and an ImageView
 * ivWebcam. inflate expands the layout, and bind looks up both children by id, btn_refresh first.
 * bind throws with the resource name of the first missing child, and the instance is built only
 * after both are found.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

public final class WebcamJpegBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnRefresh;

  @NonNull
  public final ImageView ivWebcam;

  private WebcamJpegBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnRefresh,
      @NonNull ImageView ivWebcam) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.ivWebcam = ivWebcam;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebcamJpegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches to parent only after inflating, so bind sees the RelativeLayout. parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static WebcamJpegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webcam_jpeg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebcamJpegBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw below can name whichever id failed.
    int id;
    missingId: {
      id = R.id.btn_refresh;
      ImageButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.iv_webcam;
      ImageView ivWebcam = ViewBindings.findChildViewById(rootView, id);
      if (ivWebcam == null) {
        break missingId;
      }

      // Both children were found. A root that is not a RelativeLayout throws ClassCastException
      // here.
      return new WebcamJpegBinding((RelativeLayout) rootView, btnRefresh, ivWebcam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the widget_speech_layout, resolving its btn_speech ImageView and its ll_as_button
 * RelativeLayout below a LinearLayout root. inflate creates the tree and forwards it to bind. bind
 * returns a binding only when both children exist, and otherwise throws with the resource name of
 * the missing ID.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

public final class WidgetSpeechLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSpeech;

  @NonNull
  public final RelativeLayout llAsButton;

  private WidgetSpeechLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSpeech,
      @NonNull RelativeLayout llAsButton) {
    this.rootView = rootView;
    this.btnSpeech = btnSpeech;
    this.llAsButton = llAsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSpeechLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload passes a null parent, which inflates without parent layout
   * parameters; attachToParent true requires a parent, since addView is called on it.
   */
  @NonNull
  public static WidgetSpeechLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_speech_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSpeechLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_speech;
      ImageView btnSpeech = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeech == null) {
        break missingId;
      }

      // The same ll_as_button ID appears in the shortcut, status and sync bindings; the lookup
      // searches only under this root, so the ID in other layouts does not interfere.
      id = R.id.ll_as_button;
      RelativeLayout llAsButton = ViewBindings.findChildViewById(rootView, id);
      if (llAsButton == null) {
        break missingId;
      }

      return new WidgetSpeechLayoutBinding((LinearLayout) rootView, btnSpeech, llAsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

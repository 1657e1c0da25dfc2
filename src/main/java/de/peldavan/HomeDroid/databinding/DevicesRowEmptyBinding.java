/*
 * Wraps the devices_row_empty layout, a LinearLayout root with no child views held, so the binding
 * carries only that root. Both inflate overloads end in bind, which checks for null and then
 * casts.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.peldavan.HomeDroid.R;

public final class DevicesRowEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DevicesRowEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicesRowEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicesRowEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only resolves the root's layout parameters.
    // Attaching is left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.devices_row_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicesRowEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DevicesRowEmptyBinding((LinearLayout) rootView);
  }
}

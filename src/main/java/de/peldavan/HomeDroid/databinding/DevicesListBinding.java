/*
 * Wraps the devices_list layout, whose root view is itself the ListView, so the binding holds that
 * one view in two fields. Callers either inflate the layout here or pass an inflated view to bind,
 * and both paths end in bind.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.peldavan.HomeDroid.R;

public final class DevicesListBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView newsBlogList;

  private DevicesListBinding(@NonNull ListView rootView, @NonNull ListView newsBlogList) {
    this.rootView = rootView;
    this.newsBlogList = newsBlogList;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout parameters. Attaching is done by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.devices_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicesListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ListView fails here with ClassCastException.
    ListView newsBlogList = (ListView) rootView;

    return new DevicesListBinding((ListView) rootView, newsBlogList);
  }
}

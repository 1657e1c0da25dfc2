package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.peldavan.HomeDroid.R;

/**
 * A view binding class for the layout grid_button.xml. Provides direct access to all the views with
 * IDs for the layout, and a static inflate method to create a new view hierarchy.
 */
public final class GridButtonBinding implements ViewBinding {
  /**
   * The whole layout is a single Button with no child IDs.
   */
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button buttonSet;

  private GridButtonBinding(@NonNull Button rootView, @NonNull Button buttonSet) {
    this.rootView = rootView;
    this.buttonSet = buttonSet;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static GridButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridButtonBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException naming rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the button. A non-Button root throws ClassCastException here.
    Button buttonSet = (Button) rootView;
    // The same view is stored as both the root and buttonSet.
    return new GridButtonBinding(buttonSet, buttonSet);
  }
}

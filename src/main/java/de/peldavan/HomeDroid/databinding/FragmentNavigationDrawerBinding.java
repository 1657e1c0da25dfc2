package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.peldavan.HomeDroid.R;

/**
 * A view binding class for the layout fragment_navigation_drawer.xml. Provides direct access to all
 * the views with IDs for the layout, and a static inflate method to create a new view hierarchy.
 */
public final class FragmentNavigationDrawerBinding implements ViewBinding {
  /**
   * The whole layout is one ListView with no required child IDs, so binding only checks and casts
   * the root.
   */
  @NonNull
  private final ListView rootView;

  private FragmentNavigationDrawerBinding(@NonNull ListView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException naming rootView before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ListView fails here with a ClassCastException.
    return new FragmentNavigationDrawerBinding((ListView) rootView);
  }
}

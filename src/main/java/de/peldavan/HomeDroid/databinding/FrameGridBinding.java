/*
 * Inflates or wraps the frame_grid layout, whose LinearLayout root doubles as the gridparent
 * field. It binds a required rooms grid and an optional rooms_list frame. bind throws only when
 * the grid is absent; a missing list frame leaves that field null.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

/**
 * A view binding class for the layout frame_grid.xml. Provides direct access to all the views with
 * IDs for the layout, and a static inflate method to create a new view hierarchy.
 */
public final class FrameGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gridparent;

  @NonNull
  public final GridView roomsGrid;

  /**
   * May be null: bind stores whatever the lookup returns without a null check, so callers must
   * test this field before using it.
   */
  @Nullable
  public final FrameLayout roomsList;

  private FrameGridBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout gridparent,
      @NonNull GridView roomsGrid, @Nullable FrameLayout roomsList) {
    this.rootView = rootView;
    this.gridparent = gridparent;
    this.roomsGrid = roomsGrid;
    this.roomsList = roomsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frame_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameGridBinding bind(@NonNull View rootView) {
    // On a missing required view, break out with its ID left in id.
    int id;
    missingId: {
      // The root itself is used as gridparent instead of being searched for, because
      // findChildViewById looks only below the root. Both fields therefore refer to the same
      // object.
      LinearLayout gridparent = (LinearLayout) rootView;

      id = R.id.rooms_grid;
      GridView roomsGrid = ViewBindings.findChildViewById(rootView, id);
      if (roomsGrid == null) {
        break missingId;
      }

      id = R.id.rooms_list;
      // Unlike the grid lookup, there is no break here, so an absent rooms_list does not make bind
      // fail.
      FrameLayout roomsList = ViewBindings.findChildViewById(rootView, id);

      return new FrameGridBinding((LinearLayout) rootView, gridparent, roomsGrid, roomsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only rooms_grid can reach this point, so the message always names that ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

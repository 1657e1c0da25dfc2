/*
 * Wraps an inflated hvac_room_layout tree, which has a LinearLayout root and four ImageView
 * children numbered 0 to 3. Both inflate overloads inflate the layout and then hand the root to
 * bind. bind resolves the four children in numeric order and either returns a fully populated
 * binding or throws a NullPointerException naming the first missing id.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

public final class HvacRoomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hvacRoom0;

  @NonNull
  public final ImageView hvacRoom1;

  @NonNull
  public final ImageView hvacRoom2;

  @NonNull
  public final ImageView hvacRoom3;

  private HvacRoomLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView hvacRoom0,
      @NonNull ImageView hvacRoom1, @NonNull ImageView hvacRoom2, @NonNull ImageView hvacRoom3) {
    this.rootView = rootView;
    this.hvacRoom0 = hvacRoom0;
    this.hvacRoom1 = hvacRoom1;
    this.hvacRoom2 = hvacRoom2;
    this.hvacRoom3 = hvacRoom3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HvacRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. The root then has no container-derived
    // layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HvacRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root itself because it is called with false. If attachToParent is
    // set, parent must be non-null and the root is added afterwards.
    View root = inflater.inflate(R.layout.hvac_room_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HvacRoomLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, leaves the block with id set to that child's id.
    int id;
    // Each failed lookup breaks out with id holding the child that was not found. If hvac_room_2
    // is missing, rooms 0 and 1 are found, and the message names hvac_room_2; room 3 is never
    // checked.
    missingId: {
      id = R.id.hvac_room_0;
      ImageView hvacRoom0 = ViewBindings.findChildViewById(rootView, id);
      if (hvacRoom0 == null) {
        break missingId;
      }

      id = R.id.hvac_room_1;
      ImageView hvacRoom1 = ViewBindings.findChildViewById(rootView, id);
      if (hvacRoom1 == null) {
        break missingId;
      }

      id = R.id.hvac_room_2;
      ImageView hvacRoom2 = ViewBindings.findChildViewById(rootView, id);
      if (hvacRoom2 == null) {
        break missingId;
      }

      id = R.id.hvac_room_3;
      ImageView hvacRoom3 = ViewBindings.findChildViewById(rootView, id);
      if (hvacRoom3 == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only once all four children exist.
      return new HvacRoomLayoutBinding((LinearLayout) rootView, hvacRoom0, hvacRoom1, hvacRoom2,
          hvacRoom3);
    }
    // Converts the id to its resource name so the exception text is readable rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the hvac_layout layout and binds four required image views under a
 * LinearLayout root: hvac_mode, hvac_room, hvac_speed and hvac_vane_left_right. inflate always
 * ends in bind, which checks the four IDs in that order. bind either returns a fully populated
 * binding or throws naming the first absent ID, so a returned instance never holds a null image
 * field.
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

/**
 * A view binding class for the layout hvac_layout.xml. Provides direct access to all the views with
 * IDs for the layout, and a static inflate method to create a new view hierarchy.
 */
public final class HvacLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hvacMode;

  @NonNull
  public final ImageView hvacRoom;

  @NonNull
  public final ImageView hvacSpeed;

  @NonNull
  public final ImageView hvacVaneLeftRight;

  /**
   * Private; the only instances are those bind creates once all four images are found.
   */
  private HvacLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView hvacMode,
      @NonNull ImageView hvacRoom, @NonNull ImageView hvacSpeed,
      @NonNull ImageView hvacVaneLeftRight) {
    this.rootView = rootView;
    this.hvacMode = hvacMode;
    this.hvacRoom = hvacRoom;
    this.hvacSpeed = hvacSpeed;
    this.hvacVaneLeftRight = hvacVaneLeftRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HvacLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HvacLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hvac_layout, parent, false);
    // If attachToParent is true, parent must be non-null, as addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HvacLayoutBinding bind(@NonNull View rootView) {
    // On a missing required view, break out with its ID left in id.
    int id;
    missingId: {
      id = R.id.hvac_mode;
      ImageView hvacMode = ViewBindings.findChildViewById(rootView, id);
      if (hvacMode == null) {
        break missingId;
      }

      id = R.id.hvac_room;
      ImageView hvacRoom = ViewBindings.findChildViewById(rootView, id);
      if (hvacRoom == null) {
        break missingId;
      }

      id = R.id.hvac_speed;
      ImageView hvacSpeed = ViewBindings.findChildViewById(rootView, id);
      if (hvacSpeed == null) {
        break missingId;
      }

      // Last check; reached only when the three earlier images exist.
      id = R.id.hvac_vane_left_right;
      ImageView hvacVaneLeftRight = ViewBindings.findChildViewById(rootView, id);
      if (hvacVaneLeftRight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws a ClassCastException here.
      return new HvacLayoutBinding((LinearLayout) rootView, hvacMode, hvacRoom, hvacSpeed,
          hvacVaneLeftRight);
    }
    // For example, with hvac_speed missing, the block breaks with id set to R.id.hvac_speed, and
    // the exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated hvac_speed_layout tree, which has a LinearLayout root and five ImageView
 * children for speeds 1 to 4 and auto. Inflation always goes through bind. bind checks the
 * children in the order 1, 2, 3, 4, auto and stops at the first one it cannot find. The result is
 * either a binding whose six fields are all non-null or a NullPointerException carrying the
 * missing child's resource name.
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

public final class HvacSpeedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hvacSpeed1;

  @NonNull
  public final ImageView hvacSpeed2;

  @NonNull
  public final ImageView hvacSpeed3;

  @NonNull
  public final ImageView hvacSpeed4;

  @NonNull
  public final ImageView hvacSpeedAuto;

  /**
   * Takes the root and the five children already resolved by bind, so no argument is null.
   */
  private HvacSpeedLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView hvacSpeed1,
      @NonNull ImageView hvacSpeed2, @NonNull ImageView hvacSpeed3, @NonNull ImageView hvacSpeed4,
      @NonNull ImageView hvacSpeedAuto) {
    this.rootView = rootView;
    this.hvacSpeed1 = hvacSpeed1;
    this.hvacSpeed2 = hvacSpeed2;
    this.hvacSpeed3 = hvacSpeed3;
    this.hvacSpeed4 = hvacSpeed4;
    this.hvacSpeedAuto = hvacSpeedAuto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HvacSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HvacSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so that the root, not the parent, comes back.
    // attachToParent true then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.hvac_speed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HvacSpeedLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, leaves the block with id set to that child's id.
    int id;
    // The label lets any failed lookup jump straight to the error path with id still set. For
    // example, if only hvac_speed_auto is missing, the four speed views are found first, and then
    // the break carries R.id.hvac_speed_auto.
    missingId: {
      id = R.id.hvac_speed_1;
      ImageView hvacSpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (hvacSpeed1 == null) {
        break missingId;
      }

      id = R.id.hvac_speed_2;
      ImageView hvacSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (hvacSpeed2 == null) {
        break missingId;
      }

      id = R.id.hvac_speed_3;
      ImageView hvacSpeed3 = ViewBindings.findChildViewById(rootView, id);
      if (hvacSpeed3 == null) {
        break missingId;
      }

      id = R.id.hvac_speed_4;
      ImageView hvacSpeed4 = ViewBindings.findChildViewById(rootView, id);
      if (hvacSpeed4 == null) {
        break missingId;
      }

      id = R.id.hvac_speed_auto;
      ImageView hvacSpeedAuto = ViewBindings.findChildViewById(rootView, id);
      if (hvacSpeedAuto == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a LinearLayout, or the cast
      // throws a ClassCastException.
      return new HvacSpeedLayoutBinding((LinearLayout) rootView, hvacSpeed1, hvacSpeed2, hvacSpeed3,
          hvacSpeed4, hvacSpeedAuto);
    }
    // The resource name is resolved only on failure. This path is the only exit other than the
    // return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

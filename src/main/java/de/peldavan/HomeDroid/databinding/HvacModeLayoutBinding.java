/*
 * Wraps an inflated hvac_mode_layout view tree, which has a LinearLayout root and five ImageView
 * children for auto, cool, dry, fan and heat. Both inflate overloads end in bind. A caller that
 * already has an inflated tree can call bind directly. bind looks up each child by id and throws a
 * NullPointerException naming the first one it cannot find, so a binding that is returned never
 * has a null field.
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

public final class HvacModeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hvacModeAuto;

  @NonNull
  public final ImageView hvacModeCool;

  @NonNull
  public final ImageView hvacModeDry;

  @NonNull
  public final ImageView hvacModeFan;

  @NonNull
  public final ImageView hvacModeHeat;

  /**
   * Private, so the only way to build an instance is through bind, after every lookup has
   * succeeded.
   */
  private HvacModeLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView hvacModeAuto,
      @NonNull ImageView hvacModeCool, @NonNull ImageView hvacModeDry,
      @NonNull ImageView hvacModeFan, @NonNull ImageView hvacModeHeat) {
    this.rootView = rootView;
    this.hvacModeAuto = hvacModeAuto;
    this.hvacModeCool = hvacModeCool;
    this.hvacModeDry = hvacModeDry;
    this.hvacModeFan = hvacModeFan;
    this.hvacModeHeat = hvacModeHeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HvacModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HvacModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // still returning the root, not parent. The attach happens separately below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.hvac_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HvacModeLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, leaves the block with id set to that child's id.
    int id;
    // Lookups run in field order. For example, if auto and cool are found but dry is not, id still
    // holds R.id.hvac_mode_dry when the break exits the block.
    missingId: {
      id = R.id.hvac_mode_auto;
      ImageView hvacModeAuto = ViewBindings.findChildViewById(rootView, id);
      if (hvacModeAuto == null) {
        break missingId;
      }

      id = R.id.hvac_mode_cool;
      ImageView hvacModeCool = ViewBindings.findChildViewById(rootView, id);
      if (hvacModeCool == null) {
        break missingId;
      }

      id = R.id.hvac_mode_dry;
      ImageView hvacModeDry = ViewBindings.findChildViewById(rootView, id);
      if (hvacModeDry == null) {
        break missingId;
      }

      id = R.id.hvac_mode_fan;
      ImageView hvacModeFan = ViewBindings.findChildViewById(rootView, id);
      if (hvacModeFan == null) {
        break missingId;
      }

      id = R.id.hvac_mode_heat;
      ImageView hvacModeHeat = ViewBindings.findChildViewById(rootView, id);
      if (hvacModeHeat == null) {
        break missingId;
      }

      // The cast runs only after all five children are found, so a root that is not a LinearLayout
      // fails here with a ClassCastException.
      return new HvacModeLayoutBinding((LinearLayout) rootView, hvacModeAuto, hvacModeCool,
          hvacModeDry, hvacModeFan, hvacModeHeat);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message ends in
    // something like id/hvac_mode_dry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

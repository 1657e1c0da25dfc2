/*
 * Gives typed access to the views of configuration_layout. Its LinearLayout root holds a
 * battery-saving notice (layout, text and close image), a refresh-all button with its label text,
 * and a FrameLayout named container. The two inflate overloads build the tree and delegate to
 * bind, which resolves all six children by id before the private constructor stores them. An
 * absent child stops binding with a NullPointerException naming that id. A layout edit that drops
 * or renames one of these ids therefore fails at bind time, not at a later use of the field.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

public final class ConfigurationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView batterySavingCloseButton;

  @NonNull
  public final RelativeLayout batterySavingLayout;

  @NonNull
  public final TextView batterySavingText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button refreshAllButton;

  @NonNull
  public final TextView refreshButtonText;

  /**
   * Parameters come in the same order as the lookups in bind, so each found view lands in its
   * matching field.
   */
  private ConfigurationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView batterySavingCloseButton, @NonNull RelativeLayout batterySavingLayout,
      @NonNull TextView batterySavingText, @NonNull FrameLayout container,
      @NonNull Button refreshAllButton, @NonNull TextView refreshButtonText) {
    this.rootView = rootView;
    this.batterySavingCloseButton = batterySavingCloseButton;
    this.batterySavingLayout = batterySavingLayout;
    this.batterySavingText = batterySavingText;
    this.container = container;
    this.refreshAllButton = refreshAllButton;
    this.refreshButtonText = refreshButtonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigurationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the root element are not resolved against
    // a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigurationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done by addView, so the view handed to bind is the
    // new root, which bind casts to LinearLayout. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.configuration_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigurationLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports its id.
    int id;
    // camelCase ids are looked up the same way as snake_case ones. If the three battery-saving
    // views are found but R.id.container is not, id still holds R.id.container at the break, and
    // that name appears in the exception.
    missingId: {
      id = R.id.batterySavingCloseButton;
      ImageView batterySavingCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (batterySavingCloseButton == null) {
        break missingId;
      }

      id = R.id.batterySavingLayout;
      RelativeLayout batterySavingLayout = ViewBindings.findChildViewById(rootView, id);
      if (batterySavingLayout == null) {
        break missingId;
      }

      id = R.id.batterySavingText;
      TextView batterySavingText = ViewBindings.findChildViewById(rootView, id);
      if (batterySavingText == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.refreshAllButton;
      Button refreshAllButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshAllButton == null) {
        break missingId;
      }

      id = R.id.refreshButtonText;
      TextView refreshButtonText = ViewBindings.findChildViewById(rootView, id);
      if (refreshButtonText == null) {
        break missingId;
      }

      return new ConfigurationLayoutBinding((LinearLayout) rootView, batterySavingCloseButton,
          batterySavingLayout, batterySavingText, container, refreshAllButton, refreshButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

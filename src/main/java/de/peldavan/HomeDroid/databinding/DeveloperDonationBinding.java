/*
 * Gives typed access to the icon and text of the developer_donation layout, whose root is a
 * LinearLayout. Either inflate overload creates the tree and calls bind. bind finds both children
 * by id and builds the binding, or throws a NullPointerException with the resource name of the
 * first child it cannot find.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

public final class DeveloperDonationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView developerDonationIcon;

  @NonNull
  public final TextView developerDonationText;

  private DeveloperDonationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView developerDonationIcon, @NonNull TextView developerDonationText) {
    this.rootView = rootView;
    this.developerDonationIcon = developerDonationIcon;
    this.developerDonationText = developerDonationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeveloperDonationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeveloperDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the new view. Attachment, if requested, goes
    // through addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.developer_donation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeveloperDonationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports its id.
    int id;
    // The icon is tried first. If it is absent, the text is never looked up and the message names
    // developer_donation_icon.
    missingId: {
      id = R.id.developer_donation_icon;
      ImageView developerDonationIcon = ViewBindings.findChildViewById(rootView, id);
      if (developerDonationIcon == null) {
        break missingId;
      }

      id = R.id.developer_donation_text;
      TextView developerDonationText = ViewBindings.findChildViewById(rootView, id);
      if (developerDonationText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new DeveloperDonationBinding((LinearLayout) rootView, developerDonationIcon,
          developerDonationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

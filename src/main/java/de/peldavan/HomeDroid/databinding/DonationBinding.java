/*
 * Wraps the donation layout, whose root is a RelativeLayout holding a market button, a
 * LinearLayout with id buttons, and a TextView. inflate builds the tree and calls bind, which
 * looks the three views up in that order. It returns a binding only if all are present and
 * otherwise throws NullPointerException naming the first id it failed to find.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

public final class DonationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonDonationMarket;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView donationText;

  private DonationBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonDonationMarket,
      @NonNull LinearLayout buttons, @NonNull TextView donationText) {
    this.rootView = rootView;
    this.buttonDonationMarket = buttonDonationMarket;
    this.buttons = buttons;
    this.donationText = donationText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters, because the inflater does not attach. Attaching,
    // if requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.donation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_donation_market;
      Button buttonDonationMarket = ViewBindings.findChildViewById(rootView, id);
      if (buttonDonationMarket == null) {
        break missingId;
      }

      id = R.id.buttons;
      // Each lookup searches the whole tree below rootView. The order of these lookups, not where
      // the views sit in the layout, decides which id a failure reports.
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.donation_text;
      TextView donationText = ViewBindings.findChildViewById(rootView, id);
      if (donationText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root class passes all three lookups and then
      // fails with ClassCastException.
      return new DonationBinding((RelativeLayout) rootView, buttonDonationMarket, buttons,
          donationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated licence_prefs_layout tree, which has a LinearLayout root and eleven children:
 * five TextViews for unlock, count and state text, four Buttons, a buttons LinearLayout and a
 * limit text. Both inflate overloads end in bind. bind resolves the children in declaration order,
 * which is alphabetical by field name, and stops at the first missing one with a
 * NullPointerException carrying that child's resource name. A returned binding therefore has all
 * twelve fields non-null. Callers reach each widget through the public final fields and the root
 * through getRoot.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

public final class LicencePrefsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView afterUnlockInfo;

  @NonNull
  public final Button btnCheckLicence;

  @NonNull
  public final Button btnPushConnectLogin;

  @NonNull
  public final Button buttonDonationMarket;

  @NonNull
  public final Button buttonPushConnectLink;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView commandCount;

  @NonNull
  public final TextView commandsLeft;

  @NonNull
  public final TextView licenceState;

  @NonNull
  public final TextView limitReachedText;

  @NonNull
  public final TextView unlockInfo;

  /**
   * Only bind calls this, passing views it has already checked. The argument order must match the
   * field order, because several parameters share a type.
   */
  private LicencePrefsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView afterUnlockInfo, @NonNull Button btnCheckLicence,
      @NonNull Button btnPushConnectLogin, @NonNull Button buttonDonationMarket,
      @NonNull Button buttonPushConnectLink, @NonNull LinearLayout buttons,
      @NonNull TextView commandCount, @NonNull TextView commandsLeft,
      @NonNull TextView licenceState, @NonNull TextView limitReachedText,
      @NonNull TextView unlockInfo) {
    this.rootView = rootView;
    this.afterUnlockInfo = afterUnlockInfo;
    this.btnCheckLicence = btnCheckLicence;
    this.btnPushConnectLogin = btnPushConnectLogin;
    this.buttonDonationMarket = buttonDonationMarket;
    this.buttonPushConnectLink = buttonPushConnectLink;
    this.buttons = buttons;
    this.commandCount = commandCount;
    this.commandsLeft = commandsLeft;
    this.licenceState = licenceState;
    this.limitReachedText = limitReachedText;
    this.unlockInfo = unlockInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was given to bind.
    return rootView;
  }

  @NonNull
  public static LicencePrefsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicencePrefsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even though parent supplies layout
    // params. If attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.licence_prefs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicencePrefsLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, leaves the block with id set to that child's id.
    int id;
    // There are eleven lookups, and each one that fails breaks out with id set to its own id. For
    // example, if everything up to commandCount is found but commandsLeft is missing, id holds
    // R.id.commandsLeft when the block exits, and the remaining ids are never checked.
    missingId: {
      id = R.id.after_unlock_info;
      TextView afterUnlockInfo = ViewBindings.findChildViewById(rootView, id);
      if (afterUnlockInfo == null) {
        break missingId;
      }

      id = R.id.btn_check_licence;
      // The Button type comes from the variable's declared type.
      Button btnCheckLicence = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckLicence == null) {
        break missingId;
      }

      id = R.id.btn_push_connect_login;
      Button btnPushConnectLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnPushConnectLogin == null) {
        break missingId;
      }

      id = R.id.button_donation_market;
      Button buttonDonationMarket = ViewBindings.findChildViewById(rootView, id);
      if (buttonDonationMarket == null) {
        break missingId;
      }

      id = R.id.button_push_connect_link;
      Button buttonPushConnectLink = ViewBindings.findChildViewById(rootView, id);
      if (buttonPushConnectLink == null) {
        break missingId;
      }

      id = R.id.buttons;
      // The lookup returns the buttons container as a LinearLayout, the same way it returns the
      // leaf widgets.
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      // The remaining ids mix camelCase names such as commandCount with snake_case names such as
      // limit_reached_text, so R.id names must be written exactly as declared here.
      id = R.id.commandCount;
      TextView commandCount = ViewBindings.findChildViewById(rootView, id);
      if (commandCount == null) {
        break missingId;
      }

      id = R.id.commandsLeft;
      TextView commandsLeft = ViewBindings.findChildViewById(rootView, id);
      if (commandsLeft == null) {
        break missingId;
      }

      id = R.id.licenceState;
      TextView licenceState = ViewBindings.findChildViewById(rootView, id);
      if (licenceState == null) {
        break missingId;
      }

      id = R.id.limit_reached_text;
      TextView limitReachedText = ViewBindings.findChildViewById(rootView, id);
      if (limitReachedText == null) {
        break missingId;
      }

      id = R.id.unlock_info;
      TextView unlockInfo = ViewBindings.findChildViewById(rootView, id);
      if (unlockInfo == null) {
        break missingId;
      }

      // Reached only after all eleven children exist. The root cast then requires a LinearLayout,
      // and any other view type throws a ClassCastException.
      return new LicencePrefsLayoutBinding((LinearLayout) rootView, afterUnlockInfo, btnCheckLicence,
          btnPushConnectLogin, buttonDonationMarket, buttonPushConnectLink, buttons, commandCount,
          commandsLeft, licenceState, limitReachedText, unlockInfo);
    }
    // The error path runs only after a break. getResourceName turns the stored id into text such
    // as a string ending in id/unlock_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

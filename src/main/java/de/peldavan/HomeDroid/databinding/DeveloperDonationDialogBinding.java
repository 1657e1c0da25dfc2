/*
 * Binds developer_donation_dialog, a ScrollView root with a single donate button, to a typed
 * field. inflate builds the tree and calls bind. bind resolves the button by id and builds the
 * binding, or throws naming that id.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

public final class DeveloperDonationDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnDeveloperDonate;

  private DeveloperDonationDialogBinding(@NonNull ScrollView rootView,
      @NonNull Button btnDeveloperDonate) {
    this.rootView = rootView;
    this.btnDeveloperDonate = btnDeveloperDonate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeveloperDonationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeveloperDonationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ScrollView. Attaching happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.developer_donation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeveloperDonationDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports its id.
    int id;
    // With only one required child, btn_developer_donate is the only id the message can name.
    missingId: {
      id = R.id.btn_developer_donate;
      Button btnDeveloperDonate = ViewBindings.findChildViewById(rootView, id);
      if (btnDeveloperDonate == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView and throws ClassCastException otherwise.
      return new DeveloperDonationDialogBinding((ScrollView) rootView, btnDeveloperDonate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

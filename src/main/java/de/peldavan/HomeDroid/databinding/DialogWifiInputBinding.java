/*
 * Wraps dialog_wifi_input, a LinearLayout root with one EditText, wifiNamesEditText. Both inflate
 * overloads end in bind, which finds that field below the root by id. When the field is not there,
 * bind throws NullPointerException with its resource name.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

public final class DialogWifiInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText wifiNamesEditText;

  private DialogWifiInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText wifiNamesEditText) {
    this.rootView = rootView;
    this.wifiNamesEditText = wifiNamesEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root's XML layout parameters are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent is consulted for layout parameters only.
    // addView attaches afterwards when asked, with parent required to be non-null.
    View root = inflater.inflate(R.layout.dialog_wifi_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifiInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.wifiNamesEditText;
      EditText wifiNamesEditText = ViewBindings.findChildViewById(rootView, id);
      if (wifiNamesEditText == null) {
        break missingId;
      }

      // The root is cast only after the EditText is found, so a root that is not a LinearLayout
      // raises ClassCastException here.
      return new DialogWifiInputBinding((LinearLayout) rootView, wifiNamesEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

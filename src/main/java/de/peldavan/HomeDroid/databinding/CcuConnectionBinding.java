/*
 * Binds the ccu_connection layout's views to typed fields: the hostname, username and password
 * edit fields, the SSL checkbox, the test-connection button, and the result and info texts. Both
 * inflate overloads build the view tree and hand it to bind. bind resolves every child by id and
 * calls the private constructor once. bind can also be called directly on a view already inflated
 * from this layout. All fields are final and set once in that constructor, so an instance keeps
 * the views it was built with.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

public final class CcuConnectionBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot, which narrows the
   * ViewBinding return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText ccuConnectionHostname;

  @NonNull
  public final TextView ccuConnectionInfo;

  @NonNull
  public final LinearLayout ccuConnectionLayout;

  @NonNull
  public final EditText ccuConnectionPassword;

  @NonNull
  public final TextView ccuConnectionResult;

  @NonNull
  public final Button ccuConnectionTestConnection;

  @NonNull
  public final CheckBox ccuConnectionUseSsl;

  @NonNull
  public final EditText ccuConnectionUsername;

  /**
   * Only bind calls this, after each view has been found, so no field is ever null.
   */
  private CcuConnectionBinding(@NonNull ScrollView rootView,
      @NonNull EditText ccuConnectionHostname, @NonNull TextView ccuConnectionInfo,
      @NonNull LinearLayout ccuConnectionLayout, @NonNull EditText ccuConnectionPassword,
      @NonNull TextView ccuConnectionResult, @NonNull Button ccuConnectionTestConnection,
      @NonNull CheckBox ccuConnectionUseSsl, @NonNull EditText ccuConnectionUsername) {
    this.rootView = rootView;
    this.ccuConnectionHostname = ccuConnectionHostname;
    this.ccuConnectionInfo = ccuConnectionInfo;
    this.ccuConnectionLayout = ccuConnectionLayout;
    this.ccuConnectionPassword = ccuConnectionPassword;
    this.ccuConnectionResult = ccuConnectionResult;
    this.ccuConnectionTestConnection = ccuConnectionTestConnection;
    this.ccuConnectionUseSsl = ccuConnectionUseSsl;
    this.ccuConnectionUsername = ccuConnectionUsername;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CcuConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root element are not resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcuConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. The parent still supplies layout
    // params, and the inflater returns the new root rather than the parent, which is the view bind
    // needs. A true attachToParent requires a non-null parent, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.ccu_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcuConnectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports its id.
    int id;
    // Lookups run in declaration order and id is reassigned before each one, so after a break it
    // names the first view not found. For example, if the hostname field exists but
    // ccu_connection_info does not, id holds R.id.ccu_connection_info when control reaches the
    // throw.
    missingId: {
      id = R.id.ccu_connection_hostname;
      EditText ccuConnectionHostname = ViewBindings.findChildViewById(rootView, id);
      if (ccuConnectionHostname == null) {
        break missingId;
      }

      id = R.id.ccu_connection_info;
      TextView ccuConnectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (ccuConnectionInfo == null) {
        break missingId;
      }

      id = R.id.ccu_connection_layout;
      LinearLayout ccuConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (ccuConnectionLayout == null) {
        break missingId;
      }

      id = R.id.ccu_connection_password;
      EditText ccuConnectionPassword = ViewBindings.findChildViewById(rootView, id);
      if (ccuConnectionPassword == null) {
        break missingId;
      }

      id = R.id.ccu_connection_result;
      TextView ccuConnectionResult = ViewBindings.findChildViewById(rootView, id);
      if (ccuConnectionResult == null) {
        break missingId;
      }

      id = R.id.ccu_connection_test_connection;
      Button ccuConnectionTestConnection = ViewBindings.findChildViewById(rootView, id);
      if (ccuConnectionTestConnection == null) {
        break missingId;
      }

      id = R.id.ccu_connection_use_ssl;
      CheckBox ccuConnectionUseSsl = ViewBindings.findChildViewById(rootView, id);
      if (ccuConnectionUseSsl == null) {
        break missingId;
      }

      id = R.id.ccu_connection_username;
      EditText ccuConnectionUsername = ViewBindings.findChildViewById(rootView, id);
      if (ccuConnectionUsername == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so a root of another type fails here with
      // ClassCastException even when every child was found.
      return new CcuConnectionBinding((ScrollView) rootView, ccuConnectionHostname,
          ccuConnectionInfo, ccuConnectionLayout, ccuConnectionPassword, ccuConnectionResult,
          ccuConnectionTestConnection, ccuConnectionUseSsl, ccuConnectionUsername);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

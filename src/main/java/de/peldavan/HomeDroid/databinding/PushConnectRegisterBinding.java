/*
 * Binds the push_connect_register form: a ConstraintLayout root with a button, a description text,
 * and three EditTexts for username, password and repeated password. inflate creates the form and
 * passes its root to bind. bind checks five ids in a set order. It returns an instance only when
 * every view exists; otherwise it throws, naming the first missing one.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

public final class PushConnectRegisterBinding implements ViewBinding {
  /**
   * ConstraintLayout comes from the androidx constraintlayout library; getRoot() returns it as
   * that type, not as a plain View.
   */
  private final ConstraintLayout rootView;

  public final Button pushConnectRegisterButton;

  public final TextView pushConnectRegisterDescription;

  public final EditText pushConnectRegisterPassword;

  public final EditText pushConnectRegisterPasswordRepeat;

  public final EditText pushConnectRegisterUsername;

  /**
   * Private and called only at the end of bind, so all five views and the root are always set.
   */
  private PushConnectRegisterBinding(ConstraintLayout rootView, Button pushConnectRegisterButton,
      TextView pushConnectRegisterDescription, EditText pushConnectRegisterPassword,
      EditText pushConnectRegisterPasswordRepeat, EditText pushConnectRegisterUsername) {
    this.rootView = rootView;
    this.pushConnectRegisterButton = pushConnectRegisterButton;
    this.pushConnectRegisterDescription = pushConnectRegisterDescription;
    this.pushConnectRegisterPassword = pushConnectRegisterPassword;
    this.pushConnectRegisterPasswordRepeat = pushConnectRegisterPasswordRepeat;
    this.pushConnectRegisterUsername = pushConnectRegisterUsername;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment; the caller must add getRoot() to a container
   * itself.
   */
  public static PushConnectRegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PushConnectRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is added to the parent below only when attachToParent is true; passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.push_connect_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PushConnectRegisterBinding bind(View rootView) {
    int id;
    missingId: {
      // Checks run in this order: button, description, password, password repeat, username. It
      // stops at the first miss, so a layout missing both password fields reports
      // push_connect_register_password.
      id = R.id.push_connect_register_button;
      Button pushConnectRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (pushConnectRegisterButton == null) {
        break missingId;
      }

      id = R.id.push_connect_register_description;
      TextView pushConnectRegisterDescription = ViewBindings.findChildViewById(rootView, id);
      if (pushConnectRegisterDescription == null) {
        break missingId;
      }

      id = R.id.push_connect_register_password;
      EditText pushConnectRegisterPassword = ViewBindings.findChildViewById(rootView, id);
      if (pushConnectRegisterPassword == null) {
        break missingId;
      }

      id = R.id.push_connect_register_password_repeat;
      // The repeat field is a separate EditText from the password field; both are required, and
      // either one missing stops binding.
      EditText pushConnectRegisterPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (pushConnectRegisterPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.push_connect_register_username;
      EditText pushConnectRegisterUsername = ViewBindings.findChildViewById(rootView, id);
      if (pushConnectRegisterUsername == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // five children were found.
      return new PushConnectRegisterBinding((ConstraintLayout) rootView, pushConnectRegisterButton,
          pushConnectRegisterDescription, pushConnectRegisterPassword,
          pushConnectRegisterPasswordRepeat, pushConnectRegisterUsername);
    }
    // getResourceName turns the failing id into its full name for the message; id is always the
    // one whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

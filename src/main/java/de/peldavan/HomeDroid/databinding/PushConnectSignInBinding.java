/*
 * Binds the push_connect_sign_in form: a ConstraintLayout root with username and password
 * EditTexts, sign-in and register buttons, and a description text. The inflate overloads produce
 * the view tree and defer to bind. bind verifies five ids in a fixed order and returns a fully
 * populated, unchanging instance. If any view is missing, it throws, naming the first missing id.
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

public final class PushConnectSignInBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EditText pushConnectPassword;

  public final Button pushConnectRegister;

  public final Button pushConnectSignIn;

  public final TextView pushConnectSignInDescription;

  public final EditText pushConnectUsername;

  /**
   * Only bind reaches this private constructor, and only after all lookups succeed, so every
   * public field is non-null.
   */
  private PushConnectSignInBinding(ConstraintLayout rootView, EditText pushConnectPassword,
      Button pushConnectRegister, Button pushConnectSignIn,
      TextView pushConnectSignInDescription, EditText pushConnectUsername) {
    this.rootView = rootView;
    this.pushConnectPassword = pushConnectPassword;
    this.pushConnectRegister = pushConnectRegister;
    this.pushConnectSignIn = pushConnectSignIn;
    this.pushConnectSignInDescription = pushConnectSignInDescription;
    this.pushConnectUsername = pushConnectUsername;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PushConnectSignInBinding inflate(LayoutInflater inflater) {
    // The result has no parent; its layout params stay unset until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  public static PushConnectSignInBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is handled by hand based on the flag, so the inflater never attaches the view
    // itself; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.push_connect_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PushConnectSignInBinding bind(View rootView) {
    int id;
    missingId: {
      // The order is password, register button, sign-in button, description, username, so a layout
      // lacking both EditTexts reports the password id rather than the username id.
      id = R.id.push_connect_password;
      EditText pushConnectPassword = ViewBindings.findChildViewById(rootView, id);
      if (pushConnectPassword == null) {
        break missingId;
      }

      id = R.id.push_connect_register;
      Button pushConnectRegister = ViewBindings.findChildViewById(rootView, id);
      if (pushConnectRegister == null) {
        break missingId;
      }

      id = R.id.push_connect_sign_in;
      Button pushConnectSignIn = ViewBindings.findChildViewById(rootView, id);
      if (pushConnectSignIn == null) {
        break missingId;
      }

      id = R.id.push_connect_sign_in_description;
      TextView pushConnectSignInDescription = ViewBindings.findChildViewById(rootView, id);
      if (pushConnectSignInDescription == null) {
        break missingId;
      }

      id = R.id.push_connect_username;
      EditText pushConnectUsername = ViewBindings.findChildViewById(rootView, id);
      if (pushConnectUsername == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass; a non-ConstraintLayout root then fails
      // with ClassCastException.
      return new PushConnectSignInBinding((ConstraintLayout) rootView, pushConnectPassword,
          pushConnectRegister, pushConnectSignIn, pushConnectSignInDescription,
          pushConnectUsername);
    }
    // The message uses the resource name of id, which still holds the lookup that failed, for
    // example the sign-in button id if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one row of the push_connect_ccu_row layout: two text views and a delete button inside a
 * LinearLayout root. inflate builds the row and hands it to bind. bind checks activeTextView,
 * deleteButton and textView in that order. It returns an instance only when all three are found;
 * otherwise it throws, naming the first missing id.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

public final class PushConnectCcuRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView activeTextView;

  public final Button deleteButton;

  public final TextView textView;

  /**
   * The constructor is private and called only from bind after all checks, so every field of an
   * instance is non-null.
   */
  private PushConnectCcuRowBinding(LinearLayout rootView, TextView activeTextView,
      Button deleteButton, TextView textView) {
    this.rootView = rootView;
    this.activeTextView = activeTextView;
    this.deleteButton = deleteButton;
    this.textView = textView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PushConnectCcuRowBinding inflate(LayoutInflater inflater) {
    // A row made this way has no parent; it must be added to a container before it is shown.
    return inflate(inflater, null, false);
  }

  public static PushConnectCcuRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Adding the root by hand only when asked lets a caller inflate against a parent for its
    // layout params without attaching; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.push_connect_ccu_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PushConnectCcuRowBinding bind(View rootView) {
    int id;
    missingId: {
      // activeTextView is checked first, so a row missing every child reports this id.
      id = R.id.activeTextView;
      TextView activeTextView = ViewBindings.findChildViewById(rootView, id);
      if (activeTextView == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another view type fails this cast even when all three
      // children exist.
      return new PushConnectCcuRowBinding((LinearLayout) rootView, activeTextView, deleteButton,
          textView);
    }
    // The message carries the full resource name of the failing id, for example the deleteButton
    // name when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

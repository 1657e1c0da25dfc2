/*
 * Holds typed references to the views of the profile_list layout: an add button, an empty-state
 * text, a list view, and the root LinearLayout, which is exposed under two names. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required child by
 * id and either returns a filled instance or throws, naming the first id it could not find.
 * Callers that already have the inflated view can call bind directly and skip inflation.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

public final class ProfileListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button addProfileButton;

  public final LinearLayout content;

  public final TextView empty;

  public final ListView listView;

  private ProfileListBinding(LinearLayout rootView, Button addProfileButton, LinearLayout content,
      TextView empty, ListView listView) {
    this.rootView = rootView;
    this.addProfileButton = addProfileButton;
    this.content = content;
    this.empty = empty;
    this.listView = listView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ProfileListBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes take no effect until the view is added to some parent.
    return inflate(inflater, null, false);
  }

  public static ProfileListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attachment is left to the
    // flag below; if attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.profile_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.add_profile_button;
      Button addProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (addProfileButton == null) {
        break missingId;
      }

      // content is not looked up: it is the root itself, so content and getRoot() return the same
      // LinearLayout object.
      LinearLayout content = (LinearLayout) rootView;

      // This is the platform's android.R.id.empty, not an id from the app's own R class.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new ProfileListBinding((LinearLayout) rootView, addProfileButton, content, empty,
          listView);
    }
    // id still holds the last id tried, so the message names the missing view; for example, if the
    // button is found but the empty text is not, it names the empty id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

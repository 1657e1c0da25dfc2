/*
 * Binds the new_help layout, a ScrollView holding four buttons and a title text view, into one
 * object with direct references to each. The inflate overloads build the view tree, and bind
 * verifies the five child IDs in sequence before constructing the binding. A missing ID ends the
 * lookup early and produces a NullPointerException carrying that ID's resource name.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

/**
 * Fields are assigned once by the private constructor, so callers must obtain instances through
 * inflate or bind.
 */
public final class NewHelpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnChangelog;

  @NonNull
  public final Button btnDatabase;

  @NonNull
  public final Button btnHelpCenter;

  @NonNull
  public final Button btnLicence;

  @NonNull
  public final TextView title;

  private NewHelpBinding(@NonNull ScrollView rootView, @NonNull Button btnChangelog,
      @NonNull Button btnDatabase, @NonNull Button btnHelpCenter, @NonNull Button btnLicence,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnChangelog = btnChangelog;
    this.btnDatabase = btnDatabase;
    this.btnHelpCenter = btnHelpCenter;
    this.btnLicence = btnLicence;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here supplies layout parameters without attaching. With attachToParent true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.new_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHelpBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves the first absent ID in it. If btn_changelog
    // and btn_database are found but btn_help_center is not, the message names btn_help_center.
    missingId: {
      id = R.id.btn_changelog;
      Button btnChangelog = ViewBindings.findChildViewById(rootView, id);
      if (btnChangelog == null) {
        break missingId;
      }

      id = R.id.btn_database;
      Button btnDatabase = ViewBindings.findChildViewById(rootView, id);
      if (btnDatabase == null) {
        break missingId;
      }

      id = R.id.btn_help_center;
      Button btnHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpCenter == null) {
        break missingId;
      }

      id = R.id.btn_licence;
      Button btnLicence = ViewBindings.findChildViewById(rootView, id);
      if (btnLicence == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so bind accepts only a view tree whose root has that type.
      return new NewHelpBinding((ScrollView) rootView, btnChangelog, btnDatabase, btnHelpCenter,
          btnLicence, title);
    }
    // Converts the numeric ID into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

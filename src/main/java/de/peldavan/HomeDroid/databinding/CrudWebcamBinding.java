/*
 * Provides fields for the crud_webcam layout's views. These are edit fields for the name, URL,
 * auth user and auth password, a type spinner, and three image buttons for delete, favourite and
 * help. Both inflate overloads create the LinearLayout-rooted tree and hand it to bind, which
 * checks each of the eight children by id before the private constructor assigns them. A missing
 * child makes bind throw a NullPointerException with that child's resource name. A root of another
 * type throws at the LinearLayout cast.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

public final class CrudWebcamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAuthPass;

  @NonNull
  public final EditText editAuthUser;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editUrl;

  @NonNull
  public final ImageButton ivDelete;

  @NonNull
  public final ImageButton ivFav;

  @NonNull
  public final ImageButton ivHelp;

  @NonNull
  public final Spinner spinnerType;

  /**
   * Only bind calls this, and only after all eight lookups returned non-null views.
   */
  private CrudWebcamBinding(@NonNull LinearLayout rootView, @NonNull EditText editAuthPass,
      @NonNull EditText editAuthUser, @NonNull EditText editName, @NonNull EditText editUrl,
      @NonNull ImageButton ivDelete, @NonNull ImageButton ivFav, @NonNull ImageButton ivHelp,
      @NonNull Spinner spinnerType) {
    this.rootView = rootView;
    this.editAuthPass = editAuthPass;
    this.editAuthUser = editAuthUser;
    this.editName = editName;
    this.editUrl = editUrl;
    this.ivDelete = ivDelete;
    this.ivFav = ivFav;
    this.ivHelp = ivHelp;
    this.spinnerType = spinnerType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrudWebcamBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrudWebcamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the new LinearLayout and not the
    // parent. addView then attaches it when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.crud_webcam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrudWebcamBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports its id.
    int id;
    // All eight lookups must succeed in turn, and id is overwritten before each one, so on a break
    // it holds the failing id. For example, it holds R.id.iv_fav when both auth fields, the name,
    // the URL and the delete button were found but the favourite button was not.
    missingId: {
      id = R.id.edit_auth_pass;
      EditText editAuthPass = ViewBindings.findChildViewById(rootView, id);
      if (editAuthPass == null) {
        break missingId;
      }

      id = R.id.edit_auth_user;
      EditText editAuthUser = ViewBindings.findChildViewById(rootView, id);
      if (editAuthUser == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_url;
      EditText editUrl = ViewBindings.findChildViewById(rootView, id);
      if (editUrl == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageButton ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageButton ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageButton ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the root is not a LinearLayout.
      return new CrudWebcamBinding((LinearLayout) rootView, editAuthPass, editAuthUser, editName,
          editUrl, ivDelete, ivFav, ivHelp, spinnerType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the auto_prefs layout, a LinearLayout root with one required LinearLayout child exposed as
 * llAutoCommands. The inflate overloads build the tree and pass it to bind, the only way to create
 * an instance.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

public final class AutoPrefsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAutoCommands;

  private AutoPrefsBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout llAutoCommands) {
    this.rootView = rootView;
    this.llAutoCommands = llAutoCommands;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoPrefsBinding inflate(@NonNull final LayoutInflater inflater) {
    // Detached inflation; the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoPrefsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attaching is done separately, so the inflater returns the root itself for bind; a true
    // attachToParent needs a non-null parent.
    final View root = inflater.inflate(R.layout.auto_prefs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoPrefsBinding bind(@NonNull final View rootView) {
    // With a single required view, bind checks it directly instead of using a labelled block and a
    // running id.
    final LinearLayout llAutoCommands = ViewBindings.findChildViewById(rootView, R.id.ll_auto_commands);
    if (llAutoCommands == null) {
      // The message names the one ID that can be missing here, ending in ":id/ll_auto_commands".
      final String missingId = rootView.getResources().getResourceName(R.id.ll_auto_commands);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
    // otherwise.
    return new AutoPrefsBinding((LinearLayout) rootView, llAutoCommands);
  }
}

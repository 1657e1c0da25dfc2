/*
 * Binds the layer activity's layout to typed fields: a RelativeLayout root, a footer, two status
 * icons, a main panel and two sync-time text views. bind looks up the required children in
 * declaration order and stops at the first one that is absent, throwing NullPointerException with
 * its resource name. rlContent is not looked up at all; it is the root view itself. inflate builds
 * the tree and routes it through bind, so both entry points give the same checks.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

public final class ActivityLayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView imageviewSyncError;

  @NonNull
  public final ImageView pushConnectConnected;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView syncTime;

  @NonNull
  public final TextView syncTimeTitle;

  /**
   * Reached only from bind once each child lookup has returned non-null.
   */
  private ActivityLayerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout footer,
      @NonNull ImageView imageviewSyncError, @NonNull ImageView pushConnectConnected,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlMain,
      @NonNull TextView syncTime, @NonNull TextView syncTimeTitle) {
    this.rootView = rootView;
    this.footer = footer;
    this.imageviewSyncError = imageviewSyncError;
    this.pushConnectConnected = pushConnectConnected;
    this.rlContent = rlContent;
    this.rlMain = rlMain;
    this.syncTime = syncTime;
    this.syncTimeTitle = syncTimeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root get layout params from it without attaching; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each required lookup sets id before searching, so after a break id names the first missing
    // view, e.g. R.id.rl_main when footer and both icons exist but rl_main does not.
    missingId: {
      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.imageview_sync_error;
      ImageView imageviewSyncError = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSyncError == null) {
        break missingId;
      }

      id = R.id.push_connect_connected;
      ImageView pushConnectConnected = ViewBindings.findChildViewById(rootView, id);
      if (pushConnectConnected == null) {
        break missingId;
      }

      // rlContent reuses the root, so rlContent and getRoot() are the same object and need no
      // lookup or null check.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.syncTime;
      TextView syncTime = ViewBindings.findChildViewById(rootView, id);
      if (syncTime == null) {
        break missingId;
      }

      id = R.id.syncTimeTitle;
      TextView syncTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (syncTimeTitle == null) {
        break missingId;
      }

      // Reached only when all six child lookups succeed; the root is cast to RelativeLayout, which
      // throws ClassCastException for another root type.
      return new ActivityLayerBinding((RelativeLayout) rootView, footer, imageviewSyncError,
          pushConnectConnected, rlContent, rlMain, syncTime, syncTimeTitle);
    }
    // getResourceName gives the package:type/entry form, for example
    // de.peldavan.HomeDroid:id/syncTime, which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

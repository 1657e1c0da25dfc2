/*
 * Wraps an inflated include_footer tree, which has a LinearLayout root, two ImageViews and two
 * TextViews. The root doubles as the footer field, so footer and getRoot return the same object.
 * The inflate overloads feed the inflated root into bind. bind casts first and then looks up the
 * four children, throwing a NullPointerException that names the first one missing.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

public final class IncludeFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView imageviewSyncError;

  @NonNull
  public final ImageView pushConnectConnected;

  @NonNull
  public final TextView syncTime;

  @NonNull
  public final TextView syncTimeTitle;

  /**
   * footer is passed alongside rootView, but bind supplies the same view for both.
   */
  private IncludeFooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout footer,
      @NonNull ImageView imageviewSyncError, @NonNull ImageView pushConnectConnected,
      @NonNull TextView syncTime, @NonNull TextView syncTimeTitle) {
    this.rootView = rootView;
    this.footer = footer;
    this.imageviewSyncError = imageviewSyncError;
    this.pushConnectConnected = pushConnectConnected;
    this.syncTime = syncTime;
    this.syncTimeTitle = syncTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but does not attach, so the footer root is returned. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.include_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFooterBinding bind(@NonNull View rootView) {
    // On a missing child, leaves the block with id set to that child's id.
    int id;
    // On a failed lookup, id keeps the id of the child that was missing when the break exits the
    // block.
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws a
      // ClassCastException before any missing child can be reported.
      LinearLayout footer = (LinearLayout) rootView;

      // Lookups run in this order: imageview_sync_error, push_connect_connected, syncTime,
      // syncTimeTitle. For example, if syncTime is absent, the error names syncTime even when
      // syncTimeTitle is also absent.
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

      // rootView is cast again here; footer holds the same view from the earlier cast.
      return new IncludeFooterBinding((LinearLayout) rootView, footer, imageviewSyncError,
          pushConnectConnected, syncTime, syncTimeTitle);
    }
    // The resource name gives the exception a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

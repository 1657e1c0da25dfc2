/*
 * Wraps an inflated layer_list_item tree, which has a LinearLayout root and four children: a head
 * LinearLayout, an ImageView icon, a TextView name and a valueLL LinearLayout. Both inflate
 * overloads end in bind. bind resolves the children in the order head, icon, name, valueLL. It
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * child it could not find.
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

public final class LayerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout valueLL;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private LayerListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout head,
      @NonNull ImageView icon, @NonNull TextView name, @NonNull LinearLayout valueLL) {
    this.rootView = rootView;
    this.head = head;
    this.icon = icon;
    this.name = name;
    this.valueLL = valueLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned rather than parent because attachToRoot is false. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.layer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerListItemBinding bind(@NonNull View rootView) {
    // On a missing child, leaves the block with id set to that child's id.
    int id;
    // For example, if head and icon are found but name is missing, id holds R.id.name at the
    // break, and valueLL is never looked up.
    missingId: {
      id = R.id.head;
      // The lookup is typed by the variable, so head and valueLL come back as LinearLayout and
      // icon as ImageView.
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.valueLL;
      LinearLayout valueLL = ViewBindings.findChildViewById(rootView, id);
      if (valueLL == null) {
        break missingId;
      }

      // The root is cast only after all four children resolve.
      return new LayerListItemBinding((LinearLayout) rootView, head, icon, name, valueLL);
    }
    // getResourceName gives the package:type/name form of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

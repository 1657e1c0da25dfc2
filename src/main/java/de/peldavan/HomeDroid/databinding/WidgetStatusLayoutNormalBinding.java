/*
 * Binds widget_status_layout_normal: a LinearLayout root holding a divider image, the ll_as_button
 * RelativeLayout, a name text and four nested LinearLayouts. inflate builds the tree and passes it
 * to bind. bind finds the seven children in a fixed order and stops at the first absent one,
 * throwing with its resource name; otherwise it returns a binding whose fields never change.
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

public final class WidgetStatusLayoutNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final RelativeLayout llAsButton;

  @NonNull
  public final TextView name;

  /**
   * widgetLL, the two column layouts and widgetLLTwoColumns are each found by their own ID under
   * the root, unlike the item and footer bindings, where a LinearLayout field is the root itself.
   */
  @NonNull
  public final LinearLayout widgetLL;

  @NonNull
  public final LinearLayout widgetLLColumnLeft;

  @NonNull
  public final LinearLayout widgetLLColumnRight;

  @NonNull
  public final LinearLayout widgetLLTwoColumns;

  private WidgetStatusLayoutNormalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView divider, @NonNull RelativeLayout llAsButton, @NonNull TextView name,
      @NonNull LinearLayout widgetLL, @NonNull LinearLayout widgetLLColumnLeft,
      @NonNull LinearLayout widgetLLColumnRight, @NonNull LinearLayout widgetLLTwoColumns) {
    this.rootView = rootView;
    this.divider = divider;
    this.llAsButton = llAsButton;
    this.name = name;
    this.widgetLL = widgetLL;
    this.widgetLLColumnLeft = widgetLLColumnLeft;
    this.widgetLLColumnRight = widgetLLColumnRight;
    this.widgetLLTwoColumns = widgetLLTwoColumns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStatusLayoutNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStatusLayoutNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and the view is attached afterwards, so the inflater returns
    // the layout root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_status_layout_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStatusLayoutNormalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each step overwrites id before its lookup, so at the break id names the view just found
    // missing. For example, with divider, ll_as_button and name present but widgetLL absent, the
    // exception names widgetLL even if the column layouts are absent too.
    missingId: {
      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_as_button;
      RelativeLayout llAsButton = ViewBindings.findChildViewById(rootView, id);
      if (llAsButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.widgetLL;
      LinearLayout widgetLL = ViewBindings.findChildViewById(rootView, id);
      if (widgetLL == null) {
        break missingId;
      }

      id = R.id.widgetLLColumnLeft;
      LinearLayout widgetLLColumnLeft = ViewBindings.findChildViewById(rootView, id);
      if (widgetLLColumnLeft == null) {
        break missingId;
      }

      id = R.id.widgetLLColumnRight;
      LinearLayout widgetLLColumnRight = ViewBindings.findChildViewById(rootView, id);
      if (widgetLLColumnRight == null) {
        break missingId;
      }

      id = R.id.widgetLLTwoColumns;
      LinearLayout widgetLLTwoColumns = ViewBindings.findChildViewById(rootView, id);
      if (widgetLLTwoColumns == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is any other kind of view; this
      // happens only after all seven lookups have succeeded.
      return new WidgetStatusLayoutNormalBinding((LinearLayout) rootView, divider, llAsButton, name,
          widgetLL, widgetLLColumnLeft, widgetLLColumnRight, widgetLLTwoColumns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

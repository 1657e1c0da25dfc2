/*
 * Binds the list activity's layout: a RelativeLayout root with an included footer and an
 * ll_content LinearLayout. bind looks up footer first, wraps it in its own IncludeFooterBinding,
 * then looks up ll_content, and throws NullPointerException naming whichever is absent first.
 * newsBlogTitle is not a child lookup but the root view itself.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

public final class ActivityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The footer is exposed as a nested binding, so its children are reached through this field.
   */
  @NonNull
  public final IncludeFooterBinding footer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout newsBlogTitle;

  /**
   * Reached only from bind, after footer and llContent have both been found.
   */
  private ActivityListBinding(@NonNull RelativeLayout rootView, @NonNull IncludeFooterBinding footer,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout newsBlogTitle) {
    this.rootView = rootView;
    this.footer = footer;
    this.llContent = llContent;
    this.newsBlogTitle = newsBlogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The found footer view is handed to IncludeFooterBinding.bind before ll_content is checked,
      // so it is built even when ll_content later turns out to be missing.
      IncludeFooterBinding binding_footer = IncludeFooterBinding.bind(footer);

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // newsBlogTitle is the root cast again, so it and getRoot() refer to the same
      // RelativeLayout.
      RelativeLayout newsBlogTitle = (RelativeLayout) rootView;

      return new ActivityListBinding((RelativeLayout) rootView, binding_footer, llContent,
          newsBlogTitle);
    }
    // id still holds the lookup that failed, either R.id.footer or R.id.ll_content, and it is
    // turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

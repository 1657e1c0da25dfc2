/*
 * Inflates or wraps the fragment_wizard_address layout, holding its LinearLayout root, the
 * ccu_connection container and a nested footer binding. bind finds the container, then the footer
 * view. It hands the footer view to WizardFooterBinding.bind and stores the result in place of the
 * raw view.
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

/**
 * A view binding class for the layout fragment_wizard_address.xml. Provides direct access to all
 * the views with IDs for the layout, and a static inflate method to create a new view hierarchy.
 */
public final class FragmentWizardAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ccuConnection;

  /**
   * Holds a binding object rather than a view: the included footer is exposed through a
   * WizardFooterBinding built in bind from the view found under the footer ID.
   */
  @NonNull
  public final WizardFooterBinding footer;

  private FragmentWizardAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ccuConnection, @NonNull WizardFooterBinding footer) {
    this.rootView = rootView;
    this.ccuConnection = ccuConnection;
    this.footer = footer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizardAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wizard_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardAddressBinding bind(@NonNull View rootView) {
    // On a missing required view, break out with its ID left in id.
    int id;
    missingId: {
      id = R.id.ccu_connection;
      LinearLayout ccuConnection = ViewBindings.findChildViewById(rootView, id);
      if (ccuConnection == null) {
        break missingId;
      }

      id = R.id.footer;
      // The footer is located as a plain View because only its presence is checked here; its typed
      // wrapping happens in the next step.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Runs only after the null check above, so this path never passes null to
      // WizardFooterBinding.bind.
      WizardFooterBinding binding_footer = WizardFooterBinding.bind(footer);

      return new FragmentWizardAddressBinding((LinearLayout) rootView, ccuConnection,
          binding_footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names whichever of ccu_connection or footer was found missing first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

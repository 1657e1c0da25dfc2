/*
 * Binds the XML API wizard layout, whose root must be a LinearLayout holding a child with id
 * footer. That footer is exposed through its own WizardFooterBinding.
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

public final class FragmentWizardXmlApiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WizardFooterBinding footer;

  private FragmentWizardXmlApiBinding(@NonNull LinearLayout rootView,
      @NonNull WizardFooterBinding footer) {
    this.rootView = rootView;
    this.footer = footer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardXmlApiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizardXmlApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout parameters. The
    // root is added separately below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wizard_xml_api, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardXmlApiBinding bind(@NonNull View rootView) {
    int id;
    // If the footer is missing, leaving the labelled block falls through to the exception, which
    // names the missing id's resource name. A found footer is bound before the binding object is
    // built.
    missingId: {
      View footer;
      id = R.id.footer;
      footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      WizardFooterBinding binding_footer = WizardFooterBinding.bind(footer);

      return new FragmentWizardXmlApiBinding((LinearLayout) rootView, binding_footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

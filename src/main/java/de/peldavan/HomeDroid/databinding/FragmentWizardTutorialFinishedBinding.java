/*
 * Inflates or wraps the fragment_wizard_tutorial_finished layout, giving typed access to its
 * LinearLayout root, a help button, a licence text view and a nested footer binding. bind looks up
 * btn_help, then footer, then text_licence. It wraps the footer in WizardFooterBinding along the
 * way and reports the first ID it cannot find.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

/**
 * A view binding class for the layout fragment_wizard_tutorial_finished.xml. Provides direct access
 * to all the views with IDs for the layout, and a static inflate method to create a new view
 * hierarchy.
 */
public final class FragmentWizardTutorialFinishedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHelp;

  /**
   * A nested binding built in bind from the view with ID footer, stored instead of the raw view.
   */
  @NonNull
  public final WizardFooterBinding footer;

  @NonNull
  public final TextView textLicence;

  private FragmentWizardTutorialFinishedBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnHelp, @NonNull WizardFooterBinding footer,
      @NonNull TextView textLicence) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.footer = footer;
    this.textLicence = textLicence;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardTutorialFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizardTutorialFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated view itself rather than the parent, because attachToRoot is false; the
    // optional attach follows.
    View root = inflater.inflate(R.layout.fragment_wizard_tutorial_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardTutorialFinishedBinding bind(@NonNull View rootView) {
    // On a missing required view, break out with its ID left in id.
    int id;
    missingId: {
      id = R.id.btn_help;
      Button btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.footer;
      // Found as a plain View, since this search only has to confirm that the footer exists.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      WizardFooterBinding binding_footer = WizardFooterBinding.bind(footer);

      id = R.id.text_licence;
      TextView textLicence = ViewBindings.findChildViewById(rootView, id);
      if (textLicence == null) {
        break missingId;
      }

      return new FragmentWizardTutorialFinishedBinding((LinearLayout) rootView, btnHelp,
          binding_footer, textLicence);
    }
    // For example, if only text_licence is missing, id still equals R.id.text_licence at the
    // break, and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

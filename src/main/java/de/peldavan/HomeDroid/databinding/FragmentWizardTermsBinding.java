/*
 * Inflates or wraps the fragment_wizard_terms layout. It exposes the LinearLayout root, a
 * btn_terms TextView, a splash image, a welcome container with its text, and a nested footer
 * binding. bind checks the five children in a fixed order: btn_terms, footer, splashscrn,
 * welcome_container, welcome_text. It wraps the footer as soon as it is found and stops at the
 * first absent child.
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

/**
 * A view binding class for the layout fragment_wizard_terms.xml. Provides direct access to all the
 * views with IDs for the layout, and a static inflate method to create a new view hierarchy.
 */
public final class FragmentWizardTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTerms;

  @NonNull
  public final WizardFooterBinding footer;

  @NonNull
  public final ImageView splashscrn;

  @NonNull
  public final LinearLayout welcomeContainer;

  @NonNull
  public final TextView welcomeText;

  /**
   * Takes the footer as a finished WizardFooterBinding, not a view, so it can only be called after
   * bind has wrapped the footer.
   */
  private FragmentWizardTermsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnTerms,
      @NonNull WizardFooterBinding footer, @NonNull ImageView splashscrn,
      @NonNull LinearLayout welcomeContainer, @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.btnTerms = btnTerms;
    this.footer = footer;
    this.splashscrn = splashscrn;
    this.welcomeContainer = welcomeContainer;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizardTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root; a non-null parent still
    // contributes layout parameters, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_wizard_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardTermsBinding bind(@NonNull View rootView) {
    // On a missing required view, break out with its ID left in id.
    int id;
    missingId: {
      id = R.id.btn_terms;
      TextView btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so the footer is already wrapped even when
      // a later view such as splashscrn turns out to be missing and bind throws.
      WizardFooterBinding binding_footer = WizardFooterBinding.bind(footer);

      id = R.id.splashscrn;
      ImageView splashscrn = ViewBindings.findChildViewById(rootView, id);
      if (splashscrn == null) {
        break missingId;
      }

      id = R.id.welcome_container;
      LinearLayout welcomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (welcomeContainer == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // All five children were found; the root must be a LinearLayout or the cast throws a
      // ClassCastException.
      return new FragmentWizardTermsBinding((LinearLayout) rootView, btnTerms, binding_footer,
          splashscrn, welcomeContainer, welcomeText);
    }
    // For example, with btn_terms and footer present but splashscrn absent, bind breaks out with
    // id set to R.id.splashscrn, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

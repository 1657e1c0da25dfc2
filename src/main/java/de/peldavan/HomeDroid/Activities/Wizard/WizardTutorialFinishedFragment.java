/*
 * Last wizard page: links to the help and licence screens and reuses the wizard's back and next
 * buttons, relabelling next as done. Both navigation buttons delegate to WizardActivity, so the
 * host must be that activity, and what next does on the final page is decided there.
 */
package de.peldavan.HomeDroid.Activities.Wizard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import de.peldavan.HomeDroid.Activities.HelpActivity;
import de.peldavan.HomeDroid.Activities.Preferences.LicenceActivity;
import de.peldavan.HomeDroid.R;

public class WizardTutorialFinishedFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wizard_tutorial_finished, container, false);

        View btnHelp = view.findViewById(R.id.btn_help);
        btnHelp.setOnClickListener(v -> startActivity(new Intent(getActivity(), HelpActivity.class)));
        View btnLicence = view.findViewById(R.id.text_licence);
        btnLicence.setOnClickListener(v -> startActivity(new Intent(getActivity(), LicenceActivity.class)));
        Button btnLeft = view.findViewById(R.id.btn_left);
        btnLeft.setOnClickListener(v -> ((WizardActivity) getActivity()).previous());
        Button btnRight = view.findViewById(R.id.btn_right);
        // Only the label changes; the click still calls next, the same method the address step
        // uses.
        btnRight.setText(R.string.done);
        btnRight.setOnClickListener(v -> ((WizardActivity) getActivity()).next());
        return view;
    }
}

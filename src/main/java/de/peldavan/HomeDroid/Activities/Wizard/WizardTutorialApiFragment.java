/*
 * Inflates the XML API wizard page and wires its left and right buttons to step the hosting wizard
 * back and forward. The host activity must be a WizardActivity, or a click fails the cast.
 */
package de.peldavan.HomeDroid.Activities.Wizard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import de.peldavan.HomeDroid.R;

public class WizardTutorialApiFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_wizard_xml_api,
				container, false);

		Button leftButton = view.findViewById(R.id.btn_left);
		leftButton.setOnClickListener(v -> ((WizardActivity)getActivity()).previous());

		Button rightButton = view.findViewById(R.id.btn_right);
		rightButton.setOnClickListener(v -> ((WizardActivity)getActivity()).next());

		return view;
	}
}

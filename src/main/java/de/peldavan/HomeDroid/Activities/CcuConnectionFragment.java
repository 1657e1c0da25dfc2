/*
 * Shows the CCU connection form as a fragment page, handing its view to a CcuConnectionCreator
 * built for the hosting activity.
 */
package de.peldavan.HomeDroid.Activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A page holding the CCU connection form.
 */
public class CcuConnectionFragment extends Fragment {

    /**
     * Protected so subclasses can read the entered values or the test result; it stays null until
     * onCreateView has run.
     */
    protected CcuConnectionCreator ccuConnectionCreator;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ccuConnectionCreator = new CcuConnectionCreator(getActivity());
        return ccuConnectionCreator.onCreateView(inflater, container);
    }
}

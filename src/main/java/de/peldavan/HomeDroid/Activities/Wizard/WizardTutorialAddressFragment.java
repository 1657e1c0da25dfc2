/*
 * Wizard step for the connection settings: it reuses the parent CcuConnectionFragment's form by
 * nesting that view inside the wizard layout with back and next buttons. Next saves the entered
 * values to preferences and always advances, but starts a full sync only when the creator's
 * connection test succeeded. Both buttons cast the host activity to WizardActivity, so this
 * fragment must be hosted by one.
 */
package de.peldavan.HomeDroid.Activities.Wizard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.peldavan.HomeDroid.Activities.CcuConnectionFragment;
import de.peldavan.HomeDroid.Communication.Sync.SyncJobIntentService;
import de.peldavan.HomeDroid.R;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;
import de.peldavan.HomeDroid.pushconnect.services.PushConnectService;

public class WizardTutorialAddressFragment extends CcuConnectionFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View superView = super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_wizard_address, container, false);

        LinearLayout layout = rootView.findViewById(R.id.ccu_connection);
        layout.addView(superView);

        Button btnLeft = rootView.findViewById(R.id.btn_left);
        btnLeft.setOnClickListener(v -> ((WizardActivity) getActivity()).previous());
        Button btnRight = rootView.findViewById(R.id.btn_right);
        btnRight.setOnClickListener(v -> {
            PreferenceHelper.setHttpsOn(getContext(), ccuConnectionCreator.getUseSSL().isChecked());
            PreferenceHelper.setServer(getContext(), ccuConnectionCreator.getHostnameEditText().getText().toString());
            PreferenceHelper.setUsername(getContext(), ccuConnectionCreator.getUsernameEditText().getText().toString());
            PreferenceHelper.setPassword(getContext(), ccuConnectionCreator.getPasswordEditText().getText().toString());
            PushConnectService.setCcuVersion(getContext(), false);

            // With a failed or untested connection the settings are still stored and the wizard
            // moves on, but no sync is queued.
            if (ccuConnectionCreator.getConnectionTestSuccess()) {
               SyncJobIntentService.enqueueSyncAll( inflater.getContext() );
            }

            ((WizardActivity) getActivity()).next();
        });

        return rootView;
    }
}

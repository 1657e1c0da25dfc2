/*
 * Shows the help layout and opens the licence screen from its licence button.
 */
package de.peldavan.HomeDroid.Activities;

import android.content.Intent;
import android.os.Bundle;

import de.peldavan.HomeDroid.Activities.Preferences.LicenceActivity;
import de.peldavan.HomeDroid.R;

/**
 * Help: its title and the way to the licence screen.
 */
public class HelpActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must be set before super.onCreate, which passes layoutResID to setContentView.
        layoutResID = R.layout.new_help;
        super.onCreate(savedInstanceState);
        findViewById(R.id.btn_licence).setOnClickListener(v -> startActivity(new Intent(this, LicenceActivity.class)));
    }
}

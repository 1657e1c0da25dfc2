package de.peldavan.HomeDroid.Activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import de.peldavan.HomeDroid.R;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;

/**
 * A screen with the app theme, the layout its subclass sets in layoutResID before
 * super.onCreate, and an action bar whose home button goes back.
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity {

    protected int layoutResID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (PreferenceHelper.isDarkTheme(this)) {
            setTheme(R.style.HomeDroidDark);
        }
        super.onCreate(savedInstanceState);
        setContentView(layoutResID);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

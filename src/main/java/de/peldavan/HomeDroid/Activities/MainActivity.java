/*
 * Entry activity: when no CCU server is stored, it starts the first-run wizard and closes.
 * Otherwise it sets up the navigation drawer, shows the alarm list in the container and starts the
 * background checks. Two local broadcast receivers are registered in onCreate and removed in
 * onDestroy. One opens the CCU connection dialog on request, and the other refreshes the shown
 * DataFragment when a sync finishes. Drawer rows are identified by item id rather than by
 * position, so showAlarms finds the alarm row by searching for its id.
 */
package de.peldavan.HomeDroid.Activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import de.peldavan.HomeDroid.Activities.Listing.Fragments.DataFragment;
import de.peldavan.HomeDroid.Activities.Listing.Fragments.ListDataFragmentAlarms;
import de.peldavan.HomeDroid.Activities.Preferences.CcuConnectionDialogHandler;
import de.peldavan.HomeDroid.Activities.Preferences.NewsBlogActivity;
import de.peldavan.HomeDroid.Activities.Wizard.WizardActivity;
import de.peldavan.HomeDroid.Communication.Sync.SyncJobIntentService;
import de.peldavan.HomeDroid.Model.HMDrawerItem;
import de.peldavan.HomeDroid.R;
import de.peldavan.HomeDroid.State.AppState;
import de.peldavan.HomeDroid.Utils.DrawerHelper;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;
import de.peldavan.HomeDroid.databinding.ActivityMainBinding;
import de.peldavan.HomeDroid.databinding.DrawerItemBinding;
import de.peldavan.HomeDroid.newsBlog.NewsBlogService;
import de.peldavan.HomeDroid.pushconnect.services.PushConnectService;
import de.peldavan.HomeDroid.statistics.StatisticService;
import de.peldavan.HomeDroid.xmlapi.XmlApiTokenGenerator;

/**
 * The start: the first-run wizard while no CCU is set, else the main screen with the drawer, the
 * alarm tab as content and the footer.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Id of the alarm entry among DrawerHelper's items; clicks and the checked row are compared
     * against it.
     */
    private static final int DRAWER_ITEM_ALARMS = 13;

    private ActivityMainBinding binding;
    private ActionBarDrawerToggle drawerToggle;

    /**
     * Opens the CCU connection dialog whenever a SHOW_CCU_CONNECTION_DIALOG broadcast arrives.
     */
    private final BroadcastReceiver showCcuConnectionDialog = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            CcuConnectionDialogHandler.show(MainActivity.this);
        }
    };

    private final BroadcastReceiver syncFinished = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Fragment shown = getSupportFragmentManager().findFragmentById(R.id.container);
            // Only a DataFragment whose view exists is refreshed, since refreshData updates its
            // views; any other fragment is left alone.
            if (shown instanceof DataFragment && shown.getView() != null) {
                ((DataFragment) shown).refreshData();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so that the views are created with it.
        if (PreferenceHelper.isDarkTheme(this)) {
            setTheme(R.style.HomeDroidDark);
        }
        super.onCreate(savedInstanceState);
        // With no server stored, the wizard starts and this activity finishes before any view,
        // toggle or receiver is set up.
        if (PreferenceHelper.getServer(this).isEmpty()) {
            startActivity(new Intent(this, WizardActivity.class));
            finish();
            return;
        }
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The toggle links the action bar's home button to the drawer; both of its description
        // strings are the app name.
        drawerToggle = new ActionBarDrawerToggle(this, binding.rootDrawerLayout, R.string.app_name, R.string.app_name);
        binding.rootDrawerLayout.addDrawerListener(drawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // syncState makes the home icon match whether the drawer is currently open or closed.
        drawerToggle.syncState();

        binding.drawerListview.setAdapter(new DrawerAdapter());
        // Alarms is the only entry handled here; any other entry just closes the drawer.
        binding.drawerListview.setOnItemClickListener((parent, view, position, id) -> {
            if (id == DRAWER_ITEM_ALARMS) {
                showAlarms();
            }
            binding.rootDrawerLayout.closeDrawers();
        });
        binding.newsBlogTitle.setOnClickListener(v -> startActivity(new Intent(this, NewsBlogActivity.class)));
        // The news icon follows the app-wide unread flag for as long as this activity is alive.
        AppState.getInstance().getHasNewNewsLive().observe(this, news ->
                findViewById(R.id.newsIcon).setVisibility(news.unread_news_available ? View.VISIBLE : View.INVISIBLE));

        // On recreation the fragment manager restores the shown fragment, so the alarm list is
        // only added on a fresh start.
        if (savedInstanceState == null) {
            showAlarms();
        }

        // Registered after the content is set up, so a dialog request or a sync result finds the
        // views in place.
        LocalBroadcastManager.getInstance(this).registerReceiver(showCcuConnectionDialog,
                new IntentFilter(CcuConnectionDialogHandler.SHOW_CCU_CONNECTION_DIALOG));
        LocalBroadcastManager.getInstance(this).registerReceiver(syncFinished, new IntentFilter(SyncJobIntentService.SYNC_FINISHED));
        XmlApiTokenGenerator.checkXmlApiVersionAndToken(this);
        XmlApiLoginDialog.initializeWatcher(this);
        NewsBlogService.unreadNewsAvailable(this);
        StatisticService.sendStatistic(this);
    }

    /**
     * Replaces the container with a new alarm list, sets the title and marks the alarm entry as
     * checked in the drawer.
     */
    private void showAlarms() {
        ListDataFragmentAlarms alarms = new ListDataFragmentAlarms();
        getSupportFragmentManager().beginTransaction().replace(R.id.container, alarms).commit();
        setTitle(R.string.alarms);
        // Scans for the row whose id is DRAWER_ITEM_ALARMS, e.g. with the alarm entry third the
        // loop stops at 2; if no row has that id, it stops at the count.
        int position = 0;
        while (position < binding.drawerListview.getCount() && binding.drawerListview.getItemIdAtPosition(position) != DRAWER_ITEM_ALARMS) {
            position++;
        }
        binding.drawerListview.setItemChecked(position, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the Push Connect icon reflects changes made
        // elsewhere.
        PushConnectService.refreshPushConnectIcon(this);
    }

    @Override
    protected void onDestroy() {
        // Pairs the registrations from onCreate so that the receivers do not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(showCcuConnectionDialog);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(syncFinished);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toggle uses the home button to open or close the drawer; every other item goes to
        // the default handling.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    /**
     * The drawer entries of DrawerHelper, each a row with icon and title; the item id is the
     * entry's id.
     */
    private class DrawerAdapter extends ArrayAdapter<HMDrawerItem> {

        /**
         * The rows come from DrawerHelper's list, which is fixed when the adapter is constructed.
         */
        DrawerAdapter() {
            super(MainActivity.this, R.layout.drawer_item, DrawerHelper.getDrawerItems(MainActivity.this));
        }

        @Override
        public long getItemId(int position) {
            // Returns the entry's own id instead of its position; the click listener and
            // showAlarms compare against this id.
            return getItem(position).getId();
        }

        @Override
        public boolean hasStableIds() {
            // True because the ids come from the entries themselves, not from their positions.
            return true;
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // A recycled row is bound again instead of being inflated anew.
            DrawerItemBinding row = convertView == null
                    ? DrawerItemBinding.inflate(getLayoutInflater(), parent, false) : DrawerItemBinding.bind(convertView);
            HMDrawerItem item = getItem(position);
            row.imgIcon.setImageResource(item.getIconResId());
            row.txtTitle.setText(item.getTitleResId());
            // The divider shows only on entries marked as dividers.
            row.divider.setVisibility(item.isDivider() ? View.VISIBLE : View.GONE);
            return row.getRoot();
        }
    }
}

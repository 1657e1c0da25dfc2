/*
 * Builds the navigation drawer's entry list; the child-protection preference, the active alarms
 * stored for the current prefix, and speech support decide which entries and icons appear.
 */
package de.peldavan.HomeDroid.Utils;

import android.content.Context;

import de.peldavan.HomeDroid.HomeDroidApp;
import de.peldavan.HomeDroid.Model.HMDrawerItem;
import de.peldavan.HomeDroid.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DrawerHelper {

	// the first argument of each HMDrawerItem is the id of the drawer entry
	public static List<HMDrawerItem> getDrawerItems(Context c) {
		// With child protection on, only quick access (id 11) is offered, in an immutable
		// single-item list.
		if (PreferenceHelper.isChildProtectionOn(c)) {
			return Collections.singletonList(new HMDrawerItem(11, R.string.quick_access, R.drawable.menu_quickaccess));
		} else {
			// List order is the drawer's display order, not id order; ids identify entries and
			// stay fixed, so a missing speech entry (id 8) leaves a gap in ids but not in
			// positions.
			List<HMDrawerItem> drawerItems = new ArrayList<HMDrawerItem>();
            drawerItems.add(new HMDrawerItem(10, R.string.recents, R.drawable.menu_history));
			drawerItems.add(new HMDrawerItem(11, R.string.quick_access, R.drawable.menu_quickaccess));
			drawerItems.add(new HMDrawerItem(6, R.string.floor_plan, R.drawable.menu_floorplan));
			drawerItems.add(new HMDrawerItem(1, R.string.favs, R.drawable.menu_fav, true));
			drawerItems.add(new HMDrawerItem(0, R.string.rooms, R.drawable.menu_room));
			drawerItems.add(new HMDrawerItem(3, R.string.categories, R.drawable.menu_cat));
            drawerItems.add(new HMDrawerItem(2, R.string.variables, R.drawable.menu_var));
            drawerItems.add(new HMDrawerItem(4, R.string.scripts, R.drawable.menu_scripts));
			drawerItems.add(new HMDrawerItem(7, R.string.notifications,
					R.drawable.menu_notifications, true));
			// The alarm icon turns green when any alarm for this prefix is active.
			boolean hasActiveAlarms = HomeDroidApp.db().alarmDbAdapter.hasActiveAlarms(PreferenceHelper.getPrefix(c));
			drawerItems.add(new HMDrawerItem(13, R.string.alarms, hasActiveAlarms ? R.drawable.flat_alarm_green : R.drawable.flat_alarm));
			// The speech entry appears only on devices that support it.
			if (Util.isSpeechSupported(c)) {
				drawerItems.add(new HMDrawerItem(8, R.string.speech_commands,
						R.drawable.menu_speech));
			}
			drawerItems.add(new HMDrawerItem(9, R.string.history, R.drawable.menu_history));
			drawerItems.add(new HMDrawerItem(5, R.string.virtual_remote,
					R.drawable.menu_remote));
			drawerItems.add(new HMDrawerItem(12, R.string.webcams, R.drawable.menu_cam));

			return drawerItems;
		}
	}

}

/*
 * Checks DrawerHelper.getDrawerItems and ColorSwitchIconHelper against the app's database and
 * default preferences. The alarm entry's icon depends on the alarms stored at prefix 0, child
 * protection reduces the drawer to one entry, and colour codes map to LED backgrounds.
 */
package de.peldavan.HomeDroid.Utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import de.peldavan.HomeDroid.HomeDroidApp;
import de.peldavan.HomeDroid.Model.HMDrawerItem;
import de.peldavan.HomeDroid.R;
import de.peldavan.HomeDroid.rega.model.AlarmModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DrawerHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Returns the icon of the entry with id 13 and fails the test if no such entry exists.
     */
    private static int alarmIcon(List<HMDrawerItem> items) {
        for (HMDrawerItem item : items) {
            if (item.getId() == 13) {
                return item.getIconResId();
            }
        }
        throw new AssertionError("no alarm entry");
    }

    @Test
    public void alarmEntryTurnsGreenWhileAnAlarmIsActive() {
        List<HMDrawerItem> items = DrawerHelper.getDrawerItems(context);
        assertEquals(10, items.get(0).getId());
        // With no alarms stored, the entry shows the plain alarm icon. One alarm with value true
        // at offset 0 turns it green the next time the list is built.
        assertEquals(R.drawable.flat_alarm, alarmIcon(items));

        AlarmModel alarm = new AlarmModel();
        alarm.setIseId(5);
        alarm.setName("Water");
        alarm.setValue(true);
        HomeDroidApp.db().alarmDbAdapter.saveAllModel(Collections.singletonList(alarm), 0);
        assertEquals(R.drawable.flat_alarm_green, alarmIcon(DrawerHelper.getDrawerItems(context)));
    }

    @Test
    public void childProtectionOffersQuickAccessOnly() {
        // With "childProtection" set, only the quick-access entry remains.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("childProtection", true).commit();
        List<HMDrawerItem> items = DrawerHelper.getDrawerItems(context);
        assertEquals(1, items.size());
        assertEquals(R.string.quick_access, items.get(0).getTitleResId());
    }

    @Test
    public void colorSwitchIconFollowsTheRgbBits() {
        // The expected mapping is 6 (binary 110) to yellow, 7 (111) to white, and 0 to grey. 9,
        // which needs more than three bits, also maps to grey.
        assertEquals(R.drawable.led_background_yellow, ColorSwitchIconHelper.getIcon(context, 6));
        assertEquals(R.drawable.led_background_white, ColorSwitchIconHelper.getIcon(context, 7));
        assertEquals(R.drawable.led_background_grey, ColorSwitchIconHelper.getIcon(context, 0));
        assertEquals(R.drawable.led_background_grey, ColorSwitchIconHelper.getIcon(context, 9));
    }
}

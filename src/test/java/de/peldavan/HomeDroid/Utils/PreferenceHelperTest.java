/*
 * Checks through the app's default SharedPreferences that PreferenceHelper.setPassword stores the
 * password under the key "password" in encrypted form, while getPassword hands it back in plain
 * text.
 */
package de.peldavan.HomeDroid.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferenceHelperTest {

    @Test
    public void passwordIsStoredEncryptedAndReadPlain() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceHelper.setPassword(context, "s3cret");
        String stored = PreferenceManager.getDefaultSharedPreferences(context).getString("password", null);
        assertNotEquals("s3cret", stored);
        assertEquals("s3cret", PreferenceHelper.getPassword(context));

        // A plain value written straight under the key, bypassing setPassword, must still read
        // back unchanged through getPassword.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("password", "legacy").commit();
        assertEquals("legacy", PreferenceHelper.getPassword(context));
    }
}

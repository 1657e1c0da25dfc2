/*
 * Robolectric tests of the CCU connection dialog that MainActivity shows on a local broadcast.
 * Each test starts the local CCU server through CcuTestSupport, which also stores its address and
 * login. The test then opens the dialog and checks that OK writes the edited fields to
 * preferences, while Cancel leaves them as stored.
 */
package de.peldavan.HomeDroid.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import de.peldavan.HomeDroid.Activities.Preferences.CcuConnectionDialogHandler;
import de.peldavan.HomeDroid.CcuTestSupport;
import de.peldavan.HomeDroid.R;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.CcuStandIn;

@RunWith(RobolectricTestRunner.class)
public class CcuConnectionDialogTest {

    private CcuStandIn ccu;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        ccu = CcuTestSupport.startCcu();
        // setup() takes the activity through create, start and resume before any broadcast is
        // sent.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        controller.destroy();
        // Stopped after each test so the next setUp starts a fresh server on a new free port.
        ccu.stop();
    }

    private AlertDialog broadcast() {
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(CcuConnectionDialogHandler.SHOW_CCU_CONNECTION_DIALOG));
        // The dialog appears asynchronously. waitFor runs the main looper until the handler's
        // static flag is set, and then the latest Robolectric dialog is taken.
        CcuTestSupport.waitFor(() -> CcuConnectionDialogHandler.isDialogShown);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void opensOnceOnTheBroadcastAndSavesEditedValues() {
        AlertDialog dialog = broadcast();
        assertTrue(dialog.isShowing());
        // A second broadcast while the dialog is up must leave that same dialog as the latest one
        // and not open another.
        assertSame(dialog, broadcast());

        EditText host = dialog.findViewById(R.id.ccu_connection_hostname);
        // The host field is prefilled from the server preference that CcuTestSupport stored.
        assertEquals("127.0.0.1:" + ccu.port(), host.getText().toString());
        host.setText("192.0.2.10");
        ((EditText) dialog.findViewById(R.id.ccu_connection_password)).setText("neu");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits for the dismissal before reading preferences, so the saved values are in place
        // when checked.
        CcuTestSupport.waitFor(() -> !dialog.isShowing());
        assertEquals("192.0.2.10", PreferenceHelper.getServer(activity));
        assertEquals("neu", PreferenceHelper.getPassword(activity));
        // Dismissal must also clear the handler's static flag.
        assertFalse(CcuConnectionDialogHandler.isDialogShown);
    }

    @Test
    public void cancelKeepsTheStoredValues() {
        AlertDialog dialog = broadcast();
        ((EditText) dialog.findViewById(R.id.ccu_connection_hostname)).setText("192.0.2.10");
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        CcuTestSupport.waitFor(() -> !dialog.isShowing());
        // The server preference still holds the address written by CcuTestSupport.startCcu, not
        // the one typed into the field.
        assertEquals("127.0.0.1:" + ccu.port(), PreferenceHelper.getServer(activity));
    }
}

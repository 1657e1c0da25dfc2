/*
 * Handles geofence transitions delivered as work. It searches the stored system variables of the
 * active profile for ${sysVarPresence}, strips the profile offset from its _id to get its CCU id,
 * and sends the new state through RegaScriptService inside ControlHelper.execute. If the variable
 * is not stored, nothing is sent.
 */
package de.peldavan.HomeDroid.Location;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import de.peldavan.HomeDroid.Communication.Control.ControlHelper;
import de.peldavan.HomeDroid.HomeDroidApp;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;
import de.peldavan.HomeDroid.rega.script.RegaScriptService;

import timber.log.Timber;

/**
 * Sets the CCU's presence system variable (${sysVarPresence}) to true on entering the home
 * geofence and to false on leaving it, as a command under the licence rule of ControlHelper; other
 * events change nothing.
 */
public class GeofenceTransitionsJobIntentService extends JobIntentService {

    /**
     * JobIntentService needs one fixed job id per service class; every enqueue uses this one.
     */
    private static final int JOB_ID = 1001;
    private static final String PRESENCE_VARIABLE = "${sysVarPresence}";

    public static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, GeofenceTransitionsJobIntentService.class, JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        // A missing event or an event with an error is only logged.
        if (event == null || event.hasError()) {
            Timber.w("Geofence event with error %s", event == null ? "none" : event.getErrorCode());
            return;
        }
        int transition = event.getGeofenceTransition();
        // Dwell and any other transition types are ignored.
        if (transition != Geofence.GEOFENCE_TRANSITION_ENTER && transition != Geofence.GEOFENCE_TRANSITION_EXIT) {
            return;
        }
        // The offset must equal the one used when the variables were saved: with prefix 2 it is
        // 2000000.
        int offset = PreferenceHelper.getPrefix(this) * 1000000;
        try (Cursor variables = HomeDroidApp.db().varsDbAdapter.fetchAllItems(PreferenceHelper.getPrefix(this), null)) {
            while (variables.moveToNext()) {
                if (PRESENCE_VARIABLE.equals(variables.getString(variables.getColumnIndexOrThrow("name")))) {
                    // Undoes the offset: _id 2001234 in profile 2 gives CCU id 1234.
                    int iseId = variables.getInt(variables.getColumnIndexOrThrow("_id")) - offset;
                    // "true" on entering and "false" on leaving.
                    String present = String.valueOf(transition == Geofence.GEOFENCE_TRANSITION_ENTER);
                    ControlHelper.execute(this, null, () -> RegaScriptService.changeState(this, iseId, present));
                    // Stops at the first row with the matching name; later duplicates are not
                    // touched.
                    return;
                }
            }
        } catch (RuntimeException e) {
            // Database or parsing failures are logged rather than crashing the job.
            Timber.e(e, "Presence could not be set");
        }
    }
}

/*
 * Runs CCU syncs as queued background jobs. The enqueue methods put the kind of sync into the
 * intent, and onHandleWork reads that kind and copies the matching lists from the CCU into the
 * database tables. Every table gets the same id offset, taken from the current profile. On success
 * it sends SYNC_FINISHED as a local broadcast; on failure nothing is broadcast and the error goes
 * to the connection dialog handler.
 */
package de.peldavan.HomeDroid.Communication.Sync;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import de.peldavan.HomeDroid.Activities.Preferences.CcuConnectionDialogHandler;
import de.peldavan.HomeDroid.DbAdapter.DataBaseAdapterManager;
import de.peldavan.HomeDroid.HomeDroidApp;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;
import de.peldavan.HomeDroid.rega.script.RegaScriptService;

import timber.log.Timber;

/**
 * Copies the CCU's objects into the database, with the ids of the current profile
 * (PreferenceHelper.getPrefix * 1000000 and up).
 */
public class SyncJobIntentService extends JobIntentService {

    /** Sent when a sync has stored its data. */
    public static final String SYNC_FINISHED = "de.peldavan.HomeDroid.SYNC_FINISHED";
    /**
     * All work shares one job id, so every kind of sync goes into the same JobIntentService queue.
     */
    private static final int JOB_ID = 1000;
    static final String EXTRA_SYNC = "sync";
    static final String SYNC_ALL = "all";
    static final String SYNC_SMALL = "small";
    static final String SYNC_ALARM_LIST = "alarms";

    private static void enqueue(Context context, String sync) {
        enqueueWork(context, SyncJobIntentService.class, JOB_ID, new Intent().putExtra(EXTRA_SYNC, sync));
    }

    /** Rooms with their channels, devices, states, system variables, programs and alarms. */
    public static void enqueueSyncAll(Context context) {
        enqueue(context, SYNC_ALL);
    }

    /** States and system variables. */
    public static void enqueueSyncSmall(Context context) {
        enqueue(context, SYNC_SMALL);
    }

    public static void enqueueSyncAlarmList(Context context) {
        enqueue(context, SYNC_ALARM_LIST);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        String sync = intent.getStringExtra(EXTRA_SYNC);
        DataBaseAdapterManager db = HomeDroidApp.db();
        // The profile prefix becomes the id base, e.g. prefix 2 gives ids starting at 2000000.
        int offset = PreferenceHelper.getPrefix(this) * 1000000;
        try {
            // SYNC_ALL is the only kind that reloads rooms, channels and programs.
            if (SYNC_ALL.equals(sync)) {
                db.roomsDbAdapter.saveAllModel(RegaScriptService.getRoomList(this), offset);
                db.channelsDbAdapter.saveAllModel(RegaScriptService.getDeviceList(this, null, true, true), offset);
                db.programsDbAdapter.saveAllModel(RegaScriptService.getProgramList(this), offset);
            }
            // The three checks do not exclude each other: SYNC_ALL passes all of them, SYNC_SMALL
            // only the second and SYNC_ALARM_LIST only the third. An unknown or missing extra
            // stores nothing but still broadcasts SYNC_FINISHED.
            if (SYNC_ALL.equals(sync) || SYNC_SMALL.equals(sync)) {
                db.datapointDbAdapter.saveAllModel(RegaScriptService.getStateList(this), offset);
                db.varsDbAdapter.saveAllModel(RegaScriptService.getSystemVariableList(this), offset);
            }
            if (SYNC_ALL.equals(sync) || SYNC_ALARM_LIST.equals(sync)) {
                db.alarmDbAdapter.saveAllModel(RegaScriptService.getAlarmList(this), offset);
            }
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(SYNC_FINISHED));
        } catch (Exception e) {
            Timber.e(e, "Sync failed");
            // A failure skips the remaining steps, so tables saved before it keep the new data
            // while the later ones keep the old.
            CcuConnectionDialogHandler.requestOnWrongSettings(this, e);
        }
    }
}

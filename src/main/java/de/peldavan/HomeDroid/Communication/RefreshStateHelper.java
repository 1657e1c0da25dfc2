package de.peldavan.HomeDroid.Communication;

import android.app.Activity;
import android.os.Handler;
import android.widget.Toast;

import de.peldavan.HomeDroid.Activities.Preferences.CcuConnectionDialogHandler;
import de.peldavan.HomeDroid.HomeDroidApp;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;
import de.peldavan.HomeDroid.rega.script.RegaScriptService;

import java.util.concurrent.Executors;

import timber.log.Timber;

public class RefreshStateHelper {

    /**
     * Reloads the alarms from the CCU into the database off the UI thread, then tells the handler,
     * also when the CCU could not be read (wrong CCU settings open the connection dialog).
     */
    public static void refreshAlarms(Activity activity, Handler handler) {
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                HomeDroidApp.db().alarmDbAdapter.saveAllModel(RegaScriptService.getAlarmList(activity), PreferenceHelper.getPrefix(activity) * 1000000);
            } catch (Exception e) {
                Timber.e(e, "Alarms could not be refreshed");
                if (!CcuConnectionDialogHandler.requestOnWrongSettings(activity, e)) {
                    activity.runOnUiThread(() -> Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show());
                }
            }
            handler.sendEmptyMessage(0);
        });
    }
}

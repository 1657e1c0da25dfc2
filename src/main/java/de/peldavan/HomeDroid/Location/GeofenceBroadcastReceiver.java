/*
 * Forwards each received broadcast intent, unchanged and with its context, to
 * GeofenceTransitionsJobIntentService as queued background work.
 */
package de.peldavan.HomeDroid.Location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GeofenceBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        GeofenceTransitionsJobIntentService.enqueueWork(context, intent);
    }

}

package de.peldavan.HomeDroid.Utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * ToastHandler
 * This class Receives a Message from a caller waiting to present a Toast to the user.
 */

public class ToastHandler extends Handler {
    private final Context ctx;

    public ToastHandler(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public void handleMessage(Message msg) {
        // Senders put the text under "trace" in the message data and the toast duration in
        // msg.what, so what must be Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
        Bundle bundle = msg.getData();
        String trace = bundle.getString("trace");
        Toast.makeText(ctx, trace, msg.what).show();
    }

    public void showLong(int resId) {
        Toast.makeText(ctx, resId, Toast.LENGTH_LONG).show();
    }

    public void showLong(String message) {
        Toast.makeText(ctx, message, Toast.LENGTH_LONG).show();
    }

}

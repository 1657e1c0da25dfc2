/*
 * Renders the status widget from the stored system variables. onUpdate builds a view tree for each
 * widget id. buildViews reads the variables table under the current preference prefix, and value
 * picks the text of each row. StatusWidgetProviderBig instances run the same code but spread the
 * rows over two columns.
 */
package de.peldavan.HomeDroid.Widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.RemoteViews;

import de.peldavan.HomeDroid.Activities.MainActivity;
import de.peldavan.HomeDroid.DbAdapter.ConcreteHelpers.VarsDbAdapter;
import de.peldavan.HomeDroid.HomeDroidApp;
import de.peldavan.HomeDroid.R;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;
import de.peldavan.HomeDroid.Utils.TranslateUtil;

/**
 * A status widget: the visible CCU system variables of the last sync, one row each with name and
 * value; the large widget fills two columns. A tap opens the main screen.
 */
public class StatusWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            // Each id gets a freshly built tree, so the table is queried once per widget id.
            appWidgetManager.updateAppWidget(appWidgetId, buildViews(context));
        }
    }

    private RemoteViews buildViews(Context context) {
        boolean twoColumns = this instanceof StatusWidgetProviderBig;
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_status_layout_normal);
        views.setTextViewText(R.id.name, context.getString(R.string.widget_status_title));
        // Empties both columns before rows are added, so the result holds only this update's rows.
        views.removeAllViews(R.id.widgetLLColumnLeft);
        views.removeAllViews(R.id.widgetLLColumnRight);
        views.setViewVisibility(R.id.widgetLLColumnRight, twoColumns ? View.VISIBLE : View.GONE);
        int row = 0;
        // try-with-resources closes the cursor even if a row fails. Rows come ordered by _id.
        try (Cursor cursor = HomeDroidApp.db().varsDbAdapter.fetchAllItems(PreferenceHelper.getPrefix(context), "_id")) {
            while (cursor.moveToNext()) {
                // Rows whose visible flag is not 1 are skipped and do not advance the row counter.
                if (cursor.getInt(cursor.getColumnIndexOrThrow(VarsDbAdapter.KEY_VISIBLE)) != 1) {
                    continue;
                }
                RemoteViews item = new RemoteViews(context.getPackageName(), R.layout.widget_item);
                item.setTextViewText(R.id.label, TranslateUtil.getTranslatedString(cursor.getString(cursor.getColumnIndexOrThrow("name"))));
                item.setTextViewText(R.id.value, value(cursor));
                // With two columns the visible rows alternate: 0, 2 and 4 go left, 1, 3 and 5 go
                // right. With one column every row goes left.
                views.addView(twoColumns && row % 2 == 1 ? R.id.widgetLLColumnRight : R.id.widgetLLColumnLeft, item);
                row++;
            }
        }
        // FLAG_IMMUTABLE is required on recent Android. The same request code and intent make
        // every update reuse one pending intent.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.ll_as_button, open);
        return views;
    }

    /**
     * A logic variable shows the name of its state where the CCU gives one, others value and unit.
     */
    private static String value(Cursor cursor) {
        String value = cursor.getString(cursor.getColumnIndexOrThrow(VarsDbAdapter.KEY_VALUE));
        // The raw value picks the label column: "true" reads the name-1 column, anything else
        // reads the name-0 column.
        String stateName = cursor.getString(cursor.getColumnIndexOrThrow(
                "true".equals(value) ? VarsDbAdapter.KEY_VALUE_NAME_1 : VarsDbAdapter.KEY_VALUE_NAME_0));
        // Only type "2" rows with a non-blank label show that label. For example, type 2 with
        // value "false" and name-0 "closed" shows the translated "closed".
        if ("2".equals(cursor.getString(cursor.getColumnIndexOrThrow(VarsDbAdapter.KEY_TYPE))) && stateName != null && !stateName.trim().isEmpty()) {
            return TranslateUtil.getTranslatedString(stateName);
        }
        String unit = cursor.getString(cursor.getColumnIndexOrThrow(VarsDbAdapter.KEY_UNIT));
        // Otherwise the raw value shows, with a non-blank unit after one space: "21.5" with "°C"
        // gives "21.5 °C".
        return unit == null || unit.trim().isEmpty() ? value : value + " " + unit;
    }
}

/*
 * Renders alarms as multiline list rows and keeps the list the rows are drawn from. getView
 * inflates a fresh row on each call, switches to the dark card background when the dark theme
 * preference is set, and colours the icon and message by the alarm's value. The adapter holds its
 * list by reference, so after setObjects, getCount, getItem and getItemId all read from the new
 * list.
 */
package de.peldavan.HomeDroid.ViewAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import de.peldavan.HomeDroid.Model.HMAlarm;
import de.peldavan.HomeDroid.Model.HMObject;
import de.peldavan.HomeDroid.R;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter to show Alarms in a Listview. This allows us to have multiline-Items
 */

public class AlarmAdapter extends HMObjectViewAdapter {

    /**
     * getView casts each element to HMAlarm, so any other HMObject subtype in this list throws
     * ClassCastException when its row is drawn.
     */
    private ArrayList<HMObject> alarms;
    private Context context;
    private SimpleDateFormat simpleDateFormat;

    public AlarmAdapter(Context c, ArrayList<HMObject> alarms) {
        this.context = c;
        this.alarms = alarms;
        // Two-digit day and month, four-digit year, then 24-hour hours and minutes, separated by
        // dots and a space.
        simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HMAlarm alarm = (HMAlarm) alarms.get(position);

        LayoutInflater inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // convertView is ignored and a new row is inflated each time, so no colours or background
        // from a recycled row carry over; passing parent with false only resolves layout params
        // without attaching.
        View row = inflater.inflate(R.layout.alarm_item, parent, false);
        if (PreferenceHelper.isDarkTheme(context)) {
            row.setBackgroundResource(R.drawable.bg_card_dark_selektor);
        }

        TextView name = row.findViewById(R.id.alarm_name);
        TextView message = row.findViewById(R.id.alarm_messsage);
        TextView timestamp = row.findViewById(R.id.alarm_timestamp);
        ImageView icon = row.findViewById(R.id.alarm_icon);

        // A true value shows the red alarm icon, and false shows the green one.
        if (alarm.isValue()) {
            icon.setBackgroundResource(R.drawable.flat_alarm);
        } else {
            icon.setBackgroundResource(R.drawable.flat_alarm_green);
        }
        name.setText(alarm.getName());
        message.setText(alarm.getAlarmMessage());
        // Only the true case sets a colour; because the row is freshly inflated, a false alarm
        // keeps the layout's default text colour.
        if (alarm.isValue()) {
            message.setTextColor(this.context.getResources().getColor(R.color.fab_material_red_500));
        }
        timestamp.setText(simpleDateFormat.format(alarm.getTriggeredLast()));

        return row;
    }

    @Override
    public List<HMObject> getObjects() {
        return alarms;
    }

    @Override
    public void setObjects(List<HMObject> objects) {
        // The cast requires an ArrayList, so passing any other List implementation throws
        // ClassCastException here.
        alarms = (ArrayList<HMObject>) objects;
    }

    @Override
    public int getCount() {
        return this.alarms.size();
    }

    @Override
    public Object getItem(int position) {
        return this.alarms.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from each object's row id, not from its position, so an item keeps its id when
        // the list is reordered.
        return this.alarms.get(position).getRowId();
    }

}

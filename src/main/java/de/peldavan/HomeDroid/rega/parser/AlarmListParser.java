/*
 * Turns an alarm-list XML string into AlarmModel objects, one per alarm start tag, reading every
 * field from that tag's attributes. Before each event the loop checks the ParserService stop flag,
 * and when a stop was requested it returns the alarms collected so far.
 */
package de.peldavan.HomeDroid.rega.parser;

import de.peldavan.HomeDroid.rega.model.AlarmModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AlarmListParser extends BaseParserA<List<AlarmModel>> {

    @Override
    public List<AlarmModel> parse(String stream) throws XmlPullParserException, IOException {
        List<AlarmModel> resultList = new ArrayList<>();

        XmlPullParser parser = getXmlPullParser(stream);
        while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {

            // Stop the sync if it should be stopped
            if (!ParserService.keepSync()) {
                break;
            }

            if (parser.getEventType() == XmlPullParser.START_TAG) {
                if (parser.getName().equals("alarm")) {
                    AlarmModel alarm = new AlarmModel();
                    // Integer.parseInt throws NumberFormatException for a missing or non-numeric
                    // ise_id, triggered_last, triggered_first or count, and that exception leaves
                    // parse without returning a list.
                    alarm.setIseId(Integer.parseInt(parser.getAttributeValue(null, "ise_id")));
                    alarm.setName(parser.getAttributeValue(null, "name"));
                    alarm.setAlarmMessage(parser.getAttributeValue(null, "alarm_message"));
                    alarm.setRoom(parser.getAttributeValue(null, "room"));
                    alarm.setTriggeredLast(Integer.parseInt(parser.getAttributeValue(null, "triggered_last")));
                    alarm.setTriggeredFirst(Integer.parseInt(parser.getAttributeValue(null, "triggered_first")));
                    alarm.setDescription(parser.getAttributeValue(null, "description"));
                    alarm.setCount(Integer.parseInt(parser.getAttributeValue(null, "count")));
                    // Boolean.parseBoolean gives true only for "true" in any letter case, so a
                    // missing value attribute becomes false.
                    alarm.setValue(Boolean.parseBoolean(parser.getAttributeValue(null, "value")));
                    resultList.add(alarm);
                }
            }

            parser.next();
        }

        return resultList;
    }
}

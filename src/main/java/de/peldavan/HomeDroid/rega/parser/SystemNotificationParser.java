/*
 * Parses a system-notification XML string into SystemNotificationModel objects, one per
 * notification start tag, copying its ise_id, name, type and timestamp attributes. The
 * ParserService stop flag is checked before each event, and a stop returns the notifications read
 * so far.
 */
package de.peldavan.HomeDroid.rega.parser;

import de.peldavan.HomeDroid.rega.model.SystemNotificationModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SystemNotificationParser extends BaseParserA<List<SystemNotificationModel>> {

    public SystemNotificationParser() {
    }

    @Override
    public List<SystemNotificationModel> parse(String stream) throws XmlPullParserException, IOException {
        List<SystemNotificationModel> notifications = new ArrayList<>();

        XmlPullParser parser = getXmlPullParser(stream);
        while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
            // Stop the sync if it should be stopped
            if (!ParserService.keepSync()) {
                break;
            }

            // Only start tags are inspected, so a model is complete as soon as its tag is read and
            // end tags need no handling.
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                if (parser.getName().equals("notification")) {
                    SystemNotificationModel model = new SystemNotificationModel();
                    // A missing or non-numeric ise_id throws NumberFormatException, which ends the
                    // parse without a result.
                    model.setIseId(Integer.parseInt(parser.getAttributeValue(null, "ise_id")));
                    model.setName(parser.getAttributeValue(null, "name"));
                    model.setType(parser.getAttributeValue(null, "type"));
                    // The timestamp stays an unparsed string.
                    model.setTimestamp(parser.getAttributeValue(null, "timestamp"));
                    notifications.add(model);
                }
            }
            parser.next();
        }

        return notifications;
    }
}

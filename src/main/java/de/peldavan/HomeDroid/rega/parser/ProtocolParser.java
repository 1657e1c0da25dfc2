/*
 * Turns a protocol XML string into ProtocolModel rows and converts each row's datetime attribute
 * into epoch milliseconds. Each row is created at its start tag. The ParserService stop flag is
 * checked before every event, and a stop returns the rows read so far.
 */
package de.peldavan.HomeDroid.rega.parser;

import de.peldavan.HomeDroid.rega.model.ProtocolModel;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ProtocolParser extends BaseParserA<List<ProtocolModel>> {

    public ProtocolParser() {
    }

    @Override
    public List<ProtocolModel> parse(String xml) throws XmlPullParserException, IOException {
        List<ProtocolModel> results = new ArrayList<>();
        // A new formatter is made for each call because SimpleDateFormat is not thread-safe; it
        // parses in the JVM's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

        XmlPullParser parser = getXmlPullParser(xml);
        while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
            // Stop parsing if it should be stopped
            if (!ParserService.keepSync()) {
                break;
            }

            if (parser.getEventType() == XmlPullParser.START_TAG) {
                if (parser.getName().equals("row")) {
                    ProtocolModel row = new ProtocolModel();
                    row.setName(parser.getAttributeValue(null, "names"));
                    row.setValues(parser.getAttributeValue(null, "values"));
                    String time = parser.getAttributeValue(null, "datetime");
                    // The finally block adds the row whether or not the date parsed, so a
                    // malformed datetime gives a row with time 0 rather than no row.
                    try {
                        row.setTime(format.parse(time).getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                        row.setTime(0L);
                    } finally {
                        results.add(row);
                    }
                }
            }
            parser.next();
        }

        return results;
    }
}

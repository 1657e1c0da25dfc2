/*
 * Reads a program-list XML string and creates one ProgramModel per program start tag, taking every
 * field from that tag's attributes, so nested tags need no state. The ParserService stop flag is
 * polled before each event, and a stop returns the programs read so far.
 */
package de.peldavan.HomeDroid.rega.parser;

import de.peldavan.HomeDroid.rega.model.ProgramModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ProgramListParser extends BaseParserA<List<ProgramModel>> {

    public ProgramListParser() {
    }

    @Override
    public List<ProgramModel> parse(String xml) throws XmlPullParserException, IOException {
        List<ProgramModel> programs = new ArrayList<>();
        XmlPullParser parser = getXmlPullParser(xml);
        while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
            // Stop the sync if it should be stopped
            if (!ParserService.keepSync()) {
                break;
            }

            if (parser.getEventType() == XmlPullParser.START_TAG) {
                if (parser.getName().equals("program")) {
                    ProgramModel program = new ProgramModel();
                    // Programs carry their identifier in the id attribute, not ise_id; a missing
                    // or non-numeric value throws NumberFormatException.
                    program.setIseId(Integer.parseInt(parser.getAttributeValue(null, "id")));
                    program.setName(parser.getAttributeValue(null, "name"));
                    program.setActive(Boolean.parseBoolean(parser.getAttributeValue(null, "active")));
                    program.setVisible(Boolean.parseBoolean(parser.getAttributeValue(null, "visible")));
                    program.setOperate(Boolean.parseBoolean(parser.getAttributeValue(null, "operate")));
                    // The timestamp is kept as the raw attribute string, without parsing.
                    program.setTimestamp(parser.getAttributeValue(null, "timestamp"));
                    programs.add(program);
                }
            }
            parser.next();
        }

        return programs;
    }
}

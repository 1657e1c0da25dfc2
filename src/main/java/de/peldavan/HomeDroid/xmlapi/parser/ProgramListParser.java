/*
 * Reads the program list XML into Program objects, using the context, offset and cancel flag from
 * BaseParser. Each program start tag gives one entry, built from its attributes, and every other
 * event is skipped. The loop stops at END_DOCUMENT or once canceled is set, so a cancel returns
 * the programs read up to that point.
 */
package de.peldavan.HomeDroid.xmlapi.parser;

import android.content.Context;

import de.peldavan.HomeDroid.Utils.CgiFile;
import de.peldavan.HomeDroid.xmlapi.model.Program;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ProgramListParser extends BaseParser {

    public ProgramListParser(Context context, int fullPrefix) {
        super(context, fullPrefix);
    }

    public List<Program> parse() throws XmlPullParserException, IOException {
        List<Program> entries = new ArrayList<>();

        try (XmlPluginParser parser = new XmlPluginParser(ctx, CgiFile.programlist)) {
            // Cancel is checked before each event, so setting it stops the parse at the next
            // event.
            while (parser.getEventType() != XmlPullParser.END_DOCUMENT && !canceled) {
                if (parser.getEventType() == XmlPullParser.START_TAG
                        && "program".equals(parser.getName())) {
                    Program program = new Program();

                    // Programs use the "id" attribute, not ise_id; with fullPrefix 1000 and id 5,
                    // the stored id is 1005.
                    program.setId(Integer.parseInt(parser.getAttributeValue(null, "id")) + fullPrefix);
                    program.setActive(parser.getAttributeValue(null, "active"));
                    program.setName(parser.getAttributeValue(null, "name"));
                    program.setTimestamp(parser.getAttributeValue(null, "timestamp"));
                    // A missing or non-"true" value becomes false, never null, even though the
                    // field is a Boolean.
                    program.setVisible(Boolean.parseBoolean(parser.getAttributeValue(null, "visible")));
                    program.setOperate(Boolean.parseBoolean(parser.getAttributeValue(null, "operate")));

                    entries.add(program);
                }
                parser.next();
            }
        }
        return entries;
    }
}

/*
 * Common base for the XML parsers: it builds a pull parser over an in-memory string and clears the
 * shared stop flag when constructed.
 */
package de.peldavan.HomeDroid.rega.parser;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

abstract class BaseParserA<T> implements ParserI<T> {

    /**
     * Creating any parser clears an earlier stop, so a stop must be requested after construction
     * to interrupt that parser.
     */
    public BaseParserA() {
        ParserService.resetStopSync();
    }

    static XmlPullParser getXmlPullParser(String stream) throws XmlPullParserException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        XmlPullParser parser = factory.newPullParser();
        parser.setInput(new StringReader(stream));
        return parser;
    }
}

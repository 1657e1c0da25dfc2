/*
 * Reads the XML-API version document and checks it against a minimum of 1.1. Each text event is
 * parsed as a float, and anything below 1.1 throws MinimumXmlApiVersionException. The last text
 * read is returned, or null if none came.
 */
package de.peldavan.HomeDroid.xmlapi.parser;

import android.content.Context;

import de.peldavan.HomeDroid.Utils.CgiFile;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import timber.log.Timber;

public class XmlApiVersionParser extends BaseParser {

    public XmlApiVersionParser(Context context, int fullPrefix) {
        super(context, fullPrefix);
    }

    public String parse() throws XmlPullParserException, IOException {
        String version = null;
        try (XmlPluginParser parser = new XmlPluginParser(ctx, CgiFile.version)) {
            Timber.i("parsing XML-API Version");
            while (parser.getEventType() != XmlPullParser.END_DOCUMENT && !canceled) {
                if (parser.getEventType() == XmlPullParser.TEXT) {
                    version = parser.getText();
                    // Non-numeric text throws NumberFormatException; "1.10" parses to 1.1f, which
                    // is not below 1.1f, so it passes.
                    float versionNumber = Float.parseFloat(version);
                    if (versionNumber < 1.1f) {
                        // For example, "1.0" gives 1.0f, which is below 1.1f, so this is thrown.
                        throw new MinimumXmlApiVersionException();
                    }
                    Timber.i("XML-API is current, version " + versionNumber + " installed");
                }
                parser.next();
            }
        }
        // Null if the document had no text or was canceled first.
        return version;
    }
}

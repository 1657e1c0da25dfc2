/*
 * Copies the ID, PRODUCT, PLATFORM and VERSION attributes of a version tag into one VersionModel.
 * The loop runs to the end of the document without checking the ParserService stop flag. If
 * several version tags appear, the last one's values win; if there is none, the model is returned
 * with none of its setters called.
 */
package de.peldavan.HomeDroid.rega.parser;

import de.peldavan.HomeDroid.rega.model.VersionModel;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VersionParser extends BaseParserA<VersionModel> {

    @Override
    public VersionModel parse(String stream) throws XmlPullParserException, IOException {
        XmlPullParser parser = getXmlPullParser(stream);
        VersionModel model = new VersionModel();
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if(event == XmlPullParser.START_TAG && "version".equals(parser.getName())) {
                model.setId(parser.getAttributeValue(null, "ID"));
                model.setProduct(parser.getAttributeValue(null, "PRODUCT"));
                model.setPlatform(parser.getAttributeValue(null, "PLATFORM"));
                model.setVersion(parser.getAttributeValue(null, "VERSION"));
            }
        }

        return model;
    }
}

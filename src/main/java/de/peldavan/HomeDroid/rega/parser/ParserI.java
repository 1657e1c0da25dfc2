/*
 * Contract for turning an XML string into a result of type T.
 */
package de.peldavan.HomeDroid.rega.parser;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

interface ParserI<T> {
    T parse(String stream) throws XmlPullParserException, IOException;
}

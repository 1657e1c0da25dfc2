/*
 * Opens an HTTP connection to an XML API CGI endpoint and exposes the response body through a
 * wrapped, namespace-aware XmlPullParser, most of whose methods are delegated unchanged. Each
 * constructor builds the request URL, connects, and gives the parser a buffered ISO-8859-1 reader
 * over the connection's stream. While parsing, next() checks each event for a not_authenticated
 * start tag, which clears the stored token and aborts with an exception; forceNext() advances
 * without that check. The caller owns the connection and must call close() to disconnect and close
 * the stream.
 */
package de.peldavan.HomeDroid.xmlapi.parser;

import android.content.Context;

import de.peldavan.HomeDroid.Connection.InputStreamHelper;
import de.peldavan.HomeDroid.Utils.CgiFile;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;
import de.peldavan.HomeDroid.xmlapi.utils.XmlApiUtil;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class XmlPluginParser implements Closeable {
    private final Context ctx;
    private final XmlPullParser xpp;

    /**
     * Size in characters of the BufferedReader placed between the connection stream and the parser
     * (8 * 1024 = 8192).
     */
    public static final int BUFFER_SIZE = 1024 * 8;
    /**
     * Set by getXmlParser and released by close(); both stay null if the connection could not be
     * created, which close() tolerates.
     */
    private HttpURLConnection conn;
    private InputStream connInputStream;

    private abstract static class ExcludedXmlPullParserMethods {
        public abstract int next();
    }

    public void defineEntityReplacementText(String entityName, String replacementText) throws XmlPullParserException {
        xpp.defineEntityReplacementText(entityName, replacementText);
    }

    public int getAttributeCount() {
        return xpp.getAttributeCount();
    }

    public String getAttributeName(int index) {
        return xpp.getAttributeName(index);
    }

    public String getAttributeNamespace(int index) {
        return xpp.getAttributeNamespace(index);
    }

    public String getAttributePrefix(int index) {
        return xpp.getAttributePrefix(index);
    }

    public String getAttributeType(int index) {
        return xpp.getAttributeType(index);
    }

    public String getAttributeValue(int index) {
        return xpp.getAttributeValue(index);
    }

    public String getAttributeValue(String namespace, String name) {
        return xpp.getAttributeValue(namespace, name);
    }

    public int getColumnNumber() {
        return xpp.getColumnNumber();
    }

    public int getDepth() {
        return xpp.getDepth();
    }

    public int getEventType() throws XmlPullParserException {
        return xpp.getEventType();
    }

    public boolean getFeature(String name) {
        return xpp.getFeature(name);
    }

    public String getInputEncoding() {
        return xpp.getInputEncoding();
    }

    public int getLineNumber() {
        return xpp.getLineNumber();
    }

    public String getName() {
        return xpp.getName();
    }

    public String getNamespace() {
        return xpp.getNamespace();
    }

    public String getNamespace(String prefix) {
        return xpp.getNamespace(prefix);
    }

    public int getNamespaceCount(int depth) throws XmlPullParserException {
        return xpp.getNamespaceCount(depth);
    }

    public String getNamespacePrefix(int pos) throws XmlPullParserException {
        return xpp.getNamespacePrefix(pos);
    }

    public String getNamespaceUri(int pos) throws XmlPullParserException {
        return xpp.getNamespaceUri(pos);
    }

    public String getPositionDescription() {
        return xpp.getPositionDescription();
    }

    public String getPrefix() {
        return xpp.getPrefix();
    }

    public Object getProperty(String name) {
        return xpp.getProperty(name);
    }

    public String getText() {
        return xpp.getText();
    }

    public char[] getTextCharacters(int[] holderForStartAndLength) {
        return xpp.getTextCharacters(holderForStartAndLength);
    }

    public boolean isAttributeDefault(int index) {
        return xpp.isAttributeDefault(index);
    }

    public boolean isEmptyElementTag() throws XmlPullParserException {
        return xpp.isEmptyElementTag();
    }

    public boolean isWhitespace() throws XmlPullParserException {
        return xpp.isWhitespace();
    }

    public int nextTag() throws IOException, XmlPullParserException {
        return xpp.nextTag();
    }

    public String nextText() throws IOException, XmlPullParserException {
        return xpp.nextText();
    }

    public int nextToken() throws IOException, XmlPullParserException {
        return xpp.nextToken();
    }

    public void require(int type, String namespace, String name) throws IOException, XmlPullParserException {
        xpp.require(type, namespace, name);
    }

    public void setFeature(String name, boolean state) throws XmlPullParserException {
        xpp.setFeature(name, state);
    }

    public void setInput(InputStream in, String inputEncoding) throws XmlPullParserException {
        xpp.setInput(in, inputEncoding);
    }

    public void setInput(Reader in) throws XmlPullParserException {
        xpp.setInput(in);
    }

    public void setProperty(String name, Object value) throws XmlPullParserException {
        xpp.setProperty(name, value);
    }

    /**
     * The check runs after advancing, so it fires on the not_authenticated start tag itself. It
     * clears the token saved through PreferenceHelper and throws, so the caller's parse loop ends
     * with an XmlPullParserException rather than reading the error element as data.
     */
    public int next() throws XmlPullParserException, IOException {
        int eventType = xpp.next();
        // The server rejected the session token: forget it and abort parsing
        if (xpp.getEventType() == XmlPullParser.START_TAG && "not_authenticated".equals(xpp.getName())) {
            PreferenceHelper.setXmlApiToken(ctx, null);
            throw new XmlPullParserException("Not authenticated");
        }
        else {
            return eventType;
        }
    }

    /**
     * Advances the parser with no authentication check, so a not_authenticated element is returned
     * as an ordinary start tag.
     */
    public int forceNext() throws XmlPullParserException, IOException {
        return xpp.next();
    }

    /**
     * The caller's parameters map is changed in place: directive-specific flags are put into it
     * here, and XmlApiUtil may add a sid entry.
     */
    public XmlPluginParser(Context context, CgiFile directive, Map<String, String> parameters) throws XmlPullParserException, IOException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        xpp = factory.newPullParser();
        ctx = context;
        getXmlParser(directive, parameters);
    }

    /**
     * Same as the other constructor, but uses a fresh empty map so only the added parameters are
     * sent.
     */
    public XmlPluginParser(Context context, CgiFile directive) throws XmlPullParserException, IOException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        xpp = factory.newPullParser();
        ctx = context;
        getXmlParser(directive);
    }

    private void getXmlParser(CgiFile directive) throws IOException, XmlPullParserException {
        getXmlParser(directive, new HashMap<>());
    }

    private void getXmlParser(CgiFile directive, Map<String, String> parameters) throws IOException, XmlPullParserException {
        // Releases any earlier connection first; in a constructor call both fields are still null,
        // so nothing happens.
        this.close();

        try {
            addMissingParameter(directive, parameters);
            String connectionUrl = XmlApiUtil.getXmlApiUrl(directive, parameters, ctx);
            this.conn = InputStreamHelper.getUrlConnectionFromUrl(ctx, connectionUrl);
            this.connInputStream = InputStreamHelper.getInputStream(conn);

            // Passing a Reader means the parser does not detect the encoding from the XML
            // declaration, so the body is always decoded as ISO-8859-1.
            xpp.setInput(new BufferedReader(new InputStreamReader(this.connInputStream, StandardCharsets.ISO_8859_1), BUFFER_SIZE));
        } catch (IOException ioexception) {
            // Only I/O failures are wrapped here, after the connection is released. An
            // XmlPullParserException from setInput passes through unchanged.
            this.close();
            // The original IOException is kept as the cause so the underlying network error stays
            // visible.
            throw new IOException("Connection could not be established.", ioexception);
        }
    }

    /**
     * Example: devicelist gets show_internal=1 and show_remote=1, statelist only show_remote=1,
     * and other directives are left as they are. put overwrites any value the caller supplied for
     * these keys.
     */
    private void addMissingParameter(CgiFile directive, Map<String, String> parameters) {
        if (directive == CgiFile.devicelist) {
            parameters.put("show_internal", "1");
            parameters.put("show_remote", "1");
        }
        else if (directive == CgiFile.statelist) {
            parameters.put("show_remote", "1");
        }
    }

    @Override
    public void close() throws IOException {
        // Disconnects before closing the stream; the fields are not reset, so calling close()
        // again repeats both calls.
        if (conn != null) {
            conn.disconnect();
        }
        if (connInputStream != null) {
            connInputStream.close();
        }
    }
}

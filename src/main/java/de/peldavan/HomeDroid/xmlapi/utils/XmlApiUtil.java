/*
 * Builds the full URL for an XML API CGI script from the configured server address, the script
 * name and the query parameters. When the stored API version is 2.0 or newer, it adds the saved
 * session token as sid.
 */
package de.peldavan.HomeDroid.xmlapi.utils;

import android.content.Context;

import de.peldavan.HomeDroid.Connection.IpAddressHelper;
import de.peldavan.HomeDroid.Utils.CgiFile;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;
import de.peldavan.HomeDroid.Utils.URLBuilder;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class XmlApiUtil {
    public static String getXmlApiUrl(CgiFile cgiFile, Map<String, String> parameterMap, Context ctx) {
        // The path is the server address plus /addons/xmlapi/ plus the CgiFile's string form and
        // .cgi.
        String urlBase = IpAddressHelper.getServerAddress(ctx, true, true, false).getServerAddress() + "/addons/xmlapi/" + cgiFile + ".cgi";
        addSid(parameterMap, ctx, cgiFile);

        try {
            return URLBuilder.buildUrlWithParameters(urlBase, parameterMap);
        } catch (UnsupportedEncodingException e){
            // Rethrown unchecked so that callers do not have to declare the encoding exception.
            throw new RuntimeException("Could not build url with parameters.", e);
        }
    }

    private static void addSid(Map<String, String> parameterMap, Context ctx, CgiFile cgiFile) {
        String apiVersion = PreferenceHelper.getApiVersion(ctx);
        // The checks short-circuit: a version request or a missing version never reaches
        // parseFloat. Example: "1.5" means no sid and "2.0" adds one; a non-numeric version string
        // makes parseFloat throw.
        boolean isApiVersionOlder2_0 = CgiFile.version.equals(cgiFile) || apiVersion == null || Float.parseFloat(apiVersion) < 2.0f;
        // No Session handling in older version
        if (!isApiVersionOlder2_0 && !parameterMap.containsKey("sid")) {
            parameterMap.put("sid", PreferenceHelper.getXmlApiToken(ctx));
        }
    }

}

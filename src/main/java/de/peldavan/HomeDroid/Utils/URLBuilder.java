/*
 * Builds a GET URL by appending map entries to a base address as UTF-8 form-encoded key=value
 * pairs.
 */
package de.peldavan.HomeDroid.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class URLBuilder {

    /**
     * Appends the parameters as a URL-encoded query.
     */
    public static String buildUrlWithParameters(String base, Map<String, String> parameters) throws UnsupportedEncodingException {
        StringBuilder url = new StringBuilder(base);
        // A base that already has a query, such as "x.cgi?a=1", goes on with '&'. Otherwise the
        // first pair opens the query with '?'.
        char separator = base.contains("?") ? '&' : '?';
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            url.append(separator)
                    .append(URLEncoder.encode(parameter.getKey(), "UTF-8"))
                    .append('=')
                    .append(URLEncoder.encode(parameter.getValue() == null ? "" : parameter.getValue(), "UTF-8"));
            separator = '&';
        }
        return url.toString();
    }
}

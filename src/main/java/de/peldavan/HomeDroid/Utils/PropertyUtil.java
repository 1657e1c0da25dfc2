/*
 * Reads one value from the prod.properties asset, opening and parsing the whole file again on each
 * call.
 */
package de.peldavan.HomeDroid.Utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertyUtil {

    private static final String PROD_PROPERTIES = "prod.properties";
    private static final String DEV_PROPERTIES = "dev.properties";

    /**
     * Returns null when the key is absent or the asset cannot be opened or read;
     * try-with-resources closes the stream either way.
     */
    public static String get(String key, Context ctx) {
        try (InputStream inputStream = ctx.getAssets().open(PROD_PROPERTIES)) {
            Properties properties = new Properties();
            properties.load(inputStream);
            return properties.getProperty(key);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}

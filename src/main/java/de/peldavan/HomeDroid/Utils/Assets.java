/*
 * Reads a whole asset file into a string through a 4 KB buffer, decoding it as UTF-8.
 */
package de.peldavan.HomeDroid.Utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class Assets {

    /**
     * The whole text of an asset file, line breaks kept.
     */
    public static String readFileFromAssets(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int read = in.read(buffer); read > 0; read = in.read(buffer)) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // The IOException becomes unchecked, so callers do not need to handle it; a missing
            // asset fails at run time.
            throw new IllegalStateException("Asset " + path + " could not be read", e);
        }
    }
}

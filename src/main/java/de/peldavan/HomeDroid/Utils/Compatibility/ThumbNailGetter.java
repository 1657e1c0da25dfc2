/*
 * Loads the mini-size Media Store thumbnail for an image id, retrying once with the same arguments
 * if the first attempt runs out of memory.
 */
package de.peldavan.HomeDroid.Utils.Compatibility;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

/**
 * compatibility shim for fetching thumbnails from the Media Store.
 */

public class ThumbNailGetter {

    /**
     * pid is passed straight through as the image id; null comes back when both attempts throw
     * OutOfMemoryError.
     */
    public static Bitmap getThumbnail(Context ctx, final int pid) {
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Thumbnails.getThumbnail(ctx.getContentResolver(), pid, MediaStore.Images.Thumbnails.MINI_KIND, null);
        } catch (OutOfMemoryError t) {
            t.printStackTrace();
            // The second attempt is the only retry, and its own failure is swallowed.
            try {
                bitmap = MediaStore.Images.Thumbnails.getThumbnail(ctx.getContentResolver(), pid, MediaStore.Images.Thumbnails.MINI_KIND, null);
            } catch (OutOfMemoryError e) {
                t.printStackTrace();
            }
        }
        return bitmap;
    }
}

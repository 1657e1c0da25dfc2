/*
 * Holds the context, id offset and cancel flag for subclasses; Lombok supplies the getters.
 */
package de.peldavan.HomeDroid.xmlapi.parser;

import android.content.Context;

import lombok.Data;

@Data
public class BaseParser {

    protected final Context ctx;
    protected final int fullPrefix;
    /**
     * Subclasses check this before each pull event.
     */
    protected boolean canceled = false;

    public BaseParser(Context ctx, int fullPrefix) {
        this.ctx = ctx;
        this.fullPrefix = fullPrefix;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }
}

/*
 * Reads the favorite list XML into Favorite objects and skips some favorites. At a favorite start
 * tag, a fresh Favorite takes its offset id and name. The add flag is set only if the raw id is
 * not in FORBIDDEN_IDS and the title lacks "_USER". That flag then decides two things: whether the
 * following channel tags are attached, and whether the favorite is added to the result at its
 * closing tag. The flag is then reset.
 */
package de.peldavan.HomeDroid.xmlapi.parser;

import android.content.Context;

import de.peldavan.HomeDroid.Utils.CgiFile;
import de.peldavan.HomeDroid.xmlapi.model.Favorite;
import de.peldavan.HomeDroid.xmlapi.model.FavoriteChannel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FavoriteListParser {

    /**
     * These are raw ise_id values, so they are compared after fullPrefix is subtracted again.
     */
    private final List<Integer> FORBIDDEN_IDS = new ArrayList<Integer>() {{
        add(1408);
        add(202);
        add(203);
        add(204);
    }};

    private Context ctx;
    private int fullPrefix;

    public FavoriteListParser(Context ctx, int fullPrefix) {
        this.ctx = ctx;
        this.fullPrefix = fullPrefix;
    }

    public List<Favorite> convert() throws XmlPullParserException, IOException {
        List<Favorite> favorites;
        try (XmlPluginParser parser = new XmlPluginParser(ctx, CgiFile.favoritelist)) {

            favorites = new ArrayList<>();
            int eventType = parser.getEventType();
            // This placeholder is only replaced, never added, because add starts false.
            Favorite favorite = new Favorite();
            // True while the open favorite is kept; it gates both the channel handling and the add
            // at the end tag.
            boolean add = false;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String name = parser.getName();
                switch (parser.getEventType()) {
                    case XmlPullParser.START_TAG:
                        if ("favorite".equals(name)) {
                            favorite = new Favorite();
                            // With fullPrefix 1000 and ise_id 202, the id is 1202; subtracting
                            // gives 202, which is in the list, so add stays false.
                            favorite.setId(Integer.parseInt(parser.getAttributeValue(null, "ise_id")) + fullPrefix);
                            favorite.setTitle(parser.getAttributeValue(null, "name"));

                            // don't add unwanted favorites
                            if (!FORBIDDEN_IDS.contains(favorite.getId() - fullPrefix)
                                    && !favorite.getTitle().contains("_USER")) {
                                add = true;
                            }
                        }

                        // Channels of a skipped favorite are dropped here, because add is still
                        // false for them.
                        if (add && "channel".equals(name)) {
                            FavoriteChannel fc = new FavoriteChannel();
                            fc.setId(Integer.parseInt(parser.getAttributeValue(null, "ise_id")) + fullPrefix);
                            fc.setName(parser.getAttributeValue(null, "name"));
                            fc.setType(parser.getAttributeValue(null, "type"));
                            fc.setNotCanUse(parser.getAttributeValue(null, "not_can_use"));

                            favorite.getChannels().add(fc);
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (add) {
                            if ("favorite".equals(name)) {
                                // The favorite is added only at its end tag, so it already holds
                                // all of its channels.
                                favorites.add(favorite);

                                // Clearing the flag makes the next favorite pass its own check
                                // again.
                                add = false;
                            }
                        }
                        break;
                }

                eventType = parser.next();
            }
        }

        return favorites;
    }
}

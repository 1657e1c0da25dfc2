/*
 * Converts a favorite-list XML string into FavoriteModel objects with their channels, skipping
 * favorites whose ID is in a fixed exclusion list or whose name contains _USER. insideItem is set
 * only for accepted favorites, so the channel tags of a skipped favorite are ignored and the
 * favorite is never added. Each accepted favorite enters the result at its end tag; a stop request
 * through ParserService ends the loop and returns what was completed.
 */
package de.peldavan.HomeDroid.rega.parser;

import de.peldavan.HomeDroid.rega.model.FavoriteModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FavoriteListParser extends BaseParserA<List<FavoriteModel>> {

    /**
     * IDs of favorite models that we do not want to parse.
     */
    private final List<Integer> FORBIDDEN_IDS = new ArrayList<Integer>() {{
        // The entries are held per instance in an ArrayList, so contains scans them one by one.
        add(1408);
        add(202);
        add(203);
        add(204);
    }};

    @Override
    public List<FavoriteModel> parse(String stream) throws XmlPullParserException, IOException {
        XmlPullParser parser = getXmlPullParser(stream);
        List<FavoriteModel> favoriteModels = new ArrayList<>();
        boolean insideItem = false;
        FavoriteModel favoriteModel = new FavoriteModel();

        while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {

            // Stop the sync if it should be stopped
            if (!ParserService.keepSync()) {
                break;
            }

            String name = parser.getName();
            switch (parser.getEventType()) {
                case XmlPullParser.START_TAG:
                    if("favorite".equals(name)){
                        favoriteModel = new FavoriteModel();
                        favoriteModel.setIseId(Integer.parseInt(parser.getAttributeValue(null, "ise_id")));
                        favoriteModel.setTitle(parser.getAttributeValue(null, "name"));

                        // The parsed ID is checked against the exclusion list. For example, a
                        // favorite with ise_id 202 leaves insideItem false and contributes nothing
                        // to the result.
                        if(!FORBIDDEN_IDS.contains(favoriteModel.getIseId()) && !favoriteModel.getTitle().contains("_USER")) {
                            insideItem = true;
                        }
                    }

                    // Channels are accepted only while an accepted favorite is open; not_can_use
                    // is stored as the raw attribute string.
                    if(insideItem && "channel".equals(name)) {
                        FavoriteModel.Channel channel = new FavoriteModel.Channel();
                        channel.setId(Integer.parseInt(parser.getAttributeValue(null, "ise_id")));
                        channel.setName(parser.getAttributeValue(null, "name"));
                        channel.setType(parser.getAttributeValue(null, "type"));
                        channel.setNotCanUse(parser.getAttributeValue(null, "not_can_use"));
                        favoriteModel.getChannels().add(channel);
                    }

                    break;
                case XmlPullParser.END_TAG:
                    if(insideItem && "favorite".equals(name)){
                        favoriteModels.add(favoriteModel);
                        insideItem = false;
                    }
                    break;
            }

            parser.next();
        }

        return favoriteModels;
    }
}

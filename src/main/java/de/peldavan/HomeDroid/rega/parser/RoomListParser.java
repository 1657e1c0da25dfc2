/*
 * Builds RoomModel objects from a room-list XML string and records the ise_id of each channel tag
 * as a Device of the room currently open. A room starts at its start tag and is appended at its
 * end tag. There is no insideItem flag, so every room end tag adds the current room. When
 * ParserService reports a stop, parsing ends early and returns the finished rooms.
 */
package de.peldavan.HomeDroid.rega.parser;

import de.peldavan.HomeDroid.rega.model.RoomModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RoomListParser extends BaseParserA<List<RoomModel>> {

    @Override
    public List<RoomModel> parse(String stream) throws XmlPullParserException, IOException {
        List<RoomModel> rooms = new ArrayList<>();

        XmlPullParser parser = getXmlPullParser(stream);
        // Receives any channel tags that come before the first room tag; it reaches the result
        // only if a room end tag comes before any room start tag.
        RoomModel room = new RoomModel();

        while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {

            // Stop the sync if it should be stopped
            if (!ParserService.keepSync()) {
                break;
            }

            switch (parser.getEventType()) {
                case XmlPullParser.START_TAG:
                    if("room".equals(parser.getName())){
                        room = new RoomModel();
                        room.setIseId(Integer.parseInt(parser.getAttributeValue(null, "ise_id")));
                        room.setName(parser.getAttributeValue(null, "name"));
                    } else if("channel".equals(parser.getName())){
                        RoomModel.Device device = new RoomModel.Device();
                        device.setIseId(Integer.parseInt(parser.getAttributeValue(null, "ise_id")));
                        room.getDevices().add(device);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    if("room".equals(parser.getName())){
                        rooms.add(room);
                    }
                    break;
            }
            parser.next();
        }
        return rooms;
    }
}

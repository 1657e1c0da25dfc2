/*
 * Builds DeviceModel objects from a device-list XML string and attaches each channel tag to the
 * device whose tag encloses it. A device is created at its start tag and added to the result only
 * at its matching end tag, which insideItem tracks. The ParserService stop flag is checked before
 * every event; on a stop the devices finished so far are returned and a half-read device is
 * dropped.
 */
package de.peldavan.HomeDroid.rega.parser;

import de.peldavan.HomeDroid.rega.model.DeviceModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DeviceListParser extends BaseParserA<List<DeviceModel>> {

    public DeviceListParser() {
    }

    @Override
    public List<DeviceModel> parse(String stream) throws XmlPullParserException, IOException {
        List<DeviceModel> devices = new ArrayList<>();

        boolean insideItem = false;

        XmlPullParser parser = getXmlPullParser(stream);
        // Placeholder that gives channel tags appearing before any device tag a target; it is
        // never added, because insideItem is still false.
        DeviceModel device = new DeviceModel();

        while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {

            // Stop the sync if it should be stopped
            if (!ParserService.keepSync()) {
                break;
            }

            // getName returns null for non-tag events; putting the literal first in the equals
            // calls below keeps that from throwing.
            String tagName = parser.getName();
            switch (parser.getEventType()) {
                case XmlPullParser.START_TAG:
                    if("device".equals(tagName)){
                        insideItem = true;
                        device = new DeviceModel();
                        device.setIseId(Integer.parseInt(parser.getAttributeValue(null, "ise_id")));
                        device.setDeviceType(parser.getAttributeValue(null, "device_type"));
                        device.setName(parser.getAttributeValue(null, "name"));
                        device.setInterfaceName(parser.getAttributeValue(null, "interface"));
                    } else if("channel".equals(tagName)){
                        DeviceModel.Channel channel = new DeviceModel.Channel();
                        channel.setIseId(Integer.parseInt(parser.getAttributeValue(null, "ise_id")));
                        channel.setName(parser.getAttributeValue(null, "name"));
                        // The channel's index attribute is stored through setCType; a non-numeric
                        // index throws NumberFormatException.
                        channel.setCType(Integer.parseInt(parser.getAttributeValue(null, "index")));
                        channel.setAddress(parser.getAttributeValue(null, "address"));
                        channel.setVisible(Boolean.parseBoolean(parser.getAttributeValue(null, "visible")));
                        channel.setOperate(Boolean.parseBoolean(parser.getAttributeValue(null, "operate")));
                        device.getChannels().add(channel);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    if (insideItem && "device".equals(tagName)) {
                        devices.add(device);
                        insideItem = false;
                    }
                    break;
            }
            parser.next();
        }
        return devices;
    }
}

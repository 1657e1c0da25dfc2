/*
 * Reads the device list XML and turns it into a flat list of channels. A device start tag only
 * sets the current device's type, name, interface and id. Each channel start tag after it builds a
 * Channel from its own attributes and copies that current device data. Every id gets fullPrefix
 * added. The parser is closed by try-with-resources, and the list is returned once END_DOCUMENT is
 * reached.
 */
package de.peldavan.HomeDroid.xmlapi.parser;

import android.content.Context;

import de.peldavan.HomeDroid.Utils.CgiFile;
import de.peldavan.HomeDroid.xmlapi.model.Channel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parst die von Homematic gelieferte XML-Geräteliste,
 * erstellt daraus Channels und gibt diese als List<Channel> zurück
 *
 */
public class DeviceListParser {

    private Context ctx;
    private int fullPrefix;

    public DeviceListParser(Context ctx, int fullPrefix) {
        this.ctx = ctx;
        this.fullPrefix = fullPrefix;
    }

    public List<Channel> convert() throws XmlPullParserException, IOException {
        List<Channel> channels;
        try (XmlPluginParser parser = new XmlPluginParser(ctx, CgiFile.devicelist)) {

            channels = new ArrayList<Channel>();
            int eventType = parser.getEventType();
            // Device fields carry over to every following channel until the next device tag, so a
            // channel before any device gets null values and deviceId -1.
            String deviceType = null, deviceName = null, interfaceName = null;
            int deviceId = -1;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String name = parser.getName();
                if (parser.getEventType() == XmlPullParser.START_TAG) {

                    if ("device".equals(name)) {
                        deviceType = parser.getAttributeValue(null, "device_type");
                        deviceName = parser.getAttributeValue(null, "name");
                        interfaceName = parser.getAttributeValue(null, "interface");
                        // With fullPrefix 1000 and ise_id 42, deviceId becomes 1042; a missing or
                        // non-numeric ise_id throws NumberFormatException and ends the parse.
                        deviceId = Integer.parseInt(parser.getAttributeValue(null, "ise_id")) + fullPrefix;

                    } else if ("channel".equals(name)) {
                        Channel channel = new Channel();
                        channel.setId(Integer.parseInt(parser.getAttributeValue(null, "ise_id")) + fullPrefix);
                        channel.setDeviceId(deviceId);
                        channel.setDeviceName(deviceName);
                        channel.setDeviceType(deviceType);
                        channel.setInterfaceName(interfaceName);
                        channel.setName(parser.getAttributeValue(null, "name"));
                        // The channel's index attribute, not a type attribute, fills cType.
                        channel.setCType(Integer.parseInt(parser.getAttributeValue(null, "index")));
                        channel.setAddress(parser.getAttributeValue(null, "address"));
                        // Boolean.parseBoolean gives true only for "true" in any letter case, so a
                        // missing attribute gives false.
                        channel.setVisible(Boolean.parseBoolean(parser.getAttributeValue(null, "visible")));
                        channel.setOperate(Boolean.parseBoolean(parser.getAttributeValue(null,"operate")));

                        channels.add(channel);
                    }
                }
                // Every event moves the loop forward, including text and end tags, which the
                // checks above ignore.
                eventType = parser.next();
            }
        }

        return channels;
    }
}

/*
 * Converts a state-list XML string into StateModel objects, one per channel, each holding the
 * datapoints nested inside it. A channel opens at its start tag, datapoints are added while
 * insideItem is true, and the channel is appended at its end tag. The ParserService stop flag is
 * polled before each event, and on a stop the channels already closed are returned.
 */
package de.peldavan.HomeDroid.rega.parser;

import de.peldavan.HomeDroid.rega.model.StateModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class StateListParser extends BaseParserA<List<StateModel>> {

    @Override
    public List<StateModel> parse(String stream) throws XmlPullParserException, IOException {
        List<StateModel> stateModels = new ArrayList<>();
        XmlPullParser parser = getXmlPullParser(stream);

        boolean insideItem = false;
        // Starts as null. Datapoints are added only after a channel tag has set insideItem and
        // created a model, so this null is never dereferenced.
        StateModel stateModel = null;

        while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {

            // Stop the sync if it should be stopped
            if (!ParserService.keepSync()) {
                break;
            }

            switch (parser.getEventType()) {
                case XmlPullParser.START_TAG:
                    if(parser.getName().equals("channel")){
                        insideItem = true;
                        stateModel = new StateModel();
                        stateModel.setIseId(Integer.parseInt(parser.getAttributeValue(null, "ise_id")));
                        stateModel.setName(parser.getAttributeValue(null, "name"));
                    }
                    if(insideItem){
                        if("datapoint".equals(parser.getName())){
                            StateModel.Datapoint datapoint = new StateModel.Datapoint();
                            datapoint.setIseId(Integer.parseInt(parser.getAttributeValue(null, "ise_id")));
                            datapoint.setName(parser.getAttributeValue(null, "name"));
                            datapoint.setType(parser.getAttributeValue(null, "type"));
                            datapoint.setValue(parser.getAttributeValue(null, "value"));
                            datapoint.setValueUnit(parser.getAttributeValue(null, "valueunit"));
                            // valuetype is required: a missing or non-numeric value throws
                            // NumberFormatException and ends the parse.
                            datapoint.setValueType(Integer.parseInt(parser.getAttributeValue(null, "valuetype")));
                            datapoint.setTimestamp(parser.getAttributeValue(null, "timestamp"));
                            // operations is optional: operations="7" becomes 7, and a missing
                            // attribute gives null instead of a number.
                            String operations = parser.getAttributeValue(null, "operations");
                            datapoint.setOperations(operations != null ? Integer.valueOf(operations) : null);
                            stateModel.getDatapoints().add(datapoint);
                        }
                    }
                    break;
                case XmlPullParser.END_TAG:
                    if(insideItem && "channel".equals(parser.getName())){
                        stateModels.add(stateModel);
                        insideItem = false;
                    }
                    break;
            }
            parser.next();
        }
        return stateModels;
    }
}

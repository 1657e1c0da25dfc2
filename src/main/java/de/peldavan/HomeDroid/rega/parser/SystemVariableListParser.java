/*
 * Reads a system-variable XML string and creates a SystemVariableModel for each systemVariable
 * start tag, filling it entirely from that tag's attributes and adding it at once. Only start tags
 * are handled, so no state carries over between tags. Min and max are read only when the type
 * attribute is not "2"; unit and the two value names pass through IntToStringHelper before they
 * are stored. A stop requested through ParserService ends the loop with the variables read so far.
 */
package de.peldavan.HomeDroid.rega.parser;

import de.peldavan.HomeDroid.Utils.IntToStringHelper;
import de.peldavan.HomeDroid.rega.model.SystemVariableModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SystemVariableListParser extends BaseParserA<List<SystemVariableModel>> {

    @Override
    public List<SystemVariableModel> parse(String stream) throws XmlPullParserException, IOException {
        XmlPullParser parser = getXmlPullParser(stream);
        List<SystemVariableModel> systemVariableModels = new ArrayList<>();
        // Declared outside the loop but assigned a new object for each systemVariable tag, so no
        // fields carry over from one variable to the next.
        SystemVariableModel systemVariableModel;

        while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {

            // Stop the sync if it should be stopped
            if (!ParserService.keepSync()) {
                break;
            }

            switch (parser.getEventType()) {
                case XmlPullParser.START_TAG:
                    if("systemVariable".equals(parser.getName())){
                        systemVariableModel = new SystemVariableModel();
                        systemVariableModel.setIseId(Integer.parseInt(parser.getAttributeValue(null, "ise_id")));
                        systemVariableModel.setName(parser.getAttributeValue(null, "name"));
                        systemVariableModel.setVariable(parser.getAttributeValue(null, "variable"));
                        systemVariableModel.setValue(parser.getAttributeValue(null, "value"));
                        systemVariableModel.setValueList(parser.getAttributeValue(null, "value_list"));
                        systemVariableModel.setType(parser.getAttributeValue(null, "type"));
                        systemVariableModel.setSubtype(parser.getAttributeValue(null, "subtype"));
                        // visible is false unless the attribute equals "true", ignoring letter
                        // case.
                        systemVariableModel.setVisible(Boolean.parseBoolean(parser.getAttributeValue(null, "visible")));
                        // type is compared as a string. For type "2", setMin and setMax are never
                        // called, and the model keeps whatever default it has.
                        if(!systemVariableModel.getType().equals("2")){
                            systemVariableModel.setMin(IntToStringHelper.getIntFromString(parser.getAttributeValue(null, "min")));
                            systemVariableModel.setMax(IntToStringHelper.getIntFromString(parser.getAttributeValue(null, "max")));
                        }
                        systemVariableModel.setUnit(IntToStringHelper.getNotNullString(parser.getAttributeValue(null, "unit")));
                        systemVariableModel.setValueName0(IntToStringHelper.getNotNullString(parser.getAttributeValue(null, "value_name_0")));
                        systemVariableModel.setValueName1(IntToStringHelper.getNotNullString(parser.getAttributeValue(null, "value_name_1")));
                        // The timestamp is stored as the raw string.
                        systemVariableModel.setTimestamp(parser.getAttributeValue(null, "timestamp"));
                        systemVariableModels.add(systemVariableModel);
                    }
                    break;
            }
            parser.next();
        }
        return systemVariableModels;
    }
}

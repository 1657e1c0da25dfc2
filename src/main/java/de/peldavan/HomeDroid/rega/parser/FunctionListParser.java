/*
 * Parses a function-list XML string into FunctionModel objects, each holding only the ise_id of
 * the channels nested inside it. A function opens at its start tag, collects channels while
 * insideItem is true, and is appended at its end tag. The ParserService stop flag is checked
 * before each event, and a stop returns the functions already closed.
 */
package de.peldavan.HomeDroid.rega.parser;

import de.peldavan.HomeDroid.rega.model.FunctionModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FunctionListParser extends BaseParserA<List<FunctionModel>> {

    @Override
    public List<FunctionModel> parse(String stream) throws XmlPullParserException, IOException {
        XmlPullParser parser = getXmlPullParser(stream);
        List<FunctionModel> functionModels = new ArrayList<>();

        boolean insideItem = false;
        FunctionModel functionModel = new FunctionModel();

        while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {

            // Stop the sync if it should be stopped
            if (!ParserService.keepSync()) {
                break;
            }

            switch (parser.getEventType()) {
                case XmlPullParser.START_TAG:
                    // Calling getName here cannot return null, because this branch runs only for
                    // START_TAG events, which always carry a name.
                    if(parser.getName().equals("function")){
                        insideItem = true;
                        functionModel = new FunctionModel();
                        functionModel.setName(parser.getAttributeValue(null, "name"));
                        functionModel.setIseId(Integer.parseInt(parser.getAttributeValue(null, "ise_id")));
                    }
                    if(insideItem){
                        // A channel tag outside any function is ignored, since insideItem stays
                        // false until a function tag opens.
                        if(parser.getName().equals("channel")){
                            FunctionModel.Channel channel = new FunctionModel.Channel();
                            channel.setIseId(Integer.parseInt(parser.getAttributeValue(null, "ise_id")));
                            functionModel.getChannels().add(channel);
                        }
                    }
                    break;
                case XmlPullParser.END_TAG:
                    if(insideItem && "function".equals(parser.getName())){
                        functionModels.add(functionModel);
                        insideItem = false;
                    }
                    break;
            }

            parser.next();
        }
        return functionModels;
    }
}

/*
 * Robolectric tests of the XML-API parsers against the CCU from CcuTestSupport, with a token
 * registered in setUp. The tests read devices, favorites and programs with that token. They also
 * expect a token the CCU rejects to be cleared, and an API version of 1.0 to be refused with
 * MinimumXmlApiVersionException.
 */
package de.peldavan.HomeDroid.xmlapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;

import de.peldavan.HomeDroid.CcuTestSupport;
import de.peldavan.HomeDroid.xmlapi.model.Channel;
import de.peldavan.HomeDroid.xmlapi.model.Favorite;
import de.peldavan.HomeDroid.xmlapi.model.Program;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;
import de.peldavan.HomeDroid.xmlapi.parser.DeviceListParser;
import de.peldavan.HomeDroid.xmlapi.parser.FavoriteListParser;
import de.peldavan.HomeDroid.xmlapi.parser.MinimumXmlApiVersionException;
import de.peldavan.HomeDroid.xmlapi.parser.ProgramListParser;
import de.peldavan.HomeDroid.xmlapi.parser.XmlApiVersionParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParserException;

import java.util.List;

import standin.CcuStandIn;

@RunWith(RobolectricTestRunner.class)
public class XmlApiParserTest {

    private CcuStandIn ccu;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        ccu = CcuTestSupport.startCcu();
        CcuTestSupport.registerXmlApiToken(context);
    }

    @After
    public void tearDown() {
        ccu.stop();
    }

    @Test
    public void devicesFavoritesAndProgramsAreReadWithTheToken() throws Exception {
        assertEquals("2.3", PreferenceHelper.getApiVersion(context));
        // This call passes 1000000 as the second constructor argument, and the expected channel
        // and device ids are exactly 1000000 above 1501 and 1400. The other parsers here pass 0.
        List<Channel> channels = new DeviceListParser(context, 1000000).convert();
        assertEquals(5, channels.size());
        assertEquals(1001501, channels.get(0).getId());
        assertEquals(1001400, channels.get(0).getDeviceId());
        assertEquals("BidCos-RF", channels.get(0).getInterfaceName());

        List<Favorite> favorites = new FavoriteListParser(context, 0).convert();
        assertEquals(1, favorites.size());
        assertEquals("Living", favorites.get(0).getTitle());
        assertEquals(2, favorites.get(0).getChannels().size());

        // Programs keep the CCU's order: the second entry is expected to be Holiday.
        List<Program> programs = new ProgramListParser(context, 0).parse();
        assertEquals(2, programs.size());
        assertEquals("Holiday", programs.get(1).getName());
    }

    @Test
    public void rejectedTokenIsCleared() throws Exception {
        // With no valid token the CCU answers not_authenticated. convert must throw
        // XmlPullParserException, and the stored token must be null once it has.
        ccu.forgetXmlApiTokens();
        try {
            new DeviceListParser(context, 0).convert();
            fail();
        } catch (XmlPullParserException expected) {
            assertNull(PreferenceHelper.getXmlApiToken(context));
        }
    }

    @Test(expected = MinimumXmlApiVersionException.class)
    public void versionBelowTheMinimumIsRefused() throws Exception {
        // With 1.0 reported, parse is expected to throw MinimumXmlApiVersionException rather than
        // return.
        ccu.xmlApiVersion = "1.0";
        new XmlApiVersionParser(context, 0).parse();
    }
}

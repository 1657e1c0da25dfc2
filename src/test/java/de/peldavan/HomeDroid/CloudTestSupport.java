/*
 * Starts the licence, statistics, news and PushConnect servers on the port of the matching base
 * URL in src/main/assets/prod.properties. Each public method builds a server, looks up its port
 * and starts it. Any IOException is rethrown as UncheckedIOException, so test setup methods need
 * no throws clause.
 */
package de.peldavan.HomeDroid;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

import standin.LicenceStandIn;
import standin.NewsStandIn;
import standin.PushConnectStandIn;
import standin.StandInServer;
import standin.StatisticsStandIn;

/**
 * Starts the cloud stand-ins on the ports that the app's prod.properties names.
 */
public final class CloudTestSupport {
    private CloudTestSupport() {
    }

    /**
     * Reads the file again on every call, relative to the working directory, and keeps only the
     * port of the URL under key. The URL must name its port explicitly, because URI.getPort
     * returns -1 when it has none.
     */
    private static int port(String key) {
        try (InputStream in = Files.newInputStream(Paths.get("src/main/assets/prod.properties"))) {
            Properties properties = new Properties();
            properties.load(in);
            return URI.create(properties.getProperty(key)).getPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Returns the same server with its concrete type, so callers can read what it recorded.
     */
    private static <T extends StandInServer> T start(T server, String key) {
        try {
            server.start(port(key));
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static LicenceStandIn startLicence() {
        return start(new LicenceStandIn(), "api.license.base_url");
    }

    public static StatisticsStandIn startStatistics() {
        return start(new StatisticsStandIn(), "api.static.base_url");
    }

    /**
     * The NewsStandIn constructor itself declares IOException, so it gets a second wrapping here.
     */
    public static NewsStandIn startNews(String data) {
        try {
            return start(new NewsStandIn(Paths.get(data)), "api.news.base_url");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The accounts file path is fixed and relative to the working directory, and ccuUrl is passed
     * on to the server.
     */
    public static PushConnectStandIn startPushConnect(String ccuUrl) {
        try {
            return start(new PushConnectStandIn(Paths.get("stubs/push-connect/accounts.json"), ccuUrl), "api.aures_proxy.url");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

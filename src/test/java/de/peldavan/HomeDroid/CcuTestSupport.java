package de.peldavan.HomeDroid;

import android.content.Context;

import de.peldavan.HomeDroid.Utils.PreferenceHelper;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Paths;

import standin.CcuStandIn;

/**
 * Starts the CCU stand-in on a free local port and enters its address and login as a user would.
 */
public final class CcuTestSupport {
    private CcuTestSupport() {
    }

    public static CcuStandIn startCcu() {
        try {
            CcuStandIn ccu = CcuStandIn.ofProject(Paths.get(""));
            ccu.start(0);
            Context context = RuntimeEnvironment.getApplication();
            PreferenceHelper.setServer(context, "127.0.0.1:" + ccu.port());
            PreferenceHelper.setUsername(context, ccu.user);
            PreferenceHelper.setPassword(context, ccu.password);
            return ccu;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

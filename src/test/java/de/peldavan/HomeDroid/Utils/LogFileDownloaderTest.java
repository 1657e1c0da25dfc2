/*
 * Logs one line through Timber, exports the logs with LogFileDownloader.zipAndDownloadFolder into
 * an empty cache folder wrapped as a DocumentFile, and reads the resulting zip back.
 */
package de.peldavan.HomeDroid.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.documentfile.provider.DocumentFile;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class LogFileDownloaderTest {

    @Test
    public void exportsTheAppLogAsZip() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Timber.i("sync finished");
        File destination = new File(context.getCacheDir(), "export");
        destination.mkdirs();

        LogFileDownloader.zipAndDownloadFolder(context, DocumentFile.fromFile(destination));

        File[] written = destination.listFiles();
        // The export must write exactly one file, and its name need only start with "log.zip"
        // rather than equal it.
        assertEquals(1, written.length);
        File zip = written[0];
        assertTrue(zip.getName().startsWith("log.zip"));
        List<String> names = new ArrayList<>();
        String content = "";
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                names.add(entry.getName());
                content = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        assertEquals(List.of("logs/homedroid.log"), names);
        assertTrue(content, content.contains("I sync finished"));
    }
}

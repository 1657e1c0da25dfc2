/*
 * The application class. Before anything else runs, onCreate plants a Timber tree that appends
 * each log line to files/logs/homedroid.log, then builds the single DataBaseAdapterManager that
 * db() hands out.
 */
package de.peldavan.HomeDroid;

import android.app.Application;
import android.util.Log;

import de.peldavan.HomeDroid.DbAdapter.DataBaseAdapterManager;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * The application: owns the one database manager and sends Timber's log lines to files/logs/,
 * the folder that LogFileDownloader exports.
 */
public class HomeDroidApp extends Application {

    /**
     * Null until onCreate has run.
     */
    private static DataBaseAdapterManager dataBaseAdapterManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Planted before the database opens, so logging done while it opens is written to the
        // file.
        Timber.plant(new FileTree(new File(getFilesDir(), "logs")));
        dataBaseAdapterManager = new DataBaseAdapterManager(this);
    }

    public static DataBaseAdapterManager db() {
        return dataBaseAdapterManager;
    }

    private static class FileTree extends Timber.Tree {
        private final File logFile;

        FileTree(File folder) {
            // mkdirs does nothing if the folder already exists.
            folder.mkdirs();
            logFile = new File(folder, "homedroid.log");
        }

        @Override
        protected synchronized void log(int priority, String tag, String message, Throwable t) {
            // Opened in append mode for each line and closed right after it, so nothing stays
            // buffered.
            try (PrintWriter out = new PrintWriter(new FileWriter(logFile, true))) {
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
                // priority minus VERBOSE (2) picks the letter: DEBUG 3 gives 'D', ERROR 6 gives
                // 'E', ASSERT 7 gives 'A'; Math.max keeps lower values at 'V'.
                out.println(time + " " + "VDIWEA".charAt(Math.max(0, priority - Log.VERBOSE)) + " " + (tag == null ? "" : tag + ": ") + message);
            } catch (IOException e) {
                Log.e("HomeDroidApp", "log file not writable", e);
            }
        }
    }
}

/*
 * Packs the files found directly inside the app's private logs folder into a zip in the cache
 * directory, then copies that zip into a new document under a user-picked folder.
 * zipAndDownloadFolder runs both stages in order and calls zipFolder for the first. Each stage
 * catches its own IOException and only logs it through Timber, so the caller never sees an error.
 */
package de.peldavan.HomeDroid.Utils;

import android.content.Context;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import timber.log.Timber;

public class LogFileDownloader {
    public static void zipAndDownloadFolder(Context context, DocumentFile destination) {
        File folderToDownload = new File(context.getFilesDir(), "logs");
        // Does nothing when the logs folder is missing or is not a directory.
        if (folderToDownload.exists() && folderToDownload.isDirectory()) {
            // Uses a fixed cache path; FileOutputStream truncates any zip left from an earlier
            // call.
            File zipFile = new File(context.getCacheDir(), "log.zip");
            try (FileOutputStream fos = new FileOutputStream(zipFile);
                 ZipOutputStream zipOut = new ZipOutputStream(fos)) {
                // Entries are named under the folder's own name, e.g. logs/app.log.
                zipFolder(folderToDownload, folderToDownload.getName(), zipOut);
            } catch (IOException e) {
                Timber.e(e, "Error while zipping folder");
            }
            try (FileInputStream fis = new FileInputStream(zipFile);
                 OutputStream outputStream = context.getContentResolver().openOutputStream(destination.createFile("application/zip", "log.zip").getUri())) {
                byte[] buffer = new byte[1024];
                int bytesRead;
                // Copies in 1024-byte chunks until read reports the end of the stream.
                while ((bytesRead = fis.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, bytesRead);
                }
            } catch (IOException e) {
                Timber.e(e, "Error while writing zip file");
            }
        }
    }

    private static void zipFolder(File folder, String parentFolder, ZipOutputStream zipOut) throws IOException {
        File[] files = folder.listFiles();

        for (File file : files) {
            ZipEntry zipEntry = new ZipEntry(parentFolder + "/" + file.getName());
            zipOut.putNextEntry(zipEntry);
            try (FileInputStream fis = new FileInputStream(file)) {
                byte[] buffer = new byte[1024];
                int bytesRead;
                while ((bytesRead = fis.read(buffer)) > 0) {
                    zipOut.write(buffer, 0, bytesRead);
                }
            }
            zipOut.closeEntry();
        }
        // Closing here writes out the end of the archive before the caller reads the zip file
        // back.
        zipOut.close();
    }
}

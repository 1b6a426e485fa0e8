/*
 * Copies what a URI points to into a file in the app cache directory and returns a file URI for
 * the copy, or null on any exception, including a null last path segment. resolveInDirectory
 * checks that the name taken from the URI's last path segment stays inside the cache directory.
 */
package me.dorvira.dorvira.utility;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UriUtils {

    public static Uri cloneUri(Context context, Uri input) {
        try (InputStream inputStream = context.getContentResolver().openInputStream(input)) {
            File outputFile = resolveInDirectory(context.getCacheDir(), input.getLastPathSegment());
            outputFile.mkdirs();
            // If the file already exists, it is deleted and recreated so the copy starts empty.
            if (!outputFile.createNewFile()) {
                outputFile.delete();
                outputFile.createNewFile();
            }
            copyInputStreamToFile(inputStream, outputFile);
            return Uri.fromFile(outputFile);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static File resolveInDirectory(File baseDir, String name) throws IOException {
        File file = new File(baseDir, name);
        // The trailing separator stops a sibling such as "cache2/x" from matching the prefix of
        // "cache".
        String basePath = baseDir.getCanonicalPath() + File.separator;
        if (!file.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("File name outside of directory: " + name);
        }
        return file;
    }

    private static void copyInputStreamToFile(InputStream in, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[10 * 1024];
            int len;
            // Copies in 10 KB chunks until read returns -1, the end of the stream.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        } finally {
            in.close();
        }
    }
}

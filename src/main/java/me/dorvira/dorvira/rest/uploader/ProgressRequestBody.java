/*
 * OkHttp request body that uploads a file as audio/mp4 and reports progress while doing so:
 * writeTo copies the file into the request sink through a 2048-byte buffer and, after each chunk,
 * passes the listener the bytes sent so far and the file's length.
 */
package me.dorvira.dorvira.rest.uploader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {

    private static final int BUFFER_SIZE = 2048;

    private final File file;
    private final ProgressListener listener;

    public ProgressRequestBody(File file, ProgressListener listener) {
        this.file = file;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("audio/mp4");
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = file.length();
        byte[] buffer = new byte[BUFFER_SIZE];
        long uploaded = 0;
        try (FileInputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                uploaded += read;
                sink.write(buffer, 0, read);
                // Runs on the thread writing the request; a 5000-byte file read in full chunks
                // gives (2048, 5000), (4096, 5000), (5000, 5000). listener must not be null.
                listener.onProgress(uploaded, fileLength);
            }
        }
    }

    public interface ProgressListener {
        void onProgress(long num, long max);
    }
}

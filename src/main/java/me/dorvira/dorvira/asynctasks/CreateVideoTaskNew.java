/*
 * Produces the same video as CreateVideoTask, but decodes the rap audio itself with the platform
 * MediaExtractor and MediaCodec APIs. On a worker thread, convertM4AToPCM writes the decoder's raw
 * output bytes to temprap.pcm in tempDir. generateVideo then passes that file, the input video and
 * the two bitmaps to RCAudioHelper, and encoder progress is forwarded through publishProgress to
 * the optional callback on the main thread. The callback also gets the final boolean, which is
 * false when decoding fails or any step throws.
 */
package me.dorvira.dorvira.asynctasks;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;

import me.dorvira.dorvira.helpers.RCAudioHelper;
import me.dorvira.dorvira.video.encoding.VideoCreatedCallback;
import me.dorvira.dorvira.video.encoding.VideoEncoder;

import timber.log.Timber;

/**
 * An asynchronous task that handles the media decoding.
 */
public class CreateVideoTaskNew extends AsyncTask<Void, Integer, Boolean> {

    private VideoCreatedCallback callback;

    private File inputVideo;
    private File outputVideo;
    private File rapFile;
    private File tempDir;
    private Bitmap background;
    private Bitmap foreground;


    /**
     * preview1 becomes the background bitmap and preview2 the foreground bitmap.
     */
    public CreateVideoTaskNew(File inputVideo, File outputVideo, File rapFile, File tempDir, Bitmap preview1, Bitmap preview2) {
        this.inputVideo = inputVideo;
        this.outputVideo = outputVideo;
        this.rapFile = rapFile;
        this.tempDir = tempDir;
        this.background = preview1;
        this.foreground = preview2;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {

        try {

            // Created empty first if absent; the FileOutputStream in convertM4AToPCM truncates it
            // anyway.
            File wavFile = new File(tempDir + "/temprap.pcm");
            if (!wavFile.exists()) {
                wavFile.createNewFile();
            }

            Timber.d("download --> 5" );
            boolean decodingSuccessful = convertM4AToPCM(rapFile.getAbsolutePath(), wavFile.getAbsolutePath());
            Timber.d("download --> 9" );


            if (decodingSuccessful) {
                return generateVideo(wavFile, new VideoEncoder.ProgressChangeListener() {
                    @Override
                    public void onProgressUpdate(int currentProgress, int max) {
                        // Sends current and max as two values, read as values[0] and values[1] in
                        // onProgressUpdate.
                        publishProgress(currentProgress, max);
                    }

                });


            } else {
                return false;
            }

        } catch (Exception e) {

            e.printStackTrace();
            return false;

        }
    }


    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        if (callback != null) {
            callback.progressUpdate(values[0], values[1]);
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        super.onPostExecute(success);
        if (callback != null) {
            callback.isVideoCreated(success);
        }

    }


    private boolean generateVideo(File pcmFile, VideoEncoder.ProgressChangeListener progress) throws Exception {
        Timber.d("download --> 10" );
        return RCAudioHelper.exportVideo(background, foreground, inputVideo, pcmFile, outputVideo, progress);
    }


    public VideoCreatedCallback getCallback() {
        return callback;
    }

    public void setCallback(VideoCreatedCallback callback) {
        this.callback = callback;
    }


    /**
     * Decodes the first audio track into raw PCM bytes with no header, using MediaCodec's
     * synchronous buffer-array loop. It returns false on any exception and true otherwise,
     * including when no track has an audio MIME type and nothing is written.
     */
    private boolean convertM4AToPCM(final String m4aFilePath, String wavFilePath) {
        MediaExtractor extractor = null;
        FileOutputStream decodedWriter = null;
        MediaCodec codec = null;
        try {

            Timber.d("download --> 6" );
            extractor = new MediaExtractor();
            decodedWriter = new FileOutputStream(wavFilePath);

            extractor.setDataSource(m4aFilePath);

            // Stays -1 if no track's MIME type starts with audio/, and that skips decoding.
            int trackIndex = -1;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat mediaFormat = extractor.getTrackFormat(i);
                String mimeType = mediaFormat.getString(MediaFormat.KEY_MIME);

                if (mimeType.startsWith("audio/")) {
                    trackIndex = i;
                    break;
                }
            }

            if (trackIndex >= 0) {
                Timber.d("download --> 10" );
                extractor.selectTrack(trackIndex);
                MediaFormat mediaFormat = extractor.getTrackFormat(trackIndex);
                // The decoder is chosen by the track's MIME type and configured with its format,
                // with no surface, no crypto and no encode flag.
                codec = MediaCodec.createDecoderByType(mediaFormat.getString(MediaFormat.KEY_MIME));
                codec.configure(mediaFormat, null, null, 0);
                codec.start();

                ByteBuffer[] codecInputBuffers = codec.getInputBuffers();
                ByteBuffer[] codecOutputBuffers = codec.getOutputBuffers();

                // Ten thousand microseconds, so each dequeue waits at most 10 ms before the loop
                // moves on.
                final long kTimeOutUs = 10000;
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                boolean sawInputEOS = false;
                boolean sawOutputEOS = false;

                // Input and output share one loop: each pass feeds at most one sample and drains
                // at most one output buffer, so feeding does not wait for all output to be
                // drained.
                while (!sawOutputEOS) {

                    if (!sawInputEOS) {

                        int inputBufIndex = codec.dequeueInputBuffer(kTimeOutUs);
                        if (inputBufIndex >= 0) {
                            ByteBuffer dstBuf = codecInputBuffers[inputBufIndex];

                            int sampleSize = extractor.readSampleData(dstBuf, 0);

                            // A negative size means the extractor has no more samples, so an empty
                            // buffer with the end-of-stream flag is queued and no further input is
                            // read.
                            if (sampleSize < 0) {
                                codec.queueInputBuffer(inputBufIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                sawInputEOS = true;
                            } else {
                                long presentationTimeUs = extractor.getSampleTime();

                                codec.queueInputBuffer(inputBufIndex, 0, sampleSize, presentationTimeUs, 0);
                                extractor.advance();
                            }
                        }
                    }

                    int res = codec.dequeueOutputBuffer(info, kTimeOutUs);
                    if (res >= 0) {
                        int outputBufIndex = res;
                        ByteBuffer buf = codecOutputBuffers[outputBufIndex];

                        // Copies info.size bytes, the decoded payload of this buffer, before the
                        // buffer goes back to the codec.
                        final byte[] chunk = new byte[info.size];
                        buf.get(chunk);
                        buf.clear();
                        decodedWriter.write(chunk, 0, chunk.length);
                        codec.releaseOutputBuffer(outputBufIndex, false);
                        // The end-of-stream flag on an output buffer ends the loop once its bytes
                        // are written.
                        if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            sawOutputEOS = true;
                        }

                    } else if (res == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                        // The codec may swap its output buffers, so the cached array is refreshed;
                        // other negative codes, such as a timeout or a format change, just loop
                        // again.
                        codecOutputBuffers = codec.getOutputBuffers();

                    }
                }

                Timber.d("download --> 11" );

                decodedWriter.flush();
            }

            return true;
        } catch (Exception e) {
            Timber.d("download --> 12" );

            e.printStackTrace();
            return false;
        } finally {
            // Cleanup runs on success and on failure; stop can throw if the codec never started,
            // so it is caught and release still runs.
            if (codec != null) {
                try {
                    codec.stop();
                } catch (Exception ignored) {
                }
                codec.release();
            }
            if (extractor != null) {
                extractor.release();
            }
            if (decodedWriter != null) {
                try {
                    decodedWriter.close();
                } catch (Exception ignored) {
                }
            }
        }

    }
}

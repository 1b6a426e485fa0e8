/*
 * Decodes the first video track of a file onto an OutputSurface, then redraws each frame between a
 * background and a foreground bitmap onto the encoder's CodecInputSurface with the frame's
 * timestamp. The constructor selects the track, starts the decoder and loads the overlay images
 * through Utils. Callers then call sendFrameToEncoder repeatedly, each call feeding input until
 * one frame is drawn or end of stream is reached, and finally call release. An optional end time
 * stops decoding at that presentation time instead of at the end of the file.
 */
package me.dorvira.dorvira.video.encoding;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;

import me.dorvira.dorvira.video.encoding.utils.CodecInputSurface;
import me.dorvira.dorvira.video.encoding.utils.OutputSurface;
import me.dorvira.dorvira.video.encoding.utils.Utils;

public
class VideoDecoder {
    private static final String TAG = "VideoDecoder";
    /**
     * Dequeue timeout in microseconds (5 ms).
     */
    private static final int TIMEOUT_US = 5000;

    private MediaExtractor mediaExtractor;
    private MediaCodec mediaCodec;
    private OutputSurface outputSurface;
    private CodecInputSurface inputSurface;

    /**
     * Timestamp of the sample most recently read from the extractor; it becomes the presentation
     * time of the buffer queued for that sample.
     */
    private long currentSampleTime = 0;
    /**
     * -1 means decode to the end of the file.
     */
    private long endTime = -1;

    private ByteBuffer[] codecInputBuffers;
    private MediaCodec.BufferInfo outBuffInfo;

    private int videoWidth, videoheight;

    private Bitmap background, foreground;

    VideoDecoder(String videoFile, CodecInputSurface codecInputSurfaceReference, int videoWidth, int videoheight,
                 long endTime, Bitmap background, Bitmap foreground) throws IOException {

        mediaExtractor = createMediaExtractor(videoFile);

        outputSurface = new OutputSurface();
        this.endTime = endTime;
        outBuffInfo = new MediaCodec.BufferInfo();
        inputSurface = codecInputSurfaceReference;

        this.videoWidth = videoWidth;
        this.videoheight = videoheight;

        this.background = background;
        this.foreground = foreground;

        // Select the first video track
        MediaFormat inputFormat = null;
        int videoTrackIndex = -1;
        // Keeps only the first track whose MIME type starts with "video/"; later tracks are
        // ignored.
        for (int trackIndex = 0; trackIndex < mediaExtractor.getTrackCount(); trackIndex++) {
            MediaFormat trackFormat = mediaExtractor.getTrackFormat(trackIndex);
            String mime = trackFormat.getString(MediaFormat.KEY_MIME);
            if (videoTrackIndex == -1 && mime.startsWith("video/")) {
                videoTrackIndex = trackIndex;
                inputFormat = trackFormat;
            }
        }

        mediaExtractor.selectTrack(videoTrackIndex);

        // The decoder renders to the OutputSurface's Surface rather than to byte buffers, so
        // frames are later drawn with GL instead of copied.
        mediaCodec = createVideoDecoder(inputFormat, outputSurface);

        mediaCodec.start();

        // Hands both bitmaps to Utils so that drawBackground and drawForeground can draw them for
        // each frame.
        setupEglForImageOverlay();
    }

    /**
     * Returns true only when end of stream has been seen, so callers loop until it does; each call
     * yields at most one drawn frame.
     */
    public boolean sendFrameToEncoder() {
        while (true) {
            sendToDecoder();
            if (retrieveFromDecoderAndRender()) {
                break;
            }
        }
        // True once the end of stream has been reached
        return (outBuffInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
    }

    /**
     * Queues at most one input buffer per call, and returns without queuing if none is free within
     * 5 ms.
     */
    private void sendToDecoder() {

        while (true) {

            int inputBufferIndex = mediaCodec.dequeueInputBuffer(TIMEOUT_US);
            if (inputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                break;
            }


            if (inputBufferIndex >= 0) {
                ByteBuffer inputBuffer = mediaCodec.getInputBuffer(inputBufferIndex);
                int chunkSize = readFromExtractor(inputBuffer);//End of stream -1 is returned


                // When the extractor is exhausted or the sample time has reached endTime, an empty
                // end-of-stream buffer is queued instead of data; the decoder then flushes and
                // later reports the flag.
                if (chunkSize != -1 && !shouldEndEncoding(currentSampleTime)) {
                    mediaCodec.queueInputBuffer(inputBufferIndex, 0, chunkSize, currentSampleTime, 0);
                } else {

                    mediaCodec.queueInputBuffer(inputBufferIndex, 0, 0, currentSampleTime, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                }
                break;
            }

        }
    }


    private boolean shouldEndEncoding(long currentSampleTimestamp) {
        if (endTime == -1)
            return false;
        return currentSampleTimestamp >= endTime;
    }

    /**
     * Returns true when a frame was drawn or end of stream arrived. Returns false when no output
     * is ready or an empty buffer was dropped, so sendFrameToEncoder feeds more input.
     */
    private boolean retrieveFromDecoderAndRender() {


        while (true) {

            //Returns the index of an output buffer that has been successfully decoded or negative if no such buffer has been decoded.
            int outputBufferIndex = mediaCodec.dequeueOutputBuffer(outBuffInfo, TIMEOUT_US);

            //check if any output available. -1 means no output available yet
            if (outputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                return false;
            }

            if ((outBuffInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                mediaCodec.releaseOutputBuffer(outputBufferIndex, true);
                return true;
            }

            if (outputBufferIndex >= 0) {
                if (outBuffInfo.size != 0) {
                    // Releasing with render set to true sends the frame to the output surface.
                    // awaitNewImage waits for it, and then the background, the frame and the
                    // foreground are drawn in that order onto the encoder's surface.
                    mediaCodec.releaseOutputBuffer(outputBufferIndex, true);
                    outputSurface.awaitNewImage();
                    Utils.drawBackground();
                    outputSurface.drawImage();
                    Utils.drawForeground();
                    // The codec reports microseconds but the surface takes nanoseconds; for
                    // example, 33,366 µs becomes 33,366,000 ns.
                    inputSurface.setPresentationTime(outBuffInfo.presentationTimeUs * 1000);
                    inputSurface.swapBuffers();
                    return true;
                }
                mediaCodec.releaseOutputBuffer(outputBufferIndex, false);
                return false;
            }

        }
    }

    private void setupEglForImageOverlay(){
        Utils.setupImageforOverlay( new Bitmap[]{background, foreground} ,
                videoWidth,
                videoheight);
    }
    private void  drawLogo()  {
        Utils.drawImageAtRightBottomCorner();
    }

    /**
     * readSampleData returns -1 when no samples are left. The sample time is read before advancing
     * so it matches the chunk just read, and the extractor advances only after a chunk with data.
     */
    private int readFromExtractor(ByteBuffer inputBuffer) {

        int chunkSize = mediaExtractor.readSampleData(inputBuffer, 0);
        currentSampleTime = mediaExtractor.getSampleTime();
        if (chunkSize > 0) {
            // Move to the next sample
            mediaExtractor.advance();
        }
        return chunkSize;
    }


    private static MediaExtractor createMediaExtractor(String videoFilePath) throws IOException {
        MediaExtractor mediaExtractor = new MediaExtractor();
        mediaExtractor.setDataSource(videoFilePath);
        return mediaExtractor;
    }

    private static MediaCodec createVideoDecoder(MediaFormat inputFormat, OutputSurface outputSurface) throws IOException {

        MediaCodec decoder = MediaCodec.createDecoderByType(inputFormat.getString(MediaFormat.KEY_MIME));
        decoder.configure(inputFormat, outputSurface.getSurface(), null, 0);
        return decoder;
    }

    /**
     * Stops and releases the decoder before releasing the surface and the extractor; the
     * background bitmap is recycled, so it must not be drawn after this call.
     */
    public void release() {
        mediaCodec.stop();
        mediaCodec.release();
        outputSurface.release();
        mediaExtractor.release();
        background.recycle();
    }
}

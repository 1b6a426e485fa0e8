package me.dorvira.dorvira.video.encoding;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import me.dorvira.dorvira.video.encoding.utils.CodecInputSurface;
import me.dorvira.dorvira.video.encoding.utils.Utils;

/**
 * Encodes the video track of a share video into H.264 and writes it to one muxer track. The
 * frames come either from another video, redrawn between a background and a foreground image
 * (toVideoEncoder), or from a single still image (toImageEncoder). The encoder is fed through its
 * input surface, so every GL call runs on the thread that called toVideoEncoder/toImageEncoder,
 * and the add-track and encode calls must come from that same thread. As with AudioEncoder, the
 * add-track call must run before the muxer starts.
 */
public class VideoEncoder {

    private static final String MIME_TYPE = "video/avc";

    private static final int FRAME_RATE = 30;

    private static final int I_FRAME_INTERVAL_S = 1;

    private static final int BIT_RATE = 4000000;

    private static final int TIMEOUT_US = 5000;

    /**
     * Called after each encoded frame is written, with its time and the total length, both in
     * milliseconds.
     */
    public interface ProgressChangeListener {
        void onProgressUpdate(int currentProgress, int max);
    }

    private final MediaMuxer mediaMuxer;

    private MediaCodec videoEncoder;

    private CodecInputSurface inputSurface;

    private VideoDecoder videoDecoder;

    private final MediaCodec.BufferInfo outBuffInfo = new MediaCodec.BufferInfo();

    private int videoTrackIdx = -1;

    /**
     * Set once the decoder has delivered its last frame and the encoder was told the input ended.
     */
    private boolean inputEnded = false;

    private long lengthUs = -1;

    private ProgressChangeListener progressChangeListener;

    public VideoEncoder(MediaMuxer mediaMuxer) {
        this.mediaMuxer = mediaMuxer;
    }

    /**
     * Prepares re-encoding the first video track of videoFile at its own size. Frames at or past
     * lengthUs are not used (-1: all of them).
     */
    public void toVideoEncoder(File videoFile, long lengthUs, Bitmap background, Bitmap foreground,
                               ProgressChangeListener progressChangeListener) throws IOException {
        this.lengthUs = lengthUs;
        this.progressChangeListener = progressChangeListener;

        MediaFormat videoFormat = getVideoFormat(videoFile);
        int width = videoFormat.getInteger(MediaFormat.KEY_WIDTH);
        int height = videoFormat.getInteger(MediaFormat.KEY_HEIGHT);

        startEncoder(width, height);
        // The decoder's output surface and the overlay textures belong to the encoder's EGL
        // context, which startEncoder made current.
        boolean decoderCreated = false;
        try {
            videoDecoder = new VideoDecoder(videoFile.getAbsolutePath(), inputSurface, width, height, lengthUs,
                    background, foreground);
            decoderCreated = true;
        } finally {
            if (!decoderCreated) {
                release();
            }
        }
    }

    /**
     * Prepares encoding imageFile as the one frame of the video, at the image's size rounded down
     * to even numbers.
     */
    public void toImageEncoder(File imageFile) throws IOException {
        Bitmap image = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
        if (image == null) {
            throw new IOException("Cannot decode image " + imageFile.getAbsolutePath());
        }
        int width = image.getWidth() & ~1;
        int height = image.getHeight() & ~1;
        startEncoder(width, height);
        Utils.setupImageforOverlay(new Bitmap[]{image}, width, height);
    }

    void addVideoTrackToMuxer() {
        // The output format is known only once the encoder has had input, so frames are fed until
        // it arrives. They stay in the encoder and are written after the muxer starts.
        while (!retrieveDataFromEncoderAndMux()) {
            if (!inputEnded && videoDecoder.sendFrameToEncoder()) {
                endInput();
            }
        }
    }

    void addImageTrackToMuxer() {
        // The only frame, shown from time 0 for as long as the audio plays.
        Utils.drawBackground();
        inputSurface.setPresentationTime(0);
        inputSurface.swapBuffers();
        endInput();
        while (!retrieveDataFromEncoderAndMux()) {
        }
    }

    void encodeVideoAndMuxVideo() {
        while (true) {
            retrieveDataFromEncoderAndMux();
            if ((outBuffInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                break;
            }
            if (!inputEnded && videoDecoder.sendFrameToEncoder()) {
                endInput();
            }
        }
        videoDecoder.release();
        release();
    }

    void encodeImageAndMuxVideo() {
        do {
            retrieveDataFromEncoderAndMux();
        } while ((outBuffInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == 0);
        release();
    }

    private void startEncoder(int width, int height) throws IOException {
        MediaFormat format = MediaFormat.createVideoFormat(MIME_TYPE, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, I_FRAME_INTERVAL_S);

        videoEncoder = MediaCodec.createEncoderByType(MIME_TYPE);
        videoEncoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        inputSurface = new CodecInputSurface(videoEncoder.createInputSurface());
        inputSurface.makeCurrent();
        videoEncoder.start();
    }

    private void endInput() {
        inputEnded = true;
        videoEncoder.signalEndOfInputStream();
    }

    /**
     * Writes every encoded frame that is ready. Returns false when nothing more is ready within
     * 5 ms or the end of stream came out; returns true as soon as the output format has been added
     * as the muxer track.
     */
    private boolean retrieveDataFromEncoderAndMux() {
        while (true) {
            int outputBufferIndex = videoEncoder.dequeueOutputBuffer(outBuffInfo, TIMEOUT_US);

            if (outputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                return false;
            }

            if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                videoTrackIdx = mediaMuxer.addTrack(videoEncoder.getOutputFormat());
                return true;
            }

            if (outputBufferIndex >= 0) {
                ByteBuffer outputBuffer = videoEncoder.getOutputBuffer(outputBufferIndex);
                // Codec config data is carried by the format given to addTrack, not written.
                if ((outBuffInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && outBuffInfo.size != 0) {
                    outputBuffer.position(outBuffInfo.offset);
                    outputBuffer.limit(outBuffInfo.offset + outBuffInfo.size);
                    mediaMuxer.writeSampleData(videoTrackIdx, outputBuffer, outBuffInfo);
                    if (progressChangeListener != null && lengthUs > 0) {
                        progressChangeListener.onProgressUpdate((int) (outBuffInfo.presentationTimeUs / 1000),
                                (int) (lengthUs / 1000));
                    }
                }
                videoEncoder.releaseOutputBuffer(outputBufferIndex, false);
                if ((outBuffInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return false;
                }
            }
        }
    }

    private void release() {
        videoEncoder.stop();
        videoEncoder.release();
        inputSurface.release();
    }

    private static MediaFormat getVideoFormat(File videoFile) throws IOException {
        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            mediaExtractor.setDataSource(videoFile.getAbsolutePath());
            for (int trackIndex = 0; trackIndex < mediaExtractor.getTrackCount(); trackIndex++) {
                MediaFormat trackFormat = mediaExtractor.getTrackFormat(trackIndex);
                if (trackFormat.getString(MediaFormat.KEY_MIME).startsWith("video/")) {
                    return trackFormat;
                }
            }
        } finally {
            mediaExtractor.release();
        }
        throw new IOException("No video track in " + videoFile.getAbsolutePath());
    }
}

/*
 * Builds MP4 files by combining PCM audio with either a still image or an existing video, using
 * VideoEncoder and AudioEncoder around one shared MediaMuxer. Both working paths follow the order
 * the muxer requires: create the encoders, add both tracks, start the muxer, encode, then stop and
 * release. The image path encodes video and then audio on the calling thread. The video path
 * encodes audio on a background thread while video runs on the caller, and the synchronized
 * finishMixing closes the muxer once both sides report done.
 */
package me.dorvira.dorvira.video.encoding;

import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

public class VideoCreator {
    private final static String TAG = "VideoCreator";

    private long startTimeNanos;

    private boolean videoMixed = false;
    private boolean audioMixed = false;
    private boolean muxerReleased = false;

    /**
     * @return true si la creación de video fue satisfactoria
     */
    public static boolean generateVideoFromSamplesAndImage(File pcmSamplesFile, File imageFile, File outputVideoFile) {

        // Removes any existing output so the muxer writes a fresh file.
        deleteIfExists(outputVideoFile);

        MediaMuxer mediaMuxer = null;
        try {
            mediaMuxer = createMuxerForWritingMp4(outputVideoFile);
            VideoEncoder videoEncoder = new VideoEncoder(mediaMuxer);
            videoEncoder.toImageEncoder(imageFile);
            AudioEncoder audioEncoder = new AudioEncoder(mediaMuxer, pcmSamplesFile);
            // Both tracks must be added before mediaMuxer.start(); addTrackToMuxer on the audio
            // side already feeds samples to learn the output format.
            videoEncoder.addImageTrackToMuxer();
            audioEncoder.addTrackToMuxer();
            mediaMuxer.start();
            videoEncoder.encodeImageAndMuxVideo();
            audioEncoder.encodeSamplesAndMuxAudio(mediaMuxer);
            mediaMuxer.stop();
            mediaMuxer.release();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("SaveV", String.valueOf(e.getMessage()));
            if (mediaMuxer != null) releaseQuietly(mediaMuxer);
            return false;
        }
    }

    public static boolean generateVideoFromSamplesAndVideo(final File samples, final File video, final File outputFile,
                                                           final boolean shouldEndWithVideo) {
        try {
            Thread videoEncoderThread = new Thread(new Runnable() {
                @Override
                public void run() {
                }
            });
            videoEncoderThread.start();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * @return true si la creación de video fue satisfactoria
     */
    public boolean generateVideoFromSamplesAndVideoInNewThread(Bitmap topImage, Bitmap bottomImage, File pcmSamplesFile, File videoFile, File outputVideoFile,
                                                               boolean endWithVideo, VideoEncoder.ProgressChangeListener progressChangeListener) throws Exception {
        deleteIfExists(outputVideoFile);

        // The start time feeds the processing-time log lines of the audio thread, the video path
        // and finishMixing.
        startTimeNanos = System.nanoTime();

        // The video length comes from the container's video-track duration, and the audio length
        // comes from the PCM byte count.
        long videoLenghtUs = getDurationUsFromVideo(videoFile);
        long samplesLenghtUs = getDurationUsFromSamples(pcmSamplesFile);

        // For example, a 10 s video with 15 s of samples and endWithVideo true gives 10,000,000
        // µs, and the audio end time set below truncates the sound to that length.
        long totalLengthUs = endWithVideo ? videoLenghtUs : samplesLenghtUs;

        MediaMuxer muxer = createMuxerForWritingMp4(outputVideoFile);
        VideoEncoder videoEncoder;
        AudioEncoder audioEncoder;
        // A setup failure releases the muxer and rethrows, so the caller sees the exception rather
        // than a false return.
        try {
            videoEncoder = new VideoEncoder(muxer);

            videoEncoder.toVideoEncoder(videoFile,
                    totalLengthUs,
                    topImage,
                    bottomImage,
                    progressChangeListener
            );
            audioEncoder = new AudioEncoder(muxer, pcmSamplesFile);
            audioEncoder.setEndTime(totalLengthUs);
            videoEncoder.addVideoTrackToMuxer();
            audioEncoder.addTrackToMuxer();
            muxer.start();
        } catch (Exception e) {
            muxer.release();
            throw e;
        }

        Timber.d("download --> 7");
        // Audio encodes on its own thread while video runs on the calling thread. An audio failure
        // still marks audio as done, so the muxer is still stopped and released.
        new Thread(() -> {
            try {
                Timber.d("Audio Processing Started");
                audioEncoder.encodeSamplesAndMuxAudio(muxer);
                audioMixed = true;
                Timber.d("Audio Processing Time:" + ((double) (System.nanoTime() - startTimeNanos) / 1000000000) + " seconds");
                finishMixing(muxer);
            } catch (Exception e) {
                e.printStackTrace();
                audioMixed = true;
                try {
                    finishMixing(muxer);
                } catch (Exception stopError) {
                    stopError.printStackTrace();
                }
            }
        }).start();

        // The finally block marks video as done even if encoding throws, so whichever side
        // finishes last closes the muxer; the exception then propagates.
        try {
            videoEncoder.encodeVideoAndMuxVideo();
        } finally {
            videoMixed = true;
            finishMixing(muxer);
        }
        Timber.d("Video Processing Time:" + ((double) (System.nanoTime() - startTimeNanos) / 1000000000) + " seconds");
        // Returns once video is finished, while audio may still be encoding and the muxer may
        // still be open.
        return true;
    }

    /**
     * Synchronized so the two threads cannot both pass the check. muxerReleased makes stop and
     * release happen at most once, and release runs even if stop throws.
     */
    private synchronized void finishMixing(MediaMuxer muxer){
        if (audioMixed && videoMixed && !muxerReleased) {
            muxerReleased = true;
            try {
                muxer.stop();
            } finally {
                muxer.release();
            }
            Timber.d("Total Processing Time:" + ((double) (System.nanoTime() - startTimeNanos) / 1000000000) + " seconds");
        }
    }

    private static void deleteIfExists(File destroyableFile) {
        if (destroyableFile.exists())
            destroyableFile.delete();
    }

    private static void releaseQuietly(MediaMuxer muxer) {
        try {
            muxer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static MediaMuxer createMuxerForWritingMp4(File outputVideoFile) throws IOException {
        // Writes an MPEG-4 container to the output file's absolute path.
        return new MediaMuxer(outputVideoFile.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }

    /**
     * Returns the duration of the first track whose MIME type starts with "video/", or -1 if there
     * is none; the extractor is released on every path.
     */
    private static long getDurationUsFromVideo(File video) throws IOException {

        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            mediaExtractor.setDataSource(video.getAbsolutePath());
            for (int trackCount = 0; trackCount < mediaExtractor.getTrackCount(); trackCount++) {
                MediaFormat trackMediaFormat = mediaExtractor.getTrackFormat(trackCount);
                String mimeType = trackMediaFormat.getString(MediaFormat.KEY_MIME);
                if (mimeType.startsWith("video/")) {
                    return trackMediaFormat.getLong(MediaFormat.KEY_DURATION);
                }
            }
            return -1L;
        } finally {
            mediaExtractor.release();
        }
    }

    /**
     * Uses the audio encoder's byte-to-time formula, so a 176400-byte file counts as 1,000,000 µs.
     */
    private static long getDurationUsFromSamples(File pcmSamplesFile) {
        return (long)AudioEncoder.bytesReadToPresentationTime(pcmSamplesFile.length());
    }
}

/*
 * Encodes a raw 16-bit PCM file into AAC and writes it as a track of a shared MediaMuxer. The
 * constructor configures and starts the codec. addTrackToMuxer must run before the muxer is
 * started: it feeds PCM until the encoder reports its output format, and that report is what adds
 * the audio track. encodeSamplesAndMuxAudio then resumes from the same stream and byte count until
 * the encoder emits end of stream, and after that it stops and releases the codec. Timestamps are
 * derived from the PCM bytes queued so far, and an optional end time cuts the input short.
 */
package me.dorvira.dorvira.video.encoding;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

class AudioEncoder {


    /**
     * The channel count and sample rate must match the layout assumed by
     * bytesReadToPresentationTime, which divides by two for 16-bit samples and by two again for
     * the channels.
     */
    private final static int AUDIO_CHANNELS_COUNT = 2;


    // AAC Low Complexity profile
    private final static int AUDIO_AAC_PROFILE = MediaCodecInfo.CodecProfileLevel.AACObjectLC;


    private final static int AUDIO_SAMPLE_RATE = 44100;

    private final static int AUDIO_BITRATE = 128000;

    /**
     * audioTrackIdx is the track index the muxer assigns once the output format is known;
     * frameCount counts the encoded buffers written to the muxer.
     */
    private int audioTrackIdx = 0, frameCount = 0;

    private MediaMuxer mediaMuxer;

    private File pcmSamples;

    private MediaCodec mp4AudioEncoder;

    private ByteBuffer[] codecInputBuffers, codecOutputBuffers;
    private MediaCodec.BufferInfo outBuffInfo;

    /**
     * The stream and byte count are kept between addTrackToMuxer and encodeSamplesAndMuxAudio, so
     * the second call resumes reading where the first stopped instead of re-queuing audio.
     */
    private FileInputStream pcmInputStream;
    private int pcmBytesRead = 0;
    /**
     * Set once end of stream has been queued, so later calls to sendDataToEncoder queue no further
     * input.
     */
    private boolean inputEOS = false;

    /**
     * End of input in microseconds; -1 means encode until the PCM file runs out.
     */
    private long endTime = -1;


    public AudioEncoder(MediaMuxer mediaMuxer, File rawPcmSamplesInput) throws Exception {

        this.mediaMuxer = mediaMuxer;
        pcmSamples = rawPcmSamplesInput;
        mp4AudioEncoder = getAudioEncoder();
        mp4AudioEncoder.start();
        outBuffInfo = new MediaCodec.BufferInfo();
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }


    /**
     * Call this only after the muxer has started. It alternates draining output and feeding PCM
     * until an output buffer carries the end-of-stream flag, then closes the stream and stops and
     * releases the codec, so the encoder cannot be used again.
     */
    public void encodeSamplesAndMuxAudio(MediaMuxer mediaMuxer) throws Exception {

        this.mediaMuxer = mediaMuxer;
        FileInputStream fileInputStream = pcmInputStream != null ? pcmInputStream : new FileInputStream(pcmSamples);
        int totalBytesRead = pcmBytesRead;

        do {
            retrieveDataFromEncoderAndMux();
            totalBytesRead = sendDataToEncoder(fileInputStream, totalBytesRead);
        } while ((outBuffInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == 0);

        fileInputStream.close();
        mp4AudioEncoder.stop();
        mp4AudioEncoder.release();
    }

    /**
     * Fills free input buffers until none is free within 5 ms (dequeue then returns -1) or end of
     * stream is queued, and returns the updated byte total that drives the timestamps.
     */
    private int sendDataToEncoder(InputStream fileInputStream, int totalBytesRead) throws IOException {

        byte[] pcmChunk = new byte[AUDIO_SAMPLE_RATE * 2]; // one second of 16-bit mono PCM samples
        boolean isEOS = inputEOS;
        int inputBufferIndex = 0;

        // Feed input until no input buffer is free or the end of stream was queued
        while (inputBufferIndex != -1 && !isEOS) {
            inputBufferIndex = mp4AudioEncoder.dequeueInputBuffer(5000);

            if (inputBufferIndex >= 0) {
                ByteBuffer inputBuffer = mp4AudioEncoder.getInputBuffer(inputBufferIndex);
                int read = fileInputStream.read(pcmChunk, 0, inputBuffer.limit());
                // The timestamp comes from the bytes queued before this chunk; for example, after
                // 176400 bytes the chunk starts at 1,000,000 µs.
                long sampleTimePresentation = (long) AudioEncoder.bytesReadToPresentationTime(totalBytesRead);

                // An empty end-of-stream buffer is queued when the file is exhausted or when this
                // chunk would start at or after endTime, which caps the audio length near the end
                // time.
                if (read == -1 || shouldEndEncoding(sampleTimePresentation)) {
                    mp4AudioEncoder.queueInputBuffer(inputBufferIndex, 0, 0, sampleTimePresentation, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    isEOS = true;
                    inputEOS = true;
                } else {
                    inputBuffer.put(pcmChunk, 0, read);
                    mp4AudioEncoder.queueInputBuffer(inputBufferIndex, 0, read, sampleTimePresentation, 0);
                    totalBytesRead += read;
                }
            }
        }
        return totalBytesRead;
    }

    private boolean shouldEndEncoding(long currentSampleTimePresentation) {
        if (endTime == -1)
            return false;
        return currentSampleTimePresentation >= endTime;
    }


    /**
     * Feeds PCM and drains output until the encoder reports its output format, which adds the
     * audio track; because of that it must run before the muxer is started.
     */
    void addTrackToMuxer() throws IOException {

        if (pcmInputStream == null)
            pcmInputStream = new FileInputStream(pcmSamples);
        while (!retrieveDataFromEncoderAndMux()) {
            pcmBytesRead = sendDataToEncoder(pcmInputStream, pcmBytesRead);
        }
    }


    /**
     * Returns true only when the output format changed and the track was added, and false when no
     * output arrives within 5 ms; encoded buffers that arrive in between are written to the muxer.
     */
    private boolean retrieveDataFromEncoderAndMux() {

        while (true) {

            //Returns the index of an output buffer that has been successfully encoded
            int myFormatIndex = mp4AudioEncoder.dequeueOutputBuffer(outBuffInfo, 5000);

            if (myFormatIndex == MediaCodec.INFO_TRY_AGAIN_LATER)
                return false;

            if (myFormatIndex >= 0) {

                ByteBuffer outputBuffer = mp4AudioEncoder.getOutputBuffer(myFormatIndex);

                // Setting position and limit to offset..offset+size makes the muxer write only the
                // valid encoded bytes.
                outputBuffer.position(outBuffInfo.offset);

                outputBuffer.limit(outBuffInfo.offset + outBuffInfo.size);

                // The codec-specific config is already part of the output format given to
                // addTrack, so it is skipped here rather than written as a sample.
                if ((outBuffInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0 && outBuffInfo.size != 0) {
                    // Codec config data is not written to the muxer
                    mp4AudioEncoder.releaseOutputBuffer(myFormatIndex, false);
                    continue;
                }


                mediaMuxer.writeSampleData(audioTrackIdx, outputBuffer, outBuffInfo);
                frameCount++;

                mp4AudioEncoder.releaseOutputBuffer(myFormatIndex, false);

            } else
                // Subsequent data will conform to new format. This condition would come only once
                if (myFormatIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    audioTrackIdx = mediaMuxer.addTrack(mp4AudioEncoder.getOutputFormat());
                    return true;
                }
        }
    }


    /**
     * Converts bytes of 16-bit stereo PCM at 44100 Hz to microseconds with integer division:
     * 176400 bytes give 88200 samples, and 1,000,000 × 88200 / 44100 / 2 = 1,000,000 µs. The
     * result is always whole even though the type is double.
     */
    public static double bytesReadToPresentationTime(long bytesReadIn) { //2 bytes in 16bit PCM

        long totalSamplesReadBothChannel = bytesReadIn / 2;

        long microSeconds = 1000000 * totalSamplesReadBothChannel / AUDIO_SAMPLE_RATE / 2;

        return microSeconds;
    }


    private MediaCodec getAudioEncoder() throws IOException {
        MediaFormat mediaFormat = getMediaFormatForMp4();
        MediaCodec myMp4AudEncoder = MediaCodec.createEncoderByType("audio/mp4a-latm");
        myMp4AudEncoder.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        return myMp4AudEncoder;
    }


    private MediaFormat getMediaFormatForMp4() {

        // "audio/mp4a-latm" is the AAC MIME type; the format sets the rate, the channel count, the
        // LC profile and a 128 kbit/s bitrate.
        MediaFormat mediaFormat = MediaFormat.createAudioFormat("audio/mp4a-latm", AUDIO_SAMPLE_RATE, AUDIO_CHANNELS_COUNT);

        mediaFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, AUDIO_AAC_PROFILE);

        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, AUDIO_BITRATE);
        return mediaFormat;
    }


}

// Stand-in for mobile-ffmpeg (not served; its engine is native). It runs only the audio
// conversions the app asks for on the files the stand-ins write: one 16-bit PCM WAV input,
// options -ar (rate), -ac (channels), -acodec pcm_s16le, -vn and -y, written as a 16-bit PCM WAV
// whatever the output's extension. Anything else (video, other codecs or inputs) does nothing and
// returns 1; success returns 0. Runs synchronously, so cancel() has nothing to stop.
package com.arthenica.mobileffmpeg;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class FFmpeg {

    public static int execute(String[] arguments) {
        List<String> inputs = new ArrayList<>();
        String output = null;
        int rate = 0;
        int channels = 0;
        try {
            for (int i = 0; i < arguments.length; i++) {
                String a = arguments[i];
                if (a.equals("-i")) {
                    inputs.add(arguments[++i]);
                } else if (a.equals("-ar")) {
                    rate = Integer.parseInt(arguments[++i]);
                } else if (a.equals("-ac")) {
                    channels = Integer.parseInt(arguments[++i]);
                } else if (a.equals("-acodec")) {
                    if (!arguments[++i].equals("pcm_s16le")) return 1;
                } else if (a.equals("-vn") || a.equals("-y")) {
                    continue;
                } else if (a.startsWith("-") || output != null) {
                    return 1;
                } else {
                    output = a;
                }
            }
            if (inputs.size() != 1 || output == null) return 1;

            ByteBuffer in = ByteBuffer.wrap(Files.readAllBytes(new File(inputs.get(0)).toPath())).order(ByteOrder.LITTLE_ENDIAN);
            if (in.remaining() < 12 || in.getInt(0) != 0x46464952 || in.getInt(8) != 0x45564157) return 1; // RIFF, WAVE
            int inChannels = 0, inRate = 0, bits = 0, dataOffset = -1, dataLength = 0;
            for (int pos = 12; pos + 8 <= in.limit(); ) {
                int id = in.getInt(pos), size = in.getInt(pos + 4);
                if (id == 0x20746d66) { // "fmt "
                    int format = in.getShort(pos + 8) & 0xffff;
                    if (format != 1 && format != 0xfffe) return 1;
                    inChannels = in.getShort(pos + 10);
                    inRate = in.getInt(pos + 12);
                    bits = in.getShort(pos + 22);
                } else if (id == 0x61746164) { // "data"
                    dataOffset = pos + 8;
                    dataLength = Math.min(size < 0 ? Integer.MAX_VALUE : size, in.limit() - dataOffset);
                    break;
                }
                pos += 8 + size + (size & 1);
            }
            if (dataOffset < 0 || bits != 16 || inChannels < 1 || inRate < 1) return 1;
            if (rate == 0) rate = inRate;
            if (channels == 0) channels = inChannels;

            int inFrames = dataLength / (2 * inChannels);
            int outFrames = (int) ((long) inFrames * rate / inRate);
            ByteBuffer out = ByteBuffer.allocate(44 + outFrames * channels * 2).order(ByteOrder.LITTLE_ENDIAN);
            out.putInt(0x46464952).putInt(36 + outFrames * channels * 2).putInt(0x45564157)
                    .putInt(0x20746d66).putInt(16).putShort((short) 1).putShort((short) channels)
                    .putInt(rate).putInt(rate * channels * 2).putShort((short) (channels * 2)).putShort((short) 16)
                    .putInt(0x61746164).putInt(outFrames * channels * 2);
            for (int f = 0; f < outFrames; f++) {
                double p = (double) f * inRate / rate;
                int k = (int) p;
                int k2 = Math.min(k + 1, inFrames - 1);
                double fraction = p - k;
                for (int c = 0; c < channels; c++) {
                    double sum = 0;
                    int from = channels == 1 ? 0 : Math.min(c, inChannels - 1);
                    int to = channels == 1 ? inChannels - 1 : from;
                    for (int s = from; s <= to; s++) {
                        short a = in.getShort(dataOffset + (k * inChannels + s) * 2);
                        short b = in.getShort(dataOffset + (k2 * inChannels + s) * 2);
                        sum += a + (b - a) * fraction;
                    }
                    out.putShort((short) Math.round(sum / (to - from + 1)));
                }
            }
            // Files.write replaces an existing output file even when -y is absent, whereas ffmpeg
            // itself refuses to overwrite an existing output without -y when it cannot ask.
            Files.write(new File(output).toPath(), out.array());
            return 0;
        } catch (IOException | RuntimeException e) {
            return 1;
        }
    }

    public static void cancel() {
    }
}

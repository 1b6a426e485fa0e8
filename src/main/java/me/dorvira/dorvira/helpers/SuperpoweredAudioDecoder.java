/*
 * Wraps a native decode routine behind a lazily created single instance. decode hands the input
 * path, output path and reverb flag to native code and returns its success flag. onDecodeComplete
 * only logs.
 */
package me.dorvira.dorvira.helpers;

import timber.log.Timber;

public class SuperpoweredAudioDecoder
{

    private static SuperpoweredAudioDecoder superpoweredAudioDecoder = null;

    public static synchronized SuperpoweredAudioDecoder getDecoder() {
        if(superpoweredAudioDecoder == null) {
            superpoweredAudioDecoder = new SuperpoweredAudioDecoder();
        }
        return superpoweredAudioDecoder;
    }

    private native boolean Decode(String input, String output, boolean reverbApply);

    public boolean decode(String input, String output, boolean reverbApply){
        return Decode(input, output, reverbApply);
    }

    public static void onDecodeComplete() {
        Timber.d("Success");
    }

}

/*
 * Callback whose single flag tells the implementer whether resampling happened.
 */
package me.dorvira.dorvira.listener;

public interface OnResampledAudio {
    void onResampled(boolean isResampled);
}

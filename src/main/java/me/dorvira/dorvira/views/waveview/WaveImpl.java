/*
 * Declares the operations of a waveform display with icons: adding and removing waveforms, feeding
 * streaming levels by waveform index, switching Mode, scrolling, starting and stopping. It also
 * declares registration of scroll and seek listeners; four members are marked deprecated.
 */
package me.dorvira.dorvira.views.waveview;

import android.graphics.Bitmap;

public interface WaveImpl {
    void addIcon(Bitmap bitmap);

    void addWaveform(Integer[] data);

    void addIconBackground(Bitmap bitmap);

    @Deprecated
    void clearAll();

    Integer[] convertedData();

    @Deprecated
    Integer[] getData();

    Mode getMode();

    void removeWaveform(int position);

    void removeLastWaveform();

    void scrollExpandedTo(int position);

    @Deprecated
    void setCurrentPosition(long seconds);

    void setData(Integer[] data);

    void setIndexedWaveformStreamingData(int index, int levels, int position, int seconds);

    @Deprecated
    void setStreamingData(int... levels);

    /**
     * The four numbered setters share the levels, position and seconds parameters of
     * setIndexedWaveformStreamingData, without its index.
     */
    void setFirstWaveformStreamingData(int levels, int position, int seconds);

    void setSecondWaveformStreamingData(int levels, int position, int seconds);

    void setThirdWaveformStreamingData(int levels, int position, int seconds);

    void setFourthWaveformStreamingData(int levels, int position, int seconds);

    void setHeadlineAt(int index);

    void setIcons(Bitmap... resources);

    void setIconsBackground(Bitmap... resources);

    void setMode(Mode mode);

    void setScrollListener(WaveViewScroller.ScrollCallback scrollListener);

    void setSeekScrollListener(WaveView.SeekCallback seekScrollListener);

    void setTotalTime(long time);

    void start();

    void stop();
}

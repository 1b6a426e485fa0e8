/*
 * Asks native code to build waveform points for the audio file path given at construction. Only
 * that call passes the path; the key, BPM and beat grid getters take no arguments and read values
 * held on the native side. DeInit releases the native resources.
 */
package me.dorvira.dorvira.helpers;

public class SuperpoweredWaveformGenerator
{

	private String mFilePath;
	public SuperpoweredWaveformGenerator(String mfilePath){
		mFilePath = mfilePath;
    }

	public int[] AnalyseAndGetWaveformPoints(int nWavePointCount) {
		return generateWaveformFor(mFilePath, nWavePointCount);
	}

	// Releases the native resources.
	public void DeInit() {
		destroy();
	}

	public int getkeyIndex(){
		return getKeyIndex();
	}

	public int getBpm(){
		return getBPM();
	}

	public float getBeatGridStartMS(){
		return getBeatGridStartMs();
	}
	
	private native int[] generateWaveformFor(String file, int W);
	private native int getKeyIndex();
	private native int getBPM();
	private native float getBeatGridStartMs();
	private native void destroy();
}

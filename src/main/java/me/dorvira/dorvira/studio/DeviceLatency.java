/*
 * Reports device latency: getLatency returns DEFAULT_LATENCY, 0, for every device.
 */
package me.dorvira.dorvira.studio;

import com.jaredrummler.android.device.DeviceName;

public class DeviceLatency {

    private static final int DEFAULT_LATENCY = 0;

    //TODO: get Android device info
    public static int getLatency() {
        String name = DeviceName.getDeviceName();

        return DEFAULT_LATENCY;
    }
}

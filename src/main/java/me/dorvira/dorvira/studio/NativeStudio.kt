/*
 * Holds a studio's mode, sample rate, buffer size and mutable track list.
 */
package me.dorvira.dorvira.studio

import me.dorvira.dorvira.utility.RapMode

class NativeStudio(var mode: RapMode, var sampleRate: Int , var bufferSize: Int) {

    var tracks: ArrayList<Track> = arrayListOf()

}

/*
 * Compile-time string constants, two parameter keys and one event name, shared through a companion
 * object.
 */
package me.dorvira.dorvira.events

class EventConstants {
    companion object {
        const val PARAM_MEDIA_HEIRARCHY = "media_heirarchy"
        const val EVENT_INVALID_MEDIA_ID = "Playback Error"
        const val PARAM_MEDIA_ID = "media_id"
    }
}

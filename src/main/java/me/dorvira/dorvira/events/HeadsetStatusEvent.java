/*
 * Marker event with no fields; its type alone carries meaning.
 */
package me.dorvira.dorvira.events;

public class HeadsetStatusEvent {
}

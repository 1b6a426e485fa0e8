/*
 * Event with no fields, so its type alone carries the meaning.
 */
package me.dorvira.dorvira.events;

public class RCNotificationEvent {
}

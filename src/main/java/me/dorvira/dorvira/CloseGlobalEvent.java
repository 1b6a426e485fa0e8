/*
 * Holds no fields or methods, so an instance can signal only through its type.
 */
package me.dorvira.dorvira;

public class CloseGlobalEvent {
}

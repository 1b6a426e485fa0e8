/*
 * Declares a type with no members, so instances hold no state.
 */
package me.dorvira.dorvira.rest.objects;

public class FeedRap {
}

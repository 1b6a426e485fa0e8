/*
 * Declares an empty type; it holds no fields or methods.
 */
package me.dorvira.dorvira.rest.discover;

public class BeatFeaturedResponse {
}

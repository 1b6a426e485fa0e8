/*
 * Declares a type with no members; instances hold no data.
 */
package me.dorvira.dorvira.rest.requests;

public class ContestRequest {
}

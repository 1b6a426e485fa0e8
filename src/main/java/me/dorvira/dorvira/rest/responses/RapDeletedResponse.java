package me.dorvira.dorvira.rest.responses;

/**
 * Holds only inherited RCResponse fields and has no members of its own.
 */
public class RapDeletedResponse extends RCResponse {
}

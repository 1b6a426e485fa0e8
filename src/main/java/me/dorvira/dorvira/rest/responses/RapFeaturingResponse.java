/*
 * Reply type that adds no fields to the RCResponse it extends.
 */
package me.dorvira.dorvira.rest.responses;

public class RapFeaturingResponse extends RCResponse {
}

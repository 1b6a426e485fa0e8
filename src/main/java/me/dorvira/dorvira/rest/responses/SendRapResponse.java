/*
 * Reply type that adds no fields to the RCResponse it extends.
 */
package me.dorvira.dorvira.rest.responses;

public class SendRapResponse extends RCResponse {

}

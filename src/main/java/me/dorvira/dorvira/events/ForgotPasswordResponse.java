/*
 * Response type that adds no fields of its own to RCResponse.
 */
package me.dorvira.dorvira.events;

import me.dorvira.dorvira.rest.responses.RCResponse;

public class ForgotPasswordResponse extends RCResponse{

}

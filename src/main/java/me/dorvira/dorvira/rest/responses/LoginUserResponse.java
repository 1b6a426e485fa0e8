/*
 * Declares no fields, so Gson fills nothing in it from a reply.
 */
package me.dorvira.dorvira.rest.responses;

public class LoginUserResponse {
}

/*
 * Declares a type without fields or methods; it carries no data.
 */
package me.dorvira.dorvira.rest.responses;

public class ChangePhoneNumberResponse {
}

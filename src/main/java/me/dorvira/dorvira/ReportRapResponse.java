/*
 * Adds no fields or behaviour to RCResponse; it only gives the report call its own response type.
 */
package me.dorvira.dorvira;

import me.dorvira.dorvira.rest.responses.RCResponse;

public class ReportRapResponse extends RCResponse {
}

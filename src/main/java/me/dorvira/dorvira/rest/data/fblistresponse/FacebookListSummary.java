/*
 * Declares a type with no members; instances carry no data.
 */
package me.dorvira.dorvira.rest.data.fblistresponse;

public class FacebookListSummary {
}

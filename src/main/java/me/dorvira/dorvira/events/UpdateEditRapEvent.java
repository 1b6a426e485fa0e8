/*
 * Has no fields; creating an instance carries only its type.
 */
package me.dorvira.dorvira.events;

public class UpdateEditRapEvent {
    public UpdateEditRapEvent() {
    }
}

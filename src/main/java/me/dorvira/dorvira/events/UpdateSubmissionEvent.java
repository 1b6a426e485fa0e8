/*
 * Has no fields, so an instance carries no data and a receiver can only act on its type.
 */
package me.dorvira.dorvira.events;

public class UpdateSubmissionEvent {

    public UpdateSubmissionEvent(){}
}

/*
 * Stateless marker event; any two instances carry identical information.
 */
package me.dorvira.dorvira.events.discovernew;

public class CloseChartDetailEvent {
}

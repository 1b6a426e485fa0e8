package me.dorvira.dorvira;

/**
 * Declares no fields or methods, so it carries no state or behavior.
 */
public class DataBindingInfo {
}

package me.dorvira.dorvira.events;

public class NavigateToPublicRapsEvent {
}

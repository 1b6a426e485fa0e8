package me.dorvira.dorvira.views.main.fragments.discovernew

/**
 * Shared tag string for the discover screen; every lookup or log that uses it depends on this
 * exact value.
 */
const val TAG_DISCOVER_NEW_FRAGMENT = "DiscoverNewFragment"

/*
 * Callbacks a discover screen implements to react to taps on each kind of discover item.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.adapters

import me.dorvira.dorvira.rest.discover.Discover
import me.dorvira.dorvira.rest.discover.DiscoverChild

interface DiscoverViewDataAdapterHandler {
    fun onHotRapperClick(discoverChild: DiscoverChild)
    fun onHotProducerClick(discoverChild: DiscoverChild)
    /**
     * position is the tapped contest's index; recent raps and tags also pass their Discover
     * section.
     */
    fun onContestClick(discoverChild: DiscoverChild, position: Int)
    fun onRecentRapItemClick(discoverChild: DiscoverChild, discover: Discover)
    fun onTagItemClick(discoverChild: DiscoverChild, discover: Discover)
}

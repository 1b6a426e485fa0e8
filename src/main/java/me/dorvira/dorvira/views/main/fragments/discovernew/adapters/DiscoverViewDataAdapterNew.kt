/*
 * Shows the discover screen as a vertical list of sections. Each section is a Discover whose type
 * picks both its row layout and the horizontal child adapter bound inside it. getItemViewType
 * turns each item's type into a view type, and getLayout maps that view type to a layout.
 * bindCustomData then fills the nested rvSubList with an adapter for the section's data and a
 * fresh horizontal layout manager. Taps inside a section go from the child adapter's callback to
 * the matching method on discoverViewDataAdapterHandler, while the constructor's onClick is handed
 * to BaseAdapter.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.adapters

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.ItemDiscoverListParentBinding
import me.dorvira.dorvira.rest.discover.Discover
import me.dorvira.dorvira.rest.discover.DiscoverChild
import me.dorvira.dorvira.ui.base.BaseAdapter
import me.dorvira.dorvira.utility.DiscoverViewTypes
import me.dorvira.dorvira.utility.getDiscoverType

class DiscoverViewDataAdapterNew(
    discoverList: ArrayList<Discover>,
    val context: Context,
    val discoverViewDataAdapterHandler: DiscoverViewDataAdapterHandler,
    onClick: (view: View, discover: Discover?) -> Unit,
) : BaseAdapter<Discover>(discoverList, onClick) {
    /**
     * This is a getter, not a stored value: every read builds a new layout manager, and each
     * nested RecyclerView needs its own because a LayoutManager can be attached to only one
     * RecyclerView at a time.
     */
    val contestItemLayoutManager: LinearLayoutManager
        get() = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                // force each child to a third of the list width, overriding layout_width from xml
                lp.width = width /3
                return true
            }
        }
    /**
     * The five known section view types all share the parent layout with a nested list; any other
     * view type gets the empty layout.
     */
    override fun getLayout(viewType: Int): Int {
        return when(viewType){
            DiscoverViewTypes.TRENDING_CONTEST.value -> {
              R.layout.item_discover_list_parent
            }
            DiscoverViewTypes.TRENDING_TAGS.value -> {
                R.layout.item_discover_list_parent
            }
            DiscoverViewTypes.RECENT_RAPS_AND_RAPPERS_LIST.value -> {
                R.layout.item_discover_list_parent
            }
            DiscoverViewTypes.HOT_RAPPER_LIST.value -> {
                R.layout.item_discover_list_parent
            }
            DiscoverViewTypes.HOT_PRODUCER_LIST.value -> {
                R.layout.item_discover_list_parent
            }
            else -> {
                R.layout.item_discover_empty
            }
        }
    }

    override fun bindCustomData(binding: ViewDataBinding?, dataModal: Discover, position: Int) {
        super.bindCustomData(binding, dataModal, position)
        // Rows inflated from the empty layout get a different binding class and skip all of this,
        // keeping only what the base binding did.
        if (binding is ItemDiscoverListParentBinding) {
            // This matches on the .type field of each enum entry, whereas getLayout matches on
            // .value, so both mappings must be kept in step when a section is added.
            when(dataModal.type){
                DiscoverViewTypes.TRENDING_CONTEST.type -> {
                    // A section with null data leaves rvSubList without a new adapter or layout
                    // manager.
                    dataModal.data?.let {
                        val trendingChallengesAdapter = DiscoverTrendingChallengesAdapter(it, context) {view, contest ->
                            contest?.let {
                                // The position comes from indexOf on the section's data, which
                                // finds the first equal element, so duplicate contests report the
                                // first one's index.
                                discoverViewDataAdapterHandler.onContestClick(it,dataModal.data!!.indexOf(contest))
                            }
                        }
                        binding.rvSubList.layoutManager = contestItemLayoutManager
                        binding.rvSubList.adapter = trendingChallengesAdapter

                    }
                }
                DiscoverViewTypes.TRENDING_TAGS.type -> {
                    dataModal.data?.let {
                        val trendingTags = DiscoverTrendingTagsAdapter(it, context){view,tag->
                            tag?.let {
                                // Tag and recent-rap clicks also pass the whole section, while
                                // rapper and producer clicks pass only the item.
                                discoverViewDataAdapterHandler.onTagItemClick(it,dataModal)
                            }
                        }
                        binding.rvSubList.layoutManager = contestItemLayoutManager
                        binding.rvSubList.adapter = trendingTags
                    }
                }
                DiscoverViewTypes.HOT_RAPPER_LIST.type -> {
                    dataModal.data?.let {
                        val hotRappers = DiscoverHotRappersAdapter(it, context){view,item->
                            item?.let {
                                discoverViewDataAdapterHandler.onHotRapperClick(it)
                            }
                        }
                        binding.rvSubList.layoutManager = contestItemLayoutManager
                        binding.rvSubList.adapter = hotRappers
                    }
                }
                DiscoverViewTypes.HOT_PRODUCER_LIST.type -> {
                    dataModal.data?.let {
                        val hotProducer = DiscoverHotProducersAdapter(it, context){view,item->
                            item?.let {
                                discoverViewDataAdapterHandler.onHotProducerClick(it)
                            }
                        }
                        binding.rvSubList.layoutManager = contestItemLayoutManager
                        binding.rvSubList.adapter = hotProducer
                    }
                }
                DiscoverViewTypes.RECENT_RAPS_AND_RAPPERS_LIST.type -> {
                    dataModal.data?.let {
                        val recentRapRapperAdapter = DiscoverRecentRapRapperAdapter(it, context){view,item->
                            item?.let {
                                discoverViewDataAdapterHandler.onRecentRapItemClick(it,dataModal)
                            }
                        }
                        binding.rvSubList.layoutManager = contestItemLayoutManager
                        binding.rvSubList.adapter = recentRapRapperAdapter
                    }
                }
            }
        }
    }

    /**
     * lists comes from BaseAdapter; a null list or a null item gives a null type to
     * getDiscoverType.
     */
    override fun getItemViewType(position: Int): Int {
        val type = lists?.get(position)?.type
        return getDiscoverType(type)
    }
}

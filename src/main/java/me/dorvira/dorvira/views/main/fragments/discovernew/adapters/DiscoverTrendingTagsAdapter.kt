/*
 * Shows trending tags with artwork, loading each image from the shared image base URL joined with
 * the item's artwork path.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.adapters

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.ItemDiscoverTrendingTagBinding
import me.dorvira.dorvira.rest.discover.DiscoverChild
import me.dorvira.dorvira.ui.base.BaseAdapter
import me.dorvira.dorvira.utility.Constant

class DiscoverTrendingTagsAdapter(discoverChildList: List<DiscoverChild>, val context: Context, onClick: (View, DiscoverChild) -> Unit) : BaseAdapter<DiscoverChild>(discoverChildList, onClick) {


    override fun bindCustomData(binding: ViewDataBinding?, dataModal: DiscoverChild, position: Int) {
        if (binding is ItemDiscoverTrendingTagBinding) {
            // A null artworkUrl falls back to the base URL plus a fixed identifier, the same
            // fallback DiscoverRecentRapRapperAdapter uses; no placeholder is set here either.
            if (dataModal.artworkUrl !=null){
            // For artworkUrl "t.jpg" the request goes to IMAGE_BASE_URL followed by "t.jpg".
            Glide.with(binding.ivTrendingTags.context)
                .load("${Constant.IMAGE_BASE_URL}${dataModal.artworkUrl}")
                .into(binding.ivTrendingTags)
            }else{
                Glide.with(binding.ivTrendingTags.context)
                    .load(Constant.IMAGE_BASE_URL + "3FE37580-582F-11EA-9020-9F0B68F9DB5A")
                    .into(binding.ivTrendingTags)
            }
        }
    }

    /**
     * Every view type inflates the trending tag item layout.
     */
    override fun getLayout(viewType: Int): Int {
        return R.layout.item_discover_trending_tag
    }
}

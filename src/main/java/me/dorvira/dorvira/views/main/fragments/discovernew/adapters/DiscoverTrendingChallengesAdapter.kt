/*
 * Shows trending challenges in the same contest item layout that ContestViewAdapterNew uses, but
 * loads each item's logo rather than its cover.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.adapters

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.ItemDiscoverTrendingContestTabItemBinding
import me.dorvira.dorvira.rest.discover.DiscoverChild
import me.dorvira.dorvira.ui.base.BaseAdapter

class DiscoverTrendingChallengesAdapter(discoverChildList: List<DiscoverChild>, val context: Context, onClick: (View, DiscoverChild) -> Unit) : BaseAdapter<DiscoverChild>(discoverChildList, onClick) {

    /**
     * Only a contest binding gets an image, and the placeholder shows until it loads; the logo
     * goes to Glide as is, with no base URL added, unlike the photo adapters here.
     */
    override fun bindCustomData(binding: ViewDataBinding?, dataModal: DiscoverChild, position: Int) {
        if (binding is ItemDiscoverTrendingContestTabItemBinding) {
            Glide.with(binding.ivCoverPage.context)
                .load(dataModal.logo)
                .apply(
                    RequestOptions().placeholder(R.drawable.placeholder_img)
                )
                .into(binding.ivCoverPage)
        }
    }

    /**
     * Every view type inflates the shared contest item layout.
     */
    override fun getLayout(viewType: Int): Int {
        return R.layout.item_discover_trending_contest_tab_item
    }
}

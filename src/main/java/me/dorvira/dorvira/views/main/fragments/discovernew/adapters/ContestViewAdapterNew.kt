/*
 * Binds trending contest items into the shared contest layout, letting the base adapter fill its
 * part first and then loading each item's cover image into the cover view.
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
import org.ocpsoft.prettytime.PrettyTime

class ContestViewAdapterNew(discoverChildList: List<DiscoverChild>, val context: Context, onClick: (View, DiscoverChild) -> Unit) : BaseAdapter<DiscoverChild>(discoverChildList, onClick) {

    val pt = PrettyTime()

    /**
     * Bindings of any other type, or null, keep only what the base adapter set; for a contest
     * binding the placeholder shows until the cover arrives, and the cover value is passed to
     * Glide as is.
     */
    override fun bindCustomData(binding: ViewDataBinding?, dataModal: DiscoverChild, position: Int) {
        super.bindCustomData(binding, dataModal, position)
        if (binding is ItemDiscoverTrendingContestTabItemBinding) {
            Glide.with(binding.ivCoverPage.context)
                .load(dataModal.cover)
                .apply(
                    RequestOptions().placeholder(R.drawable.placeholder_img)
                )
                .into(binding.ivCoverPage)
        }
    }

    /**
     * Every view type inflates the same contest item layout.
     */
    override fun getLayout(viewType: Int): Int {
        return R.layout.item_discover_trending_contest_tab_item
    }
}

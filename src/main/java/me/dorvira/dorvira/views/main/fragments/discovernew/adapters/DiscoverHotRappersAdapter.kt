/*
 * Lists rappers with their profile photos, each loaded from the shared image base URL joined with
 * the item's profile photo path.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.adapters

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.ItemDiscoverHotRapperBinding
import me.dorvira.dorvira.rest.discover.DiscoverChild
import me.dorvira.dorvira.ui.base.BaseAdapter
import me.dorvira.dorvira.utility.Constant

class DiscoverHotRappersAdapter(discoverChildList: List<DiscoverChild>, val context: Context, onClick: (View, DiscoverChild) -> Unit) : BaseAdapter<DiscoverChild>(discoverChildList, onClick) {

    /**
     * Only a rapper binding gets a photo, and the user placeholder shows while it loads; for
     * profilephoto "r1.jpg" the request goes to IMAGE_BASE_URL followed by "r1.jpg".
     */
    override fun bindCustomData(binding: ViewDataBinding?, dataModal: DiscoverChild, position: Int) {
        if (binding is ItemDiscoverHotRapperBinding) {
            Glide.with(binding.ivRapper.context)
                .load("${Constant.IMAGE_BASE_URL}${dataModal.profilephoto}")
                .placeholder(R.drawable.user_profile_temp)
                .into(binding.ivRapper)
        }
    }

    /**
     * Every view type inflates the rapper item layout.
     */
    override fun getLayout(viewType: Int): Int {
        return R.layout.item_discover_hot_rapper
    }
}

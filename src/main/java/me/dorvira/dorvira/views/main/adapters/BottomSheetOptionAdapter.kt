/*
 * Gives BaseAdapter the item_rap_option row layout for a list of RapOption entries; the list and
 * the click callback, which receives the tapped view and its option, go straight to BaseAdapter.
 */
package me.dorvira.dorvira.views.main.adapters

import android.content.Context
import android.view.View

import me.dorvira.dorvira.R
import me.dorvira.dorvira.ui.base.BaseAdapter
import me.dorvira.dorvira.utility.RapOption

import org.ocpsoft.prettytime.PrettyTime

class BottomSheetOptionAdapter (discoverChildList: List<RapOption>,
                                val context: Context,
                                onClick: (View, RapOption) -> Unit) :
    BaseAdapter<RapOption>(discoverChildList, onClick) {

    val pt: PrettyTime = PrettyTime()

    override fun getLayout(viewType: Int): Int {
        return R.layout.item_rap_option
    }

}

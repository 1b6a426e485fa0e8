/*
 * Shows a list of share options, each row with a title from a string resource and an icon, and
 * hands the tapped option to the selection callback. With no list given the adapter has no rows,
 * and taps are throttled through one timestamp the adapter holds.
 */
package me.dorvira.dorvira.views.main.adapters

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import me.dorvira.dorvira.R
import me.dorvira.dorvira.rest.data.objects.ShareOption

class ShareLinkAdapter(
    private val context: Context,
    private val itemsList: List<ShareOption>? = null,
    private val handleSelection: (shareOption: ShareOption) -> Unit = {}
) : RecyclerView.Adapter<ShareLinkAdapter.SingleItemRowHolder>() {

    // Time of the last accepted tap in elapsed-realtime milliseconds. It is shared by all rows, so
    // a tap on any row blocks taps on every row for a second.
    private var mLastClickTime: Long = 0

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ShareLinkAdapter.SingleItemRowHolder {
        val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_share_link, null)
        return SingleItemRowHolder(v)
    }

    override fun onBindViewHolder(holder: ShareLinkAdapter.SingleItemRowHolder, i: Int) {
        val singleItem = itemsList?.get(i)
        if (singleItem != null) {
            val text = context.getString(singleItem.titleRes) // Resource ID for text
            holder.itemView.findViewById<TextView>(R.id.tv_public_txt).text = text
            holder.itemView.findViewById<ImageView>(R.id.iv_cross).setImageResource(singleItem.iconRes)
            holder.itemView.setOnClickListener {
                // A tap within 1000 ms of the last accepted one is dropped: after a tap at 5000,
                // one at 5600 is ignored and one at 6100 goes through.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return@setOnClickListener
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                handleSelection.invoke(singleItem)
            }
        }
    }

    override fun getItemCount(): Int {
        return itemsList?.size ?: 0
    }

    inner class SingleItemRowHolder(view: View) : RecyclerView.ViewHolder(view)

}

/*
 * Lists plain strings in a bottom sheet, one item_common_bottom_sheet row per string, and reports
 * a tapped row's text to performClickAction.
 */
package me.dorvira.dorvira.views.main.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import me.dorvira.dorvira.R

open class CommonBottomSheetListAdapter (val performClickAction: (String) -> Unit): RecyclerView.Adapter<CommonBottomSheetListAdapter.MyViewHolder>() {

    val itemList = arrayListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_common_bottom_sheet, parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.view.findViewById<TextView>(R.id.tvValue).apply {
            text = itemList[position]
            holder.view.setOnClickListener {
                // The text is read when the row is clicked, so the callback gets the string shown
                // on the row rather than an index.
                performClickAction(text.toString())
            }
        }
    }

    class MyViewHolder(val view: View): RecyclerView.ViewHolder(view)

    fun addData(list: ArrayList<String>){
        /**
         * Appends to the items already held; unlike BlockedUsersAdapter.addData, it does not clear
         * the list first.
         */
        itemList.addAll(list)
    }

    override fun getItemCount() = itemList.size
}

/*
 * Shows a list of text options in a bottom sheet RecyclerView and hands the text of a tapped row
 * to the callback given in the constructor. Callers fill the list through addData. Every row is
 * inflated from one layout, and each row gets a grey filled background unless its text is "Cancel"
 * in any letter case.
 */
package me.dorvira.dorvira.views.main.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import me.dorvira.dorvira.R

class AddPhotoBottomSheetListAdapter(val performClickAction: (String) -> Unit) :
        RecyclerView.Adapter<AddPhotoBottomSheetListAdapter.MyViewHolder>() {

    val itemList = arrayListOf<String>()

    override fun onBindViewHolder(viewHolder: MyViewHolder, position: Int) {
        val textView = viewHolder.view.findViewById<TextView>(R.id.tvValue)
        textView.text = itemList[position]
        textView.background = if (itemList[position].equals("Cancel", ignoreCase = true))
            null else
            ContextCompat.getDrawable(viewHolder.view.context, R.drawable.drawable_rect_fill_grey)

        viewHolder.view.setOnClickListener {
            performClickAction.invoke(textView.text.toString())
        }
    }

    /**
     * Only appends and does not notify the adapter, so items added after the list is shown appear
     * only once the caller triggers a refresh.
     */
    fun addData(list: ArrayList<String>) {
        itemList.addAll(list)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bottom_sheet_add_photo, parent, false)
        return MyViewHolder(view)
    }

    class MyViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}

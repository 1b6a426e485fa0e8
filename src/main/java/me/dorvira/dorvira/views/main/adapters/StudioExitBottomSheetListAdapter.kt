/*
 * Shows a list of options, each row with a title and an icon, and passes the tapped option's full
 * string to the click action. Titles and icons live in two parallel lists that addData fills
 * together.
 */
package me.dorvira.dorvira.views.main.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import me.dorvira.dorvira.R

open class StudioExitBottomSheetListAdapter(
    val performClickAction: (String) -> Unit
) :
    RecyclerView.Adapter<StudioExitBottomSheetListAdapter.MyViewHolder>() {

    val itemList: ArrayList<String> = ArrayList()
    val itemIconList: ArrayList<Int> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_studio_exit_bottomsheet, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val tvValue = holder.view.findViewById<TextView>(R.id.tvValue)
        val imgICON = holder.view.findViewById<ImageView>(R.id.img_icon)
        val itemValue = itemList[position]
        // Only the text before the first newline is shown, but the callback gets the whole string:
        // "Save\nDraft" shows "Save" and passes "Save\nDraft".
        val title = itemValue.split("\n")[0]
        tvValue.text = title
        // The icon is read at the same index as the title, so the icon list needs at least as many
        // entries.
        val icon = itemIconList[position]
        imgICON.setImageResource(icon)

        holder.view.setOnClickListener {
            performClickAction.invoke(itemValue)
        }
    }

    class MyViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Appends without notifying the adapter, so rows added after it is displayed appear only once
     * a notify call follows.
     */
    fun addData(list: List<String>, icons: List<Int>) {
        itemList.addAll(list)
        itemIconList.addAll(icons)
    }
}

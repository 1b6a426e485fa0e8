/*
 * Merges header rows into SimpleAdapter's rows. setSections places each header in the combined
 * list, and sectionedPositionToPosition maps any other row back to its wrapped index. View types
 * are shifted by one so that 0 can mark headers, and non-header rows are created and bound by the
 * wrapped adapter with the converted type and index. Only a full change of the wrapped adapter is
 * forwarded, and it becomes a full refresh here.
 */
package me.dorvira.dorvira.views.main.activities.settings

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Wraps SimpleAdapter and puts a header row (sectionResourceId, its title in textResourceId)
 * before the row at each section's firstPosition, an index into the wrapped list.
 */
class SimpleSectionedRecyclerViewAdapter(
    private val context: Context,
    private val sectionResourceId: Int,
    private val textResourceId: Int,
    private val baseAdapter: SimpleAdapter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Header rows keyed by their position in this (sectioned) list. */
    private val sections = SparseArray<Section>()

    class Section(val firstPosition: Int, val title: CharSequence?) {
        var sectionedPosition = 0
    }

    private class SectionViewHolder(view: android.view.View, val title: TextView) : RecyclerView.ViewHolder(view)

    init {
        baseAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                notifyDataSetChanged()
            }
        })
    }

    /**
     * Each header takes one row, so a header lands at its firstPosition plus the number of
     * headers before it.
     */
    fun setSections(sections: Array<Section>) {
        this.sections.clear()
        // Example: sections at firstPosition 0 and 3 sort to offsets 0 and 1. Headers then sit at
        // 0 and 4, wrapped rows 0 to 2 at 1 to 3, and wrapped row 3 at 5.
        sections.sortedBy { it.firstPosition }.forEachIndexed { offset, section ->
            section.sectionedPosition = section.firstPosition + offset
            this.sections.append(section.sectionedPosition, section)
        }
        notifyDataSetChanged()
    }

    /**
     * Counts the headers at or before the position and subtracts them. With headers at 0 and 4,
     * position 5 gives 5 − 2 = 3. SparseArray keeps its keys in ascending order, so the loop can
     * stop at the first later header.
     */
    private fun sectionedPositionToPosition(sectionedPosition: Int): Int {
        var offset = 0
        for (i in 0 until sections.size()) {
            if (sections.valueAt(i).sectionedPosition > sectionedPosition) break
            offset--
        }
        return sectionedPosition + offset
    }

    override fun getItemViewType(position: Int): Int {
        // Headers use type 0, so wrapped types are raised by one to keep them apart;
        // onCreateViewHolder lowers them again before delegating.
        return if (sections.get(position) != null) SECTION_TYPE else baseAdapter.getItemViewType(sectionedPositionToPosition(position)) + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == SECTION_TYPE) {
            val view = LayoutInflater.from(context).inflate(sectionResourceId, parent, false)
            SectionViewHolder(view, view.findViewById(textResourceId))
        } else {
            baseAdapter.onCreateViewHolder(parent, viewType - 1)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SectionViewHolder) {
            holder.title.text = sections.get(position).title
        } else {
            baseAdapter.onBindViewHolder(holder as SimpleAdapter.ViewHolder, sectionedPositionToPosition(position))
        }
    }

    override fun getItemCount(): Int = baseAdapter.itemCount + sections.size()

    companion object {
        private const val SECTION_TYPE = 0
    }
}

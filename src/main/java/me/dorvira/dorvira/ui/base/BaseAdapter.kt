/*
 * Generic RecyclerView adapter that shows items of type T through data binding. onCreateViewHolder
 * inflates the layout a subclass picks in getLayout for each view type. Each holder then sets the
 * layout's dataModal and clickHandler variables, runs the bindCustomData hook, and executes
 * pending bindings at once. Clicks from the layout come back through onClick to the onItemClick
 * lambda, which does nothing by default.
 */
package me.dorvira.dorvira.ui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import me.dorvira.dorvira.BR

abstract class BaseAdapter<T>(
    lists: List<T>?,
    var onItemClick: (view:View,modal: T) -> Unit = { _: View, _: T -> }
) :
    RecyclerView.Adapter<BaseAdapter<T>.BaseViewHolder>(), ClickHandler<T> {

    // Assigning a new list redraws every row; a null list shows zero items.
    var lists: List<T>? = lists
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onClick(view: View, dataModal: T) {
        onItemClick(view, dataModal)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(getLayout(viewType), parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // A null list or a null element leaves the holder's previous content in place.
        lists?.get(position)?.let {
            holder.bind(it, position)
        }
    }

    override fun getItemCount(): Int = lists?.size ?: 0

    // Runs after the standard variables are set and before executePendingBindings, so subclasses
    // can set extra variables that apply on this same pass.
    open fun bindCustomData(
        binding: ViewDataBinding?,
        dataModal: T, position: Int
    ) {
    }

    abstract fun getLayout(viewType: Int): Int
    
    inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Stays nullable, so each use below is null-safe.
         */
        var binding: ViewDataBinding? = null

        init {
            binding = DataBindingUtil.bind(itemView)
        }

        fun bind(dataModal: T, position: Int) {
            binding?.setVariable(BR.dataModal, dataModal)
            // Passing the adapter as clickHandler lets the layout's click expressions reach
            // onItemClick through onClick.
            binding?.setVariable(BR.clickHandler, this@BaseAdapter)
            bindCustomData(binding, dataModal, position)
            binding?.executePendingBindings()
        }
    }
}

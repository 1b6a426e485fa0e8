/*
 * Binds each SettingModel in the given list to an inflated row with its title, optional icon,
 * verify label and a click that writes to the shared LiveData. The list is held by reference and
 * read at bind time, and getItemCount follows its size, so whoever changes the list must notify
 * the adapter.
 */
package me.dorvira.dorvira.views.main.activities.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import me.dorvira.dorvira.databinding.ItemSettingNewBinding
import me.dorvira.dorvira.utility.Utils

/**
 * Settings rows. A tap posts (position in the list, row) to itemClick. A row with icon 0 shows no
 * image; the email row shows the verify label while the stored user's email is not verified.
 */
class SimpleAdapter(
    private val context: Context,
    private val list: ArrayList<SettingModel>,
    private val itemClick: MutableLiveData<Pair<Int, SettingModel>>
) : RecyclerView.Adapter<SimpleAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemSettingNewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemSettingNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.binding.simpleText.text = model.title
        // Visibility is set in both branches because holders are recycled, so a row without an
        // icon does not keep showing an image left by an earlier row.
        if (model.image != 0) {
            holder.binding.imgItem.setImageResource(model.image)
            holder.binding.imgItem.visibility = View.VISIBLE
        } else {
            holder.binding.imgItem.visibility = View.GONE
        }
        val unverifiedEmail = model.enumType == SettingEnum.CHANGE_EMAIL &&
            Utils.loadUserObjectData(context)?.isEmailVerified != true
        holder.binding.txtVerify.visibility = if (unverifiedEmail) View.VISIBLE else View.GONE
        holder.binding.lytMain.setOnClickListener {
            itemClick.value = Pair(position, model)
        }
    }

    override fun getItemCount(): Int = list.size
}

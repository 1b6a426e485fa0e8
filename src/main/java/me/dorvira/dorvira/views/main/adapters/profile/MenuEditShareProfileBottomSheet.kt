/*
 * A bottom sheet menu that passes the id of whichever bound view was tapped to the handleSelection
 * callback and then closes itself. The layout's click handler variable points at this fragment, so
 * every view wired to it ends up in onClick.
 */
package me.dorvira.dorvira.views.main.adapters.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.MenuEditShareProfileBinding

class MenuEditShareProfileBottomSheet(private val handleSelection: (Int) -> Unit = {}): BottomSheetDialogFragment(), View.OnClickListener {
    private lateinit var binding: MenuEditShareProfileBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.menu_edit_share_profile, container, false)
        binding.clickHandler = this
        return binding.root
    }

    override fun onClick(v: View) {
        handleSelection(v.id)
        // Dismissal comes after the callback, so the handler runs while the sheet is still
        // showing.
        dismiss()
    }
}

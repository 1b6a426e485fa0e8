/*
 * Shows a bottom sheet dialog with the name-info layout and a cancel control that dismisses it.
 * onCreateDialog adds a show listener, so the sheet container is made transparent only once the
 * dialog is displayed and the design_bottom_sheet view exists. onCreateView fills the nullable
 * binding, and onViewCreated then wires the cancel click, so the click listener is set only after
 * the binding exists.
 */
package me.dorvira.dorvira.newonbording

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.BottomSheetNameInfoBinding

class BottomSheetNameInfo : BottomSheetDialogFragment() {
    private var binding: BottomSheetNameInfoBinding? = null

    companion object {
        const val TAG = "Bottom Sheet Name Info"

        @JvmStatic
        fun newInstance(): BottomSheetNameInfo {
            return BottomSheetNameInfo()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with a null parent and not attached; the dialog fragment places the returned
        // root in its own window.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_name_info, null, false)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { di -> setupBottomSheet(di) }
        return dialog
    }

    // Makes the sheet container transparent so the layout's own background shows
    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    private fun setUpViews() {
        binding?.containerCancel?.setOnClickListener {
            dismiss()
        }
    }
}

package me.dorvira.dorvira.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import me.dorvira.dorvira.databinding.LayoutDialogRecordWithHeadphonesBinding

/**
 * Advice shown when the studio opens with no headset connected: record with headphones. Both the
 * close image and OK only dismiss it.
 */
class UseHeadphonesDialog : DialogFragment() {

    private var binding: LayoutDialogRecordWithHeadphonesBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = LayoutDialogRecordWithHeadphonesBinding.inflate(inflater, container, false)
        binding?.closeButton?.setOnClickListener { dismiss() }
        binding?.okButton?.setOnClickListener { dismiss() }
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // The layout draws its own card, so the window behind it stays see-through.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}

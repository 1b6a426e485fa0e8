/*
 * Presents challenge entry options in a bottom sheet and reports the choice to a
 * ChallengeOptionsClickListener. onCreateDialog hooks the dialog's show event to make the sheet
 * container transparent, onCreateView inflates the data-bound layout, and onViewCreated then
 * attaches click handlers to it. Each option notifies the listener, when there is one, and then
 * dismisses the sheet; cancel only dismisses.
 */
package me.dorvira.dorvira.views.main.fragments.studio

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
import me.dorvira.dorvira.databinding.DialogChallengeOptionsBinding
import me.dorvira.dorvira.listener.ChallengeOptionsClickListener
import me.dorvira.dorvira.rest.objects.UserObject
import me.dorvira.dorvira.utility.Utils

/**
 * mListener is null in a sheet the system recreates, whose options then only close it.
 */
class BottomSheetChallengeOptionFragment(private val mListener: ChallengeOptionsClickListener? = null) :
    BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and read by setUpViews, so the click wiring depends on inflation having
     * happened first.
     */
    private var binding: DialogChallengeOptionsBinding? = null
    private var userObject: UserObject? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_challenge_options, null, false
        );
        userObject = Utils.loadUserObjectData(activity)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Deferred until the dialog is shown, when the sheet container can be found by its id.
        dialog.setOnShowListener {
            setupBottomSheet(it)
        }
        return dialog
    }

    // Makes the bottom sheet container transparent so the layout's own background shows
    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // If the container id is not found, the method returns and the default background stays.
        val view =
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        view.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    private fun setUpViews() {
        binding?.apply {
            // Each option handler calls the listener before dismiss(); a null listener skips the
            // call and the sheet just closes.
            tvCancel?.setOnClickListener { dismiss() }
            tvQuickUpload?.setOnClickListener {
                mListener?.onQuickUploadClick()
                dismiss()
            }
            tvSelectExistingTrack?.setOnClickListener {
                mListener?.onSelectExistingTrack()
                dismiss()
            }
            tvRecordEntry?.setOnClickListener {
                mListener?.onRecordEntry()
                dismiss()
            }
        }


    }

    companion object {
        const val TAG = "Bottom Sheet challenge options"

        @JvmStatic
        fun newInstance(listener: ChallengeOptionsClickListener) =
            BottomSheetChallengeOptionFragment(listener)
    }
}

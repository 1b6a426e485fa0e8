/*
 * Shows a bottom sheet of options for one beat passed in through fragment arguments and hands the
 * chosen option back to the hosting activity. newInstance stores the Bundle, and onCreateView
 * reads the beat, the Avo.View and the saved user from it. onViewCreated then fills the option
 * list, whose clicks go to the BottomSheetClickListener captured in onAttach. onCreateDialog makes
 * the sheet's container transparent once it is shown.
 */
package me.dorvira.dorvira.custom

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.FragmentBottomSheetBeatOptionBinding
import me.dorvira.dorvira.rest.objects.Beat
import me.dorvira.dorvira.rest.objects.UserObject
import me.dorvira.dorvira.utility.RapOption
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.views.main.adapters.BottomSheetOptionAdapter

class BottomSheetBeatOptionFragment : BottomSheetDialogFragment() {
    private var binding: FragmentBottomSheetBeatOptionBinding? = null
    /**
     * This is set in onAttach and cleared in onDetach, so a click after detaching reaches no
     * listener.
     */
    private var mListener: BottomSheetClickListener? = null
    private var userObject: UserObject? = null
    /**
     * This is taken from the arguments and passed back with every option click.
     */
    private var avoView: Avo.View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FragmentBottomSheetBeatOptionBinding>(
            inflater,
            R.layout.fragment_bottom_sheet_beat_option,
            null,
            false
        )
        // The beat lives on the binding, and setUpViews and the click handler read it back from
        // there.
        binding?.beat = arguments?.getParcelable<Beat>("Beat_Obj")
        userObject = Utils.loadUserObjectData(activity)
        // A missing "avo_key" argument fails the cast.
        avoView = arguments?.getSerializable("avo_key") as Avo.View
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Styling waits for the show listener, where the sheet's container view is looked up.
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).setOnShowListener { dialogInterface: DialogInterface ->
            setupBottomSheet(
                dialogInterface
            )
        }

        return dialog
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // If the Material container id is not found, the sheet keeps its default background.
        val parent =
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?: return
        parent.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    private fun setUpViews() {
        binding?.containerCancel?.setOnClickListener(){
            dismiss()
        }
        val context = context
        // Without a context, a beat or the list view, no adapter is set and only Cancel works.
        if (context != null && binding?.beat != null && binding?.rclRapOption != null) {
            // Every beat gets the same three options, in this order.
            val rapOptionArray = ArrayList<RapOption>()
            rapOptionArray.add(RapOption.SHARE_BEAT)
            rapOptionArray.add(RapOption.VIEW_TRACK_OVER_BEAT)
            rapOptionArray.add(RapOption.RECORD_OVER_BEAT)

            binding?.rclRapOption?.adapter =
                BottomSheetOptionAdapter(
                    rapOptionArray, context
                ) { _: View, dataModal: RapOption ->
                    val rapClicked = binding?.beat
                    // Copying to a local lets the null check smart-cast the value for the call
                    // below.
                    val currentAvoView = avoView
                    if (rapClicked != null && currentAvoView != null) {
                        mListener?.onBeatOptionClick(dataModal, rapClicked, currentAvoView)
                        // The sheet closes after any click where both the beat and the view exist,
                        // even when no listener is attached.
                        dismiss()
                    }
                }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement the listener; any other context fails here instead of dropping
        // clicks later.
        if (context is BottomSheetClickListener) {
            mListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement BottomSheetClickListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    companion object {
        const val TAG = "Bottom Sheet Dialog Beat Option"

        /**
         * The Bundle should hold a Parcelable Beat under Beat_Obj and a Serializable Avo.View
         * under avo_key, the keys that onCreateView reads.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle): BottomSheetBeatOptionFragment {
            val fragment = BottomSheetBeatOptionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}

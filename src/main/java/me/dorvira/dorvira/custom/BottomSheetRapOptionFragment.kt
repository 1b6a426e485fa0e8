/*
 * Shows a bottom sheet of actions for one rap. It takes the Rap, an Avo.View and an optional
 * OwnerRapData from its arguments, and loads the signed-in user to decide ownership. setUpViews
 * builds the option list from the rap's type, flags and owner. Picking an option forwards it with
 * the rap, the Avo.View and the OwnerRapData to the host's BottomSheetClickListener, then
 * dismisses. onAttach requires the host context to implement that listener, and onDetach drops it.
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

import kotlin.jvm.JvmStatic

import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.FragmentBottomSheetRapOptionBinding
import me.dorvira.dorvira.rest.objects.Rap
import me.dorvira.dorvira.rest.objects.UserObject
import me.dorvira.dorvira.utility.RapOption
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.views.main.adapters.BottomSheetOptionAdapter

class BottomSheetRapOptionFragment : BottomSheetDialogFragment() {

    private var binding: FragmentBottomSheetRapOptionBinding? = null
    /**
     * Compared by username against the rap's owner to choose owner-only options.
     */
    private var userObject: UserObject? = null
    private var mListener: BottomSheetClickListener? = null
    /**
     * Passed unchanged to the listener; while it is null, a picked option does nothing.
     */
    private var avoView: Avo.View? = null

    companion object {
        const val TAG = "Bottom Sheet Dialog Rap Option"

        @JvmStatic
        fun newInstance(bundle: Bundle): BottomSheetRapOptionFragment {
            val fragment = BottomSheetRapOptionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bottom_sheet_rap_option,
            null,
            false
        )

        // setUpViews reads the rap back from the binding, so a missing "rap_obj" leaves the list
        // without an adapter.
        binding?.rap = arguments?.getParcelable<Rap>("rap_obj")
        userObject = Utils.loadUserObjectData(activity)
        avoView = arguments?.getSerializable("avo_key") as Avo.View

        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(DialogInterface.OnShowListener { dialog ->
            setupBottomSheet(
                dialog
            )
        })
        return dialog
    }

    private fun setupBottomSheet(dialog: DialogInterface?) {
        val bsd = dialog as BottomSheetDialog
        val bottomSheet =
            bsd.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    private fun setUpViews() {
        binding?.containerCancel?.setOnClickListener { dismiss() }

        // The list is only built when a context, a rap and the recycler are all present.
        context?.let { ctx ->
            binding?.rap?.let { rap ->
                if (binding?.rclRapOption != null) {
                    // Whether the key is present, not what it holds, decides if owner data exists;
                    // that data adds the private/public option and makes DELETE_RAP possible.
                    val hasPrivatePublicKey =
                        arguments?.containsKey("BUNDLE_PRIVATE_PUBLIC_KEY") ?: false
                    val ownerRapData = if (hasPrivatePublicKey)
                        arguments?.get("BUNDLE_PRIVATE_PUBLIC_KEY") as OwnerRapData
                    else
                        null
                    var rapOptionList = ArrayList<RapOption>()
                    rapOptionList.add(RapOption.VIEW_PROFILE)
                    // A beat, matched case-insensitively, gets only VIEW_PROFILE and SHARE_BEAT,
                    // whatever its other flags are.
                    if (rap.type.equals("beat", true)) {
                        rapOptionList.add(RapOption.SHARE_BEAT)
                    } else {
                        if (rap.isVoteEligibility) {
                            rapOptionList.add(RapOption.VOTE_TO_WIN)
                        }
                        rapOptionList.add(RapOption.SHARE_TRACK)
                        if (rap.isIsOpenCollab) {
                            // The label is written onto the RapOption value itself before it is
                            // added; with remix 3 it reads "Listen to All Remixes (3)".
                            RapOption.LISTEN_TO_ALL_REMIXES.apply {
                                label = "Listen to All Remixes (" + rap.remix + ")"
                            }.let {
                                rapOptionList.add(it)
                            }
                            rapOptionList.add(RapOption.REMIX)
                        }
                        if (rap.isIsRemix) {
                            rapOptionList.add(RapOption.LISTEN_TO_ORIGINAL_TRACK)
                            rapOptionList.add(RapOption.REMIX_ORIGINAL_TRACK)
                        }
                        // Added before the ownership check, so anyone opened with owner data sees
                        // this option.
                        ownerRapData?.let { ownerRap ->
                            rapOptionList.add(ownerRap.privatePublicRapOption)
                        }
                        // A null owner username, or any mismatch, counts as not owned and gives
                        // REPORT_TRACK. For example, an owned track with owner data, a
                        // submissionId and "isfromprofile" lists VIEW_PROFILE, SHARE_TRACK, the
                        // private/public option, DOWNLOAD_RAP, RENAME_RAP, DELETE_RAP and
                        // REMOVE_SUBMISSION, plus VOTE_TO_WIN if eligible.
                        if (rap.owner?.username?.equals(userObject?.username) == true) {
                            RapOption.DOWNLOAD_RAP.apply {
                                // The gold flag is set on the shared DOWNLOAD_RAP value from the
                                // user's subscriber flag.
                                isGold = userObject?.isGoldSubscriber!!
                            }.let {
                                rapOptionList.add(it)
                            }
                            rapOptionList.add(RapOption.RENAME_RAP)
                            ownerRapData?.let {
                                rapOptionList.add(RapOption.DELETE_RAP)
                            }
                            // Needs both a submissionId on the rap and the "isfromprofile" key;
                            // the key's value is never read.
                            binding?.rap?.submissionId?.let {
                                if (arguments?.containsKey("isfromprofile")!!) {
                                    rapOptionList.add(RapOption.REMOVE_SUBMISSION)
                                }
                            }
                        } else {
                            rapOptionList.add(RapOption.REPORT_TRACK)
                        }
                    }
                    // The position is ignored; the picked option, the bound rap, avoView and
                    // ownerRapData go to the host.
                    binding?.rclRapOption?.adapter = BottomSheetOptionAdapter(
                        rapOptionList, ctx
                    ) { _, dataModal ->
                        this.binding?.rap?.let { rap ->
                            avoView?.let { avoView ->

                                mListener?.onRapOptionClick(
                                    dataModal,
                                    rap,
                                    avoView,
                                    ownerRapData
                                )
                                dismiss()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Attaching to a context that is not a BottomSheetClickListener throws, so the host must
     * implement it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BottomSheetClickListener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement BottomSheetClickListener")
        }
    }

    /**
     * After detach, picks no longer reach the host.
     */
    override fun onDetach() {
        super.onDetach()
        mListener = null
    }
}

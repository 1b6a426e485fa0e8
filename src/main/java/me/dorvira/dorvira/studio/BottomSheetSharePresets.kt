/*
 * Shows a bottom sheet for sharing one EffectChain, which it reads from the fragment arguments.
 * The chain can be shared by opening SelectFriendsActivity or through a Branch short link. Callers
 * build the sheet with newInstance, whose bundle must hold the chain under "preset" and may also
 * hold "collectionId" and "collectionname". Each link button disables the three link buttons and
 * starts an asynchronous link request. Its callback then either copies the link and shows a
 * confirmation sheet, or opens a plain-text share chooser, and in both cases dismisses this sheet.
 */
package me.dorvira.dorvira.studio

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch.BranchLinkCreateListener
import io.branch.referral.util.LinkProperties

import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.BottomsheetSharePresetsBinding
import me.dorvira.dorvira.rest.objects.UserObject
import me.dorvira.dorvira.studio.data.model.EffectChain
import me.dorvira.dorvira.utility.Utils

class BottomSheetSharePresets : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; every use goes through a null-safe call, so code that runs before
     * inflation does nothing.
     */
    private var binding: BottomsheetSharePresetsBinding? = null
    private var userObject: UserObject? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the returned root becomes the fragment view and therefore the
        // sheet's content.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_share_presets, null, false)
        userObject = Utils.loadUserObjectData(activity)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener runs after the dialog is shown, once the material sheet container exists
        // and can be restyled.
        dialog.setOnShowListener { dialogInterface ->
            this.setupBottomSheet(dialogInterface)
        }
        return dialog
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // Returns without change if the dialog has no view with the design_bottom_sheet id.
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
        // Clears the container's background, so only the inflated layout's own background is
        // drawn.
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    private fun setUpViews() {
        // The cast has no null check, so a missing or differently typed "preset" argument throws
        // here, before any listener is set.
        val effectChain = arguments?.get("preset") as EffectChain
        binding?.imgFriends?.setOnClickListener {
            // This path never disables the buttons and never creates a link. It passes the chain
            // id, name, the first preset's creator (null when the list is empty or null) and the
            // collection arguments, then closes the sheet.
            val intent = Intent(context, SelectFriendsActivity::class.java)
            intent.putExtra("effectChainId", effectChain.id)
            intent.putExtra("presetTitle", effectChain.name)
            intent.putExtra("presetOwner", effectChain.preset?.firstOrNull()?.creator)
            intent.putExtra("collectionId", arguments?.getString("collectionId"))
            intent.putExtra("collectionname", arguments?.getString("collectionname"))
            startActivity(intent)
            dismiss()
        }

        binding?.imgCopyLink?.setOnClickListener {
            // Disabling happens before the asynchronous request, so further taps cannot start a
            // second link request while one is pending.
            disableViews()
            generateBranchLink(true,effectChain)
        }

        binding?.imgText?.setOnClickListener {
            disableViews()
            generateBranchLink(false,effectChain)
        }

        // Takes the same chooser path as imgText, because both pass false.
        binding?.imgOthers?.setOnClickListener {
            disableViews()
            generateBranchLink(false,effectChain)
        }
    }

    private fun disableViews() {
        binding?.imgCopyLink?.isEnabled = false
        binding?.imgOthers?.isEnabled = false
        binding?.imgText?.isEnabled = false
    }

    private fun showPrompt(){
        val dialog = BottomSheetDialog(requireActivity())

        // The window stays non-focusable until after show() and after the activity's
        // systemUiVisibility is copied onto it; only then is the flag cleared and focus allowed.
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        dialog.window?.setDimAmount(0.8F)

        val dialogView = layoutInflater.inflate(R.layout.layout_success_share_preset, null)

        dialog.setContentView(dialogView)

       dialogView.findViewById<TextView>(R.id.txt_description).text = getString(R.string.txt_copy_preset_link)
        dialogView.findViewById<TextView>(R.id.txt_title).text = getString(R.string.txt_link_coppied_to_clipboard)
        dialogView.findViewById<ImageView>(R.id.img_tick).setImageResource(R.drawable.ic_ico_link)

        dialogView.findViewById<TextView>(R.id.btn_got_it).setOnClickListener{
            dialog.dismiss()
        }
        dialog.show()
        dialog.window?.decorView?.systemUiVisibility = requireActivity().window.decorView.systemUiVisibility
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    /**
     * isCoppied chooses the branch taken when the link arrives: true copies the link to the
     * clipboard, false opens a share chooser. The forced id and name throw if either is null.
     */
    private fun generateBranchLink(isCoppied: Boolean,effectChain: EffectChain) {
        val branchObject = BranchUniversalObject()
            .setCanonicalIdentifier(effectChain.id!!)
            .setTitle(effectChain.name!!)
            .setContentDescription("Tunebox lets you record songs over beats and share them with friends")
            .setContentImageUrl("https://cdn.tunebox.example/images/logo.png")
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .addContentMetadata("type", "effect_chain")
            .addContentMetadata("effectChainId", effectChain.id)
            .addContentMetadata("effectTitle", effectChain.name)
            .addContentMetadata("effectImageURL", effectChain.image)

        val linkProperties = LinkProperties()
            .setFeature("share")
            .setCampaign("effect_chain")
            .setChannel("android-app")

        branchObject.generateShortUrl(requireContext(), linkProperties,
            BranchLinkCreateListener { url, error ->
                if (!isAdded) return@BranchLinkCreateListener
                if (error == null) {
                    if(isCoppied){
                        val clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clipData = ClipData.newPlainText("clip", url)
                        clipboardManager.setPrimaryClip(clipData)
                        // The confirmation sheet is built from requireActivity, so it stays
                        // visible after this sheet is dismissed on the next line.
                        showPrompt()
                        dismiss()
                    }else{
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "text/plain"
                        val shareBody = "Share effectChain with your friends"
                        intent.putExtra(Intent.EXTRA_SUBJECT, shareBody)
                        intent.putExtra(Intent.EXTRA_TEXT, url)
                        startActivity(Intent.createChooser(intent, "Share this effectChain with your friends"))
                        // Only the chooser path records the share, with "social" as the method
                        // argument.
                        Avo.presetShared(effectChain.id,effectChain.preset?.firstOrNull()?.creator,"social",null,arguments?.getString("collectionname"),arguments?.getString("collectionId"),effectChain.name)
                        dismiss()
                    }
                }
                // Runs after success and after error alike. When an error occurs nothing is
                // shared, and the buttons become tappable again so the user can retry.
                binding?.imgCopyLink?.isEnabled = true
                binding?.imgOthers?.isEnabled = true
                binding?.imgText?.isEnabled = true
            })
    }

    companion object {
        const val TAG = "Bottom Sheet Dialog share presets"

        @JvmStatic
        fun newInstance(bundle: Bundle): BottomSheetSharePresets = BottomSheetSharePresets().apply {
            arguments = bundle
        }
    }
}

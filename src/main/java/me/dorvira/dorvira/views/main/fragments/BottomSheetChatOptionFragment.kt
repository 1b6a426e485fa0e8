/*
 * Inflates its layout through data binding, makes the sheet's container transparent once the
 * dialog is shown, and wires four text options. Report opens a second bottom sheet with
 * radio-button reasons. Send posts the selected button's label together with the stored user id
 * through an RxJava call that runs on the io scheduler and is observed on the main thread. The
 * options sheet dismisses itself right after opening the reason prompt, so the prompt, the request
 * and the listener callback all run after the sheet has closed.
 */
package me.dorvira.dorvira.views.main.fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import me.dorvira.dorvira.R
import me.dorvira.dorvira.apibase.FetchServiceBase
import me.dorvira.dorvira.databinding.BottomSheetChatOptionBinding
import me.dorvira.dorvira.listener.ChatOptionClickListener
import me.dorvira.dorvira.rest.requests.ReportUserRequestBean
import me.dorvira.dorvira.rest.responses.RCResponse

/**
 * Bottom sheet of chat actions about one user. Each option notifies the listener, except report,
 * which first asks for a reason, and then the sheet closes. The user id is kept in the arguments,
 * so a sheet the system recreates gets it back; its listener is then null and its options only
 * close it.
 */
class BottomSheetChatOptionFragment(
    private var mListener: ChatOptionClickListener? = null
) :
    BottomSheetDialogFragment() {

    /**
     * Read lazily, the first time a report is sent. `requireArguments` throws if no arguments were
     * set, and the value is null if the bundle has no "userId" key.
     */
    private val userId by lazy { requireArguments().getString("userId") }

    private var binding: BottomSheetChatOptionBinding? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View? {
        // Inflated without a parent and not attached. The dialog fragment places the returned root
        // in its dialog.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_chat_option, null, false)

        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The container lookup is deferred until the dialog is shown, after the fragment's view
        // has been placed inside it.
        dialog.setOnShowListener {dialogInterface-> setupBottomSheet(dialogInterface) }
        return dialog
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog:BottomSheetDialog = dialogInterface as BottomSheetDialog
        // If the container is not found, the sheet keeps its default background.
        val bottomSheetInternal = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
        // Only the inflated layout's own background is visible.
        bottomSheetInternal.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    private fun setUpViews() {
        binding?.tvCancel?.setOnClickListener {
            dismiss()
        }

        binding?.tvDeleteChat?.setOnClickListener {
            mListener?.onDeleteChatClick()
            dismiss()
        }

        binding?.tvReportUser?.setOnClickListener {
            showPrompt()
            dismiss()
        }

        binding?.tvBlockUser?.setOnClickListener {
            mListener?.onBlockUserClick()
            dismiss()
        }
    }

    private fun showPrompt() {
        val resizeDialog = BottomSheetDialog(requireActivity())
        // The prompt is non-focusable until after `show`. In between, the activity's system UI
        // visibility flags are copied onto the prompt's window, and then focus is allowed again.
        resizeDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        resizeDialog.window?.setDimAmount(.8f)
        val view = layoutInflater.inflate(R.layout.layout_report_user_reason, null)
        resizeDialog.setContentView(view)
        val cancel = view.findViewById<TextView>(R.id.btn_cancel)
        cancel.setOnClickListener { resizeDialog.dismiss() }
        val radioGroup = view.findViewById<RadioGroup>(R.id.radioGroup1)
        val share = view.findViewById<TextView>(R.id.btn_send)
        share.setOnClickListener {
            val selectedId = radioGroup.checkedRadioButtonId
            val radioButton: RadioButton = view.findViewById(selectedId)
            // The visible label of the checked button is the reason text sent to the server. The
            // cast requires the text to be a `String`.
            val text: String = radioButton.text as String
            radioGroup.context
                ?.let {
                    callReportUserApi(
                        text,
                        it,
                        resizeDialog
                    )
                }
        }
        resizeDialog.show()
        resizeDialog.window?.decorView?.systemUiVisibility =
            requireActivity().window.decorView.systemUiVisibility
        resizeDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }


    private fun callReportUserApi(
        text: String,
        context: Context,
        resizeDialog: BottomSheetDialog
    ) {
        // Each report builds a new `FetchServiceBase`. The subscription returned by `subscribe` is
        // not stored.
        FetchServiceBase().getFetcherService(context).reportUser(
            ReportUserRequestBean(
                userId,
                text
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                resizeDialog.dismiss()
                // The listener is told about the report only on success. On error the prompt
                // closes and a short message says the report was not sent.
                onSuccessReport(it!!)
            }) {
                resizeDialog.dismiss()
                Toast.makeText(
                    resizeDialog.context,
                    R.string.something_went_wrong,
                    Toast.LENGTH_SHORT
                ).show()
            }
    }

    /**
     * The response content is not read. A successful call only notifies the listener.
     */
    private fun onSuccessReport(response: RCResponse) {
        mListener?.onReportUserClick()
    }

    companion object {
        /**
         * Fixed tag string for callers that show this sheet by tag.
         */
        const val TAG = "Bottom Sheet chat options"

        @JvmStatic
        fun newInstance(listener: ChatOptionClickListener, userId: String): BottomSheetChatOptionFragment {
            return BottomSheetChatOptionFragment(
                listener
            ).apply { arguments = Bundle().apply { putString("userId", userId) } }
        }
    }
}

/*
 * Shows a message-options sheet with cancel and report actions. Report opens a second bottom sheet
 * of reasons. Send posts the selected reason through the fetcher service on an io thread and
 * handles the result on the main thread: success closes the reason sheet and calls the listener,
 * and failure closes it and shows a toast. Once the dialog is shown, the sheet's own container is
 * made transparent so the inflated layout's background shows instead.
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
import me.dorvira.dorvira.databinding.BottomSheetMessageOptionBinding
import me.dorvira.dorvira.listener.ChatOptionClickListener
import me.dorvira.dorvira.rest.requests.ReportMessageRequestBean

/**
 * Bottom sheet of actions on one chat message. Report asks for a reason, sends it with the chat
 * and message ids, and tells the listener only when the server accepted it. The ids are kept in the
 * arguments, so a sheet the system recreates gets them back; its listener is then null.
 */
class BottomSheetMessageOptionFragment(
    private var mListener: ChatOptionClickListener? = null
) :
    BottomSheetDialogFragment() {

    /**
     * Read lazily on first use, after newInstance has set the arguments; requireArguments throws
     * if the sheet was created without any.
     */
    private val chatId by lazy { requireArguments().getString("chatId") }
    private val messageId by lazy { requireArguments().getString("messageId") }

    private var binding: BottomSheetMessageOptionBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_message_option, null, false)

        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface -> setupBottomSheet(dialogInterface) }
        return dialog
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog: BottomSheetDialog = dialogInterface as BottomSheetDialog
        // design_bottom_sheet is the container BottomSheetDialog wraps the content in. If it is
        // not found, the background is left as it is.
        val bottomSheetInternal = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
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

        binding?.tvReportMessage?.setOnClickListener {
            showPrompt()
            // The options sheet closes as soon as the reason sheet opens. The reason sheet is a
            // separate dialog and remains after this one is dismissed.
            dismiss()
        }
    }

    private fun showPrompt() {
        val reasonDialog = BottomSheetDialog(requireActivity())
        // FLAG_NOT_FOCUSABLE is set before show and cleared only after the activity's system UI
        // visibility has been copied onto the dialog window. The dialog therefore appears with the
        // same bar state and takes input afterwards.
        reasonDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        reasonDialog.window?.setDimAmount(.8f)
        val view = layoutInflater.inflate(R.layout.layout_report_user_reason, null)
        reasonDialog.setContentView(view)
        view.findViewById<TextView>(R.id.btn_cancel).setOnClickListener { reasonDialog.dismiss() }
        val radioGroup = view.findViewById<RadioGroup>(R.id.radioGroup1)
        view.findViewById<TextView>(R.id.btn_send).setOnClickListener {
            val radioButton: RadioButton = view.findViewById(radioGroup.checkedRadioButtonId)
            callReportMessageApi(radioButton.text.toString(), radioGroup.context, reasonDialog)
        }
        reasonDialog.show()
        reasonDialog.window?.decorView?.systemUiVisibility =
            requireActivity().window.decorView.systemUiVisibility
        reasonDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    private fun callReportMessageApi(reason: String, context: Context, reasonDialog: BottomSheetDialog) {
        FetchServiceBase().getFetcherService(context).reportMessage(
            ReportMessageRequestBean(chatId, messageId, reason)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // This runs on the main thread because of observeOn, so the dialog and the
                // listener can be used directly.
                reasonDialog.dismiss()
                mListener?.onReportMessageClick()
            }) {
                reasonDialog.dismiss()
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            }
    }

    companion object {
        @JvmStatic
        fun newInstance(listener: ChatOptionClickListener, chatId: String, messageId: String): BottomSheetMessageOptionFragment {
            // The chat and message ids put into the arguments here are what the lazy chatId and
            // messageId properties read.
            return BottomSheetMessageOptionFragment(listener)
                .apply { arguments = Bundle().apply { putString("chatId", chatId); putString("messageId", messageId) } }
        }
    }
}

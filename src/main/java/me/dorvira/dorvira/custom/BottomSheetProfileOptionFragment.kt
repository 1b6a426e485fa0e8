/*
 * Shows a bottom sheet of profile actions (cancel, share, block, report) for the profile and
 * blocked state passed to newInstance. Share and block go straight to the listener. Report opens a
 * second sheet of reasons, sends the chosen reason with userId to reportUser off the main thread,
 * and hands the outcome back on the main thread. On success, ReportUserSuccessConsumer closes the
 * prompt and calls onSuccessReport, so the listener gets a null body; on failure, it gets an error
 * body.
 */
package me.dorvira.dorvira.custom

import android.annotation.SuppressLint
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

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlin.jvm.JvmStatic

import me.dorvira.dorvira.R
import me.dorvira.dorvira.apibase.FetchServiceBase
import me.dorvira.dorvira.databinding.BottomSheetProfileOptionBinding
import me.dorvira.dorvira.listener.UserProfileOptionsClickListener
import me.dorvira.dorvira.rest.objects.UserData
import me.dorvira.dorvira.rest.requests.ReportUserRequestBean
import me.dorvira.dorvira.rest.responses.RCResponse

import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.HttpException

/**
 * Everything the sheet shows and reports on comes through newInstance, which keeps it in the
 * arguments, so a sheet the system recreates gets it back; mListener receives the share, block and
 * report outcomes, and is null in a recreated sheet.
 */
class BottomSheetProfileOptionFragment(
    private val mListener: UserProfileOptionsClickListener? = null
) : BottomSheetDialogFragment() {

    /**
     * Parsed from the JSON string newInstance stored; onCreateView reads it first, so callbacks
     * that run after dismissal reuse the parsed value.
     */
    private val profile by lazy { Gson().fromJson(requireArguments().getString("profile"), UserData::class.java) }
    private val isBlocked by lazy { requireArguments().getBoolean("isBlocked") }
    /**
     * Only used as the reported user's id in the report request.
     */
    private val userId by lazy { requireArguments().getString("userId") }

    /**
     * Set in onCreateView; until then every binding?. call here is skipped.
     */
    private var binding: BottomSheetProfileOptionBinding? = null

    companion object {

        const val TAG = "Bottom Sheet profile options"

        /**
         * The keys written here must match the ones the lazy properties read, or those reads get
         * null or false.
         */
        @JvmStatic
        fun newInstance(
            listener: UserProfileOptionsClickListener,
            profile: UserData, isBlocked: Boolean, userId: String
        ) = BottomSheetProfileOptionFragment(listener).apply {
            arguments = Bundle().apply {
                putString("profile", Gson().toJson(profile))
                putBoolean("isBlocked", isBlocked)
                putString("userId", userId)
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated with no parent and not attached; the returned root becomes the dialog's
        // content.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_profile_option,
            null,
            false
        )
        // These binding variables drive the layout's expressions, and this is where the lazy
        // profile parse happens.
        binding?.profile = profile
        binding?.isBlocked = isBlocked
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container's background is cleared each time the dialog is shown, not once at
        // creation.
        dialog.setOnShowListener { dialogInterface ->
            setupBottomSheet(
                dialogInterface
            )
        }
        return dialog
    }


    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // Leaves the dialog as it is if the material sheet container is not found.
        val bottomSheet: View =
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?: return
        // Transparent, so only the inflated layout's own background shows.
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    private fun setUpViews() {
        binding?.tvCancel?.setOnClickListener { dismiss() }
        binding?.tvShare?.setOnClickListener {
            mListener?.onShareProfileClick()
            dismiss()
        }
        // The prompt is its own dialog built on the activity, so it stays open after this sheet
        // dismisses.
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

        // This dialog belongs to the activity, not to this fragment's dialog.
        val bottomSheetDialog = BottomSheetDialog(requireActivity())
        // Not focusable while showing, so the activity's system UI visibility can be copied over
        bottomSheetDialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        bottomSheetDialog.window?.setDimAmount(0.8f)

        val view1 = layoutInflater.inflate(R.layout.layout_report_user_reason, null)
        bottomSheetDialog.setContentView(view1)
        val btnCancel = view1.findViewById<TextView>(R.id.btn_cancel)

        btnCancel.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        val radioGroup1 = view1.findViewById<RadioGroup>(R.id.radioGroup1)

        val btnSend = view1.findViewById<TextView>(R.id.btn_send)

        // The checked button is looked up when Send is tapped, and its label text becomes the
        // reason sent.
        btnSend.setOnClickListener { View ->
            val radioButton =
                view1.findViewById<RadioButton>(radioGroup1.checkedRadioButtonId)
            val reason = radioButton.text as String
            callReportUserApi(reason, radioGroup1.context, bottomSheetDialog)
        }

        bottomSheetDialog.show()

        // The visibility is copied after show() while the window is still not focusable; clearing
        // the flag afterwards lets the prompt take touches and keys.
        bottomSheetDialog.window?.decorView?.systemUiVisibility =
            requireActivity().window.decorView.systemUiVisibility

        bottomSheetDialog.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
    }

    /**
     * The Disposable that subscribe returns is not kept, which this annotation keeps lint quiet
     * about.
     */
    @SuppressLint("CheckResult")
    private fun callReportUserApi(
        reason: String,
        context: Context,
        bottomSheetDialog: BottomSheetDialog
    ) {

        val reportUserRequestBean =
            ReportUserRequestBean(userId, reason)

        // The request runs on the IO scheduler, and both consumers run on the main thread, where
        // they can dismiss dialogs.
        FetchServiceBase().getFetcherService(context)
            .reportUser(reportUserRequestBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ReportUserSuccessConsumer(bottomSheetDialog, this),
                object : Consumer<Throwable> {
                    // Only an HttpException yields an error body. Any other failure (no
                    // connection, say) reaches the listener with an empty body, so that it is not
                    // taken for the null the success path passes.
                    override fun accept(it: Throwable) {
                        mListener?.onReportUserClick(
                            (it as? HttpException)?.response()?.errorBody() ?: "".toResponseBody(),
                            profile
                        )
                        // On failure the prompt closes after the listener is told; the success
                        // consumer closes it first.
                        bottomSheetDialog.dismiss()
                    }
                })
    }

    /**
     * Called by ReportUserSuccessConsumer; the response itself is not passed on, and the null body
     * is what marks success for the listener.
     */
    internal fun onSuccessReport(it: RCResponse) {
        mListener?.onReportUserClick(null, profile)
    }
}

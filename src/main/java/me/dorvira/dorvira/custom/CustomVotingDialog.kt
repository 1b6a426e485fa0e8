/*
 * Shows a modal voting dialog built from the dialog_voting layout, with a title, a message and up
 * to two buttons bound through ButterKnife. Either constructor inflates the layout, binds the
 * views, stores the listener and calls setCancelable(false), so back presses and outside touches
 * do not close it. The binding is released when the dialog leaves the window.
 */
package me.dorvira.dorvira.custom

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import me.dorvira.dorvira.R
import me.dorvira.dorvira.rest.objects.Rap

class CustomVotingDialog : Dialog {
    private val peram: String? = null

    @BindView(R.id.tv_dialogtitle)
    @JvmField
    var tvDialogtitle: TextView? = null

    @BindView(R.id.tv_dialogmesg)
    @JvmField
    var tvDialogmesg: TextView? = null

    @BindView(R.id.pos_button)
    @JvmField
    var posButton: Button? = null

    @BindView(R.id.neg_button)
    @JvmField
    var negButton: Button? = null

    private lateinit var unbinder: Unbinder

    private lateinit var dialogListener: IDialogListener

    interface IDialogListener {
        fun onVotingYesPress(objects: Rap?)
    }

    /**
     * Single-action variant: fills the screen and shows only the positive button, labelled
     * buttonTxt; both buttons just cancel, so this variant never calls the listener.
     */
    constructor(activity: FragmentActivity?, dailog: IDialogListener, title: String,
                msg: String?, buttonTxt: String?) : super(activity!!, R.style.RCDialog) {
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setContentView(R.layout.dialog_voting)
        // Binding has to come after setContentView because ButterKnife looks the views up in that
        // content; bound earlier, every field would stay null and the ?. calls would do nothing.
        unbinder = ButterKnife.bind(this)
        dialogListener = dailog
        setCancelable(false)
        tvDialogtitle?.text = title
        tvDialogmesg?.text = msg
        if (title.isEmpty()) {
            tvDialogtitle?.visibility = View.GONE
        }
        negButton?.visibility = View.INVISIBLE
        posButton?.visibility = View.VISIBLE
        posButton?.text = buttonTxt
        negButton?.setOnClickListener { cancel() }
        posButton!!.setOnClickListener { cancel() }
    }

    constructor(activity: FragmentActivity?, dailog: IDialogListener, title: String?,
                msg: String?, o: Rap?, isCancelBT: Boolean) : super(activity!!, R.style.RCDialog) {
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        setContentView(R.layout.dialog_voting)
        unbinder = ButterKnife.bind(this)
        dialogListener = dailog
        setCancelable(false)
        tvDialogtitle?.text = title
        tvDialogmesg?.text = msg
        // isCancelBT decides two things: whether the negative button shows, and whether the
        // positive button reports the vote. Without it, the dialog only acknowledges.
        if (isCancelBT) {
            negButton?.visibility = View.VISIBLE
            posButton?.visibility = View.VISIBLE
        } else {
            negButton?.visibility = View.INVISIBLE
            posButton?.visibility = View.VISIBLE
        }
        negButton?.setOnClickListener {
            cancel()
        }
        posButton?.setOnClickListener {
            // The dialog is cancelled first, then the listener receives the Rap passed in, which
            // may be null.
            cancel()
            if (isCancelBT) dialogListener.onVotingYesPress(o)
        }
    }

    override fun onDetachedFromWindow() {
        unbinder.unbind()
        super.onDetachedFromWindow()
    }
}

/*
 * Shows a one-button alert dialog for an Activity held by weak reference; show() does nothing once
 * that Activity is gone, finishing or destroyed, and pressing OK dismisses the dialog before
 * running onButton.
 */
package me.dorvira.dorvira.dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import java.lang.ref.WeakReference
import me.dorvira.dorvira.R

class MessageDialog(private val activity: WeakReference<Activity>, private val title: String? = null, private val message: String, private val onButton: () -> Unit = {}, private val cancellable: Boolean = true) {
    private var dialog: AlertDialog? = null

    fun show() {
        activity.get()?.apply {
            if (this.isFinishing || this.isDestroyed) return
            val builder = AlertDialog.Builder(this, R.style.RCDialog)

            // Set title if not null
            this@MessageDialog.title?.let { builder.setTitle(it) }

            builder.setMessage(message)
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    onButton()
                }

            dialog = builder.create()
            // cancellable sets both outside-tap and back-button cancelling, so with false only OK
            // closes the dialog.
            dialog?.setCanceledOnTouchOutside(cancellable)
            dialog?.setCancelable(cancellable)
            dialog?.show()
        }
    }
}

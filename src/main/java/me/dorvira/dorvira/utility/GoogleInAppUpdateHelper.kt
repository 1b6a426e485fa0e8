/*
 * Checks Google Play for an app update on behalf of one Activity and reacts to the result.
 * checkIfUpdateStalled asks the AppUpdateManager for update info asynchronously. A
 * developer-triggered update that is still in progress is resumed, an available update opens a
 * dialog whose button leads to the Play Store, and an update that is already downloaded is
 * installed. The pDialog field keeps a reference to the current dialog so showMessage can dismiss
 * it before opening another. installStateUpdatedListener finishes the install when it reports a
 * downloaded state, and onDestroy unregisters it during the host's teardown.
 */
package me.dorvira.dorvira.utility

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.IntentSender
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import java.util.Locale
import me.dorvira.dorvira.R

class GoogleInAppUpdateHelper(private val activityContext: Activity) {

    /**
     * Created once per helper and shared by the update check, the listener and onDestroy.
     */
    private var appUpdateManager: AppUpdateManager? = AppUpdateManagerFactory.create(activityContext)
    private var pDialog: AlertDialog? = null

    fun checkIfUpdateStalled() {
        if (appUpdateManager != null)
            if (!activityContext.isFinishing) {
                // The info request is asynchronous, so the branches below run later and only on
                // success. A failed request does nothing, because no failure listener is attached.
                appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        try {
                            // The flow is started with the fixed request code 353, so the
                            // activity's result callback must match on that value.
                            appUpdateManager?.startUpdateFlowForResult(appUpdateInfo, 0, activityContext, 353)
                        } catch (e: IntentSender.SendIntentException) {
                            // The exception is only logged. The user gets no dialog in this case.
                            e.printStackTrace()
                        }

                    } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                        val title = activityContext.getString(R.string.your_app_is_outdated)
                        val msg = activityContext.getString(R.string.please_update_app)
                        showMessage(title, msg)
                    } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        appUpdateManager?.completeUpdate()
                    }
                }
            }
    }

    fun showMessage(title: String, msg: String?) {
        if (!activityContext.isFinishing) {
            // The old dialog is dismissed before the field is overwritten, so it does not stay on
            // screen with no reference left to close it.
            if (pDialog != null && pDialog!!.isShowing) {
                pDialog!!.dismiss()
            }
            pDialog = AlertDialog.Builder(activityContext, R.style.RCDialog).create()

            val whiteSpan = ForegroundColorSpan(Color.WHITE)
            val title1 = SpannableStringBuilder(title.uppercase(Locale.getDefault()))
            title1.setSpan(whiteSpan, 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            pDialog!!.setTitle(title1)
            pDialog!!.setMessage(msg)
            // Back presses and outside taps cannot close the dialog, so the update button is the
            // only way to leave it.
            pDialog!!.setCancelable(false)
            pDialog!!.setButton(DialogInterface.BUTTON_POSITIVE, activityContext.getString(R.string.update)) { dialogInterface: DialogInterface, i: Int -> Utils.openPlayStore(activityContext) }
            pDialog!!.show()
        }
    }

    fun onDestroy() {
        if (appUpdateManager != null) {
            appUpdateManager?.unregisterListener(installStateUpdatedListener)
        }
    }

    /**
     * A DOWNLOADED status shows a snackbar and completes the update, unless the activity is
     * finishing. Every other status, such as pending or downloading, shows the not_downloaded
     * message.
     */
    var installStateUpdatedListener: InstallStateUpdatedListener =
        InstallStateUpdatedListener { installState ->
            when {
                installState.installStatus() === InstallStatus.DOWNLOADED -> if (!activityContext.isFinishing) {
                    Utils.showSnackBar(activityContext, activityContext.getString(R.string.update_almost_finished))
                    appUpdateManager?.completeUpdate()
                }
                else -> Utils.showSnackBar(activityContext, activityContext.getString(R.string.not_downloaded))
            }
        }

}

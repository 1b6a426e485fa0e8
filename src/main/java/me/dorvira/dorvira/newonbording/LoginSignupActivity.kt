/*
 * Hosts the sign-in screen. When launched with an autoLogin extra set to true, it verifies the
 * stored session and loads the user's data before moving on to MainActivity. The session check,
 * the initial-data fetch and the device registration run as nested asynchronous callbacks, and
 * each starts only from the previous step's success. The activity also checks in-app update state
 * through appUpdateManager on every resume and shows a non-cancelable update dialog, reusing one
 * pDialog field so that only one such dialog shows at a time.
 */
package me.dorvira.dorvira.newonbording

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.onesignal.OneSignal

import java.util.Locale

import me.dorvira.dorvira.R
import me.dorvira.dorvira.rest.requests.DeviceUpdateRequest
import me.dorvira.dorvira.rest.responses.DeviceUpdateResponse
import me.dorvira.dorvira.rest.responses.VerifySessionResponse
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.views.main.BaseActivity
import me.dorvira.dorvira.views.main.MainActivity
import me.dorvira.dorvira.views.main.fragments.SignInFragment

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class LoginSignupActivity : BaseActivity() {
    private var appUpdateManager: AppUpdateManager? = null
    private var pDialog: AlertDialog? = null
    private var appledialog: Dialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks for the soft keyboard to be shown when the window gets focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_login_signup)
        // disablePush(true) turns off OneSignal push delivery from the moment this screen is
        // created.
        OneSignal.disablePush(true)
        init()
        // Runs after init, so the sign-in fragment is already in place when an auto-login is
        // attempted.
        handleIntents(intent)
    }

    private fun init() {
        val fragment = SignInFragment()
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.main_content_area, fragment)
        fragmentTransaction.addToBackStack(null)
        // commitAllowingStateLoss does not throw if the activity state was already saved, but the
        // transaction may then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Needed so that an already running instance that receives a new intent also honours the
        // autoLogin extra.
        handleIntents(intent)
    }


    private fun handleIntents(intent: Intent?) {
        val bundle = intent?.extras
        Timber.d(bundle?.keySet().toString())
        // Only an explicit true value triggers the session check; a missing key or false does
        // nothing.
        if (bundle != null && bundle.containsKey("autoLogin")) {
            val autoLogin = bundle.getBoolean("autoLogin")
            if (autoLogin) {
                verifySession()
            }
        }
    }

    /******** Verify Session Call  */
    private fun verifySession() {
        networkManager!!.verifyToken()
                .enqueue(object : Callback<VerifySessionResponse?> {
                    override fun onResponse(call: Call<VerifySessionResponse?>, response: Response<VerifySessionResponse?>) {
                        // Only a 200 response whose body carries data leads to updateUserData. The
                        // progress dialog is dismissed after any response, but a network failure
                        // leaves it untouched.
                        if (response.code() == 200 && response.isSuccessful) {
                            if (response.body() != null && response.body()!!.data != null) {
                                updateUserData()
                            }
                        }
                        dismissProgressDialog()
                    }

                    override fun onFailure(call: Call<VerifySessionResponse?>, t: Throwable) {}
                })
    }

    private fun updateUserData() {
        // An empty user id is sent when no userObject is stored.
        networkManager!!.getInitialData(if (userObject == null) "" else userObject!!.userId)
                .enqueue(object : Callback<VerifySessionResponse?> {
                    override fun onResponse(call: Call<VerifySessionResponse?>, response: Response<VerifySessionResponse?>) {
                        if (response.body() != null && response.body()!!.data != null) {
                            val profile = response.body()!!.data
                            val gson = Gson()
                            // The whole profile is stored as JSON under the onboarding options
                            // key, together with the email-verified flag and the user object,
                            // before any navigation happens.
                            val listData = gson.toJson(profile)
                            Utils.savePreferences(
                                    "KEY_USER_EMAIL_VERIFIED",
                                    profile!!.isEmailVerified,
                                    this@LoginSignupActivity
                            )
                            Utils.savePreferences(
                                    "onboarding_options_list",
                                    listData,
                                    this@LoginSignupActivity
                            )
                            Utils.saveUserObjectData(this@LoginSignupActivity, profile)
                            // Moves to MainActivity only when the launching intent carries no data
                            // URI; the token check below runs in either case.
                            if (intent.data == null) goToNextScreen()
                            // Registration runs only when the profile has no OneSignal token yet.
                            // It needs both a Firebase instance token and a OneSignal player id,
                            // and it stops silently if either one is unavailable.
                            if (profile.oneSignalToken == null || profile.oneSignalToken
                                            .isEmpty()
                            ) {
                                FirebaseInstanceId.getInstance().getInstanceId()
                                        .addOnCompleteListener(
                                                OnCompleteListener { task ->
                                                    if (!task.isSuccessful) {
                                                        Timber.w(
                                                                task.exception
                                                        )
                                                        return@OnCompleteListener
                                                    }
                                                    val token = task.getResult()!!.token
                                                    Timber.d(token)
                                                    val deviceState =
                                                            OneSignal.getDeviceState()
                                                    val playerID =
                                                            deviceState?.userId
                                                                    ?: return@OnCompleteListener
                                                    // The device update response and any failure are
                                                    // both ignored.
                                                    networkManager!!.updateDevice(
                                                            DeviceUpdateRequest(
                                                                    token,
                                                                    playerID
                                                            ),
                                                            if (userObject == null) "" else userObject!!.userId
                                                    )
                                                            .enqueue(object :
                                                                    Callback<DeviceUpdateResponse?> {
                                                                override fun onResponse(
                                                                        call: Call<DeviceUpdateResponse?>,
                                                                        response: Response<DeviceUpdateResponse?>
                                                                ) {
                                                                }

                                                                override fun onFailure(
                                                                        call: Call<DeviceUpdateResponse?>,
                                                                        t: Throwable
                                                                ) {
                                                                }
                                                            })
                                                })
                            }
                        }
                    }

                    override fun onFailure(call: Call<VerifySessionResponse?>, t: Throwable) {}
                })
    }

    private fun goToNextScreen() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Handles three cases. An update the app already started is resumed as a flexible flow, an
     * available flexible update prompts the user through showMessage, and a downloaded update is
     * installed.
     */
    private fun checkIfUpdateStalled() {
        // Skipped when no update manager is set or the activity is closing.
        if (appUpdateManager == null || isFinishing) return
        if (appUpdateManager != null) {
            val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
            if (appUpdateInfoTask != null) appUpdateInfoTask
                    .addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
                        if (appUpdateInfo.updateAvailability()
                                == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                                && appUpdateManager != null
                        ) {
                            try {
                                // Uses request code 353, which onActivityResult checks to detect a
                                // declined or cancelled update.
                                appUpdateManager!!.startUpdateFlowForResult(
                                        appUpdateInfo,
                                        AppUpdateType.FLEXIBLE,
                                        this,
                                        353
                                )
                                return@addOnSuccessListener
                            } catch (e: IntentSender.SendIntentException) {
                                e.printStackTrace()
                            }
                        } else if (appUpdateInfo.updateAvailability()
                                == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo
                                        .isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                        ) {
                            showMessage(
                                    getString(R.string.your_app_is_outdated),
                                    getString(R.string.please_update_app)
                            )
                        } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                            if (appUpdateManager != null) {
                                // completeUpdate installs the downloaded update, which restarts
                                // the app.
                                appUpdateManager!!.completeUpdate()
                            }
                        }
                    }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checking on every resume catches updates that finished downloading or stalled while the
        // app was in the background.
        checkIfUpdateStalled()
    }

    /**
     * When a download finishes while this screen is open, the listener tells the user and installs
     * the update at once.
     */
    var installStateUpdatedListener = InstallStateUpdatedListener { installState: InstallState ->
        if (installState.installStatus() == InstallStatus.DOWNLOADED && !isFinishing) {
            Utils.showSnackBar(this, getString(R.string.update_almost_finished))
            if (appUpdateManager != null) {
                appUpdateManager!!.completeUpdate()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops the manager from calling back into a destroyed activity.
        appUpdateManager?.unregisterListener(installStateUpdatedListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK for request 353, such as the user cancelling, shows the
        // outdated-app dialog again.
        if (requestCode == 353 && resultCode != Activity.RESULT_OK) {
            showMessage(
                    getString(R.string.your_app_is_outdated),
                    getString(R.string.please_update_app)
            )
        }
    }

    private fun showMessage(title: String, msg: String) {
        if (isFinishing) return
        // Dismissing the old dialog first keeps at most one update prompt on screen.
        if (pDialog != null && pDialog!!.isShowing) pDialog!!.dismiss()
        pDialog = AlertDialog.Builder(this@LoginSignupActivity, R.style.RCDialog).create()
        val foregroundColorSpan = ForegroundColorSpan(Color.WHITE)
        val builder = SpannableStringBuilder(title.uppercase(Locale.getDefault()))
        // The span covers characters 0 to title.length and colors the uppercased title white; for
        // example, 'Update' gives a span over 0 to 6.
        builder.setSpan(foregroundColorSpan, 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (pDialog != null) {
            pDialog!!.setTitle(builder)
            pDialog!!.setMessage(msg)
            // The dialog can't be closed by back press or an outside touch, and its only button
            // opens the Play Store.
            pDialog!!.setCancelable(false)
            pDialog!!.setButton(
                    AlertDialog.BUTTON_POSITIVE,
                    getString(R.string.update)
            ) { dialog, which -> Utils.openPlayStore(this@LoginSignupActivity) }
            pDialog!!.show()
        }
    }

    override fun onBackPressed() {
        // super pops the back stack entry added in init, and finish then closes the activity
        // anyway, so a single back press leaves this screen.
        super.onBackPressed()
        finish()
    }
}

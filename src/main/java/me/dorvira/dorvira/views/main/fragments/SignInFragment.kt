/*
 * Runs the sign-in screen, where a user logs in with email and password, a Google account or an
 * Apple ID. Each path sends its credentials to a backend endpoint that returns a
 * ValidateLoginResponse. A 403 code, a success or any other outcome each lead to a different
 * dialog or action. On success, userLoggedInDetail stores the user and session, sets up purchases,
 * crash reporting, push and analytics identities, registers the device token and opens
 * MainActivity as a fresh task. The shared isButtonClick flag blocks a second request while one is
 * in flight, and the Google result comes back through onActivityResult under RC_SIGN_IN.
 */
package me.dorvira.dorvira.views.main.fragments

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.facebook.CallbackManager
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthCredential
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId
import com.onesignal.OneSignal
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import java.lang.ref.WeakReference
import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.Avo.AuthType
import me.dorvira.dorvira.databinding.FragmentSigninBinding
import me.dorvira.dorvira.dialogs.MessageDialog
import me.dorvira.dorvira.helpers.RCSessionManagement
import me.dorvira.dorvira.newonbording.ForgotPasswordActivity
import me.dorvira.dorvira.newonbording.SignupActivity
import me.dorvira.dorvira.newonbording.model.AppleLoginRequestBean
import me.dorvira.dorvira.newonbording.model.GoogleLoginRequestBean
import me.dorvira.dorvira.rest.objects.UserObject
import me.dorvira.dorvira.rest.requests.DeviceUpdateRequest
import me.dorvira.dorvira.rest.requests.ValidateUnameLoginRequest
import me.dorvira.dorvira.rest.responses.DeviceUpdateResponse
import me.dorvira.dorvira.rest.responses.ValidateLoginResponse
import me.dorvira.dorvira.utility.Constant
import me.dorvira.dorvira.utility.CustomerSupportHandler
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.utility.getCustomUserAttributesForSupport
import me.dorvira.dorvira.utility.isPasswordValid
import me.dorvira.dorvira.views.main.MainActivity
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Implements OnConnectionFailedListener because enableAutoManage in onCreate needs one; its
 * handler is empty, so Google connection failures are ignored.
 */
class SignInFragment : BaseFragment(), com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener {

    /**
     * Built in onCreate; it stays null if building throws, and googleSignUp then does nothing when
     * tapped.
     */
    private var mGoogleApiClient: GoogleApiClient? = null
    /**
     * Receives every activity result whose request code is not RC_SIGN_IN, forwarded from
     * onActivityResult.
     */
    private var callbackManager: CallbackManager? = null

    /**
     * Assigned in onCreateView; many methods use binding!!, so they must only run while the view
     * exists.
     */
    private var binding: FragmentSigninBinding? = null
    /**
     * In-flight guard for all three login paths. It is set true just before a backend call and
     * reset on each response, failure and login completion. While it is true, the login buttons
     * only show a "please wait" snackbar.
     */
    var isButtonClick: Boolean = false;
    /**
     * Created in onCreate and used by userLoggedInDetail to store the session id and token.
     */
    private var rcSessionManagement: RCSessionManagement? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Created here so it exists before onActivityResult can forward results to it.
        callbackManager = CallbackManager.Factory.create()

       // Any exception while building the Google client is only printed, which leaves
       // mGoogleApiClient null.
       try{
           // Asks for an ID token, a server auth code and the email, all tied to the web client
           // id; onActivityResult later sends the ID token and email to the backend.
           val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
               .requestIdToken(getString(me.dorvira.dorvira.R.string.default_web_client_id))
               .requestServerAuthCode(getString(me.dorvira.dorvira.R.string.default_web_client_id))
               .requestEmail()
               .build()
           // enableAutoManage binds the client to the activity's lifecycle under client id 1. The
           // library allows one auto-managed client per id, so onPause and onStop release it with
           // stopAutoManage so that a recreated fragment can register id 1 again.
           mGoogleApiClient = GoogleApiClient.Builder(requireActivity())
               .enableAutoManage(requireActivity(), 1, this)
               .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
               .build()
       } catch (e: Exception){
           e.printStackTrace()
       }

        // Session helper bound to the hosting activity and this fragment's child fragment manager.
        rcSessionManagement = RCSessionManagement(activity, childFragmentManager)

        // Called after the setup above; requireActivity already works because the fragment is
        // attached before onCreate.
        super.onCreate(savedInstanceState)
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // itself.
        binding = DataBindingUtil.inflate<FragmentSigninBinding>(inflater, me.dorvira.dorvira.R.layout.fragment_signin, container, false)
        // Back closes the whole hosting activity rather than popping a fragment.
        binding?.imgBack?.setOnClickListener{
            activity?.finish()
        }

        // Tapping the empty background dismisses the soft keyboard.
        binding?.constraintMain?.setOnClickListener{
            Utils.hideSoftKeyboard(requireActivity())
        }

        // Runs after binding is assigned, because init wires listeners on binding's views.
        init()

        return binding?.root
    }

    private fun init() {
        // Each control starts its own flow; the Google and Apple taps go through the isButtonClick
        // guard, and the forgot-password and signup taps open other screens.
        binding?.btnLogin?.setOnClickListener{
            doLogin()
        }
        binding?.txtForgotPassword?.setOnClickListener{
            startActivity(Intent(activity, ForgotPasswordActivity::class.java))
        }
        binding?.containerGoogle?.setOnClickListener {
            googlelogin()
        }

        binding?.containerApple?.setOnClickListener {
            appleLogin()
        }
        binding?.btnSignup?.setOnClickListener {
            goTosignupScreen()
        }
    }

    /**
     * Also used as the button action of the error dialogs in the Google and Apple paths. Finishing
     * this activity means that going back from signup does not return here.
     */
    fun goTosignupScreen() {
        startActivity(Intent(activity, SignupActivity::class.java))
        activity?.finish()
    }

    /**
     * Order of checks: hide the keyboard, require a network, then refuse while another request is
     * in flight.
     */
    private fun doLogin() {

        Utils.hideSoftKeyboard(requireActivity())

        if (Utils.isNetworkAvailable(activity)) {
            if(!isButtonClick){
                loginUser()
            }else{
                Utils.showSnackBar(activity, getString(me.dorvira.dorvira.R.string.str_please_wait))
            }
        } else {
            showError(
                message = getString(me.dorvira.dorvira.R.string.str_check_internet),
            )
        }
    }

    /**
     * Validates both fields before any network call. Focus goes to the first failing field in
     * order username, then password. For example, with both fields empty, both layouts show
     * "required" and focus lands on the username field.
     */
    fun loginUser(){
        val email = binding!!.edtEmailLogin.text.toString()
        val password = binding!!.edtPasswordLogin.text.toString()

        var cancel = false
        var focusView: View? = null

        if (TextUtils.isEmpty(email)) {
            binding!!.tilUsername.error = getString(me.dorvira.dorvira.R.string.error_field_required)
            focusView = binding!!.tilUsername
            cancel = true
        }
        // An empty password with a filled email clears any earlier username error before flagging
        // the password.
        if (TextUtils.isEmpty(password)) {
            if (!TextUtils.isEmpty(email))
                binding!!.tilUsername.error = null

            binding?.tilPassword?.error = getString(me.dorvira.dorvira.R.string.error_field_required)
            if (focusView == null)
                focusView = binding!!.tilPassword
            cancel = true
        } else if (!isPasswordValid(password)) {
            binding?.tilPassword?.error = getString(me.dorvira.dorvira.R.string.register_error_invalid_password)
            if (focusView == null)
                focusView = binding!!.tilPassword
            cancel = true
        }
        if (cancel) {
            focusView!!.requestFocus()
        } else {
            // The guard and the button spinner are set before enqueueing, so repeated taps or
            // Enter presses during the call only show the wait snackbar.
            isButtonClick = true
            binding!!.btnLogin.setLoading(true)
            // Sends the fixed type "EM" with the typed email and password; the callback runs on
            // the main thread, as Retrofit's enqueue does on Android.
            networkManager.validateUnameLoginEndpoint(ValidateUnameLoginRequest("EM", email, password))
                .enqueue(object : Callback<ValidateLoginResponse?> {
                    override fun onResponse(
                        call: Call<ValidateLoginResponse?>,
                        response: Response<ValidateLoginResponse?>
                    ) {
                        // 403 here is the code field inside the response body, not the HTTP
                        // status. It shows the server's message in a styled dialog, or a generic
                        // message when that message is null.
                        if (response.body()?.code == 403) {
                            binding!!.btnLogin.setLoading(false)
                            isButtonClick = false
                            // requireActivity throws if the fragment has been detached by the time
                            // the response arrives; any exception while building the dialog falls
                            // back to showError.
                            try {
                                val message = response.body()?.message
                                val responseMessage =
                                    if (response.body() != null) response.body()!!.message else ""
                                Avo.loginError(responseMessage, AuthType.EMAIL)

                                val builder = androidx.appcompat.app.AlertDialog.Builder(
                                    requireActivity(),
                                    me.dorvira.dorvira.R.style.RCDialog
                                )
                                builder
                                    .setMessage(
                                        message ?: getString(me.dorvira.dorvira.R.string.something_went_wrong)
                                    )
                                    .setPositiveButton(
                                        android.R.string.ok
                                    ) { dialog, _ ->
                                        dialog.dismiss()
                                    }
                                val dialog = builder.create()
                                dialog.show()
                                // getButton returns the button only after show(), so the OK text
                                // color can only be set after the dialog is shown.
                                dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(requireActivity().getColor(me.dorvira.dorvira.R.color.white))

                        } catch (e: Exception) {
                                showError(
                                    title = getString(me.dorvira.dorvira.R.string.oops),
                                    message = getString(me.dorvira.dorvira.R.string.something_went_wrong),
                                )
                            }
                        } else if (response.body() != null && response.body()!!.code == 200 && response.isSuccessful && view != null) {
                            if (response.body() != null) {
                                userLoggedInDetail(response.body()!!.data!!, AuthType.EMAIL)
                            } else {
                                isButtonClick = false
                                showError(
                                    message = getString(me.dorvira.dorvira.R.string.str_check_internet),
                                )
                            }
                        } else {
                            // Every other outcome lands here, including non-2xx HTTP responses,
                            // for which Retrofit returns a null body. The message then falls back
                            // to an empty string, the guard is released and the spinner is
                            // stopped.
                            val message = if (response.body() != null) response.body()!!.message else ""
                            promptErrorDialog(message)
                            isButtonClick = false
                            val responseMessage =
                                if (response.body() != null) response.body()!!.message else ""
                            Avo.loginError(responseMessage, AuthType.EMAIL)
                            if (binding!!.btnLogin != null) binding!!.btnLogin.setLoading(false)
                        }
                    }

                    // Network or parsing failure; the UI is touched only while the view exists.
                    override fun onFailure(call: Call<ValidateLoginResponse?>, t: Throwable) {
                        if (view != null) {
                            isButtonClick = false
                            t.printStackTrace()
                            binding!!.btnLogin.setLoading(false)
                            showError(
                                message = getString(me.dorvira.dorvira.R.string.str_check_internet),
                            )
                            // Builds a small JSON object with the channel and the typed email.
                            val userSignUpObject = JSONObject()
                            try {
                                userSignUpObject.put("Channel", "Email")
                                userSignUpObject.put("Email", email)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                })
        }
    }

    /**
     * Shows nothing unless the fragment still has an activity; the "Okay" button just cancels the
     * dialog.
     */
    private fun promptErrorDialog(message: String) {
        if (activity != null) {
            val builder =
                androidx.appcompat.app.AlertDialog.Builder(requireContext(), me.dorvira.dorvira.R.style.RCDialog)
            builder.setMessage(message)

            builder.setPositiveButton("Okay") { dialog, which ->
                // It dismiss dialog but does nothing
                dialog.cancel()
            }
            builder.show()
        }
    }

    /**
     * Left empty, so Google connection failures have no visible effect.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {

    }

    /**
     * Enter on the password field submits the form. && binds tighter than ||, so the test is
     * (hardware Enter) or (IME Done). performClick goes through doLogin, so the keyboard path
     * keeps the same guard.
     */
    override fun onResume() {
        super.onResume()
        binding!!.edtPasswordLogin.setOnEditorActionListener { _, actionId, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                binding!!.btnLogin.performClick()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun onPause() {
        super.onPause()
        // Releases auto-management of client id 1 and disconnects the client.
        mGoogleApiClient?.stopAutoManage(requireActivity())
        mGoogleApiClient?.disconnect()
    }

    override fun onStop() {
        super.onStop()
        // Repeats the release from onPause.
        mGoogleApiClient?.stopAutoManage(requireActivity())
        mGoogleApiClient?.disconnect()
    }

    /**
     * Shared error popup. It holds the activity only through a WeakReference, and its button does
     * nothing beyond closing.
     */
    private fun showError(
        title: String? = null,
        message: String,
    ) {
        MessageDialog(
            activity = WeakReference(activity),
            title = title,
            message = message,
            onButton = {},
            false
        ).show()
    }

    /*
  Google
  */
    private fun googlelogin() {
        // Google sign-in starts only when no request is in flight.
        if(!isButtonClick){
            signIn(false)
        }else{
            Utils.showSnackBar(activity, getString(me.dorvira.dorvira.R.string.str_please_wait))
        }
    }

    private fun appleLogin() {
        // Same guard as the Google button, but it starts the Apple flow.
        if(!isButtonClick){
            signIn(true)
        }else{
            Utils.showSnackBar(activity, getString(me.dorvira.dorvira.R.string.str_please_wait))
        }
    }

    /**
     * Checks the network once for both providers, then dispatches on isApple; offline, it shows
     * the connectivity error instead.
     */
    private fun signIn( isApple: Boolean) {
        if (Utils.isNetworkAvailable(activity)) {
            binding!!.containerGoogle.visibility = View.VISIBLE
            if (isApple)
                appleSignUp()
            else
                googleSignUp()
        } else {
            showError(
                message = getString(me.dorvira.dorvira.R.string.str_check_internet),
            )
        }
    }

    /**
     * Opens Google's account picker; the result comes back to onActivityResult under RC_SIGN_IN.
     * With a null client, the tap has no effect.
     */
    private fun googleSignUp() {

        if (mGoogleApiClient != null) {
            val signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient!!)
            startActivityForResult(signInIntent, RC_SIGN_IN)
        }
    }

    /**
     * Runs the Apple OAuth flow through FirebaseAuth with the provider id and the email and name
     * scopes from Constant. Only the Apple ID token and the profile's subject value move on to the
     * backend. isButtonClick is not set until callSignupApi, so this provider step itself is not
     * guarded.
     */
    private fun appleSignUp() {
        try {
            val provider = OAuthProvider
                    .newBuilder(Constant.LABLE_PROVIDER_APPLE)
            val scopes: ArrayList<String?> = ArrayList()
            scopes.add(Constant.LABLE_EMAIL)
            scopes.add(Constant.LABLE_NAME)
            provider.scopes = scopes

            val firebaseAuth = FirebaseAuth.getInstance()
            firebaseAuth.startActivityForSignInWithProvider(requireActivity(), provider.build()).addOnSuccessListener { authResult: AuthResult? ->
                // The Apple ID token and the profile's subject id are sent to the backend
                var idToken: String? = null
                var userId: String? = null
                // Both values are taken only when the credential is an OAuthCredential and the
                // profile map has a non-null Constant.LABLE_SUB entry; otherwise both stay null.
                if (authResult != null &&
                        authResult.credential != null &&
                        authResult.credential is OAuthCredential
                ) {
                    if (authResult.additionalUserInfo != null &&
                            authResult.additionalUserInfo!!.profile != null &&
                            authResult.additionalUserInfo!!.profile!![Constant.LABLE_SUB] != null
                    ) {
                        // The is-check above guarantees this cast succeeds.
                        idToken = (authResult.credential as OAuthCredential?)!!.idToken
                        userId = authResult.additionalUserInfo!!.profile!![Constant.LABLE_SUB].toString()
                    }
                }
                // If either the token or the user id is missing, no backend call is made and a
                // failed-sign-in error is shown.
                if (idToken != null && userId != null) {
                    callSignupApi(idToken, userId)
                } else {
                    showError(
                        title = getString(me.dorvira.dorvira.R.string.oops),
                        message = getString(me.dorvira.dorvira.R.string.failed_sign_in)
                    )
                }
            }.addOnFailureListener {
                // Handle failure.
                if (activity != null) {
                    showError(
                        title = getString(me.dorvira.dorvira.R.string.oops),
                        message = getString(me.dorvira.dorvira.R.string.failed_sign_in)
                    )
                }

            }
        } catch (e: Exception) {
            // Setup exceptions, for example from requireActivity when detached, are only printed,
            // and the user sees no message.
            e.printStackTrace()
        }
    }


    /**
     * Routes by request code: RC_SIGN_IN results go to Google parsing, and every other code goes
     * to callbackManager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
            // Google Sign In was successful, log in with the account on the backend
            if (result != null && result.isSuccess) {
                val account = result.signInAccount
                if (null != account) {
                    // Email, id and ID token are passed as they are and may be null.
                    callGoogleLoginApi(account.email, account.id, account.idToken)
                }
            }
        } else {
            // callbackManager!! relies on onCreate having run, which it always has before an
            // activity result can arrive.
            callbackManager!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Backend login for an Apple identity. It differs from the email path: success is judged by
     * the HTTP status 200 plus the body's isSuccess flag rather than the body's code. Any other
     * non-403 outcome offers a dialog whose button opens the signup screen.
     */
    private fun callSignupApi(idToken: String, userId: String) {
        if (Utils.isNetworkAvailable(context)) {
            val appleLoginRequestBean = AppleLoginRequestBean(idToken, userId)
            isButtonClick = true
            networkManager.appleLogin(appleLoginRequestBean).enqueue(object : Callback<ValidateLoginResponse?> {
                override fun onResponse(call: Call<ValidateLoginResponse?>, response: Response<ValidateLoginResponse?>) {
                    // Same handling of a body-level 403 as the email path, except the error event
                    // is tagged APPLE.
                    if (response.body()?.code == 403) {
                        isButtonClick = false
                        try {
                            val message = response.body()?.message
                            val responseMessage = if (response.body() != null) response.body()!!.message else ""
                            Avo.loginError(responseMessage, AuthType.APPLE)

                            val builder = androidx.appcompat.app.AlertDialog.Builder(requireActivity(), me.dorvira.dorvira.R.style.RCDialog)
                            builder
                                    .setMessage(message ?: getString(me.dorvira.dorvira.R.string.something_went_wrong))
                                    .setPositiveButton(android.R.string.ok) { dialog, _ ->
                                        dialog.dismiss()
                                    }
                            val dialog: androidx.appcompat.app.AlertDialog = builder.create()
                            dialog.show()
                            dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(requireActivity().getColor(me.dorvira.dorvira.R.color.white))

                        } catch (e: java.lang.Exception){
                            showError(
                                title = getString(me.dorvira.dorvira.R.string.oops),
                                message = getString(me.dorvira.dorvira.R.string.failed_sign_in)
                            )
                        }
                    } else if (response.body() != null && response.code() == 200
                            && response.body()!!.isSuccess && view != null) {
                        if (response.body() != null) {
                            userLoggedInDetail(response.body()!!.getData()!!, AuthType.APPLE)
                        } else {
                            isButtonClick = false
                            showError(
                                message = getString(me.dorvira.dorvira.R.string.str_check_internet),
                            )
                        }
                    } else {
                        // This branch covers HTTP errors (null body) and bodies that report no
                        // success. The dialog falls back to the generic message, and its button
                        // moves the user to signup.
                        val responseMessage = if (response.body() != null) response.body()!!.message else ""

                        Avo.loginError(responseMessage, AuthType.APPLE)
                        isButtonClick = false
                        MessageDialog(
                            activity = WeakReference(activity),
                            title = null,
                            message = response.body()?.message ?: getString(me.dorvira.dorvira.R.string.something_went_wrong),
                            onButton = {
                                goTosignupScreen()
                            },
                            false
                        ).show()
                    }
                }

                // It stops the email button's spinner and resets the guard so that another attempt
                // can start.
                override fun onFailure(call: Call<ValidateLoginResponse?>, t: Throwable) {
                    if (view != null) {
                        isButtonClick = false
                        t.printStackTrace()
                        binding!!.btnLogin.setLoading(false)
                        showError(
                            message = getString(me.dorvira.dorvira.R.string.str_check_internet),
                        )
                    }
                }
            })
        } else if (isAdded && activity != null) {
            showError(
                message = getString(me.dorvira.dorvira.R.string.str_check_internet),
            )
        }
    }

    /**
     * Backend login for a Google account. The 403, success and fallback branches match
     * callSignupApi, but the events are tagged GOOGLE. The guard is set before enqueueing and
     * released in every branch.
     */
    private fun callGoogleLoginApi(emailText: String?, googleID: String?, googleIDToken: String?) {
        val googleLoginRequestBean = GoogleLoginRequestBean()
        googleLoginRequestBean.email = emailText
        googleLoginRequestBean.googleId = googleID
        googleLoginRequestBean.googleIdToken = googleIDToken
        isButtonClick = true
        networkManager.googleLogin(googleLoginRequestBean)
                .enqueue(object : Callback<ValidateLoginResponse?> {
                    override fun onResponse(call: Call<ValidateLoginResponse?>, response: Response<ValidateLoginResponse?>) {
                        // Unlike the Apple path, the body is checked for null before reading its
                        // code.
                        if (response.body() != null && response.body()?.code == 403) {
                            isButtonClick = false
                            try {
                                val message = response.body()?.message
                                val responseMessage = if (response.body() != null) response.body()!!.message else ""
                                Avo.loginError(responseMessage, AuthType.GOOGLE)

                                val builder = androidx.appcompat.app.AlertDialog.Builder(requireActivity(), me.dorvira.dorvira.R.style.RCDialog)
                                builder
                                        .setMessage(
                                            message ?: getString(me.dorvira.dorvira.R.string.something_went_wrong)
                                        )
                                        .setPositiveButton(android.R.string.ok) { dialog, _ ->
                                            dialog.dismiss()
                                        }
                                val dialog = builder.create()
                                dialog.show()
                                dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(requireActivity().getColor(me.dorvira.dorvira.R.color.white))

                        } catch (e: java.lang.Exception) {
                                showError(
                                    title = getString(me.dorvira.dorvira.R.string.oops),
                                    message = getString(me.dorvira.dorvira.R.string.something_went_wrong)
                                )
                            }
                        } else if (response.body() != null && response.code() == 200
                                && response.body()!!.isSuccess && view != null) {
                            if (response.body() != null) {
                                // data!! assumes that a successful response always includes the
                                // user.
                                userLoggedInDetail(response.body()?.data!!, AuthType.GOOGLE)
                            } else {
                                isButtonClick = false
                                showError(
                                    message = getString(me.dorvira.dorvira.R.string.str_check_internet),
                                )
                            }
                        } else {
                            val responseMessage = if (response.body() != null) response.body()?.message else ""
                            Avo.loginError(responseMessage, AuthType.GOOGLE)
                            isButtonClick = false
                            MessageDialog(
                                activity = WeakReference(activity),
                                title = null,
                                message = response.body()?.message ?: getString(me.dorvira.dorvira.R.string.something_went_wrong),
                                onButton = {
                                    goTosignupScreen()
                                },
                                false
                            ).show()
                        }
                    }

                    // Uses safe calls on binding, so a torn-down view cannot throw here.
                    override fun onFailure(call: Call<ValidateLoginResponse?>, t: Throwable) {
                        if (view != null) {
                            isButtonClick = false
                            t.printStackTrace()
                            binding?.btnLogin?.setLoading(false)
                            showError(
                                message = getString(me.dorvira.dorvira.R.string.str_check_internet),
                            )
                        }
                    }
                })
    }

    /**
     * Completes any login. It saves the user, creates the session, configures Purchases with the
     * user's id and email, then calls verifyToken and registers the user for support before
     * opening MainActivity. finishAffinity removes this activity and those below it in the task,
     * so back cannot return to sign-in.
     */
    private fun userLoggedInDetail(mUser: UserObject, channel: AuthType) {

        // The finally block runs whether the steps above finish or throw. Identity setup for crash
        // reporting, push and analytics therefore still happens, but an exception still propagates
        // after it.
        try {

            Utils.saveUserObjectData(activity, mUser)
            rcSessionManagement?.createLoginSession(mUser.id, mUser.token)
            val builder: PurchasesConfiguration.Builder =
                PurchasesConfiguration.Builder(requireActivity(), "REVENUECAT_API_KEY")
            builder.appUserID(mUser.id)
            Purchases.configure(builder.build())
            Purchases.sharedInstance.logIn(mUser.id)
            Purchases.sharedInstance.setEmail(mUser.email)
            Purchases.debugLogsEnabled = true
            Purchases.sharedInstance.collectDeviceIdentifiers()
            verifyToken()
            CustomerSupportHandler.registerUser(getCustomUserAttributesForSupport(requireActivity()))
            isButtonClick = false
            binding?.btnLogin?.setLoading(false)
            startActivity(Intent(activity, MainActivity::class.java))
            activity?.finishAffinity()
        } finally {
            // Releases the guard and spinner again so that they are reset even when the try block
            // threw early.
            isButtonClick = false
            binding?.btnLogin?.setLoading(false)
            // Tags crash reports with the user's id, email and username.
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setUserId(mUser.id)
            crashlytics.setCustomKey("email", mUser.email)
            crashlytics.setCustomKey("username", mUser.username)
            OneSignal.setExternalUserId(mUser.id)
            // A push email is registered only when the email is non-null and non-empty.
            if (mUser.email != null && mUser.email.isNotEmpty())
                OneSignal.setEmail(mUser.email)
            try {
                // Analytics identification has its own try, so a failure there is printed and does
                // not skip the login event or device registration below.
                Amplitude.getInstance().userId = mUser.id
                val identify: Identify = Identify().set(
                        "username",
                        mUser.username
                 )
                        .set(
                                "display_name",
                                mUser.fullName
                        )
                        .set(
                                "public_tracks",
                                false
                        )
                        .set(
                                "profile_url",
                                "https://social.example/profile/" + mUser.id
                        )
                        .set(
                                "email",
                                mUser.email
                        )

                Amplitude.getInstance().identify(identify)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // Records the successful login under the channel that produced it: EMAIL, GOOGLE or
            // APPLE.
            Avo.loginSuccess(channel)

            // Builds two JSON objects, one with the follower, following and raps counts and one
            // with the channel and username.
            val fansFollowing_raps = JSONObject()
            try {
                fansFollowing_raps.put("fans", mUser.followerCount)
                fansFollowing_raps.put("following", mUser.followingCount)
                fansFollowing_raps.put("raps", mUser.rapsCount)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val userSignUpObject = JSONObject()
            try {
                userSignUpObject.put("Channel", channel)
                userSignUpObject.put("Username", mUser.username)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Fetches the Firebase instance token asynchronously. If the task failed, it logs and
            // stops, and the device is not registered.
            FirebaseInstanceId.getInstance().instanceId
                    .addOnCompleteListener { task ->
                        if (!task.isSuccessful) {
                            Timber.w(task.exception)
                            return@addOnCompleteListener
                        }
                        // Get new Instance ID token
                        val token = task.result!!.token

                        // Log the token
                        Timber.d(token)

                        // The device update is sent only when the push SDK's device state has a
                        // user id. It pairs the push token with that id for the user id of
                        // userObject, or an empty string when userObject is null.
                        val deviceState = OneSignal.getDeviceState()
                    var oneSignalId = ""
                        deviceState?.userId?.let {
                            oneSignalId = it
                        networkManager.updateDevice(
                            DeviceUpdateRequest(token, oneSignalId), if (userObject != null) userObject!!.userId else "")
                            .enqueue(object : Callback<DeviceUpdateResponse?> {
                                // Both outcomes of the device update are ignored, so registration
                                // is best-effort.
                                override fun onResponse(
                                    call: Call<DeviceUpdateResponse?>,
                                    response: Response<DeviceUpdateResponse?>,
                                ) {
                                }

                                override fun onFailure(call: Call<DeviceUpdateResponse?>, t: Throwable) {}
                            })
                    }

                    }
        }
    }

    companion object {
        /**
         * Request code that onActivityResult uses to tell Google sign-in results from those
         * forwarded to callbackManager.
         */
        const val RC_SIGN_IN = 15
    }
}

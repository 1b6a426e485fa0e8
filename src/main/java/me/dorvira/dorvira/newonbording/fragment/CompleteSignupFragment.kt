/*
 * Runs the last sign-up screen, where the user enters a display name and a username with no
 * whitespace, then registers through Google, Apple or a plain register call. onCreate builds an
 * auto-managed Google API client. Its connection state and the two text fields together decide
 * whether Next is enabled, through handleNextButtonState. Next runs isValidate and then signIn,
 * which either starts Firebase's Apple OAuth flow or launches the Google sign-in intent; that
 * intent's result returns in onActivityResult under request code 15. Each server call's success
 * callback goes to onSuccessSignup, which sets up analytics and purchases, stores the user through
 * userLoggedInDetail and navigates onward.
 */
package me.dorvira.dorvira.newonbording.fragment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthCredential
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId
import com.onesignal.OneSignal
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date

import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.apibase.FetchServiceBase
import me.dorvira.dorvira.databinding.FragmentCompleteSignupBinding
import me.dorvira.dorvira.dialogs.MessageDialog
import me.dorvira.dorvira.helpers.RCSessionManagement
import me.dorvira.dorvira.newonbording.BottomSheetNameInfo
import me.dorvira.dorvira.newonbording.LoginSignupActivity
import me.dorvira.dorvira.newonbording.model.AppleLoginRequestBean
import me.dorvira.dorvira.newonbording.model.GoogleLoginRequestBean
import me.dorvira.dorvira.newonbording.model.RegisterUserRequestBean
import me.dorvira.dorvira.rest.objects.UserObject
import me.dorvira.dorvira.rest.requests.DeviceUpdateRequest
import me.dorvira.dorvira.rest.responses.DeviceUpdateResponse
import me.dorvira.dorvira.rest.responses.RegisterUserResponse
import me.dorvira.dorvira.rest.responses.VerifySessionResponse
import me.dorvira.dorvira.utility.BeatThread
import me.dorvira.dorvira.utility.Constant
import me.dorvira.dorvira.utility.CustomerSupportHandler
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.utility.faceBookEvent
import me.dorvira.dorvira.utility.getCustomUserAttributesForSupport
import me.dorvira.dorvira.utility.openWebPage
import me.dorvira.dorvira.views.main.MainActivity
import me.dorvira.dorvira.views.main.activities.OnboardingWelcomeActivity
import me.dorvira.dorvira.views.main.fragments.BaseFragment

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

import timber.log.Timber

/**
 * Acts as the layout's click handler through binding.handler. It is also the failure listener
 * passed to enableAutoManage, so Google connection failures arrive in onConnectionFailed.
 */
class CompleteSignupFragment : BaseFragment(), View.OnClickListener, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Set in onCreateView. Every access uses safe calls, so a view update made while it is null
     * does nothing instead of throwing.
     */
    private var binding: FragmentCompleteSignupBinding? = null
    /**
     * Holds the subscription from whichever backend call ran last; onDestroy disposes it if it is
     * still active.
     */
    private var disposable: Disposable? = null
    /**
     * Stays null if building it in onCreate throws. A null client does not block Next in
     * handleNextButtonState, but googleSignUp then returns without doing anything.
     */
    private var mGoogleApiClient: GoogleApiClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception while building the client is only printed, which leaves mGoogleApiClient
        // null.
        try {
            // Asks for an ID token, a server auth code for the same web client id, and the email,
            // so the account read in onActivityResult carries idToken and email.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestServerAuthCode(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
            // enableAutoManage links connect and disconnect to the host activity under client id 0
            // and sends failures to onConnectionFailed; onDestroyView undoes this with
            // stopAutoManage.
            mGoogleApiClient =
                GoogleApiClient.Builder(requireActivity()).enableAutoManage(requireActivity(), 0 /* clientId */, this)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso).build()

            // Both callbacks re-run the Next check, because Next stays disabled while a non-null
            // client is not connected.
            mGoogleApiClient?.registerConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
                override fun onConnected(bundle: Bundle?) {
                    FirebaseCrashlytics.getInstance().log("CompleteSignupFragment -> GoogleApiClient.ConnectionCallbacks -> onConnected")
                    handleNextButtonState()
                }

                override fun onConnectionSuspended(i: Int) {
                    FirebaseCrashlytics.getInstance()
                        .log("CompleteSignupFragment -> GoogleApiClient.ConnectionCallbacks -> onConnectionSuspended")
                    handleNextButtonState()
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCompleteSignupBinding.inflate(inflater, container, false)
        binding?.handler = this
        // Returns the root of the binding that was just inflated.
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Next is enabled only when both fields are non-empty and the Google client, if there is one,
     * is connected. For example, display name "Ace" and username "ace" with the client still
     * connecting give the dim drawable and a disabled button; once onConnected fires, the same
     * input enables it.
     */
    private fun handleNextButtonState() {
        if (binding?.edtDisplayName?.text?.length == 0
            || binding?.edtUsername?.text?.length == 0
            || (mGoogleApiClient != null && !mGoogleApiClient!!.isConnected)
        ) {
            binding?.txtNext?.background = resources.getDrawable(R.drawable.drawable_round_rect_new_dim_6px)
            binding?.txtNext?.isEnabled = false

        } else {
            binding?.txtNext?.background = resources.getDrawable(R.drawable.drawable_round_rect_new_6px)
            binding?.txtNext?.isEnabled = true
        }
    }

    private fun init() {
        // If an inserted chunk has any whitespace, returning "" drops the whole insertion: pasting
        // "mc ace" inserts nothing, while "mcace" passes because null keeps the source unchanged.
        val filter = InputFilter { source, start, end, _, _, _ ->
            for (i in start until end) {
                if (Character.isWhitespace(source[i])) {
                    return@InputFilter ""
                }
            }
            null
        }

        // Assigning a new array replaces any filters already set on the field.
        binding?.edtUsername?.filters = arrayOf(filter)
        // Both fields re-run the Next check on every edit, so the button follows the typing.
        binding?.edtUsername?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                handleNextButtonState()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding?.edtDisplayName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                handleNextButtonState()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Adds a second username watcher, which clears a shown validation error.
        initControlListener()

        // Runs each time the view is created, so returning to this fragment's view calls it again.
        Avo.signUpViewed()
        context?.let {
            // Focuses the display name field with the keyboard open, since it is the first field
            // to fill.
            Utils.showKeyboard(binding?.edtDisplayName, it)
        }

        // Runs the first check so that Next starts disabled while both fields are empty.
        handleNextButtonState()
    }

    /**
     * Public entry for filling the display name from outside the fragment. Errors are cleared
     * first, setText fires the display-name watcher so Next is re-checked, and the generate button
     * is relabelled to offer another name.
     */
    fun setDisplayName(name: String) {
        //reset error
        binding?.txtInputUserName?.error = ""
        binding?.txtInputArtist?.error = ""
        binding?.edtDisplayName?.setText(name)
        binding?.txtGenerateName?.setText(getString(R.string.txt_generate_another))
    }

    /**
     * Releases the auto-managed client when the view goes away. It only does so while attached,
     * because stopAutoManage needs the activity.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (activity != null) {
            mGoogleApiClient?.stopAutoManage(requireActivity())
            mGoogleApiClient?.disconnect()
        }
    }

    /**
     * Adds the username watcher that clears a shown error as soon as the user edits the field.
     */
    private fun initControlListener() {
        binding?.edtUsername?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                //reset error on user name if appear and user type
                val layoutUsername = binding?.txtInputUserName
                if (layoutUsername != null && layoutUsername.error != null) {
                    layoutUsername.error = ""
                }
            }

        })
    }

    /**
     * Wraps the activity in a WeakReference for MessageDialog. The title is optional, so callers
     * can pass only a message.
     */
    private fun showError(
        title: String? = null,
        message: String
    ) {
        MessageDialog(WeakReference(activity), title, message, {}, false).show()
    }

    /**
     * Without a context, it records a non-fatal exception to Crashlytics and stops. Offline, it
     * shows the internet message. In this class only the Next button calls it, with isApple false.
     */
    private fun signIn(isApple: Boolean) {
        val context = context
        if (context == null) {
            FirebaseCrashlytics.getInstance().recordException(Exception("Context is null"))
            return
        }
        if (Utils.isNetworkAvailable(activity)) {
            if (isApple) {
                appleSignUp()
            } else {
                googleSignUp()
            }
        } else {
            showError(message = getString(R.string.str_check_internet))
        }

    }

    /**
     * Starts Firebase's web sign-in with the Apple provider, asking for the email and name scopes.
     * On success the backend is called only when both the ID token from the OAuthCredential and
     * the profile value under Constant.LABLE_SUB are non-null; otherwise the failed_sign_in
     * message is shown.
     */
    @SuppressLint("CheckResult")
    private fun appleSignUp() {
        try {
            val provider = OAuthProvider
                .newBuilder(Constant.LABLE_PROVIDER_APPLE)
            val scopes = listOf(Constant.LABLE_EMAIL, Constant.LABLE_NAME)
            provider.scopes = scopes
            val firebaseAuth = FirebaseAuth.getInstance()
            // A detached fragment makes activity!! throw here, and the outer catch absorbs that
            // without a message.
            val pendingResultTask = firebaseAuth.startActivityForSignInWithProvider(activity!!, provider.build())
            pendingResultTask?.addOnSuccessListener(
                OnSuccessListener { authResult ->
                    // User is signed in.
                    // IdP data available in
                    // authResult.getAdditionalUserInfo().getProfile().
                    var accessToken: String? = null
                    var userId: String? = null

                    // The OAuth ID token can also be retrieved.
                    if (authResult?.credential is OAuthCredential) {
                        val credential = authResult?.credential as OAuthCredential
                        accessToken = credential.idToken

                        val detail = authResult.additionalUserInfo
                        userId = detail?.profile?.get(Constant.LABLE_SUB)?.toString()
                    }

                    if (accessToken != null && userId != null) {
                        callAppleSignUpApi(accessToken!!, userId)
                    } else {
                        showError(
                            getString(R.string.oops),
                            getString(R.string.failed_sign_in)
                        )
                    }
                })
                ?.addOnFailureListener {
                    // Handle failure.
                    if (activity != null) {
                        // The failure message is shown only while still attached, because
                        // showError needs the activity and getString needs a context.
                        showError(
                            message = getString(R.string.something_went_wrong)
                        )
                    }
                }
        } catch (ex: java.lang.Exception) {
        }
    }

    /**
     * Sends the Apple token and id plus both typed names to the backend. Next is disabled and the
     * progress bar shown before the isAdded check; onSuccessSignup later hides the progress bar
     * and enables Next again.
     */
    private fun callAppleSignUpApi(
        identityToken: String,
        userId: String
    ) {

        val context = context ?: return
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, getString(R.string.no_network_connection))
            return
        }

        binding?.txtNext?.isEnabled = false
        binding?.progressBar?.visibility = View.VISIBLE

        if (!isAdded) {
            return
        }

        val userName = binding?.edtUsername?.text.toString()
        val displayName = binding?.edtDisplayName?.text.toString()

        val model = AppleLoginRequestBean(
            identityToken,
            userId,
            userName,
            displayName
        )
        try {
            // The fixed version and platform strings are passed with every backend call in this
            // class. The result goes to onSuccessSignup tagged as Apple.
            disposable = FetchServiceBase().getFetcherService(context)
                .appleLogin(
                    model,
                    "8.3.15",
                    "Android"
                )
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onSuccessSignup(it, Avo.AuthType.APPLE)
                }, {
                })

        } catch (e: Exception) {

        }
    }

    /**
     * Returns silently when the client is missing or not yet connected. Otherwise it shows
     * progress and starts the sign-in intent with request code 15, which onActivityResult matches.
     */
    private fun googleSignUp() {
        if (mGoogleApiClient == null) {
            return
        }
        if (!mGoogleApiClient!!.isConnected) {
            return
        }
        binding?.progressBar?.visibility = View.VISIBLE
        val signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient)
        startActivityForResult(signInIntent, 15)
    }

    override fun onClick(v: View?) {
        // Hides the keyboard first for every click, whatever view was tapped.
        Utils.hideSoftKeyboard(requireActivity())
        when (v?.id) {
            R.id.txt_next -> {
                // Sign-up continues only after validation; signIn(false) then takes the Google
                // path.
                if (isValidate()) {
                    signIn(false)
                }
            }
            R.id.txt_privacy_policy -> openWebPage(Uri.parse("https://app.example/privacy"), context)
            R.id.txt_terms_conditions -> openWebPage(Uri.parse("https://app.example/terms"), context)
            R.id.img_info -> {
                // Both bottom sheets use activity!!, so a click while detached would throw.
                BottomSheetNameInfo.newInstance().show(activity!!.supportFragmentManager, "Bottom Sheet Name Info")
            }

            R.id.txt_generate_name -> {
                GenerateDisplayNameFragment.newInstanceName()
                    .show(activity!!.supportFragmentManager, "Bottom Sheet generate name")
            }

            R.id.btn_login -> {
                goToLogin()
            }
            R.id.img_back -> {
                activity?.finish()
            }

            R.id.cl_main -> {
                Utils.hideSoftKeyboard(requireActivity())
            }
        }
    }

    private fun goToLogin() {
        startActivity(Intent(activity, LoginSignupActivity::class.java))
        // Finishes this activity so that back does not return to sign-up.
        activity?.finish()
    }

    /**
     * Registers with only the username and display name. The work runs on the io scheduler and
     * results arrive on the main thread; on error, Next is enabled again and the progress bar
     * hidden without a message.
     */
    private fun callCompleteSignupApi() {
        val context = context ?: return
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, getString(R.string.no_network_connection))
            return
        }
        binding?.txtNext?.isEnabled = false
        binding?.progressBar?.visibility = View.VISIBLE

        val userName = binding?.edtUsername?.text.toString()
        val displayName = binding?.edtDisplayName?.text.toString()
        val model = RegisterUserRequestBean(username = userName, fullName = displayName)
        disposable = FetchServiceBase().getFetcherService(context)
            .registerUser(
                model,
                "8.3.15",
                "Android"
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onSuccessSignup(it, Avo.AuthType.EMAIL)

                }, {
                    binding?.txtNext?.isEnabled = true
                    binding?.progressBar?.visibility = View.GONE
                }
            )
    }

    private fun goToMainScreen() {
        val intent = Intent(activity, MainActivity::class.java)
        // Tells MainActivity, through the "signUp" extra, that it was reached straight after
        // sign-up.
        intent.putExtra("signUp", true)
        startActivity(intent)
        activity?.finish()
    }

    /**
     * Always hides progress and enables Next first. A null response stops there. Success needs
     * isSuccess and non-null data; the server message, or a generic one, is shown otherwise.
     */
    private fun onSuccessSignup(it: RegisterUserResponse?, channel: Avo.AuthType) {
        binding?.progressBar?.visibility = View.GONE
        binding?.txtNext?.isEnabled = true
        it?.let { response ->
            if (response.isSuccess && response.data != null) {
                //setup amplitude

                try {
                    // Third-party setup sits in one try, so a failure here is only printed and
                    // does not block storing the user or navigating.
                    Amplitude.getInstance().setUserId(response.data?.id)
                    // setup purchases
                    val builder = PurchasesConfiguration.Builder(
                        requireActivity(),
                        "REVENUECAT_API_KEY_PLACEHOLDER"
                    )
                        .appUserID(
                            response.data.id
                        )
                    // Purchases is configured with the user's id as app user id, then logIn and
                    // setEmail run on the shared instance for the same user.
                    Purchases.configure(
                        builder.build()
                    )
                    Purchases.sharedInstance.logIn(response?.data?.id!!)
                    Purchases.sharedInstance.setEmail(response?.data?.email)
                    Purchases.debugLogsEnabled = true
                    Purchases.sharedInstance.collectDeviceIdentifiers()
                    // Formats the current date as zero-padded month, day and four-digit year
                    // separated by slashes, in the device's default time zone.
                    val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy")
                    val signupDate = simpleDateFormat.format(Date())

                    // The set properties are overwritten on each call, while setOnce keeps any
                    // sign-up date already recorded for the user.
                    val identify = Identify()
                        .set("display_name", response.data?.fullName)
                        .set("username", response.data?.username)
                        .set("email", response.data?.email)
                        .set("public_tracks", "false")
                        .set("profile_url", "https://app.example/profile/" + response.data?.id)
                        .setOnce("sign_up_date", signupDate)

                    Amplitude.getInstance().identify(identify)

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                Avo.accountCreated(
                    email = response.data?.email,
                    authType = channel
                )
                // report completed registration to Facebook
                faceBookEvent("fb_mobile_complete_registration")

                // store user object in db
                val user = response.data
                // Stores and registers the user before navigating, so later screens can read the
                // saved user and session.
                userLoggedInDetail(mUser = user, channel = "email")

                // A true signup flag opens the welcome screen. Otherwise the server's
                // confirmationMsg is shown, and the dialog's Okay goes to the main screen.
                if (user!!.signup) {
                    goToWelcomeScreen()
                } else {
                    val message = user.confirmationMsg
                    promptErrorDialog(message)
                }

            } else {
                // Both error branches log the failure with user.toString(), which gives "null"
                // when data is missing.
                val user: UserObject? = response.data
                if (response.message != null) {
                    Avo.accountCreatedError(
                        error = response.message!!,
                        providedCredential = user.toString()
                    )
                    showError(
                        getString(R.string.oops),
                        response.message!!
                    )
                } else {
                    showError(
                        getString(R.string.oops),
                        getString(R.string.we_are_having_issue)
                    )
                    Avo.accountCreatedError(
                        error = getString(R.string.we_are_having_issue),
                        providedCredential = user.toString()
                    )
                }
            }
        }
    }

    /**
     * @param channel Either from Google, or from local login or register
     * @param mUser UserObject
     */
    private fun userLoggedInDetail(
        mUser: UserObject?,
        channel: String
    ) {
        // Runs only while a context is attached. It saves the user, opens a session with the id
        // and token, registers with support and Crashlytics, then links OneSignal and the device
        // tokens.
        context?.let {
            BeatThread(it).start()
            Utils.saveUserObjectData(activity, mUser)

            // mUser!! throws if the response carried no user; onSuccessSignup only reaches this
            // call with non-null data.
            RCSessionManagement(it, activity?.supportFragmentManager)
                .createLoginSession(mUser!!.id, mUser.token)

            verifyToken()

            CustomerSupportHandler.registerUser(getCustomUserAttributesForSupport(requireActivity()))

            val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy")
            val signupDate = simpleDateFormat.format(Date())
            Identify().setOnce("sign_up_date", signupDate)

            FirebaseCrashlytics.getInstance().apply {
                setUserId(mUser.id)
                setCustomKey("email", mUser.email)
                setCustomKey("username", mUser.username)
            }

            OneSignal.setExternalUserId(mUser.id, object : OneSignal.OSExternalUserIdUpdateCompletionHandler {
                override fun onSuccess(results: JSONObject?) {
                    Timber.d("userid called --> id")
                }
                override fun onFailure(error: OneSignal.ExternalIdError) {

                }
            })

            // Only after OneSignal accepts the email does it set the external id again and call
            // callSyncUserApi, so the sync follows email registration.
            OneSignal.setEmail(mUser.email, null, object : OneSignal.EmailUpdateHandler {
                override fun onSuccess() {
                    OneSignal.setExternalUserId(mUser.id)
                    callSyncUserApi(mUser)
                }

                override fun onFailure(error: OneSignal.EmailUpdateError) {
                    Timber.d("email failure called --> %s",error?.message)
                }
            })


            val attributes = JSONObject()
            try {
                attributes.put("fans", 0) // Total dorvira fans
                attributes.put("following", 0) // Total dorvira following
                attributes.put("raps", 0) // Total dorvira raps
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // get fcm token
            FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Timber.w(task.exception)
                    return@addOnCompleteListener
                }

                // Get new Instance ID token
                val token = task.result!!.token

                // print on log
                Timber.d(token)

                val device = OneSignal.getDeviceState()
                // The device update is sent only once OneSignal has a user id for this device,
                // pairing the Firebase token with that id.
                device?.userId?.let {
                    //call api for update fcm token
                    val request = DeviceUpdateRequest(
                        deviceToken = token,
                        oneSignalDeviceToken = it
                    )

                    // Identifies the user by userObject's userId, or an empty string when
                    // userObject is null. Both responses are ignored.
                    networkManager.updateDevice(request, userObject.let { user -> if (user != null) user.userId else "" }).enqueue(
                        object : retrofit2.Callback<DeviceUpdateResponse> {
                            override fun onFailure(call: Call<DeviceUpdateResponse>, t: Throwable) {
                            }

                            override fun onResponse(call: Call<DeviceUpdateResponse>, response: Response<DeviceUpdateResponse>) {

                            }
                        }
                    )
                }

            }
        }
    }

    /**
     * Public so the OneSignal email callback can call it. It requests the initial data for the
     * user's userId, logs the email on any response and ignores failures.
     */
    fun callSyncUserApi(mUser: UserObject) {
        networkManager.getInitialData(mUser.userId).enqueue(
            object : retrofit2.Callback<VerifySessionResponse> {
                override fun onFailure(call: Call<VerifySessionResponse>, t: Throwable) {
                }

                override fun onResponse(call: Call<VerifySessionResponse>, response: Response<VerifySessionResponse>) {
                    Timber.d("user sync called --> %s", mUser.email)
                }
            }
        )
    }

    /**
     * Every check runs, so errors on both fields can show at once. Each field's error is cleared
     * at the end only if that field passed.
     */
    private fun isValidate(): Boolean {
        var isDisplayNameValid = true
        var isUsernameValid = true

        val displayName = binding?.edtDisplayName?.text.toString()

        if (TextUtils.isEmpty(displayName)) {
            isDisplayNameValid = false
            binding?.txtInputArtist?.error = getString(R.string.msg_empty_artist_name)
        }

        val username = binding?.edtUsername?.text.toString()

        if (TextUtils.isEmpty(username)) {
            isUsernameValid = false
            binding?.txtInputUserName?.error = getString(R.string.msg_empty_username)
        }
        // The brand check is a case-sensitive substring match: "dorvira_mc" is rejected, but
        // "Dorvira" passes this test.
        if (username.contains("dorvira") || username.contains("rap chat")) {
            isUsernameValid = false
            binding?.txtInputUserName?.error = getString(R.string.msg_invalid_username_brand)

        } else if (username.length < 2) {
            val nameValid = Utils.checkRaperName(username)
            if (!nameValid) {
                isUsernameValid = false
                binding?.txtInputUserName?.error = getString(R.string.msg_invalid_username)
            }
        }

        if (isUsernameValid)
            binding?.txtInputUserName?.error = null

        if (isDisplayNameValid)
            binding?.txtInputArtist?.error = null

        return (isDisplayNameValid && isUsernameValid)
    }

    private fun goToWelcomeScreen() {
        val intent = Intent(activity, OnboardingWelcomeActivity::class.java)
        // Passes the display name under a key read from the title_artist_name string resource, so
        // the receiver must read the same resource.
        intent.putExtra(getString(R.string.title_artist_name), binding?.edtDisplayName?.text.toString())
        startActivity(intent)
        // finishAffinity closes every activity in this task below the current one as well, so back
        // cannot return to onboarding.
        activity?.finishAffinity()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any pending backend callback from updating this fragment after it is destroyed.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The keyboard is hidden only while attached, because requireActivity would throw
        // otherwise.
        if (activity != null) {
            Utils.hideSoftKeyboard(requireActivity())
        }
        // The error dialogs in onConnectionFailed use the same request code, so their results are
        // also parsed here as sign-in results. Any result that is not a successful sign-in hides
        // the progress bar.
        if (requestCode == 15) {
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
            if (result != null && result.isSuccess) {
                val acct = result.signInAccount
                // Get account information
                val name = acct?.email
                val id = acct?.id
                // Passes the account's email, id and ID token; any of them may be null and is
                // forwarded as is.
                callGoogleLoginApi(name, id, acct?.idToken)
            } else {
                binding?.progressBar?.visibility = View.GONE
                return
            }
        } else {
            binding?.progressBar?.visibility = View.GONE
            return
        }
    }

    /**
     * Same pattern as the Apple call, but offline it shows a dialog instead of a toast. On error
     * it enables Next again, hides progress and shows the throwable's message or a generic one.
     */
    private fun callGoogleLoginApi(
        name: String?,
        id: String?,
        idToken: String?
    ) {
        val context = context ?: return
        if (!Utils.isNetworkAvailable(context)) {
            showError(message = getString(R.string.no_network_connection))
            return
        }
        binding?.txtNext?.isEnabled = false
        binding?.progressBar?.visibility = View.VISIBLE

        if (!isAdded) {
            return
        }

        val userName = binding?.edtUsername?.text.toString()
        val displayName = binding?.edtDisplayName?.text.toString()


        val model = GoogleLoginRequestBean(
            name,
            id,
            idToken,
            userName,
            displayName
        )
        val observable = FetchServiceBase().getFetcherService(context)
            .googleLogin(model, "8.3.15", "Android")
        try {
            disposable = observable
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onSuccessSignup(it, Avo.AuthType.GOOGLE)
                }, {
                    binding?.txtNext?.isEnabled = true
                    binding?.progressBar?.visibility = View.GONE
                    showError(
                        getString(R.string.oops),
                        it.message ?: getString(R.string.something_went_wrong)
                    )
                })
        } catch (e: Exception) {

        }
    }

    private fun promptErrorDialog(message: String?) {
        // Uses the RCDialog style. Only the Okay button navigates, so dismissing the dialog
        // another way leaves the user on this screen.
        val builder = AlertDialog.Builder(activity, R.style.RCDialog)
        // Add the buttons
        builder.setMessage(message)
        builder.setPositiveButton(
            "Okay"
        ) { dialog, _ ->
            dialog.cancel()
            goToMainScreen()
        }
        // Create the AlertDialog
        builder.show()
    }

    /**
     * For a missing or outdated Play Services it tries the library's resolution dialog with
     * request code 15, and shows a message dialog if none is available. Any other error code gets
     * a generic network message.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        val error = connectionResult.errorCode
        FirebaseCrashlytics.getInstance()
            .log("CompleteSignupFragment -> GoogleApiClient.ConnectionCallbacks -> onConnectionFailed: $error")
        when (error) {
            ConnectionResult.SERVICE_MISSING -> {
                val requestCode = 15
                val dialog: Dialog? = GoogleApiAvailability.getInstance().getErrorDialog(this, error, requestCode)
                dialog?.show() ?: showError(message = "Failed to connect to Google Play Services: Google Play Services missing")
            }
            ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED -> {
                val requestCode = 15
                val dialog: Dialog? = GoogleApiAvailability.getInstance().getErrorDialog(this, error, requestCode)
                dialog?.show() ?: showError(message = "Failed to connect to Google Play Services: Google Play Services Update requred")
            }
            else -> {
                // show generic message
                showError(message = "Failed to connect to Google Play Services, please check you netowrk and try again.")
            }
        }

        // The client is not connected here, so the re-check disables Next, and any progress
        // started by googleSignUp is hidden.
        handleNextButtonState()
        binding?.progressBar?.visibility = View.GONE
    }
}

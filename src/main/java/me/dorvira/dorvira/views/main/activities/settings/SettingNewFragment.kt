/*
 * Builds the settings screen as a sectioned RecyclerView list and carries out whatever row the
 * user taps: opening links and other screens, sharing an invite, and running the logout,
 * delete-account, opt-out and subscription flows. setAdapter fills a list of SettingModel rows and
 * hands the adapter the itemclick LiveData, and the observer set up in onViewCreated reads each
 * posted pair and dispatches on the row's enumType. Logout and account deletion share one sequence
 * after the server replies: sign out of Firebase, Google and Facebook, stop playback, clear the
 * database, preferences and session while keeping the isSubscribed flag, then restart at
 * onboarding in a fresh task. Registering with EventBus in onResume lets an EmailChangedEvent
 * rebuild the list, so setAdapter must handle being called more than once.
 */
package me.dorvira.dorvira.views.main.activities.settings

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration

import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.auth.FirebaseAuth
import com.onesignal.OneSignal

import de.greenrobot.event.EventBus

import java.util.ArrayList

import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.ActivitySettingsNewBinding
import me.dorvira.dorvira.events.EmailChangedEvent
import me.dorvira.dorvira.events.SetActionBarTitleEvent
import me.dorvira.dorvira.helpers.RCSessionManagement
import me.dorvira.dorvira.managers.SuperwallManager
import me.dorvira.dorvira.ratingdialog.NegativeReviewListener
import me.dorvira.dorvira.ratingdialog.RCRatingDialog
import me.dorvira.dorvira.ratingdialog.ReviewListener
import me.dorvira.dorvira.rest.requests.LogoutRequest
import me.dorvira.dorvira.rest.responses.RCResponse
import me.dorvira.dorvira.utility.CustomerSupportHandler
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.utility.openCustomerSupportHelpCenter
import me.dorvira.dorvira.utility.openCustomerSupportRequestUI
import me.dorvira.dorvira.utility.openWebPage
import me.dorvira.dorvira.utility.promptUser
import me.dorvira.dorvira.views.main.SettingsActivity
import me.dorvira.dorvira.views.main.activities.MetaRapListActivity
import me.dorvira.dorvira.views.main.activities.OnboardingActivity
import me.dorvira.dorvira.views.main.activities.WebActivity
import me.dorvira.dorvira.views.main.fragments.BaseFragment
import me.dorvira.dorvira.views.main.fragments.VerifyEmailFragment

import android.support.v4.media.session.MediaControllerCompat

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Acts as its own rating-dialog listener and as the layout's click handler (bound through
 * binding.clickHandler); userObject, networkManager, appDatabase and mMusicProvider are not
 * declared here and come from the base class.
 */
class SettingNewFragment : BaseFragment(), NegativeReviewListener, ReviewListener, View.OnClickListener {

    /**
     * Channel from the list adapter back to this fragment: the adapter receives this LiveData in
     * setAdapter, and each posted pair carries the tapped row's SettingModel in its second
     * element.
     */
    private val itemclick = MutableLiveData<Pair<Int, SettingModel>>()
    /**
     * Preferences file named after the package, opened in onViewCreated; the logout and delete
     * callbacks read and rewrite the isSubscribed flag here, so they must not run before the view
     * is created.
     */
    internal lateinit var sharePref: SharedPreferences
    /**
     * Created once per view in onViewCreated; the REVIEW_APP row and onNegativeReview both use it.
     */
    private lateinit var mRatingDialog: RCRatingDialog

    private lateinit var binding: ActivitySettingsNewBinding
    /**
     * Only inflates the data-binding layout; all wiring happens in onViewCreated, after binding
     * has been assigned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_settings_new, container, false)
        return binding.root
    }

    /**
     * onResume can run many times per instance, so the isRegistered check keeps a second register
     * call from throwing; the title event is posted on every resume so the host activity's action
     * bar shows the settings title again after returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        EventBus.getDefault().post(SetActionBarTitleEvent(getString(R.string.settings_title)))
    }

    /**
     * Found by EventBus through the onEvent method-name convention; rebuilding the whole adapter
     * is how the CHANGE_EMAIL row picks up the new address as its label.
     */
    fun onEvent(event: EmailChangedEvent) {
        setAdapter()
    }

    /**
     * Unregistered in onDestroy, not onPause, so email changes made while another screen covers
     * this one still rebuild the list.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The preferences, binding variables and rating dialog are set here before the observer, and
     * the observer uses viewLifecycleOwner so it is detached when the view is destroyed and
     * re-added if the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharePref = requireActivity().getSharedPreferences(
            requireContext().packageName, Context.MODE_PRIVATE
        )
        // Drives the layout's subscriber-only views through data binding; it is read once, so a
        // change in subscription status shows only after the view is recreated.
        binding.isSubscribeUser = Utils.loadPrefrence("isSubscribed", false, requireActivity())
        binding.clickHandler = this

        setAdapter()

        mRatingDialog = RCRatingDialog(requireContext(), "support@studio.example")
        mRatingDialog.setNegativeReviewListener(this).setReviewListener(this)
        // Dispatches on the tapped row's enum; VERSION and any enum not listed reach the empty
        // else branch, so tapping the version row does nothing.
        itemclick.observe(viewLifecycleOwner) {
            when (it.second.enumType) {
                SettingEnum.REPORT_ISSUE -> openCustomerSupportRequestUI()
                SettingEnum.DELETE_ACCOUNT -> deleteAccount()
                SettingEnum.LOGOUT -> {
                    // Push is turned off as soon as the row is tapped, before doLogout shows its
                    // confirmation dialog.
                    OneSignal.disablePush(true)
                    doLogout()
                }
                SettingEnum.REVIEW_APP -> mRatingDialog.showIfNeeded()
                SettingEnum.FAQs -> openCustomerSupportHelpCenter()
                SettingEnum.TERMS_AND_CONDITION -> requireContext().openWebPage("https://terms.studio.example")
                SettingEnum.PRIVACY_POLICY -> requireContext().openWebPage("https://privacy.studio.example")
                SettingEnum.DO_NOT_SELL_MY_INFO -> doNotSellMyInfo()
                SettingEnum.FOLLOW_US_ON_TWITTER -> {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://www.twitter.com/sample_app")
                        )
                    )
                }
                SettingEnum.FOLLOW_US_ON_YOUTUBE -> {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://www.youtube.com/channel/UC0000000000000000000000")
                        )
                    )
                }
                SettingEnum.FOLLOW_US_ON_INSTAGRAM -> {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://www.instagram.com/sampleapp")
                        )
                    )
                }
                SettingEnum.LIKE_US_ON_FACEBOOK -> {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://www.facebook.com/sample.app")
                        )
                    )
                }
                SettingEnum.INVITE_YOUR_FRIEND -> {
                    // The string resource is used as a format pattern, and the share link replaces
                    // its first %s.
                    var shareMessage = getString(R.string.invite_friend_checkout_msg)
                    shareMessage = String.format(shareMessage, "https://share.studio.example/app-android")
                    val sharingIntent = Intent(Intent.ACTION_SEND)
                    sharingIntent.type = "text/plain"
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                    startActivity(
                        Intent.createChooser(
                            sharingIntent,
                            getString(R.string.invite_friend_dialog_title)
                        )
                    )
                    // Analytics event for the invite; when userObject is null the id and username
                    // are sent as empty strings.
                    Avo.appInviteSent(
                        Avo.View.FEATURED_FEED,
                        shareMessage,
                        if (userObject != null) userObject.id else "",
                        if (userObject != null) userObject.username else "",
                        ""
                    )
                }

                SettingEnum.CANCEL_SUBSCRIPTION -> showBottomSheet()
                SettingEnum.CHANGE_EMAIL -> {
                    // Read fresh from stored user data rather than userObject, so a verification
                    // completed elsewhere is seen here.
                    val isEmailVerified =
                        Utils.loadUserObjectData(requireContext()).isEmailVerified
                    // A verified user first sees their current address in a confirmation sheet; an
                    // unverified user goes straight to the verify-email screen.
                    if (isEmailVerified) {
                        changeEmailPopUp()
                    } else {
                        goToVerifyEmail()
                    }
                }
                SettingEnum.PENDING_RAPS -> {
                    startActivity(
                        Intent(
                            requireContext(),
                            MetaRapListActivity::class.java
                        )
                    )
                }
                // These five rows all open SettingsActivity, which gets the enum value to pick
                // what to show.
                SettingEnum.CHANGE_PASSWORD, SettingEnum.EDIT_PROFILE, SettingEnum.BLOCKED_USERS, SettingEnum.FANS, SettingEnum.FOLLOWING
                -> {
                    openEditProfile(it.second.enumType)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Shows a non-cancelable confirmation sheet; only the done button sends the delete request,
     * and the local sign-out and data wipe run only after the server answers with a successful
     * status.
     */
    private fun deleteAccount() {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        // The window is kept non-focusable while it is shown and gets the activity's
        // systemUiVisibility before the flag is cleared at the end, so showing the sheet does not
        // change the system bars the activity has set up.
        if (bottomSheetDialog.window != null)
            bottomSheetDialog.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
        if (bottomSheetDialog.window != null)
            bottomSheetDialog.window?.setDimAmount(0.8f)
        val view1 = requireActivity().layoutInflater.inflate(R.layout.dialog_delete_account,
            null
        )
        bottomSheetDialog.setContentView(view1)

        val done1 = view1.findViewById<View>(R.id.done1)
        val cancel = view1.findViewById<View>(R.id.cancel)
        cancel.setOnClickListener { bottomSheetDialog.dismiss() }
        done1.setOnClickListener {
            // The request is asynchronous and the sheet is dismissed right after enqueueing, so
            // the user sees no progress; context?.let drops the reply if the fragment has been
            // detached meanwhile.
            networkManager.deleteAccount(userObject.id).enqueue(object : Callback<RCResponse> {
                override fun onResponse(call: Call<RCResponse>, response: Response<RCResponse>) {
                    context?.let {
                        // Any non-2xx reply, such as 403 or 500, only shows the retry prompt and
                        // leaves the account signed in on this device.
                        if (!response.isSuccessful) {
                            it.promptUser(
                                getString(R.string.settings_default_error_msg),
                                getString(R.string.str_try_later),
                                false
                            )
                            return@let
                        }
                        // Sign-out and playback stop come before the data wipe, so nothing keeps
                        // using session data that is about to be cleared.
                        logoutGoogleAccount()
                        if (mMusicProvider != null)
                            mMusicProvider.destroyMediaHierarchyWhenLogout()
                        if (MediaControllerCompat.getMediaController(requireActivity()) != null)
                            MediaControllerCompat.getMediaController(requireActivity())
                                .transportControls.stop()
                        // Read before the preferences are cleared so it can be written back
                        // afterwards; everything else stored in preferences is lost.
                        val isSubscribed = sharePref.getBoolean("isSubscribed", false)
                        // The finally block clears preferences and the session even if clearing
                        // the tables throws, but the exception still propagates, so the steps
                        // after it, including the move to onboarding, do not run.
                        try {
                            appDatabase.clearAllTables()
                        } finally {
                            Utils.clearAllPrefrences(requireActivity())
                            RCSessionManagement(requireContext())
                                .logUserOut()
                        }
                        sharePref.edit().putBoolean("isSubscribed", isSubscribed).apply()
                        if (isSubscribed)
                            Utils.savePreferences("isStudioFirst", true, requireActivity())
                        // NEW_TASK with CLEAR_TASK drops every activity in the current task, so
                        // back cannot return to signed-in screens, and finish() closes this host
                        // as well.
                        val intent = Intent(requireContext(), OnboardingActivity::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        requireActivity().finish()
                    }
                }

                override fun onFailure(call: Call<RCResponse>, t: Throwable) {
                    context?.let { context ->
                        context.promptUser(
                            getString(R.string.settings_default_error_msg),
                            getString(R.string.str_try_later),
                            false
                        )
                    }
                }
            })
            bottomSheetDialog.dismiss()
        }

        // The sheet is not shown if the activity is finishing; the later window calls still run on
        // the unshown dialog.
        if (!requireActivity().isFinishing)
            bottomSheetDialog.show()
        bottomSheetDialog.setCancelable(false)
        var decorView: View? = null
        if (bottomSheetDialog.window != null) {
            decorView = bottomSheetDialog.window?.decorView
        }
        decorView?.systemUiVisibility = requireActivity().window.decorView.systemUiVisibility
        if (bottomSheetDialog.window != null)
            bottomSheetDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    /**
     * Signs out of Firebase, the Google Sign-In client and the Facebook login manager in turn; the
     * Google client is built with the same options as sign-in, including the web client id.
     */
    internal fun logoutGoogleAccount() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        val mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        FirebaseAuth.getInstance().signOut()
        mGoogleSignInClient.signOut()
        LoginManager.getInstance().logOut()
    }

    /**
     * Subscription sheet, reachable only from the row added for gold subscribers; it uses the same
     * focus-flag sequence as deleteAccount around show().
     */
    private fun showBottomSheet() {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        if (bottomSheetDialog.window != null)
            bottomSheetDialog.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
        if (bottomSheetDialog.window != null)
            bottomSheetDialog.window?.setDimAmount(0.8f)
        val view = requireActivity().layoutInflater.inflate(
            R.layout.bottomsheet_manage_subscription,
            null
        )
        bottomSheetDialog.setContentView(view)
        val mainParent = view.findViewById<ConstraintLayout>(R.id.cl_main)
        // The background color is set in code, so it overrides whatever the
        // bottomsheet_manage_subscription layout declares for cl_main.
        mainParent.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.black))
        val containerCancel = view.findViewById<ConstraintLayout>(R.id.container_cancel)
        containerCancel.setOnClickListener { bottomSheetDialog.dismiss() }
        val clCancelSub = view.findViewById<ConstraintLayout>(R.id.constraint_cancel_subscription)
        clCancelSub.setOnClickListener {
            // The user's id and username fill the two %s slots in order, so the page that opens
            // receives them in its URL fragment.
            val cancelSubUrl = String.format(
                "https://survey.studio.example/to/form0000#user_id=%s&username=%s&store=PLAY_STORE",
                userObject.id,
                userObject.username
            )
            Timber.d("cancel subscription --> %s", cancelSubUrl)
            val webIntent = Intent(requireActivity(), WebActivity::class.java)
            // WebActivity reads the address under a key taken from a string resource, so that
            // resource must match the key WebActivity uses.
            webIntent.putExtra(getString(R.string.txt_web_url), cancelSubUrl)
            startActivity(webIntent)
            bottomSheetDialog.dismiss()
        }
        if (!requireActivity().isFinishing)
            bottomSheetDialog.show()
        bottomSheetDialog.setCancelable(false)
        var decorView: View? = null
        if (bottomSheetDialog.window != null) {
            decorView = bottomSheetDialog.window?.decorView
        }
        decorView?.systemUiVisibility = requireActivity().window.decorView.systemUiVisibility
        if (bottomSheetDialog.window != null)
            bottomSheetDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    /**
     * Called from onViewCreated and from each EmailChangedEvent, so every call starts by removing
     * old decorations; without that, each rebuild would stack another pair of dividers.
     */
    private fun setAdapter() {
        while (binding.recyclerView.itemDecorationCount > 0) binding.recyclerView.removeItemDecorationAt(0)
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.HORIZONTAL
            )
        )

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        // Row order sets what appears under each section header, so inserting or removing a row
        // shifts every row after it.
        val listSetting = ArrayList<SettingModel>()

        listSetting.add(
            SettingModel(
                SettingEnum.FOLLOW_US_ON_TWITTER,
                R.drawable.iv_twitter,
                getString(R.string.str_follow_us_on_twitter)
            )
        )
        listSetting.add(
            SettingModel(
                SettingEnum.FOLLOW_US_ON_YOUTUBE,
                R.drawable.iv_youtube,
                getString(R.string.str_follow_us_on_youtube)
            )
        )
        listSetting.add(
            SettingModel(
                SettingEnum.FOLLOW_US_ON_INSTAGRAM,
                R.drawable.ico_share_insta,
                getString(R.string.str_follow_us_on_instagram)
            )
        )

        listSetting.add(
            SettingModel(
                SettingEnum.REPORT_ISSUE,
                R.drawable.ico_chat_new_white,
                getString(R.string.str_report_a_bug_or_suggestion)
            )
        )
        listSetting.add(
            SettingModel(
                SettingEnum.INVITE_YOUR_FRIEND,
                R.drawable.ic_share_white_24dp,
                getString(R.string.str_invite_your_friends)
            )
        )

        listSetting.add(
            SettingModel(
                SettingEnum.EDIT_PROFILE,
                R.drawable.ic_mode_edit,
                getString(R.string.feed_section_edit_profile)
            )
        )


        // The change-email row is added only for a non-null, non-empty address, and the address
        // itself is its label; with no email the list is one row shorter.
        val email = Utils.loadUserObjectData(requireActivity()).email
        if (email != null && email.isNotEmpty()) {
            listSetting.add(
                SettingModel(
                    SettingEnum.CHANGE_EMAIL,
                    R.drawable.ico_email, Utils.loadUserObjectData(requireActivity()).email
                )
            )
        }
        listSetting.add(
            SettingModel(
                SettingEnum.CHANGE_PASSWORD,
                R.drawable.ico_lock, getString(R.string.change_pwd)
            )
        )
        // Manage-subscription row only for gold subscribers, which shifts every later row by one.
        if (userObject.isGoldSubscriber) {
            listSetting.add(
                SettingModel(
                    SettingEnum.CANCEL_SUBSCRIPTION,
                    R.drawable.ico_gold_crown_white, getString(R.string.manage_subscription)
                )
            )
        }
        listSetting.add(
            SettingModel(
                SettingEnum.BLOCKED_USERS,
                R.drawable.ico_block_white, getString(R.string.blocked_users)
            )
        )
        listSetting.add(
            SettingModel(
                SettingEnum.FANS,
                R.drawable.friends, getString(R.string.str_fans)
            )
        )
        listSetting.add(
            SettingModel(
                SettingEnum.FOLLOWING,
                R.drawable.ic_following_new, getString(R.string.str_following)
            )
        )
        listSetting.add(
            SettingModel(
                SettingEnum.REVIEW_APP,
                R.drawable.ic_star,
                getString(R.string.str_review_app)
            )
        )
        listSetting.add(
            SettingModel(
                SettingEnum.FAQs,
                R.drawable.ico_question, getString(R.string.txt_faqs)
            )
        )
        listSetting.add(
            SettingModel(
                SettingEnum.TERMS_AND_CONDITION,
                R.drawable.ic_terms_new, getString(R.string.str_terms_condition)
            )
        )
        listSetting.add(
            SettingModel(
                SettingEnum.PRIVACY_POLICY,
                R.drawable.ic_terms_new,
                getString(R.string.str_privacy_policy)
            )
        )
        listSetting.add(
            SettingModel(
                SettingEnum.LOGOUT,
                R.drawable.ico_logout_new,
                getString(R.string.str_logout)
            )
        )
        listSetting.add(
            SettingModel(
                SettingEnum.DELETE_ACCOUNT,
                R.drawable.ico_delete_account,
                getString(R.string.str_delete_account)
            )
        )
        // Icon 0 means no drawable resource; the label formats to "v8.3.15 (1704)" from the fixed
        // values here, not from the package's installed version.
        listSetting.add(
            SettingModel(
                SettingEnum.VERSION,
                0,
                String.format("v%s (%s)", "8.3.15", 1704)
            )
        )

        // The adapter gets itemclick, which is how taps reach the observer in onViewCreated.
        val simpleSectionedAdapter = SimpleAdapter(requireContext(), listSetting, itemclick)

        // Headers are placed by the fixed positions below, while the row list varies: indexes 0 to
        // 4 are the five connect and share rows and index 5 is EDIT_PROFILE; with both the email
        // and subscription rows present, index 13 is FAQs, and each missing optional row moves
        // FAQs one index earlier.
        val sections = ArrayList<SimpleSectionedRecyclerViewAdapter.Section>()

        // Adding connect section
        sections.add(
            SimpleSectionedRecyclerViewAdapter.Section(
                CONNECT_SECTION_POSITION,
                getString(R.string.str_connect)
            )
        )
        sections.add(
            SimpleSectionedRecyclerViewAdapter.Section(
                ACCOUNT_SECTION_POSITION,
                getString(R.string.str_account)
            )
        )
        sections.add(
            SimpleSectionedRecyclerViewAdapter.Section(
                MORE_SECTION_POSITION,
                getString(R.string.str_more)
            )
        )

        // Wraps the row adapter, inflating item_setting_new_title for each header and writing its
        // title into section_text.
        val sectionAdapter = SimpleSectionedRecyclerViewAdapter(
            requireContext(),
            R.layout.item_setting_new_title,
            R.id.section_text, simpleSectionedAdapter
        )
        sectionAdapter.setSections(sections.toTypedArray())

        binding.recyclerView.adapter = sectionAdapter
    }

    /**
     * Fixed header positions used by setAdapter; they are not recomputed when the optional rows
     * are left out.
     */
    private val CONNECT_SECTION_POSITION = 0
    private val ACCOUNT_SECTION_POSITION = 5
    private val MORE_SECTION_POSITION = 13

    /**
     * Passes the tapped enum under BUNDLE_INTENT (a Kotlin enum travels as Serializable) and
     * starts SettingsActivity with request code 1000; the custom transition must be set right
     * after startActivity to apply to this launch.
     */
    private fun openEditProfile(editProfile: SettingEnum) {
        val intent = Intent(requireContext(), SettingsActivity::class.java)
        intent.putExtra(BUNDLE_INTENT, editProfile)
        startActivityForResult(
            intent,
            1000
        )
        requireActivity().overridePendingTransition(R.anim.enter_from_top, R.anim.exit_to_bottom)
    }

    /**
     * Confirmation dialog for the privacy opt-out; only the positive button calls the server, and
     * the dialog closes before the reply arrives.
     */
    private fun doNotSellMyInfo() {
        AlertDialog.Builder(requireContext(), R.style.RCDialog).create().let { it ->
            it.setTitle(getString(R.string.do_not_sell_my_info_title))
            it.setMessage(getString(R.string.do_not_sell_my_info_msg))

            it.setButton(
                AlertDialog.BUTTON_POSITIVE,
                getString(R.string.do_not_sell_my_info_yes)
            ) { dialog, _ ->
                dialog.dismiss()
                // Sends userObject.userId, while the logout and delete calls send userObject.id.
                networkManager.optOut(false, userObject.userId)
                    .enqueue(object : Callback<ResponseBody> {
                        override fun onResponse(
                            call: Call<ResponseBody>,
                            response: Response<ResponseBody>
                        ) {
                            // Success needs status exactly 200 and a non-null body; a 204 reply,
                            // for example, passes isSuccessful but still shows the problem
                            // message.
                            context?.let { context ->
                                if (response.code() == 200
                                    && response.isSuccessful && response.body() != null
                                ) {
                                    context.promptUser(
                                        getString(R.string.do_not_sell_my_info_update),
                                        getString(R.string.setting_link_update_complete), true
                                    )
                                } else {
                                    context.promptUser(
                                        getString(R.string.settings_default_error_msg),
                                        getString(R.string.do_not_sell_my_info_problem),
                                        false
                                    )
                                }
                            }
                        }

                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            context?.let { context ->
                                context.promptUser(
                                    getString(R.string.settings_default_error_msg),
                                    getString(R.string.str_try_later),
                                    false
                                )
                            }
                        }
                    })
            }
            it.setButton(
                AlertDialog.BUTTON_NEGATIVE,
                getString(R.string.do_not_sell_my_info_no)
            ) { dialog, _ ->
                dialog.dismiss()
            }
            it.show()
        }
    }

    /**
     * Reuses the dialog_delete_track layout and relabels its buttons and message for logout;
     * touching outside does not close it, so it closes only through its two buttons.
     */
    private fun doLogout() {
        val alertDialog1 = requireActivity().layoutInflater.inflate(
            R.layout.dialog_delete_track,
            null
        )
        val dialog = androidx.appcompat.app.AlertDialog.Builder(
            requireContext(),
            R.style.RCDialog
        ).setView(alertDialog1).create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setDimAmount(0.8f)
        // The texts are set after show(), on the views of the inflated layout the dialog already
        // holds, so they take effect while it is visible.
        dialog.show()
        alertDialog1.findViewById<Button>(R.id.done1).text = getString(R.string.btn_pos_button)
        alertDialog1.findViewById<Button>(R.id.cancel).text = getString(R.string.txt_no)
        alertDialog1.findViewById<TextView>(R.id.textView12).text =
            getString(R.string.txt_sure_want_to_logout)
        val done1 = alertDialog1.findViewById<View>(R.id.done1)
        done1.setOnClickListener {
            networkManager.logoutUser(
                LogoutRequest(
                    userObject.id
                )
            )
                .enqueue(object : Callback<RCResponse?> {
                    // Any server reply, including an error status, runs the full local logout;
                    // unlike deleteAccount there is no isSuccessful check here.
                    override fun onResponse(
                        call: Call<RCResponse?>,
                        response: Response<RCResponse?>
                    ) {
                        context?.let {
                            logoutGoogleAccount()
                            if (mMusicProvider != null)
                                mMusicProvider.destroyMediaHierarchyWhenLogout()
                            if (MediaControllerCompat.getMediaController(requireActivity()) != null)
                                MediaControllerCompat.getMediaController(requireActivity())
                                    .transportControls.stop()
                            val isSubscribed = sharePref.getBoolean(
                                "isSubscribed", false
                            )
                            try {
                                appDatabase.clearAllTables()
                            } finally {
                                Utils.clearAllPrefrences(requireActivity())
                                RCSessionManagement(
                                    requireContext()
                                ).logUserOut()
                            }
                            sharePref.edit().putBoolean("isSubscribed", isSubscribed).apply()
                            if (isSubscribed)
                                Utils.savePreferences("isStudioFirst", true, requireActivity())
                            // The customer-support session is also ended here, a step the
                            // delete-account flow does not take.
                            CustomerSupportHandler.logout()
                            val intent = Intent(requireContext(), OnboardingActivity::class.java)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                            requireActivity().finish()
                        }
                    }

                    // On a network failure nothing happens: the dialog is already dismissed and
                    // the user stays signed in locally with no message.
                    override fun onFailure(call: Call<RCResponse?>, t: Throwable) {}
                })
            dialog.dismiss()
        }

        val cancel = alertDialog1.findViewById<View>(R.id.cancel)
        cancel.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Low ratings go to the rating dialog's email action; onReview and notNow take no action.
     */
    override fun onNegativeReview(stars: Int) {
        mRatingDialog.sendEmail()
    }

    override fun onReview(stars: Int) {
    }

    override fun notNow() {

    }

    /**
     * Only btn_level_up is handled; it registers the settings-banner trigger with an empty
     * callback, so nothing here runs after it.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.btn_level_up) {
            SuperwallManager.register(Avo.Trigger.SETTINGS_BANNER.toString()) {}
        }
    }


    /**
     * Confirmation sheet for verified users that shows their current address and leads on to the
     * verify-email screen; same focus-flag sequence as deleteAccount.
     */
    private fun changeEmailPopUp() {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        if (bottomSheetDialog.window != null)
            bottomSheetDialog.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
        if (bottomSheetDialog.window != null)
            bottomSheetDialog.window?.setDimAmount(0.8f)
        val view1 = requireActivity().layoutInflater.inflate(
            R.layout.change_email_popup,
            null
        )
        bottomSheetDialog.setContentView(view1)

        val txtDescription = view1.findViewById<TextView>(R.id.txt_description)
        // The stored email fills the resource's format slot; it is reloaded here rather than taken
        // from the row label.
        txtDescription.text = String.format(
            getString(R.string.txt_your_current_email),
            Utils.loadUserObjectData(requireContext()).email
        )

        val done1 = view1.findViewById<View>(R.id.done1)
        val cancel = view1.findViewById<View>(R.id.cancel)
        cancel.setOnClickListener { bottomSheetDialog.dismiss() }
        done1.setOnClickListener {
            goToVerifyEmail()
            bottomSheetDialog.dismiss()
        }

        if (!requireActivity().isFinishing)
            bottomSheetDialog.show()
        bottomSheetDialog.setCancelable(false)
        var decorView: View? = null
        if (bottomSheetDialog.window != null) {
            decorView = bottomSheetDialog.window?.decorView
        }
        decorView?.systemUiVisibility = requireActivity().window.decorView.systemUiVisibility
        if (bottomSheetDialog.window != null)
            bottomSheetDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    /**
     * Uses a local userObject from stored data, which hides the inherited one, so the screen
     * always starts from the email saved on the device.
     */
    private fun goToVerifyEmail() {
        val userObject = Utils.loadUserObjectData(requireActivity())
        val email: String? = userObject.email

        // The email may be null, and the second argument is passed as false.
        val verifyEmailFragment = VerifyEmailFragment.newInstance(email, false)
        val transaction = requireActivity().supportFragmentManager
            .beginTransaction()
        // The verify screen replaces the host's main_content_area and goes on the back stack, so
        // back returns here; commitAllowingStateLoss does not throw if the host state was already
        // saved, but then the transaction can be lost on restore.
        transaction.replace(R.id.main_content_area, verifyEmailFragment)
            .addToBackStack(VerifyEmailFragment::class.java.name).commitAllowingStateLoss()

    }

    companion object {
        /**
         * Extra key under which openEditProfile passes the SettingEnum to SettingsActivity.
         */
        const val BUNDLE_INTENT = "BUNDLE_INTENT"
    }
}

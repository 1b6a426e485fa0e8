package me.dorvira.dorvira.views.main.fragments.discovernew.contest

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.os.SystemClock
import android.text.format.DateFormat
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import butterknife.Unbinder
import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import de.greenrobot.event.EventBus
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.InputStream
import java.text.SimpleDateFormat
import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.DorviRaApplication
import me.dorvira.dorvira.apibase.FetchServiceBase
import me.dorvira.dorvira.callback.ApiInteractor
import me.dorvira.dorvira.callback.ApiPresenter
import me.dorvira.dorvira.callback.ApiView
import me.dorvira.dorvira.databinding.FragmentNewChallengeDetailBinding
import me.dorvira.dorvira.events.RapOptionEvent
import me.dorvira.dorvira.events.SetActionBarTitleEvent
import me.dorvira.dorvira.events.beats.JoinChallengeBeatInfoEvent
import me.dorvira.dorvira.events.discovernew.CloseContestTagEvent
import me.dorvira.dorvira.events.discovernew.ContestFullScreenEvent
import me.dorvira.dorvira.helpers.RCPermissionUtility
import me.dorvira.dorvira.helpers.SuperpoweredPlayer
import me.dorvira.dorvira.listener.ChallengeOptionsClickListener
import me.dorvira.dorvira.managers.SuperwallManager
import me.dorvira.dorvira.rest.objects.HashTag
import me.dorvira.dorvira.rest.objects.Rap
import me.dorvira.dorvira.rest.responses.NewChallengeDetailResponse
import me.dorvira.dorvira.rest.responses.NewChallengeDetailResponse.TabsResponse
import me.dorvira.dorvira.studio.RCStudioSession
import me.dorvira.dorvira.studio.StudioData
import me.dorvira.dorvira.studio.audioeffects.AudioEffectType
import me.dorvira.dorvira.utility.Constant
import me.dorvira.dorvira.utility.FileUtils
import me.dorvira.dorvira.utility.RapMode
import me.dorvira.dorvira.utility.RapOption
import me.dorvira.dorvira.utility.UriUtils
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.views.main.GlobalFragmentActivity
import me.dorvira.dorvira.views.main.MainActivity
import me.dorvira.dorvira.views.main.RapStudioActivity
import me.dorvira.dorvira.views.main.activities.StudioShareActivityNew
import me.dorvira.dorvira.views.main.adapters.CommonBottomSheetListAdapter
import me.dorvira.dorvira.views.main.fragments.BaseFragment
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.ChallengeDetailsBeatsFragment
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.NewChallengeDetailBeatsFragment
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.SubmissionsTabFragment
import me.dorvira.dorvira.views.main.fragments.studio.BottomSheetChallengeOptionFragment
import org.json.JSONObject

/**
 * Acts as the ApiView for its own ApiPresenter, as the click listener for the header buttons and
 * the host's more icon, and as the ChallengeOptionsClickListener that the challenge option sheet
 * calls back into.
 */
class ContestListNotWinningFragment : BaseFragment(), ApiView, View.OnClickListener,
    ChallengeOptionsClickListener {

    var unbinder: Unbinder? = null
    protected var beatId: String? = null
    protected var beatName: String? = null
    protected var beatImage: String? = null
    protected var beatTitle: String? = null
    /**
     * Pager adapter; initViews replaces it with a new one each time the contest details load.
     */
    var mAdapter: BeatsAdapter? = null
    /**
     * Holds only the contest-details subscription, so onDestroyView can dispose it; the
     * remove-submission request in showConfirmationDialog is not stored here.
     */
    var disposable: Disposable? = null
    /**
     * True from onCreateView until the first onPause, so the first onResume skips re-posting the
     * toolbar and full-screen events; every later resume posts them.
     */
    var isFromStart = false
    /**
     * Created in onCreate; studioPermission dereferences it with !!, so it relies on onCreate
     * having run.
     */
    private var mPermissionUtil: RCPermissionUtility? = null
    /**
     * The most recent sheet opened by openBottomSheetPicture; both the selection callback and the
     * Cancel entry dismiss it through this field.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Read from the arguments; when set, onPause posts the "previous contests" action bar title.
     */
    var isFromContest = false
    /**
     * Assigned in openBottomSheetPicture just before addData is called on it.
     */
    lateinit var commonBottomSheetListAdapter: CommonBottomSheetListAdapter
    /**
     * Null until the details request succeeds, and most actions do nothing while it is null.
     * JoinChallengeBeatInfoEvent overwrites its challengeBeat with the user's selection.
     */
    var challengeDetailsResponse: NewChallengeDetailResponse? = null
    /**
     * Labels shown in the bottom sheet. onClick clears and refills it on every info click, and the
     * selection callback matches taps against the same string resources, so a label and its branch
     * must come from the same resource.
     */
    var options = ArrayList<String>()
    /**
     * Set in onCreateView and used everywhere with !!, so every caller assumes the view has been
     * created.
     */
    private var binding: FragmentNewChallengeDetailBinding? = null
    /**
     * Number of beats reported by JoinChallengeBeatInfoEvent; studioPermission treats exactly 1 as
     * "download it", more than 1 as "ask the user to pick", and 0 as "open the studio without a
     * beat".
     */
    private var beatsCount = 0
    /**
     * Counts submission pages built by getItem so each one gets its own number (1, 2, …); it is
     * never reset, including when initViews builds a new adapter.
     */
    private var index = 0
    /**
     * Copied from the response in onSuccess and passed to the tab fragments and to every HashTag
     * sent to the studio.
     */
    private var isGoldContest = false
    /**
     * Created in initViews, so a beat download can only start after the details have loaded.
     */
    private var mApiPresenter: ApiPresenter? = null
    /**
     * Contest ID, name and tag name come from the arguments, with "" when a key is missing;
     * onSuccess later replaces contestName with the server's name.
     */
    private var contestID = ""
    private var contestName = ""
    private var trendingTagName = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The permission helper is built from the host activity, so it needs the fragment to be
        // attached, which is true in onCreate.
        mPermissionUtil = RCPermissionUtility(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated through data binding; setting handler lets the layout's own click bindings call
        // into this fragment.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_challenge_detail, container, false)
        isFromStart = true
        binding!!.handler = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        // Without arguments nothing is fetched and none of the header listeners are set, so the
        // screen stays empty.
        if (bundle != null) {
            bundle.getInt("position")
            contestID = bundle.getString("contestID") ?: ""
            contestName = bundle.getString("contestName") ?: ""
            trendingTagName = bundle.getString("trendingTagName") ?: ""
            isFromContest = bundle.getBoolean("isFromContest", false)
            // Starts the details request; the header below is filled only once onSuccess runs on
            // the main thread.
            getTrendingTags()
            binding!!.imgInfo.setOnClickListener(this)
            binding!!.btnEnter.setOnClickListener(this)

            // Shows the tag name until onSuccess replaces it with the contest name.
            binding!!.toolbarTitle.text = trendingTagName
            // Posting CloseContestTagEvent also reaches this fragment's own onEvent while it is
            // registered, which removes it from MainActivity; in any other host the activity is
            // finished instead.
            binding!!.imgBack.setOnClickListener {
                EventBus.getDefault().post(CloseContestTagEvent())

                if (activity !is MainActivity) {
                    activity?.finish()
                }
            }

        }
    }

    /**
     * EventBus delivers events to methods named onEvent by parameter type, so this runs whenever
     * any component posts CloseContestTagEvent.
     */
    fun onEvent(event: CloseContestTagEvent) {
        closeContestTagFragment()
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the screen, and EventBus throws if the same subscriber
        // registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        // Runs only on resumes after a pause. The discover title and non-full-screen state are
        // restored only when MainActivity reports no contest opened; then, if the name is known,
        // the contest title is posted last, so it is the title that ends up applied.
        if (!isFromStart) {
            if (requireActivity() is MainActivity) {
                val mainActivity = requireActivity() as MainActivity
                if (!mainActivity.contestOpened) {
                    EventBus.getDefault().post(ContestFullScreenEvent(false))
                    EventBus.getDefault().post(SetActionBarTitleEvent(requireActivity().getString(R.string.main_navigation_discover)))
                }
            }
            if (contestName.isNotEmpty()) EventBus.getDefault().post(SetActionBarTitleEvent(contestName, isGoldContest,true))
        }

        // In GlobalFragmentActivity the host toolbar shows the contest name, and its more icon is
        // routed to onClick, which treats iv_more like the info button.
        if (activity is GlobalFragmentActivity) {
            if (contestName.isNotEmpty()) {
                (activity as GlobalFragmentActivity?)?.toolbar_title?.text = contestName
            }

            (activity as GlobalFragmentActivity?)?.ivMore?.visibility = View.VISIBLE
            (activity as GlobalFragmentActivity?)?.ivMore?.setOnClickListener(this)

        }

        // The listener returns true for every key and action, so it consumes all key events; only
        // the release of back or soft-left closes the contest.
        view?.setOnKeyListener { v, keyCode, event ->
            if (event.action != KeyEvent.ACTION_UP) return@setOnKeyListener true
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    closeContestTagFragment()
                }
                KeyEvent.KEYCODE_SOFT_LEFT -> {
                    closeContestTagFragment()
                }
            }
            true
        }
    }

    override fun onPause() {
        super.onPause()
        // Undoes what onResume set on GlobalFragmentActivity: the title goes back to the search
        // string and the more icon is hidden.
        if (activity is GlobalFragmentActivity) {
            (activity as GlobalFragmentActivity?)?.toolbar_title?.text = requireActivity().getString(R.string.search)
            (activity as GlobalFragmentActivity?)?.ivMore?.visibility = View.GONE
        }
        if (isFromContest) {
            EventBus.getDefault().post(SetActionBarTitleEvent(requireActivity().getString(R.string.previous_contests)))
        }
        // Cleared here so the next onResume knows it is a return and posts the title events again.
        isFromStart = false
    }

    companion object {
        private val TAG = "ContestListNotWinningFragment"

    }

    /**
     * Posts the events that leave full-screen mode and restore the discover title, then removes
     * the fragment instance that MainActivity keeps and clears its contest flag. In any other host
     * the cast throws ClassCastException, which is caught and printed, so only the events are
     * posted.
     */
    private fun closeContestTagFragment() {
        EventBus.getDefault().post(ContestFullScreenEvent(false))
        EventBus.getDefault().post(SetActionBarTitleEvent(requireActivity().getString(R.string.main_navigation_discover)))
        //close this fragment
        try {
            val mainActivity = requireActivity() as MainActivity
            if ((requireActivity() as MainActivity).mContestListNotWinningFrag != null) {
                requireActivity().supportFragmentManager.beginTransaction().remove(mainActivity.mContestListNotWinningFrag!!).commit()
                (requireActivity() as MainActivity).mContestListNotWinningFrag = null
                mainActivity.contestOpened = false
                mainActivity.contestOpened = false
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Called after every successful load. It builds a new adapter from the response's tabs (a null
     * list gives zero pages) and a new presenter, and links the tab strip so tab titles come from
     * getPageTitle. The isAdded check prevents requireActivity-style failures after detaching.
     */
    private fun initViews() {
        if (isAdded && activity != null) {
            mAdapter = BeatsAdapter(childFragmentManager, challengeDetailsResponse?.tabs)

            mApiPresenter = ApiPresenter(this, ApiInteractor())
            binding!!.profileViewpager.setSwipeEnabled(true)
            // Keeps two pages on each side of the current one alive, so neighbouring tabs do not
            // reload when swiping by one.
            binding!!.profileViewpager.offscreenPageLimit = 2
            binding!!.profileViewpager.adapter = mAdapter
            val tabs = binding!!.tabs
            tabs.setupWithViewPager(binding!!.profileViewpager)
        }
    }

    /**
     * Chooses the entry path once permissions are in place. For example, with a selected beat and
     * beatsCount 1 it downloads that beat's first option; with beatsCount 3 it shows the
     * pick-a-beat popup; with 0 it opens RapStudioActivity with only the contest hashtag. Without
     * permission it records a studio mode on MainActivity and requests permission, and the result
     * handler calls this method again.
     */
    private fun studioPermission() {
        if (mPermissionUtil!!.allBeatPermissions()) {
            sendProperties()
            challengeDetailsResponse?.let {
                if (it.challengeBeat != null && beatsCount == 1) {
                    // The presenter reports the finished download through onEndpointSuccess; if
                    // initViews has not run, mApiPresenter is null and nothing happens.
                    it.challengeBeat?.getOptions()?.get(0)?.let { beatOption ->
                        mApiPresenter?.downloadBeatMethod(activity, beatOption.getBlobId(), activity)
                    }
                } else if (beatsCount > 1) {
                    showBeatSelectMessagePopup()
                } else {
                    val intent = Intent(activity, RapStudioActivity::class.java)
                    val b = Bundle()
                    // The studio receives the contest as a Gson-serialised HashTag under the
                    // "contestName" key, the same form navigateToStudio uses.
                    val hashTag = HashTag(challengeDetailsResponse?.tagRef?.name,"",isGoldContest)
                    b.putString("contestName", Gson().toJson(hashTag))
                    intent.putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, b)
                    startActivity(intent)
                    requireActivity().overridePendingTransition(R.anim.enter_from_bottom, R.anim.exit_to_bottom)
                }
            }
        } else {
            challengeDetailsResponse?.let {
                // Stores on MainActivity whether entry should continue with a beat (contest
                // active) or as acapella (contest inactive) before the permission prompt
                // interrupts the flow.
                if(requireActivity() is MainActivity) {
                    (requireActivity() as MainActivity).studioMode=if(it.isContestActive)
                        Constant.StudioMode.GO_STUDIO_WITH_BEAT
                    else Constant.StudioMode.GO_ACAPELLA
                }
            }
            if (requireActivity() is GlobalFragmentActivity) {
                // In GlobalFragmentActivity, below Android Q the helper requests storage and
                // record permissions together; from Q on, and in every other host, only
                // RECORD_AUDIO is requested with code 101.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    mPermissionUtil!!.getMultiplePermissionsNew(listOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO), this)
                } else {
                    ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.RECORD_AUDIO), 101)
                }
            } else {
                ActivityCompat.requestPermissions(requireActivity(), arrayOf(android.Manifest.permission.RECORD_AUDIO), 101)
            }

        }
    }


    /**
     * Tells the user to choose a beat first. It cannot be cancelled by back or outside taps, so
     * only the OK button closes it.
     */
    private fun showBeatSelectMessagePopup() {
        val builder = AlertDialog.Builder(requireContext())
        val dialogView: View = LayoutInflater.from(activity).inflate(R.layout.dialog_select_beat_message, null)
        // The view is at least 60% of the screen width, while the window itself is sized after
        // show() to 75% of the width and 60% of the height; for example, a 1080×2340 screen gives
        // an 810×1404 window.
        dialogView.minimumWidth = (requireActivity().resources.displayMetrics.widthPixels * 0.6f).toInt()
        val btnOk: TextView = dialogView.findViewById(R.id.btn_ok)
        val alertDialog = builder.setView(dialogView).create()
        alertDialog.setCancelable(false)
        alertDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        alertDialog.show()
        alertDialog.window?.setLayout((requireActivity().resources.displayMetrics.widthPixels * 0.75).toInt(), (requireActivity().resources.displayMetrics.heightPixels * 0.6).toInt())
        btnOk.setOnClickListener { alertDialog.dismiss() }
    }

    /**
     * This method called after give or deny permission.
     *
     * @param requestCode  permission request code
     * @param permissions  access permissions
     * @param grantResults permission granted or not
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Below Q only request code 1 is handled, so a 101 result is ignored there. From Q, code 1
        // checks only the first grant result, and code 101 asks the helper whether recording is
        // granted instead of reading grantResults. On success, studioPermission runs again and now
        // passes its own check. On denial, MainActivity shows a prompt and Amplitude records the
        // microphone as disabled.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            when (requestCode) {
                1 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    studioPermission()
                    // studioPermission already calls sendProperties once the check passes, so on
                    // this path the "microphone_enabled" property is sent twice with the same
                    // value.
                    sendProperties()
                } else {
                    if (requireActivity() is MainActivity) {
                        (requireActivity() as MainActivity).promptUser(requireActivity().getString(R.string.you_will_need_permission), requireActivity().getString(R.string.permission_denied), true)
                    }
                    try {
                        val identify = Identify().set("microphone_enabled", "false")
                        Amplitude.getInstance().identify(identify)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        } else {
            when (requestCode) {
                1 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    studioPermission()
                    sendProperties()
                } else {
                    if (requireActivity() is MainActivity) {
                        (requireActivity() as MainActivity).promptUser(requireActivity().getString(R.string.you_will_need_permission), requireActivity().getString(R.string.permission_denied), true)
                    }
                    try {
                        val identify = Identify().set("microphone_enabled", "false")
                        Amplitude.getInstance().identify(identify)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                // An empty grantResults array counts as a denial even if the helper would report
                // the permission as granted.
                101 -> if (grantResults.isNotEmpty() && mPermissionUtil?.isRecordPermissionGranted == true) {
                    studioPermission()
                    sendProperties()
                } else {
                    if (requireActivity() is MainActivity) {
                        (requireActivity() as MainActivity).promptUser(requireActivity().getString(R.string.you_will_need_permission), requireActivity().getString(R.string.permission_denied), true)
                    }
                    try {
                        val identify = Identify().set("microphone_enabled", "false")
                        Amplitude.getInstance().identify(identify)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Sets the Amplitude user property "microphone_enabled" to true; any exception from the
     * analytics call is printed and swallowed.
     */
    private fun sendProperties() {
        try {
            val identify = Identify().set("microphone_enabled", "true")
            Amplitude.getInstance().identify(identify)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onResume and stops the details request so its callback
        // cannot touch the destroyed view.
        EventBus.getDefault().unregister(this)
        disposable?.dispose()
    }

    /**
     * Loads the image with Glide and a grey placeholder; it does nothing when not added, because
     * requireActivity would throw, and a null imageView throws at the !!.
     */
    fun loadPhoto(imageView: ImageView?, url: String?, blur: Boolean) {
        val options: RequestOptions = RequestOptions().placeholder(R.drawable.drawable_rect_fill_grey)
        if (isAdded) {
            Glide.with(requireActivity()).load(url).apply(options).into(imageView!!)
        }
    }

    /**
     * Same loading path as loadPhoto, but with the charcoal rounded-border placeholder; onSuccess
     * uses it for the contest cover.
     */
    fun loadPhotoPlaceHolder(imageView: ImageView?, url: String?, blur: Boolean) {
        val options: RequestOptions = RequestOptions().placeholder(R.drawable.drawable_charcol_round_border)
        if (isAdded) {
            Glide.with(requireActivity()).load(url).apply(options).into(imageView!!)
        }
    }

    /**
     * Both progress methods go through binding!!, so they must only be called while the view
     * exists.
     */
    override fun showProgress() {
        binding!!.progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding!!.progress.visibility = View.GONE
    }

    override fun noInternetConnection() {
        Utils.showSnackBar(activity, requireActivity().getString(R.string.no_network_connection))
    }

    /**
     * Only endpoint "904", the beat download started in studioPermission, triggers navigation. The
     * one-second delayed task checks view again because the fragment may be gone by then. Progress
     * is hidden for every endpoint.
     */
    override fun onEndpointSuccess(`object`: Any, message: String, endpointType: String) {
        if (endpointType == "904") {
            //check if this fragment is visible
            if (!Utils.isEmptyObject(view)) {
                Handler().postDelayed({
                    if (view != null) {
                        navigateToStudio()
                    }
                }, 1000)
            }
        }
        hideProgress()
    }

    /**
     * Failures only hide progress; no message is shown for any endpoint.
     */
    override fun onEndpointFailure(message: String, endpointType: String) {
        hideProgress()
        if (endpointType == "904") {
        }
    }

    override fun onSuccess() {

    }

    override fun onFailure() {
    }

    override fun sendCallBackToRespFrag(mSelectedRap: Rap) {


    }

    /**
     * Opens track selection with the contest ID under the rap-id intent key and the contest name
     * under "challengeName".
     */
    override fun onSelectExistingTrack() {
        val intent = Intent(context, TrackSelectionActivity::class.java)
        intent.putExtra(getString(R.string.intent_rap_id), contestID)
        intent.putExtra("challengeName",contestName)
        startActivity(intent)
    }

    /**
     * Records the quick-upload entry, then opens the system content picker for any audio type; the
     * picked file comes back in onActivityResult under REQUEST_QUICK_UPLOAD.
     */
    override fun onQuickUploadClick() {

        Avo.challengeEntered(contestID, userObject.id, Avo.SubmissionType.QUICK_UPLOAD, ArrayList(), contestName)
        val intent = Intent()
        intent.type = "audio/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(intent, REQUEST_QUICK_UPLOAD)

    }

    /**
     * Request code 8; onActivityResult uses it to recognise the quick-upload pick.
     */
    private val REQUEST_QUICK_UPLOAD = 8

    /**
     * Records the in-app entry and then follows the same permission and beat-selection path as the
     * bottom sheet's enter option.
     */
    override fun onRecordEntry() {
        Avo.challengeEntered(contestID, userObject.id, Avo.SubmissionType.RECORD_IN_APP, ArrayList(), contestName)
        studioPermission()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_QUICK_UPLOAD) {
            // A cancelled pick returns null data, so nothing happens.
            if (data == null) {
                return
            }
            val audioUrl = data.data
            // The cloned path, when there is one, replaces the fixed beat blob ID set below.
            val path = UriUtils.cloneUri(activity, audioUrl)

            val vocalVolumes = ArrayList<Float>()
            // One default vocal volume entry for the single solo track that this upload produces.
            vocalVolumes.add(Constant.DEFAULT_VOCAL_VOLUME)

            val studioData = StudioData()
            studioData.setmBeatID("d0ef7efc-8d57-4657-b01b-857fd77acda7")

            // The duration of 182 and the one-entry track duration list [182] are set to the same
            // number.
            studioData.duration = 182.0
            studioData.setmBeatBlobId("d0ef7efc-8d57-4657-b01b-857fd77acda7")
            studioData.setmBeatImage("3FE37580-582F-11EA-9020-9F0B68F9DB5A")

            studioData.setmBeatTitle("Acapella (or use own beat in BG)")
            studioData.setmBeatArtist("Studio")
            studioData.setmRapMode(RapMode.SOLO_TRACK_RAP_MODE)
            studioData.contestName = challengeDetailsResponse?.tagRef?.name
            studioData.setImportBeat(false)
            if (path != null) {
                studioData.setmBeatBlobId(path.toString())
            }
            studioData.setEffectsApplied(AudioEffectType.AUDIO_EFFECT_NONE)

            val trackDurationList = ArrayList<Int>()
            trackDurationList.add(182)
            studioData.trackDuration = trackDurationList
            val session = RCStudioSession()
            session.vocalVolumes = vocalVolumes
            try {
                var inputStream: InputStream?
                val contentResolver = requireActivity().contentResolver
                inputStream = contentResolver.openInputStream(audioUrl!!)
                // The picked audio is copied to a fixed cache file, so each upload overwrites the
                // previous copy.
                val outFile = File(requireActivity().cacheDir.absolutePath + "/temp.mp4")
                FileUtils.writeFile(inputStream!!, outFile)
                // Files of 4096 bytes or less are rejected with the rap_error snackbar; for
                // example, a 3000-byte file never reaches the share screen.
                if (outFile.exists() && outFile.length() > 4096) {
                    session.finalRapFilePath = outFile.absolutePath
                    (activity?.application as DorviRaApplication).isImportAudio = true
                    // StudioData and the session travel to the share screen as Gson JSON strings.
                    startActivity(StudioShareActivityNew.makeIntent(activity, "d0ef7efc-8d57-4657-b01b-857fd77acda7", false, null, false, Gson().toJson(studioData), Gson().toJson(session), false, false, ""))
                } else {
                    Utils.showSnackBar(activity, getString(R.string.rap_error))
                }
            } catch (e: Exception) {
                val json = JSONObject()
                json.put("quick_upload_failed", e.message)
                Amplitude.getInstance().logEvent("debug quick upload", json)
                e.printStackTrace()
            }
        }
    }
    /**
     * Stops the shared player, then starts RapStudioActivity in solo mode with the selected beat's
     * first option; it does nothing unless both the response and its challengeBeat are set.
     * getOptions()[0] throws when the beat has no options.
     */
    private fun navigateToStudio() {
        SuperpoweredPlayer.getPlayer().stop()
        challengeDetailsResponse?.let {

            it.challengeBeat?.let { beat ->
                hideProgress()
                // Analytics for the studio launch; a beat without a producer is logged with an
                // empty username.
                Avo.beatSelected(beat._id, beat.getTitle(), beat.producerObj?.getUsername() ?: "", beat.playedDuration.toDouble(), "studio_launch")
                val hashTag = HashTag(challengeDetailsResponse?.tagRef?.name,"",isGoldContest)
                val intentAfterLogin = Intent(context, RapStudioActivity::class.java)
                // NEW_TASK together with MULTIPLE_TASK starts the studio as a new task instead of
                // joining an existing one.
                intentAfterLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                val args = Bundle()
                args.putInt("rapmode", RapMode.SOLO_TRACK_RAP_MODE.ordinal)
                args.putString("beatID", beat._id)
                args.putString("beatName", beat.getTitle())
                args.putString("beatArtist", beat.getArtist())
                args.putString("beatImage", beat.imagefile)
                args.putString("userimage", "")
                args.putBoolean("isRapNow", true)
                args.putBoolean("isStudio", true)
                args.putBoolean("isCollection", false)
                args.putString("blobID", beat.getOptions()[0].getBlobId())
                args.putDouble("duration", beat.getOptions()[0].getDuration())
                args.putString("lastFragment", "beats")
                args.putString("contestName", Gson().toJson(hashTag))
                intentAfterLogin.putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, args)
                startActivity(intentAfterLogin)

            }
        }
    }

    /**
     * Builds one page per tab in the response. With BEHAVIOR_SET_USER_VISIBLE_HINT the pages
     * receive setUserVisibleHint calls. Returning POSITION_NONE makes every page rebuild on data
     * changes, and a null saved state means no page state is restored.
     */
    inner class BeatsAdapter(fm: FragmentManager?, var tabsList: ArrayList<TabsResponse>?) : FragmentStatePagerAdapter(fm!!, BEHAVIOR_SET_USER_VISIBLE_HINT) {

        /**
         * Picks the page by tab type: "beat", "submission" or "song". For any other type, position
         * 0 gives a submission page numbered 1, position 1 a submission page numbered 2, and later
         * positions a beats list. For example, tabs [submission, beat, other] give submission page
         * 1, a beat page, then ChallengeDetailsBeatsFragment.
         */
        override fun getItem(position: Int): Fragment {

            val ep = tabsList?.get(position)?.endpoint ?: ""
            val type = tabsList?.get(position)?.type ?: ""
            var name = tabsList?.get(position)?.name ?: ""

            // The empty-list text switches to the winner text when the tab name contains "winner"
            // in any case, e.g. "Winners".
            var emptyText = requireActivity().getString(R.string.no_tracks_yet)

            if (name.contains("winner", ignoreCase = true)) {
                emptyText = requireActivity().getString(R.string.challenge_winner_empty_text)
            }

            when {
                type.toString() == "beat" -> {
                    return NewChallengeDetailBeatsFragment.newInstance(ep.toString(), contestName)
                }
                type.toString() == "submission" -> {
                    index++
                    return SubmissionsTabFragment.newInstance(ep.toString(), contestID,trendingTagName,emptyText,isGoldContest,index)
                }
                type.toString() == "song" -> {
                    return ChallengeCollabsFragment.newInstance(ep.toString(), contestID,trendingTagName,emptyText,isGoldContest)
                }
                else -> {
                    when (position) {
                        0 -> {
                            return SubmissionsTabFragment.newInstance(ep.toString(), contestID,trendingTagName,emptyText,isGoldContest,1)
                        }
                        1 -> {
                            return SubmissionsTabFragment.newInstance(ep.toString(), contestID,trendingTagName,emptyText,isGoldContest,2)
                        }
                        else -> {
                            return ChallengeDetailsBeatsFragment.newInstance(ep.toString(), contestName)
                        }
                    }
                }

            }

        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            super.destroyItem(container, position, `object`)
        }

        /**
         * A null tab list gives zero pages, so getItem is never called with a missing list.
         */
        override fun getCount(): Int {
            return tabsList?.size ?: 0
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabsList?.get(position)?.name
        }

        /**
         * Every page is treated as changed, so notifyDataSetChanged rebuilds them all.
         */
        override fun getItemPosition(item: Any): Int {
            return POSITION_NONE
        }

        override fun saveState(): Parcelable? {
            return null
        }

    }

    /**
     * mLastClickTime debounces every click in onClick; mLastClickTime2 adds a second window for
     * the enter button alone.
     */
    private var mLastClickTime: Long = 0
    private var mLastClickTime2: Long = 0
    /**
     * Shows a bottom sheet listing the current options, with headerText as the title and
     * isDescription as body text, which is hidden when null or empty. Tapping an entry dismisses
     * the sheet before calling handleSelection, so callers must fill options first.
     */
    fun openBottomSheetPicture(isDescription: String? = "", headerText: String? = "", handleSelection: (String) -> Unit = {}) {
        if (!isAdded)
            return

        bottomSheetDialog = BottomSheetDialog(requireContext())
        val sheetView = layoutInflater.inflate(R.layout.layout_bottom_challenge_details, null)
        bottomSheetDialog?.setContentView(sheetView)

        val tvHeader = sheetView.findViewById<TextView>(R.id.tvHeader)
        tvHeader.text = headerText

        val tvHeaderDescription = sheetView.findViewById<TextView>(R.id.tvHeaderDescription)
        tvHeaderDescription.visibility = if (isDescription.isNullOrEmpty()) View.GONE else View.VISIBLE
        sheetView.findViewById<TextView>(R.id.tvHeaderDescription).text = isDescription
        commonBottomSheetListAdapter = CommonBottomSheetListAdapter { selection: String ->
            bottomSheetDialog?.dismiss()
            handleSelection(selection)
        }
        sheetView.findViewById<RecyclerView>(R.id.rvContent).adapter = commonBottomSheetListAdapter
        commonBottomSheetListAdapter.addData(options)
        bottomSheetDialog?.show()

    }

    override fun onClick(v: View?) {
        // Clicks less than CLICKTIME_1000 after the last accepted click are ignored.
        if (SystemClock.elapsedRealtime() - mLastClickTime < Constant.CLICKTIME_1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()

        when (v?.id) {
            R.id.imgInfo, R.id.iv_more, R.id.iv_share -> {
                // Builds the menu for this contest: "enter" (only while active), then "share",
                // then "cancel".
                options.clear()
                challengeDetailsResponse?.let {
                    val shortDesc = it.shortDesc ?: ""
                    if (isAdded && activity != null && !requireActivity().isFinishing) {
                        if (it.isContestActive) {
                            val enterChallenge = requireActivity().getString(R.string.enter_contest) ?: ""
                            options.add(enterChallenge)
                        }

                        val shareTitle = requireActivity().getString(R.string.share_title) ?: ""
                        options.add(shareTitle)

                        val cancel = requireActivity().getString(R.string.cancel) ?: ""
                        options.add(cancel)

                        openBottomSheetPicture(shortDesc, it.name) { selection: String ->
                            when (selection) {
                                requireActivity().getString(R.string.enter_contest) -> {

                                    val isSubscribed = Utils.loadPrefrence("isSubscribed", false,activity?.applicationContext)
                                    // Free contests always go to studioPermission; gold contests
                                    // do so only when the stored "isSubscribed" preference is
                                    // true, and otherwise the paywall is registered with the
                                    // challenge-detail trigger.
                                    if (!it.isGoldContest || isSubscribed!!) {
                                        studioPermission()
                                    } else {
                                        SuperwallManager.register(Avo.Trigger.CHALLENGE_DETAIL.toString(),
                                            completion = { })
                                    }
                                }
                                requireActivity().getString(R.string.share_title) -> {
                                    shareTopRap()
                                }
                                requireActivity().getString(R.string.cancel) -> {
                                    bottomSheetDialog?.dismiss()
                                }
                            }
                        }
                    }
                }

            }
            // Inactive contests share; active gold contests without a subscription show the
            // paywall; otherwise the join is recorded and the challenge option sheet opens with
            // this fragment as its listener, so its choices return to onQuickUploadClick,
            // onRecordEntry or onSelectExistingTrack.
            R.id.btn_enter -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime2 < Constant.CLICKTIME_1000) {
                    return
                }
                mLastClickTime2 = SystemClock.elapsedRealtime()
                val data = challengeDetailsResponse
                if (data != null) {

                    val isSubscribed =
                        Utils.loadPrefrence("isSubscribed", false, activity?.applicationContext)
                    if (!data.isContestActive) {
                        shareTopRap()
                    } else {
                        if( isAdded ) {
                            if (data.isGoldContest && !isSubscribed!!) {
                                SuperwallManager.register(Avo.Trigger.CHALLENGE_DETAIL.toString(),
                                    completion = { })
                            } else {
                                Avo.challengeJoinCta(contestID, contestName)
                                val bottomSheetChallengeOptionFragment = BottomSheetChallengeOptionFragment.newInstance(this)
                                bottomSheetChallengeOptionFragment.show(parentFragmentManager, "Bottom Sheet challenge options")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a Branch content object and link properties that carry the challenge ID under several
     * keys, then generates a short link asynchronously. The chooser opens only if generation
     * succeeds and the fragment is still added, with the text "contest_is_lit" followed by the
     * link. The shared event is logged right away, before and regardless of the link result.
     */
    private fun shareTopRap() {
        challengeDetailsResponse?.let {
            val fireBaseUrl = String.format("https://www.share.example/?_branch_match_id", it._id)

            // 140 is only the builder's starting capacity; the message can be longer.
            val sb = StringBuilder(140)
            sb.append(requireActivity().getString(R.string.contest_is_lit))

            val buo = BranchUniversalObject()
                .setCanonicalIdentifier(it._id ?: "")
                .setTitle("#${it.name}")
                .setContentDescription(it.shortDesc)
                .setContentImageUrl(it.imageUrl ?: "")
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)

            val lp: LinkProperties = LinkProperties()
                .setFeature(requireActivity().getString(R.string.rap_sharing))
                .addControlParameter("type", "challenge_detail")
                .addControlParameter("contest_id", it._id)
                .addControlParameter("id", it._id)
                .addControlParameter("_id", it._id)
                .addControlParameter(requireActivity().getString(R.string.desktop_url), fireBaseUrl)
                .addControlParameter(requireActivity().getString(R.string.ios_url), fireBaseUrl)
                .addControlParameter(requireActivity().getString(R.string.android_url), fireBaseUrl)


            buo.generateShortUrl(requireContext(), lp) { url, error ->
                if (error == null && isAdded) {
                    val msg = sb.toString() + " $url"
                    val sendIntent = Intent(Intent.ACTION_SEND)
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, requireActivity().getString(R.string.dropping_some_fire))
                    sendIntent.putExtra(Intent.EXTRA_TEXT, msg)
                    requireActivity().startActivity(Intent.createChooser(sendIntent, requireActivity().getString(R.string.share_this_beat)))
                }
            }

            Avo.challengeShared(it._id, it.name, "")
        }
    }

    /**
     * A null response only hides progress. Otherwise it stores the response, name and gold flag,
     * records the page view, fills every header view, and rebuilds the pager through initViews.
     * When refresh is set it selects the last tab, e.g. 3 tabs → item 2.
     */
    private fun onSuccess(response: NewChallengeDetailResponse?, refresh: Boolean) {
        val data = response
        if (data != null) {
            challengeDetailsResponse = data
            contestName = (data.name ?:"")
            Avo.pageViewed(contestID, Avo.ContentType.CHALLENGE, contestName, Avo.View.CHALLENGE_DETAIL)
            isGoldContest = data.isGoldContest

            binding!!.toolbarTitle.text = contestName
            // Posts the contest name with the gold flag so the host bar can show it; the local
            // title turns gold for gold contests and white otherwise.
            EventBus.getDefault().post(SetActionBarTitleEvent(contestName, data.isGoldContest,true))
            if (data.isGoldContest) {
                context?.let {
                    binding!!.toolbarTitle.setTextColor(ContextCompat.getColor(it, R.color.colorFFE367))
                }
            } else {
                context?.let {
                    binding!!.toolbarTitle.setTextColor(ContextCompat.getColor(it, R.color.white))
                }
            }

            binding!!.clCover.visibility = View.VISIBLE
            // Without an image URL the cover shows the placeholder drawable directly instead of
            // calling Glide.
            if (data.imageUrl != null) {
                loadPhotoPlaceHolder(binding!!.imgBeats, data.imageUrl, true)
            } else {
                binding!!.imgBeats.setImageResource(R.drawable.drawable_charcol_round_border)
            }
            val shortDesc = data.shortDesc

            // INVISIBLE rather than GONE keeps the description's space in the layout when it is
            // empty.
            if (!shortDesc.isNullOrEmpty()) {
                binding!!.tvContestDetail.visibility = View.VISIBLE
                binding!!.tvContestDetail.text = shortDesc
            } else {
                binding!!.tvContestDetail.visibility = View.INVISIBLE
            }

            // The date row is shown when there is a start date, but its text is set only when the
            // end date is also present. Each month gets a dot after its abbreviation unless it is
            // "May", whose short and full forms match; for example, a March start reads "Mar. 5,
            // …" while a May start reads "May 5, …".
            if (data.contestStartDate != null && data.contestStartDate.toString().isNotEmpty()) {
                binding!!.tvContestDate.visibility = View.VISIBLE

                if (data.contestStartDate != null && data.contestEndDate != null) {

                    var parseStartDate = SimpleDateFormat("MMM. d, yyyy")
                    var parseEndDate = SimpleDateFormat("MMM. d, yyyy")
                    var formattedStartDate: String? = ""
                    var formattedEndDate: String? = ""

                    val mStartMonth = DateFormat.format("MMM", data.contestStartDate).toString()
                    val mEndMonth = DateFormat.format("MMM", data.contestEndDate).toString()

                    // "May" needs no abbreviation dot
                    if (mStartMonth.equals("May",true)) {
                        parseStartDate = SimpleDateFormat("MMM d, yyyy")
                    } else {
                        parseStartDate = SimpleDateFormat("MMM. d, yyyy")
                    }
                    if (mEndMonth.equals("May",true)) {
                        parseEndDate = SimpleDateFormat("MMM d, yyyy")
                    } else {
                        parseEndDate = SimpleDateFormat("MMM. d, yyyy")
                    }

                    formattedStartDate = parseStartDate.format(data.contestStartDate)
                    formattedEndDate = parseEndDate.format(data.contestEndDate)

                    binding!!.tvContestDate.text = "${requireActivity().getString(R.string.entries)} $formattedStartDate - $formattedEndDate"
                }
            }
            // Prize entries are joined with "+", e.g. ["Cash", "Feature"] becomes "Cash+Feature".
            if (data.prizeDesc != null && data.prizeDesc!!.isNotEmpty()) {
                binding!!.tvContestAward.visibility = View.VISIBLE
                binding!!.tvContestAward.text = data.prizeDesc?.joinToString("+")
            } else {
                binding!!.tvContestAward.visibility = View.GONE
            }
            // Enter and info buttons appear only for contests; other tags hide both.
            if(data.isContest){
                binding!!.btnEnter.visibility = View.VISIBLE
                binding!!.imgInfo.visibility = View.VISIBLE
            }else{
                binding!!.btnEnter.visibility = View.GONE
                binding!!.imgInfo.visibility = View.GONE
            }
            if (isAdded && requireActivity() != null && !requireActivity().isFinishing)
                // Active contests label the button "join"; ended ones label it "share", which
                // matches onClick sending inactive contests to shareTopRap.
                binding!!.btnEnter.text = if (data.isContestActive) requireActivity().getString(R.string.str_join_challenge) else requireActivity().getString(R.string.share_title)

            binding!!.btnEnter.setBackgroundResource(
                if (data.isGoldContest) R.drawable.btn_rounded_gold
                else R.drawable.btn_rounded_corner_white
            )

            initViews()
            // When refresh is set, the last tab is selected.
            if (refresh) {
                binding!!.profileViewpager.currentItem = binding!!.profileViewpager.adapter?.count?.minus(1)!!
            }
        }
        binding!!.progress.visibility = View.GONE
    }

    /**
     * Shows progress and fetches the details by contestID on the IO scheduler, delivering the
     * result on the main thread; an error only hides progress, so the header stays empty.
     */
    private fun getTrendingTags() {
        binding!!.progress.visibility = View.VISIBLE
        disposable = FetchServiceBase().getFetcherService(requireContext())
            .getChallengeDetails(contestID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->

                onSuccess(response, false)
            }, { error ->
                error.printStackTrace()
                binding!!.progress.visibility = View.GONE
            })
    }

    /**
     * Only REMOVE_SUBMISSION is acted on: it opens the removal confirmation for that rap's
     * submission ID; every other option is ignored here.
     */
    fun onEvent(event: RapOptionEvent) {
        when (event.rapOption) {
            RapOption.REMOVE_SUBMISSION -> showConfirmationDialog(event.rap.submissionId)
            else -> {
            }
        }
    }

    /**
     * The selected beat is stored on the response only if the details have loaded, while the count
     * is always updated; studioPermission reads both.
     */
    fun onEvent(event: JoinChallengeBeatInfoEvent) {
        challengeDetailsResponse?.challengeBeat = event.selectedBeat

        beatsCount = event.beatsCount
    }

    /**
     * Confirms removal of one submission. The request needs a network connection; on success the
     * sheet closes only if the fragment is still added, on error it closes anyway, and offline it
     * closes and shows a snackbar. The submission list itself is not refreshed here.
     */
    private fun showConfirmationDialog(submissionId: String) {
        val dialog = BottomSheetDialog(requireContext())
        // The window is made non-focusable before show() so showing the sheet does not take focus
        // while the activity's system UI flags are copied over.
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        // Dims the content behind the sheet to 80%.
        dialog.window!!.setDimAmount(0.8f)
        val sheetView = layoutInflater.inflate(R.layout.layout_confirmation_dialog, null)
        dialog.setContentView(sheetView)
        sheetView.findViewById<View>(R.id.txt_cancel).setOnClickListener { dialog.dismiss() }
        sheetView.findViewById<View>(R.id.btn_remove).setOnClickListener {
            if (Utils.isNetworkAvailable(context)) {
                FetchServiceBase().getFetcherService(requireContext())
                    .removeSubmission(contestID, submissionId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ _ ->
                        if (isAdded) {
                            dialog.dismiss()
                        }
                    }, { _ ->
                        dialog.dismiss()
                    })
            } else {
                dialog.dismiss()
                Utils.showSnackBar(activity, resources.getString(R.string.str_check_internet))
            }
        }

        dialog.show()
        dialog.window!!.decorView.systemUiVisibility = requireActivity().window.decorView.systemUiVisibility
        // Make the dialog focusable again once the system UI flags are copied.
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }
}

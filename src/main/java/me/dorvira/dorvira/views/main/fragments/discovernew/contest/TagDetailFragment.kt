/*
 * Shows the detail screen for one hashtag or contest. onViewCreated reads the contest id, the
 * contest name and the tag name from the arguments and starts an RxJava fetch of the tag details.
 * Its success handler fills the header, timeline, prize and counters, stores the data in
 * challengeDetailsResponse, and only then builds the tab pager and the API presenter. Taps on the
 * info, share or more icons open a bottom sheet, whose choices either share a Branch link or enter
 * the contest, which checks permissions, may download the challenge beat and opens the studio.
 * EventBus is registered in onResume and unregistered in onPause, so close events and action bar
 * titles only flow while the fragment is resumed.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.contest

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.os.SystemClock
import android.provider.DocumentsContract
import android.text.format.DateFormat
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import butterknife.Unbinder
import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import de.greenrobot.event.EventBus
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.BranchError
import io.branch.referral.util.LinkProperties
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.text.SimpleDateFormat
import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.DorviRaApplication
import me.dorvira.dorvira.apibase.FetchServiceBase
import me.dorvira.dorvira.callback.ApiInteractor
import me.dorvira.dorvira.callback.ApiPresenter
import me.dorvira.dorvira.callback.ApiView
import me.dorvira.dorvira.databinding.FragmentNotWinningContestBinding
import me.dorvira.dorvira.events.SetActionBarTitleEvent
import me.dorvira.dorvira.events.discovernew.CloseContestTagEvent
import me.dorvira.dorvira.events.discovernew.ContestFullScreenEvent
import me.dorvira.dorvira.helpers.NumberShortener
import me.dorvira.dorvira.helpers.RCPermissionUtility
import me.dorvira.dorvira.helpers.SuperpoweredPlayer
import me.dorvira.dorvira.managers.SuperwallManager
import me.dorvira.dorvira.rest.objects.HashTag
import me.dorvira.dorvira.rest.objects.Rap
import me.dorvira.dorvira.rest.responses.ChallengeDetailsResponse
import me.dorvira.dorvira.studio.RCStudioSession
import me.dorvira.dorvira.studio.StudioData
import me.dorvira.dorvira.studio.audioeffects.AudioEffectType
import me.dorvira.dorvira.utility.Constant
import me.dorvira.dorvira.utility.FileUtils
import me.dorvira.dorvira.utility.RapMode
import me.dorvira.dorvira.utility.UriUtils
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.views.main.GlobalFragmentActivity
import me.dorvira.dorvira.views.main.MainActivity
import me.dorvira.dorvira.views.main.RapStudioActivity
import me.dorvira.dorvira.views.main.activities.StudioShareActivityNew
import me.dorvira.dorvira.views.main.adapters.CommonBottomSheetListAdapter
import me.dorvira.dorvira.views.main.fragments.BaseFragment
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.ChallengeDetailsBeatsFragment
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.TrendingTabFragment
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.TrendingTabFragmentSame
import java.io.InputStream

/**
 * Acts as its own ApiView for the presenter callbacks and as the click listener for the info icon
 * and the host's more icon; the layout binding also receives it as handler.
 */
class TagDetailFragment : BaseFragment(), ApiView, View.OnClickListener {


    /**
     * Assigned in onCreateView; since it is lateinit, reading it before that throws.
     */
    private lateinit var binding: FragmentNotWinningContestBinding
    /**
     * Sent to getTagDetails and to every tab page; it stays empty when the argument is missing,
     * and the request is still made with the empty id.
     */
    private var contestID = ""
    /**
     * Starts as the argument value but is replaced by the server's name in onSuccess; titles, the
     * studio HashTag and the Beats pages all read this field.
     */
    private var contestName = ""
    /**
     * Used for the initial toolbar title and passed to the rap tab pages; unlike contestName it is
     * never overwritten by the response.
     */
    private var trendingTagName = ""
    var unbinder: Unbinder? = null
    protected var beatId: String? = null
    protected var beatImage: String? = null
    protected var beatName: String? = null
    protected var beatTitle: String? = null
    var trendingTabFragment: TrendingTabFragment? = null
    /**
     * Null until getTrendingTags succeeds; while it is null, onClick builds an empty sheet and
     * shareTopRap and the beat download do nothing.
     */
    var challengeDetailsResponse: ChallengeDetailsResponse.Data? = null

    /**
     * Labels shown in the bottom sheet; onClick clears and refills the list before each sheet, and
     * the chosen label is matched back by its text.
     */
    var options: ArrayList<String> = ArrayList()

    /**
     * Created only in initViews, so it is null until the tag details load, and the beat download
     * in studioPermission is skipped through the safe call.
     */
    private var mApiPresenter: ApiPresenter? = null
    private var mPermissionUtil: RCPermissionUtility? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    lateinit var commonBottomSheetListAdapter: CommonBottomSheetListAdapter
    /**
     * Holds the tag details subscription; disposed in onDestroyView so a late response cannot
     * reach the destroyed view.
     */
    var disposable: Disposable? = null
    var mAdapter: BeatsAdapter? = null
    /**
     * Time of the last accepted click, taken from elapsedRealtime, which ignores wall clock
     * changes; onClick drops taps that come closer than Constant.CLICKTIME_1000 to it.
     */
    private var mLastClickTime: Long = 0
    private var mLastClickTime2: Long = 0
    /**
     * Request code compared in onActivityResult; results with any other code are ignored there.
     */
    private val REQUEST_QUICK_UPLOAD = 8

    /**
     * Copied from the response; drives the gold title colour, the cover border, the HashTag sent
     * to the studio and the flag passed to the rap tab pages.
     */
    private var isGoldContest: Boolean = false
    /**
     * Read from arguments; when true, onPause posts the previous contests title for the screen
     * underneath.
     */
    var isFromContest = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment instance; studioPermission uses it with !!, so it relies on
        // onCreate having run first.
        mPermissionUtil = RCPermissionUtility(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_not_winning_contest, container, false)
        // Marks the first resume after view creation, so onResume skips reposting the action bar
        // titles; onPause resets it.
        isFromStart = true
        // Lets layout bindings call this fragment's public methods.
        binding.handler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments nothing is fetched and the back button gets no listener.
        if (arguments != null) {
            arguments!!.getInt("position")
            contestID = arguments!!.getString("contestID") ?: ""
            contestName = arguments!!.getString("contestName") ?: ""
            trendingTagName = arguments!!.getString("trendingTagName") ?: ""
            isFromContest = arguments?.getBoolean("isFromContest", false) ?: false
            // Starts the fetch only after contestID has been read, since the request uses it.
            getTrendingTags()
            binding.imgInfo.setOnClickListener(this)
            // The enter button stays hidden; entering the contest goes through the bottom sheet
            // opened from the info icon.
            binding.btnEnter.visibility = View.GONE

            // Shows the tag name until onSuccess replaces it with the server's name.
            binding.toolbarTitle.text = "#$trendingTagName"
            binding.imgBack.setOnClickListener {
                // The event reaches onEvent of every registered subscriber, this one included. In
                // hosts other than MainActivity, closeContestTagFragment removes nothing, so
                // finishing the activity is what closes the screen there.
                EventBus.getDefault().post(CloseContestTagEvent())
                if (activity !is MainActivity) {
                    activity?.finish()
                }
            }
        }
    }

    /**
     * True only between onCreateView and the next onPause.
     */
    var isFromStart = false

    /**
     * Method to close the Challenge details screen
     */
    fun onEvent(event: CloseContestTagEvent?) {
        // Runs on EventBus delivery, which happens only while this fragment is registered, between
        // onResume and onPause.
        closeContestTagFragment()
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause; greenrobot EventBus rejects a second register of
        // a subscriber that is already registered.
        EventBus.getDefault().register(this)
        // Clears any progress left over from a studio launch when returning to this screen.
        hideProgress()
        // Skipped on the first resume; on later resumes, such as coming back from the studio, the
        // titles are posted again.
        if (!isFromStart) {
            if (requireActivity() is MainActivity) {
                val mainActivity = requireActivity() as MainActivity
                // When MainActivity has no contest open, non-fullscreen mode and the discover
                // title are restored first; the contest title below then overrides the title once
                // a name is known.
                if (!mainActivity.contestOpened) {
                    EventBus.getDefault().post(ContestFullScreenEvent(false))
                    EventBus.getDefault().post(SetActionBarTitleEvent(requireActivity().getString(R.string.main_navigation_discover)))
                }

            }
            // contestName is empty until the arguments or the response fill it.
            if (contestName.isNotEmpty())
                EventBus.getDefault()
                        .post(SetActionBarTitleEvent("#$contestName", isGoldContest, true))
        }
        // In GlobalFragmentActivity, the host's toolbar title and more icon are taken over;
        // onPause gives them back.
        if (activity is GlobalFragmentActivity) {
            if (contestName.isNotEmpty()) (activity as GlobalFragmentActivity?)?.toolbar_title?.text = "#$contestName"
            (activity as GlobalFragmentActivity?)?.ivMore?.visibility = View.VISIBLE
            (activity as GlobalFragmentActivity?)?.ivMore?.setOnClickListener(this)

        }

        // Returns true for every key event, so this view consumes all keys, not only the two it
        // handles. Only the key up of soft left or back closes the screen, so one press closes it
        // once.
        view?.setOnKeyListener { _, keyCode, event ->
            if (event.action != KeyEvent.ACTION_UP) return@setOnKeyListener true
            when (keyCode) {
                KeyEvent.KEYCODE_SOFT_LEFT ->
                    closeContestTagFragment()


                KeyEvent.KEYCODE_BACK ->
                    closeContestTagFragment()
            }
            true
        }
    }


    override fun onPause() {
        super.onPause()
        // Undoes what onResume did to the GlobalFragmentActivity toolbar.
        if (activity is GlobalFragmentActivity) {
            (activity as GlobalFragmentActivity?)?.toolbar_title?.text =
                    requireActivity().getString(R.string.search)
            (activity as GlobalFragmentActivity?)?.ivMore?.visibility = View.GONE
        }
        if (isFromContest) {
            EventBus.getDefault().post(
                    SetActionBarTitleEvent(
                            requireActivity().getString(R.string.previous_contests)
                    )
            )
        }
        // The next resume is then treated as a return, and the titles are reposted.
        isFromStart = false
        EventBus.getDefault().unregister(this)
    }

    /**
     * Posts the non-fullscreen and discover title events. In MainActivity it then removes the
     * stored contest fragment and clears both the reference and the contestOpened flag. In any
     * other host the cast throws, the catch logs it, and only the two events take effect.
     */
    private fun closeContestTagFragment() {
        EventBus.getDefault().post(ContestFullScreenEvent(false))
        EventBus.getDefault().post(SetActionBarTitleEvent(requireActivity().getString(R.string.main_navigation_discover)))
        try {
            (requireActivity() as MainActivity).let { mainActivity ->
                if ((requireActivity() as MainActivity).mContestListNotWinningFrag != null) {
                    // Runs only when MainActivity holds a stored contest fragment; commit
                    // schedules the removal instead of performing it at once.
                    requireActivity().supportFragmentManager.beginTransaction()
                            .remove(mainActivity.mContestListNotWinningFrag).commit()
                    (requireActivity() as MainActivity).mContestListNotWinningFrag = null
                    mainActivity.contestOpened = false
                    mainActivity.contestOpened = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called at the end of a successful onSuccess; the isAdded check skips it when the response
     * arrives after detach. The tabs come from the response, so the pager shows nothing before
     * then.
     */
    private fun initViews() {
        if (isAdded && activity != null) {
            // The pages are children of this fragment, so they are destroyed together with it.
            mAdapter = BeatsAdapter(childFragmentManager, challengeDetailsResponse?.tabs)
            mApiPresenter = ApiPresenter(this, ApiInteractor())
            binding.profileViewpager!!.isSwipeEnabled = true
            // Keeps two pages on each side of the current one alive, so with three tabs all of
            // them stay created.
            binding.profileViewpager!!.offscreenPageLimit = 2
            binding.profileViewpager!!.adapter = mAdapter
            val tabLayout = binding.tabs
            // Tab titles come from BeatsAdapter.getPageTitle.
            tabLayout.setupWithViewPager(binding.profileViewpager)
        }
    }

    /**
     * Handles a picked audio file. It builds StudioData for a solo track with fixed beat fields,
     * copies the file into the cache dir, and opens the share screen with the data and the session
     * as JSON.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_QUICK_UPLOAD) {
            // A cancelled pick returns null data and leaves the screen as it is.
            if (data == null) {
                return
            }
            val uri = data.data
            // When cloning yields a URI, that URI replaces the blob id below.
            val audioUri = UriUtils.cloneUri(activity, uri)
            val vocalVolumes: ArrayList<Float> = ArrayList()
            // One default volume entry for the single vocal track.
            vocalVolumes.add(Constant.DEFAULT_VOCAL_VOLUME)
            val studioData = StudioData()
            // Add Acapella Beat here
            studioData.setmBeatID("d0ef7efc-8d57-4657-b01b-857fd77acda7")
            // The same 182 value is also stored below as the only entry of the track durations.
            studioData.setDuration(182.0)
            studioData.setmBeatBlobId("d0ef7efc-8d57-4657-b01b-857fd77acda7")
            studioData.setmBeatImage("3FE37580-582F-11EA-9020-9F0B68F9DB5A")
            studioData.setmBeatTitle("Acapella (or use own beat in BG)")
            studioData.setmBeatArtist("Acme Audio")
            studioData.setmRapMode(RapMode.SOLO_TRACK_RAP_MODE)
            studioData.setContestName("#$contestName")
            studioData.setImportBeat(false)
            // Otherwise the blob id keeps the fixed beat id set above.
            if (audioUri != null) {
                studioData.setmBeatBlobId(audioUri.toString())
            }
            studioData.setEffectsApplied(AudioEffectType.AUDIO_EFFECT_NONE)
            val list = ArrayList<Int>()
            list.add(182)
            studioData.setTrackDuration(list)
            val rcStudioSession = RCStudioSession()
            rcStudioSession.setVocalVolumes(vocalVolumes)
            try {
                // This throws for a URI that is not a document URI. The catch below then logs
                // the exception and shows the error snackbar.
                val docId = DocumentsContract.getDocumentId(uri)
                val contentResolver = requireActivity().contentResolver
                val cacheDir = requireActivity().cacheDir
                // The document id becomes the file name inside the cache dir.
                val destFile = File(cacheDir.absolutePath + "/" + docId)
                // Rejects any id whose canonical path lies outside the cache dir; an id such as
                // "../x" would resolve to the cache dir's parent. The trailing separator also
                // stops a sibling folder whose name merely starts with the cache dir's name.
                if (!destFile.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)) {
                    Utils.showSnackBar(activity,
                            getString(R.string.rap_error))
                    return
                }
                // Both !! throw on a null URI or a null stream; the surrounding catch turns that
                // into the error snackbar.
                val source: InputStream = contentResolver.openInputStream(uri!!)!!
                FileUtils.writeFile(source, destFile)
                if (destFile.exists()) {
                    // Only copies larger than 4096 bytes go on. A copy of 4096 bytes or less, or a
                    // missing file, falls through to the error snackbar.
                    if (destFile.length() > 4096L) {
                        rcStudioSession.setFinalRap(destFile)
                        (activity?.application as DorviRaApplication?)!!.setIsImportAudio(true)

                        // The share screen receives the studio data and the session as JSON
                        // strings, not as objects.
                        val studioDataJson = Gson().toJson(studioData)
                        val sessionJson = Gson().toJson(rcStudioSession)
                        val intent: Intent = StudioShareActivityNew.makeIntent(activity, "d0ef7efc-8d57-4657-b01b-857fd77acda7", false, null, false, studioDataJson, sessionJson, false,
                                false, "")
                        startActivity(intent)
                        // Returns here so the error snackbar below appears only when no screen was
                        // opened.
                        return
                    }
                }
                Utils.showSnackBar(activity,
                        getString(R.string.rap_error))
            } catch (e: Exception) {
                e.printStackTrace()
                Utils.showSnackBar(activity,
                        getString(R.string.rap_error))
            }
        }
    }

    /**
     * Method to open the studio for the challenge once permissions are granted
     */
    private fun studioPermission() {
        // The toolbar is hidden and progress is shown before any branch. The granted branch hides
        // the progress only on the no beat path or later in the download callbacks.
        binding.lnrToolbar.visibility = View.GONE
        showProgress()
        // When permissions are missing, the else branch requests them, and
        // onRequestPermissionsResult calls this method again on a grant.
        val allow = mPermissionUtil!!.allBeatPermissions()
        if (allow) {
            // Records microphone_enabled true in Amplitude before leaving for the studio.
            sendProperties()
            if (challengeDetailsResponse != null) {
                if (challengeDetailsResponse!!.challengeBeat != null) {
                    // Inside with, options resolves to the challenge beat's own list, whose items
                    // carry blobId, because the innermost receiver wins over the fragment's label
                    // list; options[0] throws if that list is empty.
                    with(challengeDetailsResponse!!.challengeBeat!!)
                    {
                        val response = options[0]
                        if (response != null) {
                            val blobId = response.blobId
                            // The download result arrives in onEndpointSuccess, which opens the
                            // studio; while the presenter is still null, nothing happens here.
                            mApiPresenter?.downloadBeatMethod(activity, blobId, activity)
                        }
                    }
                } else {
                    hideProgress()
                    // Without a challenge beat the studio opens at once, carrying only the contest
                    // HashTag as JSON under contestName.
                    val intent = Intent(activity, RapStudioActivity::class.java)
                    val bundle = Bundle()
                    val contest = HashTag("#$contestName", "", isGoldContest)
                    bundle.putString("contestName", Gson().toJson(contest))
                    intent.putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, bundle)
                    startActivity(intent)
                    requireActivity().overridePendingTransition(R.anim.enter_from_bottom, R.anim.exit_to_bottom)
                }
            }
        } else {
            // Stores the mode MainActivity should use once permission is granted:
            // GO_STUDIO_WITH_BEAT for an active contest, GO_ACAPELLA otherwise.
            if (challengeDetailsResponse != null && requireActivity() is MainActivity) {
                (requireActivity() as MainActivity).studioMode = if (challengeDetailsResponse!!.isContestActive) Constant.StudioMode.GO_STUDIO_WITH_BEAT else Constant.StudioMode.GO_ACAPELLA
            }

            if (requireActivity() is GlobalFragmentActivity) {
                // Below Android Q, storage permissions are requested too, through the permission
                // utility; from Q on, only RECORD_AUDIO is requested, with code 101.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    mPermissionUtil!!.getMultiplePermissionsNew(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO), this)
                } else {
                    ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.RECORD_AUDIO), 101)
                }
            } else {
                ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.RECORD_AUDIO),
                        101)
            }
        }
    }

    /**
     * Below Q only request code 1 is handled. From Q on, code 101 checks the record permission
     * through the utility instead of the first grant result, and code 1 checks the first result. A
     * grant reruns studioPermission, which now takes the granted path; a denial prompts the user
     * in MainActivity and records microphone_enabled false.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (requestCode == 1) {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission is granted. Continue the action or workflow
                    // in your app.
                    studioPermission()
                    sendProperties()
                } else {
                    if (requireActivity() is MainActivity) {
                        (requireActivity() as MainActivity).promptUser(requireActivity().getString(R.string.you_will_need_permission), requireActivity().getString(R.string.permission_denied), true)
                    }
                    try {
                        //Send Permission Denied Micphone
                        val identify = Identify().set("microphone_enabled", "false")
                        Amplitude.getInstance().identify(identify)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            when (requestCode) {
                101 -> {
                    // An empty result, as after an interrupted request, counts as a denial.
                    if (grantResults.isNotEmpty() &&
                            mPermissionUtil?.isRecordPermissionGranted() == true) {
                        studioPermission()
                        sendProperties()
                    } else {
                        if (requireActivity() is MainActivity) {
                            (requireActivity() as MainActivity).promptUser(requireActivity().getString(R.string.you_will_need_permission), requireActivity().getString(R.string.permission_denied), true)
                        }
                        try {
                            //Send Permission Denied Micphone
                            val identify = Identify().set("microphone_enabled", "false")
                            Amplitude.getInstance().identify(identify)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                1 -> {
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        studioPermission()
                        sendProperties()
                    } else {
                        if (requireActivity() is MainActivity) {
                            (requireActivity() as MainActivity).promptUser(requireActivity().getString(R.string.you_will_need_permission), requireActivity().getString(R.string.permission_denied), true)
                        }
                        try {
                            //Send Permission Denied Micphone
                            val identify = Identify().set("microphone_enabled", "false")
                            Amplitude.getInstance().identify(identify)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the Amplitude user property microphone_enabled to true; a failure is only logged, so it
     * never stops the studio flow.
     */
    private fun sendProperties(){
        try {
            //Send Permission Microphone
            val identify = Identify().set("microphone_enabled", "true")
            Amplitude.getInstance().identify(identify)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the tag details subscription so onSuccess never runs against a destroyed view; if
        // the view is created again, onViewCreated starts a new fetch.
        disposable?.dispose()
    }

    /**
     * Loads url into the image view over a grey placeholder; the blur flag is not read. Skipped
     * when the fragment is not added, because requireActivity would throw then; a null view
     * throws.
     */
    fun loadPhoto(imageView: ImageView?, url: String?, blur: Boolean) {
        val requestOptions = RequestOptions()
                .placeholder(R.drawable.drawable_rect_fill_grey)

        if (isAdded) {
            Glide.with(requireActivity())
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView!!)
        }
    }

    /**
     * Works like loadPhoto but uses the hashtag drawable as placeholder; onSuccess uses it for the
     * cover image.
     */
    fun loadPhotoPlaceHolder(imageView: ImageView?, url: String?, blur: Boolean) {
        val requestOptions = RequestOptions()
                .placeholder(R.drawable.ic_img_hashtag)

        if (isAdded) {
            Glide.with(requireActivity())
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView!!)
        }
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Part of ApiView; shows a snackbar with the no network text.
     */
    override fun noInternetConnection() {
        Utils.showSnackBar(activity, requireActivity().getString(R.string.no_network_connection))
    }

    override fun onSuccess() {}

    override fun onFailure() {}

    /**
     * Only endpoint type "904" with a live view schedules navigation; progress is hidden at once
     * for every type.
     */
    override fun onEndpointSuccess(`object`: Any, message: String, endpointType: String) {
        // open the studio with the challenge beat
        if (endpointType == "904" && !Utils.isEmptyObject(view)) {
            // Runs navigateToStudio after 1000 ms on this thread's looper; view?.let checks again
            // at run time, because the view may be destroyed during the delay.
            Handler().postDelayed({
                view?.let {
                    navigateToStudio()
                }
            }, 1000)
        }
        hideProgress()
    }

    /**
     * Any failure just hides the progress; no error is shown.
     */
    override fun onEndpointFailure(message: String, endpointType: String) {
        hideProgress()
    }

    /**
     * Stops the shared player, logs beatSelected and starts RapStudioActivity with the challenge
     * beat's fields. Does nothing when no challenge beat is loaded; options[0] must exist, or this
     * throws.
     */
    private fun navigateToStudio() {
        SuperpoweredPlayer.getPlayer().stop()
        challengeDetailsResponse?.challengeBeat?.let {
            hideProgress()
            // The producer falls back to an empty string when the beat has no producer object.
            Avo.beatSelected(it._id,
                    it.title, if (it.producerObj != null) it.producerObj.username else "",
                    it.playedDuration.toDouble(), "studio_launch")
            val contest = HashTag("#$contestName", "", isGoldContest)
            val intent = Intent(context, RapStudioActivity::class.java)
            // Together these flags start the studio in a new task each time.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            val bundle = Bundle()
            // The rap mode travels as its enum ordinal, so the receiver must map it back using the
            // same enum order.
            bundle.putInt("rapmode", RapMode.SOLO_TRACK_RAP_MODE.ordinal)
            bundle.putString("beatID", it._id)
            bundle.putString("beatName", it.title)
            bundle.putString("beatArtist", it.artist)
            bundle.putString("beatImage", it.imagefile)
            bundle.putString("userimage", "")
            bundle.putBoolean("isRapNow", true)
            bundle.putBoolean("isStudio", true)
            bundle.putBoolean("isCollection", false)
            bundle.putString("blobID", it.options[0].blobId)
            bundle.putDouble("duration", it.options[0].duration.toDouble())
            bundle.putString("lastFragment", "beats")
            // The contest is passed as HashTag JSON, the same form studioPermission uses.
            bundle.putString("contestName", Gson().toJson(contest))
            intent.putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, bundle)
            startActivity(intent)
        }
    }

    /**
     * Method to share the Top Rap
     */
    private fun shareTopRap() {
        // Does nothing before the tag details have loaded.
        if (challengeDetailsResponse == null)
            return
        showProgress()
        val anyLink = String.format(
                "https://www.share.example/?_branch_match_id",
                challengeDetailsResponse!!._id
        )
        val linkParams = arrayOf(anyLink)
        val messageBuilder = StringBuilder(140)
        messageBuilder.append(requireActivity().getString(R.string.contest_is_lit))
        // Describes the contest for Branch: its id as the canonical identifier, the #name title,
        // the short description and the image, with public indexing.
        var buo = BranchUniversalObject()
                .setCanonicalIdentifier(
                        challengeDetailsResponse!!._id ?: "")
                .setTitle(
                        "#" + challengeDetailsResponse!!.name)
                .setContentDescription(
                        challengeDetailsResponse!!.shortDesc)
                .setContentImageUrl(
                        challengeDetailsResponse!!.imageUrl ?: "")
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
        // Marks the link as a contest link carrying the contest id; the desktop, iOS and Android
        // URL keys come from string resources, and all of them point to anyLink.
        val lp = LinkProperties()
                .setFeature(
                        requireActivity().getString(R.string.rap_sharing))
                .addControlParameter(
                        "type",
                        "contest")
                .addControlParameter(
                        "contest_id",
                        challengeDetailsResponse!!._id)
                .addControlParameter(requireActivity().getString(R.string.desktop_url),
                        linkParams[0])
                .addControlParameter(
                        requireActivity().getString(R.string.ios_url),
                        linkParams[0]
                )
                .addControlParameter(
                        requireActivity().getString(R.string.android_url),
                        linkParams[0]
                )
        // Link generation is asynchronous. The callback hides the progress in both outcomes but
        // opens the chooser only on success; a failure shows the user nothing.
        buo.generateShortUrl(requireContext(),
                lp
        ) { url: String, error: BranchError? ->
            if (error == null) {
                hideProgress()
                // The message is the contest text, a space, then the short URL.
                val messageBuilderString = "$messageBuilder $url"
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                // Add data to the intent, the receiving app will decide
                // what to do with it.
                shareIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        requireActivity().getString(R.string.dropping_some_fire)
                )
                shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        messageBuilderString
                )
                requireActivity().startActivity(
                        Intent.createChooser(
                                shareIntent,
                                requireActivity().getString(R.string.share_this_beat)
                        )
                )
            } else {
                hideProgress()
            }
        }
        // Logged as soon as the link is requested, before the callback runs, so it is also logged
        // when link generation fails.
        Avo.tagShared(challengeDetailsResponse!!._id,challengeDetailsResponse!!.name,"")

    }

    /**
     * Method to receive response on success of get tag details
     */
    private fun onSuccess(response: ChallengeDetailsResponse?) {
        // Fills the screen only when the response is non-null, reports success and carries data;
        // in every case the progress bar is hidden at the end.
        response?.run {
            if (this.isSuccess) {
                this.data?.run {
                    // Stored first, so later taps and the pager see the loaded data.
                    challengeDetailsResponse = this@run
                    contestName = this.name ?: ""
                    Avo.tagDetailViewed(contestID,contestName)
                    this@TagDetailFragment.isGoldContest = this.isGoldContest
                    binding.toolbarTitle.text = "#$contestName"
                    EventBus.getDefault().post(SetActionBarTitleEvent("#$contestName", this.isGoldContest, true))
                    // Gold contests get the yellow title colour and all others white; context is
                    // null-checked because a late response may arrive after detach.
                    if (this.isGoldContest) {
                        context?.let {
                            binding.toolbarTitle.setTextColor(ContextCompat.getColor(it, R.color.colorFFE367))
                        }
                    } else {
                        context?.let {
                            binding.toolbarTitle.setTextColor(ContextCompat.getColor(it, R.color.white))

                        }
                    }
                    binding.clCover.visibility = View.VISIBLE
                    // A null image URL sets the hashtag drawable directly, without a request.
                    if (this.imageUrl != null) {
                        loadPhotoPlaceHolder(binding.imgBeats, this.imageUrl, true)
                    } else {
                        binding.imgBeats.setImageResource(R.drawable.ic_img_hashtag)
                    }
                    if (this.shortDesc.isNullOrEmpty()) {
                        // INVISIBLE keeps the description's space in the layout, unlike GONE.
                        binding.tvContestDetail.visibility = View.INVISIBLE
                    } else {
                        binding.tvContestDetail.visibility = View.VISIBLE
                        binding.tvContestDetail.text = "${this.shortDesc}"
                    }
                    // The three-row timeline shows only when a start date exists; every other case
                    // hides all timeline views.
                    if (this.contestStartDate != null && this.contestStartDate.toString().isNotEmpty()) {
                        binding.tvContestDate.visibility = View.VISIBLE
                        binding.tvContestDateMid.visibility = View.VISIBLE
                        binding.tvContestDateEnd.visibility = View.VISIBLE
                        binding.ivVoting1.visibility = View.VISIBLE
                        binding.ivVoting2.visibility = View.VISIBLE
                        binding.ivVoting3.visibility = View.VISIBLE
                        binding.view1.visibility = View.VISIBLE
                        binding.view2.visibility = View.VISIBLE
                        // The timeline also needs an end date; without one, the else branch below
                        // hides all timeline views.
                        if (this.contestStartDate != null && this.contestEndDate != null) {
                            // The pattern puts a period after the month, as in "Jun. 3". When the
                            // month prints as "May", the period is dropped, giving "May 3". The
                            // month name follows the device locale, so this check only matches
                            // where the month prints as May.
                            var sdf = SimpleDateFormat("MMM. d, yyyy")
                            var sdfEnd = SimpleDateFormat("MMM. d, yyyy")
                            val startDate =
                                DateFormat.format("MMM", (this.contestStartDate))
                            val endDate = DateFormat.format("MMM", (this.contestEndDate))
                            if (startDate.toString().equals("May", true)) {
                                sdf = SimpleDateFormat("MMM d, yyyy")
                            }
                            if (endDate.toString().equals("May", true)) {
                                sdfEnd = SimpleDateFormat("MMM d, yyyy")
                            }
                            binding.tvContestDate.text =
                                "${requireActivity().getString(R.string.entries)} " +sdf.format(this.contestStartDate)+ " - " +
                                        sdfEnd.format(this.contestEndDate)

                            // With voting dates, the middle row shows the voting range and the
                            // last row shows the winner step. Without them, the middle row shows
                            // the winner step, and the last row and its dot are hidden.
                            if (this.votingStartDate != null && this.votingEndDate != null) {
                                val votingStartDate =
                                    DateFormat.format("MMM", (this.votingStartDate))
                                val votingEndDate =
                                    DateFormat.format("MMM", (this.votingEndDate))
                                var sdf2 = SimpleDateFormat("MMM. d, yyyy")
                                var sdfVotingEnd = SimpleDateFormat("MMM. d, yyyy")
                                if (votingStartDate.toString().equals("May", true)) {
                                    sdf2 = SimpleDateFormat("MMM d, yyyy")
                                }
                                if (votingEndDate.toString().equals("May", true)) {
                                    sdfVotingEnd = SimpleDateFormat("MMM d, yyyy")
                                }
                                binding.tvContestDateEnd.visibility = View.VISIBLE
                                binding.ivVoting3.visibility = View.VISIBLE
                                binding.tvContestDateMid.text =
                                    requireActivity().getString(R.string.voting) + " "+ sdf2.format(this.votingStartDate) + " - " +
                                            sdfVotingEnd.format(this.votingEndDate)
                                binding.tvContestDateEnd.text =
                                    "${requireActivity().getString(R.string.choosing_winner)}"
                            } else {
                                binding.tvContestDateMid.text =
                                    "${requireActivity().getString(R.string.choosing_winner)}"
                                binding.ivVoting3.visibility = View.GONE
                                binding.tvContestDateEnd.visibility = View.GONE
                            }

                            // phaseValue picks the timeline step that gets the white dot and white
                            // text: 1 the entries row, 2 the voting row, 3 the winner step. Phase
                            // 4 replaces the timeline with an ended line that uses the end date,
                            // and 0 hides all timeline views; any other value leaves the default
                            // state.
                            when (phaseValue) {
                                1 -> {
                                    binding.ivVoting1.setImageResource(R.drawable.ic_voting_circle_white)
                                    binding.ivVoting2.setImageResource(R.drawable.ic_voting_circle)
                                    binding.ivVoting3.setImageResource(R.drawable.ic_voting_circle)
                                    binding.tvContestDate.setTextColor(
                                            ContextCompat.getColor(requireContext(), R.color.white))
                                    binding.tvContestDateMid.setTextColor(
                                            ContextCompat.getColor(requireContext(), R.color.md_grey_666666))
                                    binding.tvContestDateEnd.setTextColor(
                                            ContextCompat.getColor(requireContext(), R.color.md_grey_666666))
                                }
                                2 -> {
                                    binding.ivVoting2.setImageResource(R.drawable.ic_voting_circle_white)
                                    binding.ivVoting1.setImageResource(R.drawable.ic_voting_circle)
                                    binding.ivVoting3.setImageResource(R.drawable.ic_voting_circle)
                                    binding.tvContestDate.setTextColor(
                                            ContextCompat.getColor(requireContext(), R.color.md_grey_666666))
                                    binding.tvContestDateMid.setTextColor(
                                            ContextCompat.getColor(requireContext(), R.color.white))
                                    binding.tvContestDateEnd.setTextColor(
                                            ContextCompat.getColor(requireContext(), R.color.md_grey_666666))
                                }
                                3 -> {
                                    binding.ivVoting3.setImageResource(R.drawable.ic_voting_circle_white)
                                    binding.ivVoting1.setImageResource(R.drawable.ic_voting_circle)
                                    binding.ivVoting2.setImageResource(R.drawable.ic_voting_circle)
                                    binding.tvContestDate.setTextColor(
                                            ContextCompat.getColor(requireContext(), R.color.md_grey_666666))
                                    // Without voting dates the winner step sits in the middle row,
                                    // so phase 3 highlights that row and the second dot instead.
                                    if (this.votingStartDate == null || this.votingEndDate == null) {
                                        binding.tvContestDateMid.setTextColor(
                                                ContextCompat.getColor(requireContext(), R.color.white))
                                        binding.ivVoting2.setImageResource(R.drawable.ic_voting_circle_white)
                                    } else {
                                        binding.tvContestDateMid.setTextColor(
                                                ContextCompat.getColor(requireContext(), R.color.md_grey_666666))
                                        binding.tvContestDateEnd.setTextColor(
                                                ContextCompat.getColor(requireContext(), R.color.white))
                                    }
                                }
                                4 -> {
                                    // requireActivity throws instead of returning null, so isAdded
                                    // is the check that actually guards this branch.
                                    if (isAdded && requireActivity() != null && !requireActivity().isFinishing) {
                                        binding.tvContestDate.visibility = View.GONE
                                        binding.tvContestDateMid.visibility = View.GONE
                                        binding.tvContestDateEnd.visibility = View.GONE
                                        binding.tvContestEnded.visibility = View.VISIBLE
                                        binding.ivVoting1.visibility = View.INVISIBLE
                                        binding.ivVoting2.visibility = View.GONE
                                        binding.ivVoting3.visibility = View.GONE
                                        binding.view1.visibility = View.GONE
                                        binding.view2.visibility = View.GONE
                                        // Uses sdfEnd, so the May rule for the end date applies
                                        // here as well.
                                        binding.tvContestEnded.text =
                                            "${requireActivity().getString(R.string.challenge_ended_on)} " + sdfEnd.format(
                                                this.contestEndDate
                                            )
                                    }
                                }
                                0 -> {
                                    binding.tvContestEnded.visibility = View.GONE
                                    binding.tvContestDateMid.visibility = View.GONE
                                    binding.tvContestDateEnd.visibility = View.GONE
                                    binding.tvContestDate.visibility = View.GONE
                                    binding.ivVoting1.visibility = View.GONE
                                    binding.ivVoting2.visibility = View.GONE
                                    binding.ivVoting3.visibility = View.GONE
                                    binding.view1.visibility = View.GONE
                                    binding.view2.visibility = View.GONE
                                }
                            }
                        } else {
                            binding.tvContestEnded.visibility = View.GONE
                            binding.tvContestDateMid.visibility = View.GONE
                            binding.tvContestDateEnd.visibility = View.GONE
                            binding.tvContestDate.visibility = View.GONE
                            binding.ivVoting1.visibility = View.GONE
                            binding.ivVoting2.visibility = View.GONE
                            binding.ivVoting3.visibility = View.GONE
                            binding.view1.visibility = View.GONE
                            binding.view2.visibility = View.GONE
                        }
                    } else {
                        binding.tvContestEnded.visibility = View.GONE
                        binding.tvContestDateMid.visibility = View.GONE
                        binding.tvContestDateEnd.visibility = View.GONE
                        binding.tvContestDate.visibility = View.GONE
                        binding.ivVoting1.visibility = View.GONE
                        binding.ivVoting2.visibility = View.GONE
                        binding.ivVoting3.visibility = View.GONE
                        binding.view1.visibility = View.GONE
                        binding.view2.visibility = View.GONE
                    }
                    if (this.prizeDesc.isNullOrEmpty()) {
                        binding.tvContestAward.visibility = View.GONE
                    } else {
                        binding.tvContestAward.visibility = View.VISIBLE
                        binding.tvContestAward.text = "${this.prizeDesc}"
                    }
                    // The info icon, which opens the bottom sheet, is shown only for contests.
                    if (this.isContest) {
                        binding.imgInfo.visibility = View.VISIBLE
                    } else {
                        binding.imgInfo.visibility = View.GONE
                    }

                    // Non-gold contests get resource id 0, which removes any background.
                    binding.clCover.setBackgroundResource(
                        if (this.isGoldContest) R.drawable.border_gold_challenge else 0
                    )
                    binding.tvTracks.visibility = View.VISIBLE
                    binding.tvPlays.visibility = View.VISIBLE

                    // A count of exactly 1 uses the singular label and any other count the plural:
                    // rapsCount 1 gives the track string after the shortened number, rapsCount 20
                    // the tracks string. A null rapsCount leaves the tracks text empty.
                    val tracks = StringBuilder()
                    val plays = StringBuilder()
                    if (isAdded) {
                        if (this.rapsCount != null && this.rapsCount ==1.toLong()) {
                            tracks.append(NumberShortener.format(this.rapsCount!!) + "  " + requireActivity().getString(R.string.track))
                        } else if (this.rapsCount != null) {
                            tracks.append(NumberShortener.format(this.rapsCount!!) + "  " + requireActivity().getString(R.string.tracks))
                        }
                        if (this.playsCount != null && this.playsCount ==1.toLong()) {
                            plays.append(NumberShortener.format(this.playsCount!!) + "  " + requireActivity().getString(R.string.play))
                        } else {
                            plays.append(NumberShortener.format(this.playsCount!!) + "  " + requireActivity().getString(R.string.plays))
                        }
                    }
                    binding.tvTracks.text = tracks
                    binding.tvPlays.text = plays
                    // Built last, so the tabs are created from the response's tab list.
                    initViews()
                }
            }
        }
        // Also runs for unsuccessful or empty responses.
        binding.progressBar.visibility = View.GONE

    }

    /**
     * Requests the tag details for contestID and the current user id, which is empty when no user
     * is loaded. The work runs on the IO scheduler and the results arrive on the main thread;
     * errors are logged and only hide the progress bar.
     */
    private fun getTrendingTags() {

        binding.progressBar.visibility = View.VISIBLE
        disposable = FetchServiceBase()
            .getFetcherService(requireContext())
                .getTagDetails(contestID, userObject?.userId ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSuccess(it) }, { e ->
                    e.printStackTrace()
                    binding.progressBar.visibility = View.GONE
                })


    }

    /**
     * Builds a new bottom sheet on every call, listing the current options. Picking a row
     * dismisses the sheet and passes the row's label to handleSelection. isDescription holds the
     * text for the description line, which is hidden when that text is null or empty.
     */
    fun openBottomSheetPicture(
        isDescription: String? = "", headerText: String? = "",
        handleSelection: (title: String) -> Unit = {}
    ) {

        // Needs an attached context; a call made after detach shows nothing.
        if (!isAdded) {
            return
        }
        bottomSheetDialog = BottomSheetDialog(requireContext())
        val view: View = layoutInflater
            .inflate(R.layout.layout_bottom_challenge_details, null)
        bottomSheetDialog?.setContentView(view)

        view.findViewById<TextView>(R.id.tvHeader).text = headerText

        view.findViewById<TextView>(R.id.tvHeaderDescription).apply {
            visibility = if (isDescription.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        view.findViewById<TextView>(R.id.tvHeaderDescription).text = isDescription

        // Replaced on every call, so the lateinit field refers only to the latest sheet's list.
        commonBottomSheetListAdapter = CommonBottomSheetListAdapter {
            bottomSheetDialog?.dismiss()
            handleSelection(it)
        }


        view.findViewById<RecyclerView>(R.id.rvContent).apply { adapter = commonBottomSheetListAdapter }
        // options must be filled before this call, as onClick does.
        commonBottomSheetListAdapter.addData(options)
        bottomSheetDialog?.show()

    }

    /**
     * Pages live in childFragmentManager, and a null manager throws here.
     */
    inner class BeatsAdapter(fragmentManager: FragmentManager?, var tabsList: ArrayList<ChallengeDetailsResponse.TabsResponse>?) : FragmentStatePagerAdapter(fragmentManager!!, BEHAVIOR_SET_USER_VISIBLE_HINT) {
        /**
         * Chooses the page by tab type: "beats" gives the beat list and "raps" the rap list. Any
         * other type falls back by position: 0 gives TrendingTabFragmentSame, 1 the shared
         * trendingTabFragment, and anything higher ChallengeDetailsBeatsFragment. For example,
         * three tabs of an unlisted type give those three pages in that order.
         */
        override fun getItem(position: Int): Fragment {
            val endPoint = this.tabsList?.get(position)?.endpoint ?: ""
            val type = this.tabsList?.get(position)?.type ?: ""
            val name = this.tabsList?.get(position)?.name ?: ""

            var emptyText = requireActivity().getString(R.string.no_tracks_yet)

            // Replaced on every getItem call at any position. It is built before the winner check,
            // so it always carries the no tracks text, and only position 1 of the fallback returns
            // it.
            trendingTabFragment = TrendingTabFragment.newInstance(endPoint, contestID, trendingTagName, emptyText,isGoldContest)

            // A tab name containing winner, in any case, switches the empty text for the raps page
            // and the position 0 page.
            if (name.contains("winner", true)) {
                emptyText = requireActivity().getString(R.string.challenge_winner_empty_text)
            }

            return when (type) {
                "beats" ->
                    ChallengeDetailsBeatsFragment.newInstance(endPoint, contestName)


                "raps" ->
                    TrendingTabFragment.newInstance(endPoint, contestID, trendingTagName, emptyText,isGoldContest)


                else ->
                    when (position) {
                        0 ->
                            TrendingTabFragmentSame.newInstance(endPoint, contestID, trendingTagName, emptyText,isGoldContest)


                        1 ->
                            trendingTabFragment!!


                        else ->
                            ChallengeDetailsBeatsFragment.newInstance(endPoint, contestName)

                    }
            }
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            super.destroyItem(container, position, `object`)
        }

        override fun getCount(): Int {
            // There are no tabs until the response arrives, so the pager starts empty.
            return this.tabsList?.size ?: 0
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return this.tabsList?.get(position)?.name
        }

        /**
         * POSITION_NONE makes the pager destroy and rebuild every page on each
         * notifyDataSetChanged, instead of keeping the existing ones.
         */
        override fun getItemPosition(item: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        // page state is not saved
        override fun saveState(): Parcelable? {
            return null
        }

    }

    /**
     * Required by ApiView; this screen ignores the call.
     */
    override fun sendCallBackToRespFrag(mSelectedRap: Rap) {
    }

/**
 * Handles the info icon and the host's more and share icons. After the click debounce it builds
 * the description and options for the bottom sheet, then acts on the label the user picks.
 */
override fun  onClick(v: View?){
    // Taps closer than the interval to the last accepted tap are dropped; the first tap passes,
    // because the field starts at 0 and elapsedRealtime counts from boot.
    if (SystemClock.elapsedRealtime() - mLastClickTime < Constant.CLICKTIME_1000) {
        return
    }
    mLastClickTime = SystemClock.elapsedRealtime()
    when (v?.id) {
        R.id.imgInfo, R.id.iv_more, R.id.iv_share -> {
            options.clear()
            var descString = ""
            challengeDetailsResponse?.let {
                   // Prefers the long description, then the short one; terms are appended after a
                   // --- line only when some description exists.
                   descString = if (!it.longDesc.isNullOrEmpty()) {
                        it.longDesc ?: ""
                    } else if (!it.shortDesc.isNullOrEmpty()) {
                        it.shortDesc ?: ""
                    } else {
                        ""
                    }
                    if (descString.isNotEmpty() && !it.termsNcond.isNullOrEmpty()) {
                        descString = descString + "\n---\n" + challengeDetailsResponse?.termsNcond
                    }
                // The let block returns early when the activity is finishing, so no sheet is
                // shown.
                if (isAdded && activity != null) {
                    if (requireActivity().isFinishing) {
                        return@let
                    }
                    // Enter contest is offered only for active contests, so the list holds two or
                    // three labels.
                    if (it.isContestActive) {
                        options.add(requireActivity().getString(R.string.enter_contest) ?: "")
                    }
                    options.add(requireActivity().getString(R.string.share_title) ?: "")
                    options.add(requireActivity().getString(R.string.cancel) ?: "")
                    openBottomSheetPicture(isDescription = descString, headerText = "#${challengeDetailsResponse?.name}")
                   { title: String ->
                        when (title) {

                            // Picks are matched by comparing the label with these same string
                            // resources, so the three labels must differ from each other.
                            requireActivity().getString(R.string.enter_contest) -> {
                                // Reads a saved subscription flag, which defaults to false.
                                val isSubscribed = Utils.loadPrefrence(
                                    "isSubscribed",
                                    false,
                                    activity?.applicationContext
                                )
                                // Gold contests need a subscription. Without one, the Superwall
                                // paywall is registered for the challenge detail trigger and the
                                // studio is not opened here.
                                if (it.isGoldContest && !isSubscribed) {
                                    SuperwallManager.register(
                                        trigger = Avo.Trigger.CHALLENGE_DETAIL.toString(),
                                        completion = {}
                                    )
                                } else {
                                    studioPermission()
                                }
                            }

                            requireActivity().getString(R.string.share_title) -> shareTopRap()
                            // The adapter callback has already dismissed the sheet, so this
                            // dismiss only repeats it.
                            requireActivity().getString(R.string.cancel) -> bottomSheetDialog?.dismiss()
                        }
                    }
                }
            }

        }
    }
}

    companion object {
        private const val TAG = "ContestListNotWinningFragment"
    }

}

/*
 * Shows a paged list of the remixes of one rap, whose id comes from the launching intent, and
 * plays a tapped remix through the media browser. init builds the adapter and a limit-offset
 * loading strategy, then asks for the first page. Later pages arrive when the strategy calls
 * loadNextPage, which leads back into getAllRemixes with the next offset. Each response either
 * replaces the adapter's list (offset 0) or appends to it, and then either advances the offset or
 * marks loading complete. Bottom-sheet option clicks lead to sharing, navigation, remixing,
 * renaming, downloading or reporting, and a report is only sent after its confirmation dialog
 * calls onYesPress.
 */
package me.dorvira.dorvira.views.main.activities

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.view.Menu
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.DorviRaApplication
import me.dorvira.dorvira.ReportRapResponse
import me.dorvira.dorvira.apibase.FetchServiceBase
import me.dorvira.dorvira.custom.BottomSheetClickListener
import me.dorvira.dorvira.custom.CustomDialog
import me.dorvira.dorvira.custom.CustomDialogFragment
import me.dorvira.dorvira.custom.OwnerRapData
import me.dorvira.dorvira.databinding.ActivityRemixesBinding
import me.dorvira.dorvira.media.MusicProvider
import me.dorvira.dorvira.media.view.BaseMediaActivity
import me.dorvira.dorvira.media.view.MediaBrowserFragmentListener
import me.dorvira.dorvira.rest.objects.Beat
import me.dorvira.dorvira.rest.objects.Rap
import me.dorvira.dorvira.rest.requests.ReportRapRequest
import me.dorvira.dorvira.rest.responses.RemixData
import me.dorvira.dorvira.rest.responses.RemixesResponseBean
import me.dorvira.dorvira.utility.RapOption
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.utility.downloadRap
import me.dorvira.dorvira.utility.paging.LimitOffsetPageLoadingStrategy
import me.dorvira.dorvira.views.main.adapters.RemixesAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Serves as its own media-browser listener, dialog listener and bottom-sheet listener, so media,
 * dialog and option callbacks all arrive in this class.
 */
class RemixesActivity : BaseMediaActivity(), MediaBrowserFragmentListener,
    CustomDialog.IDialogListener, BottomSheetClickListener {
    private lateinit var binding : ActivityRemixesBinding
    /**
     * Set to this activity in onCreate and cleared in onDestroy; playback and onStop reach the
     * media browser through it, so both do nothing while it is null.
     */
    private var mMediaFragmentListener: MediaBrowserFragmentListener? = null
    /**
     * Media items built from the loaded remixes; null until the first tap, and reset each time
     * playRap rebuilds them.
     */
    private var mediaItems: List<MediaBrowserCompat.MediaItem>? = null
    /**
     * Set once media items have been built; together with the size check in playRap it decides
     * whether the cached items are reused.
     */
    var isPlayerOpen = false
    private lateinit var remixesListAdapter: RemixesAdapter
    /**
     * Handed to the adapter when it is built; playRap converts this list, and the result is
     * indexed by the adapter position of the tap.
     */
    private val remixesList = ArrayList<RemixData>()
    /**
     * Created in setRemixesAdapter with page size 20; until then the safe calls on it do nothing.
     */
    private var mLoadingStrategy: LimitOffsetPageLoadingStrategy? = null

    @Inject
    lateinit var musicProvider: MusicProvider
    /**
     * Id of the rap whose remixes are listed; read from the intent in init and reused for every
     * page request.
     */
    var rapId : String = ""
    /**
     * Holds the latest page subscription; each getAllRemixes call overwrites it, so onDestroy
     * disposes only the most recent one.
     */
    var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is bound before init runs, because init and the request handlers touch the
        // binding's views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_remixes)

        // Injection fills musicProvider before any tap can reach playRap.
        DorviRaApplication.getInstance().allComponents.inject(this)

        mMediaFragmentListener = this

        init()
        initControlListener()
    }

    override fun onStop() {

        // Unsubscribes that media id only while the browser is connected, and does so before
        // super.onStop.
        val mediaBrowser = mMediaFragmentListener?.mediaBrowser
        if (mediaBrowser != null && mediaBrowser.isConnected) {
            mediaBrowser.unsubscribe("_DISCOVER_TABS__")
        }
        super.onStop()
    }

    private fun initControlListener() {
        binding.imgClose?.setOnClickListener {
            finish()
        }
    }

    private fun init() {
        // The adapter and loading strategy must exist before the first request, because
        // onSuccessRemixes updates both.
        setRemixesAdapter()

        val extras = intent.extras
        // Without the rap-id extra no request is made and the list stays empty.
        if (extras != null && extras.containsKey(getString(R.string.intent_rap_id))) {
            rapId = extras.getString(getString(R.string.intent_rap_id))!!
            // Resets the strategy to the first page; a skip of 0 makes onSuccessRemixes replace
            // the list instead of appending to it.
            mLoadingStrategy?.offset = 0
            val offset = mLoadingStrategy?.offset

            getAllRemixes(rapId, offset!!)
        }
    }

    /**
     * Without a network connection it only shows a toast and returns, leaving the progress bar and
     * the paging state unchanged.
     */
    fun getAllRemixes(rapId: String, skip: Int) {
        if (!Utils.isNetworkAvailable(this@RemixesActivity)) {

            Utils.getInstance()
                .showToast(this@RemixesActivity, getString(R.string.no_network_connection))
            return
        }

        binding.progressBar.visibility = View.VISIBLE
        val fetcherService = FetchServiceBase().getFetcherService(this@RemixesActivity)
        // The limit of 20 matches the strategy's page size and the full-page check in
        // onSuccessRemixes; the request runs on the IO scheduler and its results are handled on
        // the main thread.
        disposable = fetcherService.getAllRemixes(rapId, skip, 20)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: RemixesResponseBean -> onSuccessRemixes(response, skip) }) { throwable: Throwable ->
                throwable.printStackTrace()
                // On error the spinner is hidden and the strategy shows its error state in place
                // of the loading state.
                binding.progressBar.visibility = View.GONE
                mLoadingStrategy?.showError()
                Utils.showSnackBar(this@RemixesActivity, getString(R.string.str_try_later))
            }
    }

    /**
     * A response whose isSuccess is false only hides the progress bar; the list and the paging
     * state stay as they were.
     */
    private fun onSuccessRemixes(remixesResponseBean: RemixesResponseBean?, skip: Int) {
        binding.progressBar.visibility = View.GONE
        if(remixesResponseBean != null) {
            if (remixesResponseBean.isSuccess) {
                val remixesResponses = remixesResponseBean.data
                if (skip == 0) {
                    remixesResponses?.let { remixesListAdapter.setRemixes(it) }
                } else {
                    remixesResponses?.let { remixesListAdapter.addRemixes(it) }
                }
                val lenRemixes = remixesResponses!!.size
                // A full page means more may exist: for example, 20 items from offset 0 move the
                // offset to 20 and keep the loading footer. A short page of, say, 7 items marks
                // loading complete.
                if (lenRemixes > 0 && lenRemixes >= 20) {
                    mLoadingStrategy?.addOffset(remixesResponses.size)
                    mLoadingStrategy?.showLoading()
                } else {
                    mLoadingStrategy?.setLoadingCompleted()
                }
            }
        }
    }

    private fun setRemixesAdapter() {
        // A row tap passes its adapter position to playRap; the click interface is the one
        // declared in WhoViewedMyProfileActivity.
        remixesListAdapter = RemixesAdapter(this, remixesList, object: WhoViewedMyProfileActivity.IAdapterClickListener{
                override fun itemClick(position: Int) {
                    playRap(position)
                }

            })
        val layoutManager = LinearLayoutManager(this@RemixesActivity)
        binding.recyclerRemixes.layoutManager = layoutManager
        binding.recyclerRemixes.setHasFixedSize(false)
        binding.recyclerRemixes.isVerticalScrollBarEnabled = true
        binding.recyclerRemixes.adapter = remixesListAdapter
        // The strategy calls loadNextPage with its current offset, which re-enters getAllRemixes
        // for the current rapId.
        mLoadingStrategy = object : LimitOffsetPageLoadingStrategy(remixesListAdapter, layoutManager, 20) {
                override fun loadNextPage(offset: Int, pageSize: Int) {
                    Timber.d("remixes load --> offset %s --> limit %s", offset, pageSize)
                    getAllRemixes(rapId, offset)
                }
            }
    }

    private fun playRap(position: Int) {
        // Media items are built from the remixes loaded at that moment and rebuilt when more pages
        // have loaded. Later taps reuse that list, so the position is bounds-checked before playing.
        if (!isPlayerOpen || mediaItems?.size != remixesList.size) {
            // Clearing the cache first means that if musicProvider is not initialized, mediaItems
            // stays null and the tap plays nothing; the old entries under this key are removed
            // before new ones are registered.
            mediaItems = null
            musicProvider.removeMetadata("_REMIX_TABS__")
            val featRaps = ArrayList<Rap>()
            // Each remix becomes a Rap of type "rap" that uses its beat's image as artwork and
            // gets an empty featuring list when none is given.
            for (remixesObject in remixesList) {
                val rap = Rap()
                rap.beat = remixesObject.beat
                rap.owner = remixesObject.owner
                rap.type = "rap"
                rap.setImagefile(remixesObject.beat.imagefile)
                rap.featuring = remixesObject.featuring ?: ArrayList()
                rap._id = remixesObject.id
                rap.artworkUrl = remixesObject.beat.imagefile
                rap.plays = remixesObject.plays.toInt()
                rap.name = remixesObject.name
                rap.username = remixesObject.owner.username
                featRaps.add(rap)
            }
            // Only after a successful conversion is the player marked open, so the next tap can
            // reuse the items.
            if (this::musicProvider.isInitialized) {
                mediaItems = musicProvider.convertRaptoMediaItems(
                    featRaps,
                    "_REMIX_TABS__"
                )
                isPlayerOpen = true
            }
        }
        mediaItems?.let {
            if (position >= 0 && position < it.size) {
                mMediaFragmentListener?.onMediaItemSelected(it[position])
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a pending page request from calling back into the views of a destroyed
        // activity.
        if (disposable != null && !disposable?.isDisposed!!) {
            disposable?.dispose()
        }
        mMediaFragmentListener = null
    }

    /**
     * This screen has no toolbar title or menu, so these media-activity hooks do nothing or return
     * null.
     */
    override fun setToolbarTitle(title: CharSequence?) {

    }

    override fun getMenu(): Menu? {
        return null
    }

    /**
     * Beat options are ignored on this screen; only rap options are handled.
     */
    override fun onBeatOptionClick(rapOption: RapOption, beat: Beat, avoView: Avo.View) {

    }

    override fun onRapOptionClick(
        rapOption: RapOption,
        rap: Rap,
        avoView: Avo.View,
        ownerRapData: OwnerRapData?
    ) {
        // Any option not listed here falls through to the empty else branch.
        when (rapOption) {
            RapOption.SHARE_TRACK -> {
                Utils.shareRap(rap, rap._id, this@RemixesActivity, avoView)
            }
            RapOption.LISTEN_TO_ORIGINAL_TRACK -> {
                // Opens the detail screen for the original rap, passed under the "beatObject" key,
                // in a new task.
                val intent = Intent(this@RemixesActivity, RapDetailActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("beatObject", rap.getoRap())
                startActivity(intent)
            }
            RapOption.REMIX_ORIGINAL_TRACK -> {
                // The true flag targets the original track, while the REMIX branch below passes
                // false for this rap.
                Utils.remixOnRap(this@RemixesActivity, rap, true)
            }
            RapOption.VIEW_PROFILE -> {
                val intent = Intent(this@RemixesActivity, UserProfileActivity::class.java)
                intent.putExtra(getString(R.string.intent_userid), rap.owner._id)
                intent.putExtra(getString(R.string.intent_user_name), rap.owner.username)
                startActivity(intent)
            }
            RapOption.REPORT_TRACK -> {
                // The dialog carries the rap and calls back onYesPress or onCancelPress on this
                // activity.
                val customDialog = CustomDialog(
                    this,
                    this,
                    getString(R.string.str_report_rap),
                    getString(R.string.str_report_rap_alert),
                    "feedFragmentReport",
                    rap,
                    true
                )
                customDialog.show()
            }
            RapOption.REMIX -> {
                Utils.remixOnRap(this@RemixesActivity, rap, false)
            }
            RapOption.RENAME_RAP -> {
                // Playback is stopped before the studio screen opens, and the rap's tags are
                // turned into JSON with Gson for the intent.
                if (Utils.isNetworkAvailable(this@RemixesActivity)) {
                    val mediaController = MediaControllerCompat.getMediaController(this)
                    mediaController?.transportControls?.stop()
                    val fileName = rap._id
                    val fromTrimmer = true
                    val gson = Gson()
                    val tags = gson.toJson(rap.tags)
                    startActivity(StudioShareActivityNew.makeIntent(this@RemixesActivity, fileName, fromTrimmer, rap, true,"","",false,rap.isIsRemix,tags))
                } else {
                    Utils.showSnackBar(this, resources.getString(R.string.str_check_internet))
                }
            }
            RapOption.DOWNLOAD_RAP -> {
                downloadRap(rap,this, avoView)
            }
            RapOption.LISTEN_TO_ALL_REMIXES -> {
                // Starts a new instance of this activity that lists the remixes of the chosen rap.
                val intent = Intent(this@RemixesActivity, RemixesActivity::class.java)
                intent.putExtra(getString(R.string.intent_rap_id), rap._id)
                startActivity(intent)
            }
            else -> {}
        }
    }

    /**
     * Runs when the report dialog is confirmed; the object is the rap given to CustomDialog, and
     * the report is sent for the current user through Retrofit's enqueue.
     */
    override fun onYesPress(`object`: Any?, param: String?, position: Int) {
        val rap = `object` as Rap
        networkManager.reportRap(ReportRapRequest(rap._id), userObject.userId)
            .enqueue(object : Callback<ReportRapResponse> {
                override fun onResponse(
                    call: Call<ReportRapResponse>,
                    response: Response<ReportRapResponse>
                ) {
                    // Only an HTTP 200 with a body shows a result; other codes and empty bodies
                    // show a generic try-later message.
                    if (response.code() == 200 && response.body() != null) {
                        if (response.body() != null) {
                            // A successful result shows a fixed confirmation; otherwise the
                            // server's own message is shown.
                            val msg = if (response.body()!!.isSuccess) {
                                "The rap has been reported to our squad!"
                            } else {
                                response.body()!!.message
                            }
                            val link = "https://tracks.example/raps/" + rap._id
                            // Records the report in analytics with the rap id, the owner id and a
                            // web link built from the rap id.
                            Avo.trackReported(
                                rap._id, rap.owner._id, link)
                            val customDialogFragment = CustomDialogFragment.newInstance(msg,
                                "Report Rap", "singleDialog")
                            customDialogFragment.show(
                                supportFragmentManager,
                                getString(R.string.dialog_tag)
                            )
                        }
                    } else {
                        Utils.showSnackBar(this@RemixesActivity, getString(R.string.str_try_later))
                    }
                }

                override fun onFailure(call: Call<ReportRapResponse>, t: Throwable) {
                    // A network failure shows the same try-later message as an unusable response.
                    Utils.showSnackBar(this@RemixesActivity, getString(R.string.str_try_later))
                }
            })
    }

    /**
     * Cancelling the report dialog sends nothing.
     */
    override fun onCancelPress(param: String?) {

    }
}

/*
 * Collects the title, hashtags, privacy and open-collab choices and optional cover art for a
 * studio recording, then either saves and uploads it as a new track or updates an existing one.
 * onCreate parses the JSON and parcel extras into studioData, StudioSession, mRap and
 * selectedValueTags; init pre-fills the form from those and from the local rap record, and
 * installs listeners that edit selectedValueTags and redraw its chips. The upload button runs
 * addEditParams and then addEditTrackApi. A new track goes through the presenter's
 * saveMixAndUpload and comes back in startRapUpload, which uploads the cover, sends analytics,
 * builds a Branch link and ends in exportAudio. An edit uploads the cover if one was picked, then
 * calls updateRap and navigates away. isActivityFinished stops exportAudio from running its
 * navigation or share step twice.
 */
package me.dorvira.dorvira.views.main.activities

import android.Manifest
import android.accounts.AccountManager
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.SystemClock
import android.provider.MediaStore
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.HapticFeedbackConstants
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.facebook.CallbackManager
import com.facebook.share.widget.ShareDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import de.greenrobot.event.EventBus

import id.zelory.compressor.Compressor

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.apibase.FetchServiceBase
import me.dorvira.dorvira.apibase.FetchServiceInterface
import me.dorvira.dorvira.databinding.FragmentStudioShareEditBinding
import me.dorvira.dorvira.events.NavigateToPublicRapsEvent
import me.dorvira.dorvira.events.UpdateSubmissionEvent
import me.dorvira.dorvira.helpers.RCPermissionUtility
import me.dorvira.dorvira.managers.SuperwallManager
import me.dorvira.dorvira.rest.discover.TrendingTagsResponse
import me.dorvira.dorvira.rest.objects.HashTag
import me.dorvira.dorvira.rest.objects.MetaRap
import me.dorvira.dorvira.rest.objects.Rap
import me.dorvira.dorvira.rest.objects.ShareLink
import me.dorvira.dorvira.rest.requests.UpdateRapStatusRequest
import me.dorvira.dorvira.rest.responses.UpdateRapStatusResponse
import me.dorvira.dorvira.rest.responses.UploadRapCoverPhotoResponse
import me.dorvira.dorvira.studio.RCStudioPresenterNew
import me.dorvira.dorvira.studio.RCStudioSession
import me.dorvira.dorvira.studio.StudioContract
import me.dorvira.dorvira.studio.StudioData
import me.dorvira.dorvira.utility.AtRateTokenizer
import me.dorvira.dorvira.utility.Constant
import me.dorvira.dorvira.utility.FileTypeAdapter
import me.dorvira.dorvira.utility.FileUtils
import me.dorvira.dorvira.utility.OptionalCall
import me.dorvira.dorvira.utility.addRoundedCornersWithPlaceHolders
import me.dorvira.dorvira.utility.copyResources
import me.dorvira.dorvira.utility.extractLastWord
import me.dorvira.dorvira.utility.UriUtils
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.views.main.BaseActivity
import me.dorvira.dorvira.views.main.MainActivity
import me.dorvira.dorvira.views.main.adapters.AddPhotoBottomSheetListAdapter
import me.dorvira.dorvira.views.main.adapters.StringAutoCompleteAdapter
import me.dorvira.dorvira.views.main.fragments.RCRapEncodeUploadService

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * mPresenter is assigned only in setPresenter. The RCStudioPresenterNew built at the end of
 * onCreate is not stored here, so saveMixAndUpload runs only if setPresenter has been called with
 * a presenter.
 */
class StudioShareActivityNew : BaseActivity(), View.OnClickListener,
    StudioContract.ViewUpload {
    private var callbackManager: CallbackManager? = null
    private var shareDialog: ShareDialog? = null
    private lateinit var binding: FragmentStudioShareEditBinding
    /**
     * Request code checked in onActivityResult; a RESULT_OK result retries shareOnYouTube.
     */
    private val RC_ACQUIRE_GOOGLE_PLAY_SERVICES = 1001
    /**
     * Request code for the account picker result; the chosen account name is saved under
     * PREF_YOUTUBE_ACCOUNT before sharing.
     */
    private val RC_YOUTUBE_ACCOUNT_PICKER = 1002
    /**
     * Request code used by takePhoto's gallery chooser and matched in onActivityResult.
     */
    private val RC_PICK_IMAGE = 10001
    /**
     * Must equal the "rap_obj" key that makeIntent writes the Rap parcel under.
     */
    private val RAP_OBJ = "rap_obj"
    private val PREF_YOUTUBE_ACCOUNT = "pref_youtube_account"
    /**
     * Must equal the "arg_rap_id" key that makeIntent writes the uuid under.
     */
    private val ARG_RAP_ID = "arg_rap_id"
    private var mPermissionsUtil: RCPermissionUtility? = null
    /**
     * Set in init to the "vocals" folder under the cache directory; its path goes into every
     * ShareLink built by exportAudio.
     */
    private var exportDirectory: File? = null
    /**
     * Local copy of the share_video_white raw resource made by copyResources in init; its absolute
     * path is passed on in ShareLink.
     */
    private var inputVideo: File? = null
    /**
     * Local database record for rapId. It is re-read from rapDao in uploadImageCover and
     * sendAmplitudeEvent, so it can become non-null after the presenter has saved the track.
     */
    private var mMetaRap: MetaRap? = null
    private var mUploadRapCoverPhotoRequest: OptionalCall<UploadRapCoverPhotoResponse>? = null
    private var mPresenter: StudioContract.UploadPresenter? = null
    /**
     * Set once exportAudio has navigated or added the share fragment; later calls then return
     * early.
     */
    var isActivityFinished = false
    var isFromRecent = false
    var editRap: Rap? = null
    private var mRap: Rap? = null
    /**
     * Elapsed-realtime time of the last accepted click, used by onClick to ignore taps less than
     * 1000 ms apart.
     */
    private var mLastClickTime: Long = 0
    /**
     * Starts as the arg_rap_id extra, or "" when absent; startRapUpload replaces it with the id
     * the presenter reports, if that id is non-null.
     */
    var rapId = ""
    var newName = ""
    var isFromEditRap = false
    var disposable: Disposable? = null
    /**
     * Latest tag search results from the server; checkIfTagAlreadyExists matches typed text
     * against it to reuse a tag's id and gold flag.
     */
    var searchArrayList: ArrayList<TrendingTagsResponse> = ArrayList()
    var autoCompleteAdapter: StringAutoCompleteAdapter? = null
    /**
     * Tag names as sent to the server, rebuilt from selectedValueTags by addEditParams with "@"
     * and "#" removed. Emptying the tag field clears it, and so does a failed update.
     */
    var selectedTagsArray: ArrayList<String> = ArrayList()
    /**
     * The tags currently shown as chips, as HashTag objects with id and gold flag; addHashTags
     * renders exactly this list and limits it to 5 in the hint.
     */
    var selectedValueTags: ArrayList<HashTag> = ArrayList()
    var isDropdownClicked = false
    /**
     * Cloned local URI of the chosen cover image. When it is non-null, a cover upload runs before
     * the update (edit) or after the rap upload starts (new).
     */
    var imageUri: Uri? = null
    /**
     * Studio session parsed from the studioSession extra; its temporaryWavFile path goes into
     * ShareLink.
     */
    private var StudioSession: RCStudioSession? = null
    /**
     * Mirrors switchPrivacy. It is set from the isPublic extra in edit mode and copied into
     * studioData or the update request.
     */
    var rapIsPublic = true
    /**
     * Mirrors switchCollab and is sent as both the open-collab and vocal-available flags for new
     * tracks.
     */
    var rapIsOpenCollab = false
    val CAMERA_REQUEST_CODE = 123
    val TAKE_IMAGE = 120
    var options = arrayListOf<String>()
    /**
     * String form of the FileProvider URI that the camera writes to; the TAKE_IMAGE result reads
     * it back.
     */
    var imageFilePath = ""
    var bottomSheetDialog: BottomSheetDialog? = null
    lateinit var commonBottomSheetListAdapter: AddPhotoBottomSheetListAdapter
    var isGoldSubscriber = false
    private var studioData = StudioData()
    /**
     * Canonical and redirect URL for the Branch link built in loadBranchLink, and a ShareLink
     * field.
     */
    var rapLink = ""
    /**
     * Holds the Branch short URL after a successful generateShortUrl; until then it keeps its
     * previous value, initially "".
     */
    var URL = ""
    var shareText = ""
    var shareStringTemp = ""
    var username = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The is_edit_rap_name flag selects the update path in addEditTrackApi and the
        // navigate-away path in exportAudio and updateRap.
        if (intent.getBooleanExtra("is_edit_rap_name", false)) {
            isFromEditRap = true
        }

        if (intent.hasExtra("edit_rap")) {
            editRap = intent.getParcelableExtra("edit_rap")
        }

        if (intent.hasExtra("IS_FROM_RECENT")) isFromRecent = intent.getBooleanExtra("IS_FROM_RECENT", false)
        // studioData arrives as JSON. On API 31 and above, Gson gets a File type adapter
        // registered; below that, plain reflection is used. A blank string keeps the default
        // StudioData().
        if (intent.hasExtra("studioData")) {
            intent.getStringExtra("studioData")?.let {
                if (it.isNotBlank()) {
                    studioData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                     GsonBuilder().registerTypeAdapter(File::class.java, FileTypeAdapter()).create().fromJson(it, StudioData::class.java)
                    } else {
                     GsonBuilder().create().fromJson(it, StudioData::class.java)

                    }
                }
            }
        }
        if (intent.hasExtra("studioSession")) {
            intent.getStringExtra("studioSession")?.let {
                if (it.isNotBlank()) {
                    val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        GsonBuilder().registerTypeAdapter(File::class.java, FileTypeAdapter()).create().fromJson(it, RCStudioSession::class.java)
                    } else {
                        GsonBuilder().create().fromJson(it, RCStudioSession::class.java)
                    }
                    // Only the path string is used to rebuild finalRap as a File after parsing, so
                    // finalRap points at finalRapFilePath whatever the JSON held for it.
                    StudioSession = data
                    StudioSession?.let {
                        it.finalRapFilePath?.let {
                            StudioSession?.finalRap = File(it)
                        }
                    }
                }
            }
        }

        // The tags_list extra is added to selectedValueTags before init runs, so fillEditDetails
        // finds the list non-empty and does not add the rap's own tags a second time.
        if (intent.hasExtra("tags_list")) {
            intent.getStringExtra("tags_list")?.let {
                if (it.isNotBlank()) {
                    val gson = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        GsonBuilder().registerTypeAdapter(File::class.java, FileTypeAdapter())
                    } else {
                        GsonBuilder()
                    }
                    // A TypeToken keeps the ArrayList<HashTag> element type, which Gson needs to
                    // build HashTag objects rather than maps.
                    val listType = object : TypeToken<ArrayList<HashTag?>>() {}.type
                    val mTagsList: ArrayList<HashTag>? = gson.create().fromJson(it, listType)
                    if (!mTagsList.isNullOrEmpty()) {
                        selectedValueTags.addAll(mTagsList)
                    }
                }
            }
        }
        // The binding must exist before init and every later step, since they all read views
        // through it.
        binding =
            DataBindingUtil.setContentView(this, R.layout.fragment_studio_share_edit)
        // The layout's handler is this activity, which implements View.OnClickListener and so
        // receives onClick.
        binding.handler = this

        username = userObject?.username ?: ""

        // The description field starts with the signed-in username; fillEditDetails later replaces
        // it with the rap owner's name in edit mode.
        binding.tvDescription.setText(username)

        // Tapping the add-title label opens the keyboard on the tag field, not on the title field.
        binding.tvAddTitle.setOnClickListener {
            Utils.showKeyboard(binding.edtTag, this)
            binding.edtTag.requestFocus()
        }
        init()

        // This runs after init, so it overrides the visibility set by handleIntents and
        // fillEditDetails. Edit mode always hides the open-collab group, a non-remix always shows
        // it, and a remix keeps handleIntents' choice.
        if (isFromEditRap) {
            binding.grpOpenCollab.visibility = View.GONE
        } else if (!intent.getBooleanExtra("isRemix", false)) {
            binding.grpOpenCollab.visibility = View.VISIBLE
        }

        // Syncs both switches to the flags after fillEditDetails may have changed rapIsPublic.
        updateSwitch()
        openCollabSwitch()
        // Built last, once studioData and StudioSession have been parsed from the extras.
        RCStudioPresenterNew(this, StudioSession, studioData, userObject)
    }

    /**
     * Cancelable, untitled dialog with a transparent window background that explains the
     * open-collab option; OK only dismisses it.
     */
    private fun showInfoDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.layout_info_dialog)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val txtOk = dialog.findViewById<View>(R.id.txt_ok) as TextView
        val title = dialog.findViewById<View>(R.id.txt_display) as TextView
        val info = dialog.findViewById<View>(R.id.txt_display_info) as TextView
        title.text = "Allow anyone to collab\nthis song!"
        info.text = "Allowing open collabs will enable anyone to load this song up in the Studio to make their own collab.\nYou’ll still be given credit as the original artist too! "
        txtOk.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    fun init() {
        // Gold status comes from the "isSubscribed" preference. The tag checks use it to drop
        // gold-contest tags for non-subscribers.
        isGoldSubscriber = Utils.loadPrefrence("isSubscribed", false, applicationContext)

        // With a raw text input type and horizontal scrolling off, the title wraps over up to 4
        // lines while the keyboard still shows a Done action.
        binding.edtTitle.setImeOptions(EditorInfo.IME_ACTION_DONE)
        binding.edtTitle.setRawInputType(InputType.TYPE_CLASS_TEXT)
        binding.edtTitle.setHorizontallyScrolling(false)
        binding.edtTitle.maxLines = 4

        binding.tvOpenCollab.setOnClickListener {
            showInfoDialog()
        }

        mPermissionsUtil = RCPermissionUtility(this)

        val intent = intent
        rapId = intent?.getStringExtra(ARG_RAP_ID) ?: ""
        callbackManager = CallbackManager.Factory.create()
        shareDialog = ShareDialog(this)

        /* populate details */
        val mContestDao = appDatabase.rapDao
        // May be null when no local record exists for rapId, for example when editing a track from
        // its server copy.
        mMetaRap = mContestDao.getRap(rapId)
        mMetaRap?.artworkUrl = mRap?.artworkUrl

        // A contest name other than empty or a lone "#" becomes the first chip, carrying the
        // contest's gold flag, and the challenge label is shown.
        if (studioData.contestName != null) {
            if (studioData.contestName != "#" && studioData.contestName?.isNotEmpty() == true) {
                val hashTag = HashTag(studioData.contestName, "", studioData.isGoldContest ?: false)
                selectedValueTags.add(hashTag)
                binding.grpChallenge.visibility = View.VISIBLE
                binding.tvChallenge.setText(studioData.contestName)
                addHashTags()
            }
        }

        // handleIntents must run first so that mRap is set before getFromMeta reaches
        // fillEditDetails. Listeners are added afterwards, so pre-filling the title and tags does
        // not fire the TextWatchers.
        handleIntents()
        getFromMeta()
        addListeners()

        // Below Android Q, writing to shared storage needs WRITE_EXTERNAL_STORAGE, so it is
        // requested here if it is missing.
        val permissionsUtil = RCPermissionUtility(this)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !permissionsUtil.isWriteExternalStoragePermissionGranted) {
            permissionsUtil.requestExternalStorageWritePermission()
        }
        inputVideo = copyResources(this, R.raw.share_video_white)
        val vocalsDir = File(cacheDir.absolutePath + "/vocals")
        exportDirectory = vocalsDir
        // mkdir creates only the last folder level; the cache directory itself already exists.
        if (!vocalsDir.exists()) {
            vocalsDir.mkdir()
        }
    }

    private fun handleIntents() {
        val intent = intent
        val extras = intent.extras
        if (extras != null) {
            // The remix flag alone decides the open-collab group here; fillEditDetails may change
            // it again from mRap.isIsRemix.
            if (extras.containsKey("isRemix")) {
                if (extras.getBoolean("isRemix")) {
                    binding.grpOpenCollab.visibility = View.GONE
                } else {
                    binding.grpOpenCollab.visibility = View.VISIBLE
                }
            }
            if (extras.containsKey(RAP_OBJ)) {
                mRap = intent.getParcelableExtra(RAP_OBJ)
            }
        }
    }

    private fun getFromMeta() {
        if (mMetaRap != null) {
            // Only a record with rapNow set pre-fills the title from its tagName, with the cursor
            // placed at the end of the text.
            if (mMetaRap?.rapNow == true) {
                binding.edtTitle.setText(mMetaRap?.tagName)
                if (binding.edtTitle.text.toString().isNotEmpty()) {
                    binding.edtTitle.setSelection(binding.edtTitle.text.toString().length)
                }
            }
        }
        // Edit details are filled when a Rap parcel was passed and either no local record exists
        // or the screen is in edit mode. Privacy then comes from the isPublic extra, which
        // defaults to false.
        if ((mMetaRap == null || isFromEditRap) && intent.getParcelableExtra<Parcelable>(RAP_OBJ) != null) {
            rapIsPublic = intent.getBooleanExtra("isPublic", false)
            fillEditDetails()
        }
    }

    private fun fillEditDetails() {
        if (mRap != null) {
            // Remixes hide the open-collab group.
            if (mRap?.isIsRemix == true) {
                binding.grpOpenCollab.visibility = View.GONE
            } else {
                binding.grpOpenCollab.visibility = View.VISIBLE
            }
            binding.edtTitle.setText(mRap!!.name)
            binding.tvDescription.setText(mRap?.owner?.username)
            // The rap's own tags are used only when no tags_list extra filled the list first.
            mRap?.let {
                // The edit callers also pass these tags as tags_list, read in onCreate.
                if (it.tags != null && selectedValueTags.isEmpty()) {
                    selectedValueTags.addAll(it.tags!!)
                }
            }
            addHashTags()
            if (binding.edtTitle.text.toString().isNotEmpty()) {
                binding.edtTitle.setSelection(binding.edtTitle.text.toString().length)
            }
            // Switches the toolbar and button text to the edit wording.
            binding.toolbarTitle.text = getString(R.string.edit_track)
            binding.btnUpload.text = getString(R.string.edit_rap)
            binding.ivCoverImg.addRoundedCornersWithPlaceHolders(Constant.IMAGE_BASE_URL + mRap!!.artworkUrl)
            // Cover priority: the rap's artwork, then the beat's image, then the empty add-artwork
            // placeholder. The image views are swapped by showArtWork.
            if (!mRap!!.artworkUrl.isNullOrBlank()) {
                binding.rlImgArtwork.visibility = View.INVISIBLE
                showArtWork()

            } else {
                if (mRap?.beat?.imagefile?.isNotEmpty() == true) {
                    binding.ivCoverImg.addRoundedCornersWithPlaceHolders(Constant.IMAGE_BASE_URL + mRap!!.beat!!.imagefile)
                    showArtWork()
                    binding.rlImgArtwork.visibility = View.INVISIBLE
                } else {
                    binding.rlImgArtwork.visibility = View.VISIBLE
                }
            }

            // Reflects the rapIsPublic value read from the isPublic extra.
            updateSwitch()
        }
    }

    private fun updateSwitch() {
        /* Privacy switch */
        binding.switchPrivacy.isChecked = rapIsPublic
    }

    private fun openCollabSwitch() {
        binding.switchCollab.isChecked = rapIsOpenCollab
    }

    private fun addListeners() {
        // The listener writes the flag first. updateSwitch then sets isChecked to the value it
        // already has, and CompoundButton does not call the listener again for an unchanged state.
        binding.switchPrivacy.setOnCheckedChangeListener { buttonView, isChecked ->
            rapIsPublic = isChecked
            updateSwitch()
        }
        binding.switchCollab.setOnCheckedChangeListener { buttonView, isChecked ->
            rapIsOpenCollab = isChecked
            openCollabSwitch()
        }
        // Enter key-down, IME_NULL or Done commits the current tag text; addTagIfNotFound reads
        // and trims the field itself.
        binding.edtTag.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if ((event != null && event.action == KeyEvent.ACTION_DOWN
                        && actionId == KeyEvent.KEYCODE_ENTER)
                    || actionId == EditorInfo.IME_NULL
                    || actionId == EditorInfo.IME_ACTION_DONE
                ) {
                        Utils.hideSoftKeyboard(this@StudioShareActivityNew)
                        addTagIfNotFound(binding.edtTag.text.toString() + " ")
                        binding.edtTag.text?.clear()
                        return true
                }
                return false
            }
        })
        binding.edtTag.setImeOptions(EditorInfo.IME_ACTION_DONE)
        binding.edtTag.setRawInputType(InputType.TYPE_CLASS_TEXT)
        binding.edtTag.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // count > 0 means characters were inserted. A space anywhere in the field commits
                // a tag; for example, typing "trap " calls addTagIfNotFound, which takes "trap".
                if (count > 0) {
                    if (binding.edtTag.text.toString().length > 0) {
                        if (binding.edtTag.text.toString().contains(" ")) {
                            addTagIfNotFound(s.toString())
                            return
                        }
                    }
                    // Without a space, a non-empty last word starts a server search. The matching
                    // loop below ends in addTagIfNotFound whether or not a search result matched.
                    val lastWord: String = binding.edtTag.extractLastWord()
                    if (lastWord.length > 0) {
                        getTagSearch(lastWord, s)
                    } else { // Check if given #tag already exists in array in case of space
                        var isTagFound = false
                        if (searchArrayList.isNotEmpty()) {
                            var sEntered = s.toString()
                            if (sEntered.startsWith("#")) {
                                sEntered = sEntered.replace("#", "")
                            }
                            for (tag in searchArrayList) {
                                if (tag.name.equals(sEntered.trim(), true)) {
                                    isTagFound = true
                                    addTagIfNotFound(s)
                                }
                            }
                            if (!isTagFound) {
                                addTagIfNotFound(s)
                            }
                        } else {
                            addTagIfNotFound(s)
                        }
                    }
                } else if(s.toString().isEmpty()) {
                    selectedTagsArray.clear()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.edtTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // A "#" in the title shows a yellow hint that hashtags belong in the tag field.
                // The title itself is still accepted.
                if (s.contains("#")) {
                    binding.tvTitleError.visibility = View.VISIBLE
                    binding.tvTitleError.text = getString(R.string.hashtag_warning)
                    binding.tvTitleError.setTextColor(ContextCompat.getColor(this@StudioShareActivityNew, R.color.yellow_FFBC1F))
                } else {
                    binding.tvTitleError.visibility = View.GONE

                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // Returning false lets the default Done handling run after the keyboard is hidden.
        binding.edtTitle.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) Utils.hideSoftKeyboard(this)
            false
        }
        binding.edtTag.setOnItemClickListener { adapter, view, position, id ->
            if (adapter?.getItemAtPosition(position) is TrendingTagsResponse) {
                isDropdownClicked = true
                val o: TrendingTagsResponse = adapter.getItemAtPosition(position) as TrendingTagsResponse
                binding.edtTag.setText("")
                var isAlready = false
                if (selectedValueTags.isNotEmpty()) {
                    // Duplicates are matched ignoring case and with or without a leading "#", so
                    // "Trap", "trap" and "#trap" all count as the same tag.
                    val searchTag = selectedValueTags.find {
                        it.name.trim().equals(o.name.trim(), true) || it.name.trim()
                            .equals("#" + o.name.trim(), true)
                    }
                    if (searchTag != null) isAlready = true
                }
                if (!isAlready) {
                    // checkIfTagAlreadyExists always adds the tag and returns true only when it is
                    // a gold-contest tag and the user is not subscribed. In that case gold tags
                    // are removed again and the paywall is offered.
                    val isFound: Boolean = checkIfTagAlreadyExists(o.name, o)
                    binding.edtTag.setText("")
                    if (!isFound) {
                        addHashTags()
                    } else {
                        if (selectedValueTags.isNotEmpty()) {
                            selectedValueTags.removeAll { it.isGoldContest && !isGoldSubscriber }
                        }
                        openOfferingScreen()
                    }
                } else {
                    binding.edtTag.setText("")
                    if (selectedValueTags.isNotEmpty()) {
                        selectedValueTags.removeAll { it.isGoldContest && !isGoldSubscriber }
                    }
                }
            }
        }
    }

    private fun addTagIfNotFound(s: CharSequence) {
        // Works on the field's current text, not on the argument, then clears the field. For
        // example, "#Trap " becomes "#Trap" and is compared as "Trap".
        val sEntered = binding.edtTag.text.toString().trim()
        binding.edtTag.setText("")
        var isGoldCheckFail = false
        var isAlreadyPresent = false
        if (selectedValueTags.isNotEmpty()) {
            // replace removes every "#", so "#hip#hop" is compared as "hiphop" against names with
            // or without a leading "#".
            val searchTags = selectedValueTags.filter {
                val sText = if (sEntered.startsWith("#")) {
                    sEntered.replace("#", "")
                } else {
                    sEntered
                }
                it.name.equals(sText, true) || it.name.equals("#$sText", true)
            }
            if (searchTags.isNotEmpty()) {
                for (hashTag in searchTags) {
                    // An already-selected gold tag for a non-subscriber removes all gold tags and
                    // opens the offering screen. In any case, a match means nothing new is added.
                    if (hashTag.isGoldContest && !isGoldSubscriber) {
                        isGoldCheckFail = true
                        if (selectedValueTags.isNotEmpty()) {
                            selectedValueTags.removeAll { it.isGoldContest && !isGoldSubscriber }
                        }
                        openOfferingScreen()
                    }
                }
                isAlreadyPresent = true
            }
        }
        binding.edtTag.setText("")
        if (!isGoldCheckFail) {
            // Empty text and a lone "#" add nothing. Otherwise the tag is added, then either the
            // chips are redrawn or gold tags are removed again and the paywall is offered.
            if (sEntered.isNotEmpty() && sEntered != "#" && isAlreadyPresent == false) {
                val isFound = checkIfTagAlreadyExists(sEntered)
                if (!isFound) {
                    addHashTags()
                } else {
                    binding.edtTag.setText("")
                    if (selectedValueTags.isNotEmpty()) {
                        selectedValueTags.removeAll { it.isGoldContest && !isGoldSubscriber }
                    }
                    openOfferingScreen()
                }
            }
        } else {
            binding.edtTag.setText("")
            if (selectedValueTags.isNotEmpty()) {
                selectedValueTags.removeAll { it.isGoldContest && !isGoldSubscriber }
            }
        }
    }

    /**
     * Stops the paywall from being registered again while it is showing; it is cleared on resume
     * and when the paywall is dismissed.
     */
    var goldOfferingScreenOpened = false

    override fun onResume() {
        super.onResume()
        goldOfferingScreenOpened = false
    }

    private fun openOfferingScreen() {
        // Subscription is checked on userObject here, not on the isGoldSubscriber preference that
        // the tag checks use.
        if (!goldOfferingScreenOpened) {
            goldOfferingScreenOpened = true
            if (!userObject.isGoldSubscriber) {
                SuperwallManager.register(
                    Avo.Trigger.TAG_ADD.toString(),
                    completion = {},
                    onDismiss = {
                        goldOfferingScreenOpened = false
                    }
                )
            }
        }
    }

    /**
     * Despite its name, this always adds to selectedValueTags: every search result with a matching
     * name (with its id and gold flag), or, when none matches, value or the raw text with an empty
     * id and no gold flag. It returns true if any selected tag with that name is gold and the user
     * is not subscribed. For example, "#Cypher" with a gold search result "cypher" adds
     * HashTag("cypher", id, true) and returns true for a non-subscriber.
     */
    private fun checkIfTagAlreadyExists(
        s: String,
        value: TrendingTagsResponse? = null
    ): Boolean {
        var isExists = false
        val searchTags = searchArrayList.filter {
            val sText =  if (s.startsWith("#")) {
                s.replace("#", "")
            } else {
                s
            }
            it.name.equals(sText.trim(), true) || it.name.equals("#" + sText.trim(), true)
        }
        if (searchTags.isNotEmpty()) {
            for (tag in searchTags) {
                val newChipText = tag.name.trim()
                val hashTag = HashTag(newChipText, tag.id, tag.isGoldContest)
                selectedValueTags.add(hashTag)
            }
        } else {
            val hashTag =
                if (value != null) HashTag(value.name.trim(), value.id, value.isGoldContest) else HashTag(
                    s.trim(),
                    "",
                    false
                )
            selectedValueTags.add(hashTag)
        }
        if (selectedValueTags.isNotEmpty()) {
            // The second match runs on the whole selected list, so an earlier gold tag with the
            // same name also makes the result true.
            val searchTags = selectedValueTags.filter {
                val text =  if (s.startsWith("#")) {
                    s.replace("#", "")
                } else {
                    s
                }
                it.name.equals(text, true) || it.name.equals("#" + text, true)
            }
            for (tag in searchTags) {
                if (tag.isGoldContest && !isGoldSubscriber) {
                    isExists = true
                }
            }
        }
        return isExists
    }

    private fun addHashTags() {
        // Remaining slots out of 5, floored at 0. With 3 tags the hint reads "2" plus the plural
        // string, and with 4 it reads "1" plus the singular one. At 0 the field is disabled.
        var max = 5 - selectedValueTags.size
        if (max < 0) max = 0
        binding.edtTag.setText("")
        binding.edtTag.hint =
            "$max " + if (max == 1) getString(R.string.hashtag_left) else getString(R.string.hashtags_left)
        if (max > 0) {
            binding.edtTag.isEnabled = true
        } else {
            binding.edtTag.isEnabled = false
        }
        // The chip group is rebuilt from scratch each time, so the chips always match
        // selectedValueTags.
        binding.chipGroup.removeAllViews()
        isDropdownClicked = false
        for (hashTag in selectedValueTags) {
            val chip = LayoutInflater.from(this)
                .inflate(R.layout.layout_chipview_tag, binding.chipGroup, false) as Chip
            // The "#" prefix is added for display only; the stored name is unchanged.
            chip.text = if (!hashTag.name.startsWith("#")) {
                "#" + hashTag.name
            } else {
                hashTag.name
            }
            chip.isCloseIconVisible = true
            chip.isClickable = false
            chip.isCheckable = false
            chip.background = ContextCompat.getDrawable(this, R.drawable.drawable_round_rect_gray_hashtag)
            chip.setTextColor(if (hashTag.isGoldContest) ContextCompat.getColor(this, R.color.yellow_FFBC1F) else ContextCompat.getColor(this, R.color.white))
            // Closing a chip removes that exact HashTag object and recomputes the hint and enabled
            // state the same way as above, without redrawing the other chips.
            chip.setOnCloseIconClickListener {
                isDropdownClicked = false
                binding.chipGroup.removeView(chip)
                if (selectedValueTags.isNotEmpty()) {
                    selectedValueTags.remove(hashTag)
                    var max = 5 - selectedValueTags.size
                    if (max < 0) max = 0
                    binding.edtTag.hint =
                        "$max " + if (max == 1) getString(R.string.hashtag_left) else getString(
                            R.string.hashtags_left
                        )
                    if (max > 0) {
                        binding.edtTag.isEnabled = true
                    } else {
                        binding.edtTag.isEnabled = false
                    }
                }
            }
            binding.chipGroup.addView(chip)
        }
        isDropdownClicked = false
    }

    override fun onClick(v: View?) {
        Utils.hideSoftKeyboard(this)
        // Any click within 1000 ms of the last accepted one is ignored. For example, a second
        // upload tap 400 ms after the first does nothing.
        if ((SystemClock.elapsedRealtime() - mLastClickTime < 1000)) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        when(v?.id) {
            R.id.sv_root, R.id.cl_root -> {
                Utils.hideSoftKeyboard(this)
            }
            R.id.rl_img_artwork, R.id.tv_changeImage, R.id.iv_cover_img -> {
                chooseAction()
            }
            R.id.switch_privacy -> {
                rapIsPublic = binding.switchPrivacy.isChecked
                binding.switchPrivacy.isChecked = !binding.switchPrivacy.isChecked
            }
            R.id.switch_collab -> {
                rapIsOpenCollab = binding.switchCollab.isChecked
                binding.switchCollab.isChecked = !binding.switchCollab.isChecked
            }
            R.id.iv_exit -> {
                finish()
            }
            // addEditParams must run before addEditTrackApi, because the latter reads newName and
            // selectedTagsArray.
            R.id.btn_upload -> {
                setUploadLoadingIndicator(true)
                binding.btnUpload.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                addEditParams()
                addEditTrackApi()
            }
        }
    }

    private fun addEditParams() {
        // Sets the app-wide Constant.SAVED_RAP_TYPE to 2 for public or 1 for private, and falls
        // back to the untitled string when the title is blank.
        newName = getString(R.string.rap_title_untitled)
        if (rapIsPublic) {
            Constant.SAVED_RAP_TYPE = 2
        } else {
            Constant.SAVED_RAP_TYPE = 1
        }
        if (!TextUtils.isEmpty(binding.edtTitle.text.toString().trim())) {
            // A non-blank title is kept untrimmed.
            newName = binding.edtTitle.text.toString()
        } else {
            newName = getString(R.string.rap_title_untitled)
        }

        // The list is rebuilt on every upload tap. A leading "@" or "#" triggers replace, which
        // drops every occurrence of that character, so "#trap" becomes "trap".
        selectedTagsArray.clear()
        selectedValueTags.map {
            if (!selectedTagsArray.contains(it.name.trim()) || !selectedTagsArray.contains(it.name)) {
                var tagMain = it.name
                if (tagMain.startsWith("@")) {
                    tagMain = tagMain.replace("@", "")
                }
                if (tagMain.startsWith("#")) {
                    tagMain = tagMain.replace("#", "")
                }
                selectedTagsArray.add(tagMain.trim())
            }
        }

    }

    private fun addEditTrackApi() {
        // A new track copies the form into studioData, including lyrics from the local record, and
        // hands off to the presenter. The flow then continues in startRapUpload.
        if (!isFromEditRap) {
            studioData.setIsOpenCollab(rapIsOpenCollab)
            studioData.isVocalAvailable = rapIsOpenCollab
            studioData.isPublic = rapIsPublic
            studioData.tags = selectedTagsArray
            studioData.lyrics = mMetaRap?.lyrics ?: ""
            studioData.rapName = newName
            mPresenter?.saveMixAndUpload(this)
        } else {
            // avo track updated event
            Avo.trackUpdated(rapId, rapIsPublic, true, newName, Constant.RAPS_BASE_URL + rapId, "")
            // In edit mode with a new image, the cover upload runs first, and
            // continueAfterCoverUpload then sends the same update request.
            if (imageUri != null) {
                uploadImageCover(imageUri!!)
            } else {
                val updateRequest = UpdateRapStatusRequest(
                    rapId,
                    rapIsPublic,
                    selectedTagsArray,
                    mMetaRap?.lyrics ?: "",
                    newName,
                        rapIsOpenCollab
                )
                updateRap(updateRequest)
            }
        }
    }

    /**
     * Calls finish directly, so a ShareLinkFragment on the back stack is not popped first; the
     * whole screen closes.
     */
    override fun onBackPressed() {
        finish()
    }

    companion object {
        private const val ARG_IS_EDIT_RAP_NAME = "is_edit_rap_name"
        private const val TAGS_LIST = "tags_list"
        private const val EXPORT_STUDIO_SESSION = "studioSession"
        private const val EXPORT_STUDIO_DATA = "studioData"
        private const val IS_FROM_RECENT = "IS_FROM_RECENT"
        private const val IS_PUBLIC = "isPublic"
        private const val IS_REMIX = "isRemix"

        /**
         * Every extra is always written. Empty-string defaults for studioData, studioSessionValue
         * and tagsList are skipped by the isNotBlank checks in onCreate.
         */
        fun makeIntent(context: Context?, uuid: String?, isEditRapName: Boolean,
                       mRap: Rap? = null, isPublic : Boolean = false,
                       studioData: String,
                       studioSessionValue: String = "",
                       isFromRecent: Boolean = false,
                       isRemix: Boolean = false,
                       tagsList: String = ""
        ): Intent {
            val intent = Intent(
                context,
                StudioShareActivityNew::class.java
            )
            intent.putExtra("arg_rap_id", uuid)
            intent.putExtra(
                ARG_IS_EDIT_RAP_NAME,
                isEditRapName
            )
            intent.putExtra(TAGS_LIST, tagsList)
            intent.putExtra("rap_obj", mRap)
            intent.putExtra(IS_PUBLIC, isPublic)
            intent.putExtra(IS_REMIX, isRemix)
            intent.putExtra(EXPORT_STUDIO_DATA, studioData)
            intent.putExtra(EXPORT_STUDIO_SESSION, studioSessionValue)
            intent.putExtra(IS_FROM_RECENT, isFromRecent)
            return intent
        }
    }

    private fun takePhoto() {
        // Opens a chooser over ACTION_GET_CONTENT for any image type; the result comes back as
        // RC_PICK_IMAGE.
        val galleryIntent = Intent()
        galleryIntent.type = "image/*"
        galleryIntent.action = Intent.ACTION_GET_CONTENT
        val takenPhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(
            Intent.createChooser(
                galleryIntent,
                getString(R.string.select_artwork)
            ), RC_PICK_IMAGE
        )
    }

    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_PICK_IMAGE) {
            if (data != null && data.data != null) {
                // The picked image is cloned through UriUtils.cloneUri, and a null clone aborts.
                // The clone's path is used for preview, upload and size.
                val selectedImageUri = data.data ?: return
                val uri: Uri? = UriUtils.cloneUri(this, selectedImageUri)
                if (uri == null) return
                binding.ivCoverImg.addRoundedCornersWithPlaceHolders(uri.path)
                showArtWork()
                imageUri = uri
                // Size in whole KB by integer division; for example, 1500 bytes gives 1 and
                // reports "1 KB".
                val fileSize = File(imageUri?.path!!).length() / 1024

                // for avo event
                Avo.artworkAdded(
                    fileSize.toString() + " KB",
                    Avo.ImageSource.CAMERA
                )
            }
        } else if (requestCode == RC_ACQUIRE_GOOGLE_PLAY_SERVICES) {
            if (resultCode == Activity.RESULT_OK) {
                shareOnYouTube()
            }
        } else if (requestCode == RC_YOUTUBE_ACCOUNT_PICKER) {
            if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
                val accountName =
                    data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
                if (accountName != null) {
                    // The account name is stored in this activity's private preferences before the
                    // share is retried.
                    val settings = getPreferences(Context.MODE_PRIVATE)
                    val editor = settings.edit()
                    editor.putString(PREF_YOUTUBE_ACCOUNT, accountName)
                    editor.apply()
                    shareOnYouTube()
                }
            }
        } else if (requestCode == TAKE_IMAGE && resultCode == Activity.RESULT_OK && imageFilePath.isNotEmpty()) {
            val filePath: Uri = Uri.parse(imageFilePath)
            val uri = UriUtils.cloneUri(this, filePath) ?: return
            binding.ivCoverImg.addRoundedCornersWithPlaceHolders(uri.path)
            showArtWork()
            imageUri = uri
            val fileSize: Long = File(imageUri?.path!!).length() / 1024

            // for avo event
            Avo.artworkAdded(
                fileSize.toString() + " KB",
                Avo.ImageSource.CAMERA
            )
        }
    }

    /**
     * Hides the add-artwork placeholder and shows the cover image view.
     */
    private fun showArtWork() {
        binding.rlImgArtwork.visibility = View.GONE
        binding.ivCoverImg.visibility = View.VISIBLE
    }

    private fun shareOnYouTube() {
        // The video is expected under an app folder in the public Downloads directory, named by
        // the local record's id with ".mp4".
        val path =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + "/Dorvira/" + mMetaRap?.id + ".mp4"
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "video/*"
        // setPackage limits the send to the YouTube app. The FileProvider authority packageName +
        // ".provider" must match a provider declared for the app.
        shareIntent.setPackage("com.google.android.youtube")
        val file = File(path)
        shareIntent.putExtra(
            Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(this, this.applicationContext.packageName + ".provider", file)
        )
        startActivity(Intent.createChooser(shareIntent, getString(R.string.text_share)))
    }

    /**
     * After a new upload, this continues to the analytics and share flow after a delay; in edit
     * mode, the rap update runs next.
     */
    private fun continueAfterCoverUpload(isFromPost: Boolean) {
        // After a new upload, analytics and sharing run after the Constant.DELAY_600 delay, and
        // only if the screen is still open.
        if (isFromPost) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (!isFinishing)
                    sendAmplitudeEvent()
            }, Constant.DELAY_600)
        } else {
            val updateRequest = UpdateRapStatusRequest(
                rapId,
                rapIsPublic,
                selectedTagsArray,
                mMetaRap?.lyrics ?: "",
                newName,
                rapIsOpenCollab
            )
            updateRap(updateRequest)
        }
    }

    /**
     * To upload the rap cover art
     */
    private fun uploadImageCover(imageUri: Uri, isFromPost: Boolean = false) {
        // The local record is re-read so that the returned artwork URL is written onto current
        // data.
        binding.pbRapCoverUpload.visibility = View.VISIBLE
        mMetaRap = appDatabase.rapDao.getRap(rapId)
        val originalFile = File(imageUri.path!!)
        var compressedImageFile: File? = null
        if (originalFile.exists()) {
            try {
                // Compressor writes a compressed copy. An IOException or a missing source file
                // leaves it null, and the flow continues without uploading.
                compressedImageFile = Compressor(this).compressToFile(originalFile)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        if (compressedImageFile != null) {
            val requestBody = compressedImageFile
                .asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val fileToUpload = MultipartBody.Part.createFormData(
                "picture", compressedImageFile.name, requestBody
            )
            // A blank rapId builds no request.
            if (!rapId.isBlank()) {
                val id = rapId.toRequestBody(
                    "text/plain".toMediaTypeOrNull()
                )
                mUploadRapCoverPhotoRequest = networkManager.uploadRapCoverArt(id, fileToUpload, userObject.userId)
            }
        } else {
            binding.pbRapCoverUpload.visibility = View.GONE
            continueAfterCoverUpload(isFromPost)
            return
        }
        if (mUploadRapCoverPhotoRequest != null) {
            networkManager?.let {
                mUploadRapCoverPhotoRequest?.enqueue(object : Callback<UploadRapCoverPhotoResponse> {
                    override fun onResponse(
                        call: Call<UploadRapCoverPhotoResponse>,
                        response: Response<UploadRapCoverPhotoResponse>
                    ) {
                        // Runs for any HTTP response and clears the cover's foreground overlay
                        // first.
                        binding.ivCoverImg.foreground = null
                        val body = response.body()
                        // On a 200 with a body, the artwork URL goes into the local record (saved
                        // via rapDao) or, without one, into mRap.
                        if (response.isSuccessful && response.code() == 200 && body != null) {
                            if (mMetaRap != null) {
                                val rap = mMetaRap
                                rap?.let {
                                    it.artworkUrl = Constant.IMAGE_BASE_URL + body.artworkId
                                    it.rapCoverImagePath = imageUri.path
                                    appDatabase.rapDao.updateRap(it)
                                }
                            } else if (mRap != null) {
                                mRap?.artworkUrl = Constant.IMAGE_BASE_URL + body.artworkId
                            }
                            // avo event
                            Avo.artworkUploaded(
                                (originalFile.length() / 1024).toString() + " KB",
                                imageUri.path!!, rapId
                            )
                            // Loading into the view is skipped once the activity is finishing.
                            if (!isFinishing) {
                                binding.ivCoverImg.addRoundedCornersWithPlaceHolders(
                                    Constant.IMAGE_BASE_URL + body.artworkId
                                )
                            }
                            binding.pbRapCoverUpload.visibility = View.GONE
                        } else if (response.errorBody() != null) {
                            Utils.errorResponseHandle(this@StudioShareActivityNew, response.errorBody()!!.charStream())

                        } else {
                            Utils.showSnackBar(
                                this@StudioShareActivityNew,
                                getString(R.string.str_try_later)
                            )
                        }

                        // In edit mode, the rap update runs next whatever the upload response was.
                        continueAfterCoverUpload(isFromPost)
                    }

                    override fun onFailure(
                        call: Call<UploadRapCoverPhotoResponse>,
                        t: Throwable
                    ) {
                        // On a network failure the error is shown and logged. Only a new upload
                        // then continues to sendAmplitudeEvent.
                        binding.pbRapCoverUpload.visibility = View.GONE
                        Toast.makeText(
                            this@StudioShareActivityNew, getString(R.string.something_went_wrong),
                            Toast.LENGTH_LONG
                        ).show()
                        t.printStackTrace()
                        Amplitude.getInstance().logEvent("Rap Cover Art Uploaded - Failed")
                        if (isFromPost && !isFinishing) {
                            sendAmplitudeEvent()
                        }

                    }
                })
            }
        }
    }

    private fun success(tags: ArrayList<TrendingTagsResponse>?, sText: CharSequence) {
        // Non-empty results replace searchArrayList and rebuild the adapter. With threshold 2 and
        // a '#' tokenizer, the dropdown is shown immediately.
        if (tags != null) {
            searchArrayList.clear()
            if (tags.isNotEmpty()) {
                searchArrayList.addAll(tags)
                autoCompleteAdapter = StringAutoCompleteAdapter(this, R.layout.item_bottom_sheet, searchArrayList)
                if (!isFinishing) {
                    binding.edtTag.apply {
                        threshold = 2
                        setAdapter(autoCompleteAdapter)
                        setTokenizer(AtRateTokenizer('#'))
                        showDropDown()
                    }
                }
            } else {
                // Null or empty results cancel the subscription, clear the list and commit the
                // typed text as a tag if it already contains a space.
                if (disposable != null) disposable?.dispose()
                searchArrayList.clear()
                autoCompleteAdapter?.notifyDataSetChanged()
                if (binding.edtTag.text.toString().length > 0) {
                    if (binding.edtTag.text.toString().contains(" ")) {
                        addTagIfNotFound(sText)
                    }
                }
            }
        } else {
            if (disposable != null) disposable?.dispose()
            searchArrayList.clear()
            autoCompleteAdapter?.notifyDataSetChanged()
            if (binding.edtTag.text.toString().length > 0) {
                if (binding.edtTag.text.toString().contains(" ")) {
                    addTagIfNotFound(sText)
                }
            }
        }
    }

    fun getTagSearch(query: String, totalText: CharSequence) {
        val fetcherService: FetchServiceInterface =
            FetchServiceBase().getFetcherService(this)

        // Disposing the previous search means only the latest query's results reach success, even
        // if an older response arrives later.
        disposable?.dispose()
        disposable = fetcherService.getTagsForSearch(query, userObject?.userId ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ success(it as ArrayList<TrendingTagsResponse>?, totalText) },
                { throwable -> throwable.printStackTrace() }
            )
    }

    private fun exportAudio() {
        Utils.hideSoftKeyboard(this)
        // The loading dialog is hidden before anything else, even when the isActivityFinished
        // guard then returns.
        hideDialog()
        if (isActivityFinished) return
        if (mMetaRap != null) {
            // With a local record in edit mode, the screen navigates away. A recent-list caller
            // just finishes; otherwise MainActivity opens on the personal profile with the task
            // cleared. The public-raps event is posted only when there is no contest name.
            if (intent.getBooleanExtra(ARG_IS_EDIT_RAP_NAME, false)) {
                isActivityFinished = true
                if (isFromRecent) {
                    if (studioData.contestName == null || studioData.contestName.isNullOrEmpty()) {
                        EventBus.getDefault().post(NavigateToPublicRapsEvent())
                    }
                    finish()
                } else {
                    val mainIntent = Intent(this, MainActivity::class.java)
                    mainIntent.putExtra("ACTION", "personal_profile")
                    mainIntent.putExtra("isPublic", rapIsPublic)
                    mainIntent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(mainIntent)
                    if (studioData.contestName == null || studioData.contestName.isNullOrEmpty()) {
                        EventBus.getDefault().post(NavigateToPublicRapsEvent())
                    }
                    finish()
                }
            } else {
                var rapName = binding.edtTitle.text.toString().trim()
                if (rapName.isEmpty()) rapName = getString(R.string.rap_title_untitled)
                if (!isActivityFinished) {
                    runOnUiThread {
                        // The upload button is hidden so the share step cannot be started twice.
                        binding.btnUpload.visibility = View.GONE
                    }
                    // Both ShareLink variants carry the same link, name and file paths. A
                    // non-final record passes false for both trailing flags, while a final one
                    // passes true and rapIsPublic.
                    if (!mMetaRap!!.isFinal) {
                        val sharingLink = ShareLink(
                            mMetaRap,
                            userObject?.username ?: "",
                            URL,
                            shareStringTemp,
                            shareText,
                            rapLink,
                            rapName,
                            inputVideo?.absolutePath,
                            exportDirectory?.absolutePath,
                            false,
                            false,
                            StudioSession?.temporaryWavFile?.absolutePath
                        )
                        EventBus.getDefault().post(UpdateSubmissionEvent())
                        val args = Gson().toJson(sharingLink)
                        // ShareLink travels to ShareLinkFragment as JSON and is added over
                        // fl_container on the back stack.
                        val shareLinkFragment = ShareLinkFragment.newInstance(args)
                        supportFragmentManager
                            .beginTransaction()
                            .add(R.id.fl_container, shareLinkFragment)
                            .addToBackStack(ShareLinkFragment::class.java.canonicalName)
                            .commit()
                    } else {
                        Timber.d("studiosession --> %s", StudioSession?.temporaryWavFile)
                        val sharingLink = ShareLink(
                            mMetaRap,
                            userObject?.username ?: "",
                            URL,
                            shareStringTemp,
                            shareText,
                            rapLink,
                            rapName,
                            inputVideo?.absolutePath,
                            exportDirectory?.absolutePath,
                            true,
                            rapIsPublic,
                            StudioSession?.temporaryWavFile?.absolutePath
                        )
                        EventBus.getDefault().post(UpdateSubmissionEvent())
                        val args = Gson().toJson(sharingLink)
                        val shareLinkFragment = ShareLinkFragment.newInstance(args)
                        supportFragmentManager
                            .beginTransaction()
                            .add(R.id.fl_container, shareLinkFragment)
                            .addToBackStack(ShareLinkFragment::class.java.canonicalName)
                            .commit()
                    }
                    isActivityFinished = true
                }
            }
        } else {
            // Without a local record, only edit mode navigates; a new track just sets the guard.
            if (!isActivityFinished) {
                isActivityFinished = true
                if (intent.getBooleanExtra(ARG_IS_EDIT_RAP_NAME, false)) {
                    if (isFromRecent) {
                        if (studioData.contestName == null || studioData.contestName.isNullOrEmpty()) {
                            EventBus.getDefault().post(NavigateToPublicRapsEvent())
                        }
                        finish()
                    } else {
                        val mainIntent = Intent(this, MainActivity::class.java)
                        mainIntent.putExtra("ACTION", "personal_profile")
                        mainIntent.putExtra("isPublic", rapIsPublic)
                        mainIntent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(mainIntent)
                        if (studioData.contestName == null || studioData.contestName.isNullOrEmpty()) {
                            EventBus.getDefault().post(NavigateToPublicRapsEvent())
                        }
                        finish()
                    }
                }
            }
        }
    }

    private fun updateRap(updateRequest: UpdateRapStatusRequest) {
        networkManager.updateRap(updateRequest, userObject.userId).enqueue(object : Callback<UpdateRapStatusResponse> {
            override fun onResponse(
                call: Call<UpdateRapStatusResponse>,
                response: Response<UpdateRapStatusResponse>
            ) {
                // Any HTTP response reaches this method. It closes the screen only for a successful
                // response when launched in edit mode.
                if (!response.isSuccessful) {
                    setUploadLoadingIndicator(false)
                    Utils.showSnackBar(this@StudioShareActivityNew, getString(R.string.str_try_later))
                    return
                }
                // Every successful response shows the snackbar; only the edit-mode launch then
                // navigates away.
                Utils.showSnackBar(this@StudioShareActivityNew, "Your rap has been updated!")
                val intent = intent
                if (intent.getBooleanExtra(ARG_IS_EDIT_RAP_NAME, false)) {
                    try {
                        // Updates the Amplitude user property public_tracks to the new privacy
                        // value.
                        val identify = Identify()
                            .set("public_tracks", rapIsPublic.toString())
                        Amplitude.getInstance().identify(identify)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (isFromRecent) {
                        EventBus.getDefault().post(UpdateSubmissionEvent())
                        if (studioData.contestName == null || studioData.contestName.isNullOrEmpty()) {
                            EventBus.getDefault().post(NavigateToPublicRapsEvent())
                        }
                        finish()
                    } else {
                        val mainIntent =
                            Intent(this@StudioShareActivityNew, MainActivity::class.java)
                        mainIntent.putExtra("ACTION", "personal_profile")
                        mainIntent.putExtra("isPublic", rapIsPublic)
                        mainIntent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(mainIntent)
                        if (studioData.contestName == null || studioData.contestName.isNullOrEmpty()) {
                            EventBus.getDefault().post(NavigateToPublicRapsEvent())
                        }
                        finish()
                    }
                }
            }

            override fun onFailure(call: Call<UpdateRapStatusResponse>, t: Throwable) {
                // On a network failure the server tag list is cleared and an update error is
                // tracked; addEditParams rebuilds the list on the next tap.
                selectedTagsArray.clear()
                Avo.trackUpdateError(
                    updateRequest.id, newName, rapIsPublic, newName,
                    t.localizedMessage, true, ""
                )
            }
        })

    }

    private fun chooseAction() {
        // The labels are rebuilt on each call and compared by exact string in the selection
        // handler.
        options.clear()
        options.add("Take Photo")
        options.add("Import Photo")
        options.add("Cancel")
        openBottomSheetPicture(this@StudioShareActivityNew,"Add Photo",handleSelection = { select ->
            if (select == "Take Photo") {
                takePicture(this@StudioShareActivityNew) {
                    openCameraIntent()
                }
            } else if (select == "Cancel") {
                bottomSheetDialog?.dismiss()
            } else {
                // Below Android Q the gallery needs read permission. When it is missing, only the
                // permission request is made here.
                if (mPermissionsUtil != null) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        if (mPermissionsUtil!!.isReadExternalStoragePermissionGranted) {
                            takePhoto()
                        } else {
                            mPermissionsUtil!!.requestExternalStorageReadPermission()
                        }
                    } else {
                        takePhoto()
                    }
                }
            }
        })

    }

    /**
     * Open up the bottom sheet picker
     */
    fun openBottomSheetPicture(
        activity: Activity,
        headerText: String? = "",
        handleSelection: (String) -> Unit = {}
    ) {
        // The dialog and adapter are built only on the first call, so the header text and
        // handleSelection from that first call stay bound to later selections.
        if (bottomSheetDialog == null) {
            bottomSheetDialog = BottomSheetDialog(activity)
            val view = activity.layoutInflater.inflate(R.layout.layout_bottomsheet_spinner_old, null)
            bottomSheetDialog?.setContentView(view)
            view.findViewById<AppCompatTextView>(R.id.tvHeader).text = headerText
            view.findViewById<ConstraintLayout>(R.id.cl_main).background =
                ContextCompat.getDrawable(activity, R.color.color161616)

            // Picking a row dismisses the sheet before passing the row's label to handleSelection.
            commonBottomSheetListAdapter = AddPhotoBottomSheetListAdapter {
                bottomSheetDialog?.dismiss()
                handleSelection(it)
            }
            view.findViewById<RecyclerView>(R.id.rvContent).adapter =
                commonBottomSheetListAdapter
            commonBottomSheetListAdapter.addData(options)
            view.findViewById<AppCompatImageView>(R.id.ivCancel).visibility = View.VISIBLE
            view.findViewById<AppCompatImageView>(R.id.ivCancel).setOnClickListener {
                bottomSheetDialog?.dismiss()
            }
            bottomSheetDialog?.show()
        } else if (this::commonBottomSheetListAdapter.isInitialized) {
            commonBottomSheetListAdapter.notifyDataSetChanged()
            if(bottomSheetDialog?.isShowing == false) bottomSheetDialog?.show()
        }

    }

    fun takePicture(
        activity: AppCompatActivity,
        openCamera: () -> Unit = {}
    ) {
        // Below Android Q both camera and write-storage permission are needed; from Q on, only the
        // camera. When either is missing, a request with CAMERA_REQUEST_CODE is made and
        // onRequestPermissionsResult opens the camera if it is granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    activity, arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), CAMERA_REQUEST_CODE
                )
            } else {
                openCamera()
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    activity, arrayOf(
                        Manifest.permission.CAMERA
                    ), CAMERA_REQUEST_CODE
                )
            } else {
                openCamera()
            }

        }

    }



    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_REQUEST_CODE) {
            // Only the first result is checked. In both request arrays that entry is CAMERA.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCameraIntent()
            } }
    }

    fun openCameraIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Nothing happens when no app can handle ACTION_IMAGE_CAPTURE.
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile(this@StudioShareActivityNew)
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                val photoURI = FileProvider.getUriForFile(
                    this@StudioShareActivityNew, packageName + ".provider", photoFile
                )
                // The URI is stored as a string so that the TAKE_IMAGE branch of onActivityResult
                // can find the file the camera wrote.
                imageFilePath = photoURI.toString()
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, TAKE_IMAGE)
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(activity: Activity): File {
        // File.createTempFile adds random characters between the "IMG_<yyyyMMdd_HHmmss>_" prefix
        // and ".jpg". When getExternalFilesDir returns null, it uses the default temp directory.
        val timeStamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "IMG_" + timeStamp + "_"
        val storageDir: File? =
            activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )

        return image
    }

    private fun loadBranchLink(
        mMetaRap: MetaRap?,
        beatImg: String?,
        context: Context
    ) {
        mMetaRap?.let {
            // The description is the title, "by", the username and a fixed phrase; 140 is only the
            // builder's starting capacity.
            val cloneDescBuilder = StringBuilder(140)
            cloneDescBuilder.append(it.title + " by ")
                .append(it.username)
                .append(" rap recorded on Dorvira ")
            val buo = BranchUniversalObject()
                .setTitle(it.title)
                .setCanonicalIdentifier(it.id)
                .setCanonicalUrl(rapLink)
                .setContentDescription(cloneDescBuilder.toString())
                .setContentImageUrl(
                    if (it.artworkUrl != null) {
                        // The image is the record's artwork URL when set, otherwise the beat image
                        // appended to the image base URL; the og image parameter below uses the
                        // same rule.
                        it.artworkUrl!!
                    } else Constant.IMAGE_BASE_URL + beatImg
                )
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setContentMetadata(
                    ContentMetadata()
                        .addCustomMetadata("_id", it.id)
                        .addCustomMetadata("profileView", it.username)
                        .addCustomMetadata("username", it.username)
                        .addCustomMetadata("beatId", it.beatId)
                        .addCustomMetadata("beat", it.beatId)
                        .addCustomMetadata("owner", it.userId)
                        .addCustomMetadata(
                            "beatImageFile",
                            it.beatImage
                        )
                        .addCustomMetadata("beatName", "")
                        .addCustomMetadata("isDeepLinkedRap", "true")
                        .addCustomMetadata("name", it.title)
                )

            val lp = LinkProperties()
                .setFeature("sharing rap - promote view")
                .addControlParameter(
                    "\$og_image_url",
                    if (it.artworkUrl != null) {
                        it.artworkUrl
                    } else Constant.IMAGE_BASE_URL + beatImg
                )
                .addControlParameter("\$desktop_url", rapLink)
                .addControlParameter("\$ios_url", rapLink)
                .addControlParameter("\$android_url", rapLink)
            // exportAudio runs whatever the outcome. On error, URL and shareStringTemp keep their
            // earlier values, initially "".
            buo.generateShortUrl(context, lp) { url, error ->
                if (error == null) {
                    shareStringTemp = url
                    URL = url
                }
                exportAudio()
            }
        }

    }

    override fun uploadFailed(s: String?) {
    }

    override fun copyFile(source: File?, destination: File?) {
        try {
            // Copy errors are only printed, not reported to the caller.
            FileUtils.copyFile(source, destination)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun setPresenter(presenter: StudioContract.UploadPresenter?) {
        mPresenter = presenter
    }

    private fun sendAvoTrackCreatedEvent() {
        // avo track created
        val isHeadSetPluggedIn =
            mMetaRap?.isHeadsetPluggedIn
        val headsetHasMic =
            mMetaRap?.isHeadsethasMic
        try {
            val identify = Identify()
                .set("public_tracks", rapIsPublic.toString())
            Amplitude.getInstance().identify(identify)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Avo.trackCreated(
            if (studioData.trackDuration != null) studioData.trackDuration[0].toInt()
                .toDouble() else 0.0,
                mMetaRap?.beatId ?: "",
                mMetaRap?.beatTitle ?: "",
                mMetaRap?.beatArtist ?: "",
            rapIsPublic,
            URL,
            newName,
            selectedTagsArray,
            false,
                rapLink,
            rapId,
            "",
            studioData.isRemix,
            rapIsOpenCollab,
            Avo.ImageSource.CAMERA,
            FileUtils.getFileSize(mMetaRap?.rapFilePath)
        )
    }

    override fun startRapUpload(rapId: String?) {
        // A null id from the presenter keeps the current rapId.
        this.rapId = rapId ?: this.rapId
        if (!isFinishing) {
            // The encode-and-upload service is started on the UI thread; a failure to start is
            // only printed.
            runOnUiThread {
                try {
                    startService(RCRapEncodeUploadService.makeIntent(this, this@StudioShareActivityNew.rapId))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // With a picked image the cover upload runs with isFromPost, which leads to
        // sendAmplitudeEvent; otherwise sendAmplitudeEvent runs after the Constant.DELAY_600
        // delay.
        if (imageUri != null) {
            uploadImageCover(imageUri!!, isFromPost = true)
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                if (!isFinishing)
                    sendAmplitudeEvent()
            }, Constant.DELAY_600)
        }
    }

    override fun showError(errorMessage: String?) {
        Utils.showSnackBar(this@StudioShareActivityNew, errorMessage)
    }

    override fun setUploadLoadingIndicator(active: Boolean) {
        // Posting to the main looper lets the presenter call this from any thread. Nothing is
        // shown or hidden once the activity is finishing.
        Handler(Looper.getMainLooper()).post {
            if (baseContext != null && !isFinishing) {
                if (active) {
                    showDialog()
                } else {
                    hideDialog()
                }
            }
        }

    }

    fun sendAmplitudeEvent() {
        // The record is re-read because the presenter's save may have created it after init ran.
        mMetaRap = appDatabase.rapDao.getRap(rapId)
        // With neither record nor Rap, the flow goes straight to exportAudio. With a local record,
        // it builds a Branch link whose callback calls exportAudio. With only a Rap, it calls
        // exportAudio directly after tracking.
        if (mMetaRap == null && mRap == null) {
            exportAudio()
        } else {
            sendAvoTrackCreatedEvent()
            if (mMetaRap != null) {
                mMetaRap?.let {
                    loadBranchLink(mMetaRap, it.beatImage, applicationContext)
                }
            } else {
                exportAudio()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending tag search so that its result is not delivered to the destroyed
        // screen.
        disposable?.dispose()
    }
}

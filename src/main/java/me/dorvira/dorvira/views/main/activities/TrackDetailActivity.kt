/*
 * Shows one rap or beat handed over in the launching intent, starts playing its audio at once, and
 * lets the user like, share, comment on, report, remix or vote for it. onCreate binds the layout
 * and injects services before handleIntents reads the intent, fills the views through
 * initControlValue and asks the server for fresh stats. The server reply replaces mRaps, repaints
 * the counts and runs initControlValue again. The click listeners and network callbacks read and
 * change mRaps, and its type (null or "rap" versus anything else) picks rap or beat endpoints,
 * URLs and like fields. Audio goes through a LocalPlayback owned by this activity, whose callbacks
 * keep the play/pause toggle in step, and a two-tab pager of remix lists sits below.
 */
package me.dorvira.dorvira.views.main.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.chip.Chip
import com.google.gson.Gson

import de.greenrobot.event.EventBus

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties

import javax.inject.Inject

import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.DorviRaApplication
import me.dorvira.dorvira.ReportRapResponse
import me.dorvira.dorvira.custom.BottomSheetClickListener
import me.dorvira.dorvira.custom.BottomSheetRapOptionFragment
import me.dorvira.dorvira.custom.CustomDialog
import me.dorvira.dorvira.custom.CustomDialogFragment
import me.dorvira.dorvira.custom.CustomVotingDialog
import me.dorvira.dorvira.custom.OwnerRapData
import me.dorvira.dorvira.databinding.ActivityTrackDetailBinding
import me.dorvira.dorvira.helpers.NumberShortener
import me.dorvira.dorvira.media.MusicProvider
import me.dorvira.dorvira.media.playback.LocalPlayback
import me.dorvira.dorvira.media.playback.Playback
import me.dorvira.dorvira.media.view.BaseMediaActivity
import me.dorvira.dorvira.media.view.MediaBrowserFragmentListener
import me.dorvira.dorvira.network.NetworkService
import me.dorvira.dorvira.rest.objects.Beat
import me.dorvira.dorvira.rest.objects.HashTag
import me.dorvira.dorvira.rest.objects.Rap
import me.dorvira.dorvira.rest.requests.BeatFavoriteRequest
import me.dorvira.dorvira.rest.requests.LikeRapRequest
import me.dorvira.dorvira.rest.requests.PostRapVoteRequest
import me.dorvira.dorvira.rest.requests.ReportRapRequest
import me.dorvira.dorvira.rest.responses.LikeRapResponse
import me.dorvira.dorvira.rest.responses.MarkBeatResponse
import me.dorvira.dorvira.rest.responses.RCResponse
import me.dorvira.dorvira.rest.responses.notificationresp.RapResponse
import me.dorvira.dorvira.utility.Constant
import me.dorvira.dorvira.utility.RapOption
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.utility.downloadRap
import me.dorvira.dorvira.views.main.fragments.RecentRemixesFragment
import me.dorvira.dorvira.views.main.fragments.TrendingRemixesFragment
import me.dorvira.dorvira.views.main.fragments.discovernew.contest.TagDetailFragment

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements the playback callback, both dialog listeners and the bottom sheet listener, so the
 * LocalPlayback, the confirmation and voting dialogs and the options sheet all report back into
 * this activity.
 */
class TrackDetailActivity : BaseMediaActivity(), MediaBrowserFragmentListener, Playback.Callback,
        CustomVotingDialog.IDialogListener, CustomDialog.IDialogListener,
        BottomSheetClickListener {

    /**
     * Filled by the component injection in onCreate, so it must not be touched before that call;
     * getRapStats is its only user here.
     */
    @Inject
    lateinit var mNetworkService: NetworkService

    /**
     * Assigned once in onCreate; the many non-null assertions below rely on every view method and
     * callback running after that.
     */
    @JvmField
    var binding: ActivityTrackDetailBinding? = null

    private var mMediaFragmentListener: MediaBrowserFragmentListener? = null
    var recentRemixesFragment: RecentRemixesFragment? = null
    var trendingRemixesFragment: TrendingRemixesFragment? = null

    /**
     * Names of the hashtags currently shown as chips; it is cleared and rebuilt on every
     * addHashTags call, so it never holds stale tags.
     */
    private val tagsList: ArrayList<String> = ArrayList()

    /**
     * The item on screen. getRapStats replaces the whole object with the server copy, so anything
     * that captured the earlier object, such as the pager adapter, keeps the intent's version.
     */
    @JvmField
    var mRaps: Rap? = null

    /**
     * Taken from the intent's rap and not refreshed by the stats response; it supplies the beat id
     * for the stats request and the blob name for beat playback.
     */
    private var mBeat: Beat? = null
    /**
     * Held so that a pending stats call can be cancelled before a new one starts and when the
     * activity is destroyed.
     */
    private var mRapStatsRequest: Call<RapResponse>? = null

    @Inject
    lateinit var musicProvider: MusicProvider

    /**
     * Created in handleIntents with this activity as its callback, so onCompletion and
     * onPlaybackStatusChanged drive the toggle.
     */
    private var localPlayback: LocalPlayback? = null
    /**
     * Last accepted like click, used to drop repeated taps; kept apart from the options-button
     * timestamp so one button's debounce never blocks the other.
     */
    private var mLastClickTime: Long = 0
    /**
     * Last accepted click on the options button, checked against the same one-second window as
     * likes.
     */
    private var mLastClickTimeSecond: Long = 0
    /**
     * Order matters: injection must come before handleIntents because it uses mNetworkService, and
     * handleIntents must come before init so the pager adapter receives the intent's rap rather
     * than null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_track_detail)
        DorviRaApplication.getInstance().allComponents.inject(this)
        mMediaFragmentListener = this
        handleIntents()
        init()
        initControlListener()
    }

    /**
     * Visibility is decided by rap.tags, but the chips are built from hashTagList, so a rap with
     * tags and an empty list leaves a visible, empty group. The chips are rebuilt from scratch on
     * each call.
     */
    private fun addHashTags(rap: Rap?, hashTagList: ArrayList<HashTag>) {

        if (rap == null || rap.tags == null || rap.tags.isEmpty()) {
            tagsList.clear()
            binding!!.chipGroup.visibility = View.GONE
        } else {

            binding?.chipGroup?.visibility = View.VISIBLE

            tagsList.clear()
            binding?.chipGroup?.removeAllViews()

            for (tag in hashTagList) {
                val mTag = LayoutInflater.from(this@TrackDetailActivity).inflate(R.layout.layout_chipview_tag,
                        binding!!.chipGroup, false) as Chip
                mTag.text = String.format("#%s", tag.name)
                mTag.isCloseIconVisible = false
                mTag.isClickable = true
                mTag.isCheckable = false
                mTag.background = ContextCompat.getDrawable(this@TrackDetailActivity, R.drawable.drawable_round_rect_gray_hashtag)

                // Gold contest tags get yellow text; all others are white.
                if (tag.isGoldContest){
                    mTag.setTextColor(ContextCompat.getColor(this@TrackDetailActivity, R.color.yellow_FFBC1F));
                } else{
                    mTag.setTextColor(ContextCompat.getColor(this@TrackDetailActivity, R.color.white));
                }

                // Opening a tag adds a TagDetailFragment over the tag content area and puts it on
                // the back stack, so Back removes it and returns to this screen.
                mTag.setOnClickListener {
                    val fragment: Fragment = TagDetailFragment()
                    val bundle = Bundle()
                    // The fragment receives only the contest id and a fixed media id; the contest
                    // response is passed as null.
                    bundle.putString("arg_media_id", "_FEED_CONTEST_TAB__")
                    bundle.putString("contestID", tag.id)
                    bundle.putParcelable("mContestResponse", null)
                    fragment.arguments = bundle

                    // commitAllowingStateLoss lets a click commit even after the state is saved,
                    // at the cost that the transaction may not survive a restore.
                    supportFragmentManager.beginTransaction().apply {
                        add(R.id.tag_content_area, fragment)
                        addToBackStack(null)
                    }.commitAllowingStateLoss()
                }

                binding?.chipGroup?.addView(mTag)
                tagsList.add(tag.name)
            }
        }
    }

    /**
     * Reads the Rap from the "beatObject" extra, shows it right away, then requests fresh stats;
     * with no such extra nothing is shown and nothing plays.
     */
    private fun handleIntents() {
        localPlayback = LocalPlayback(this)
        localPlayback?.setCallback(this)
        if (intent.extras != null && intent.extras!!.containsKey("beatObject")) {
            // The extra must be a Rap or null, otherwise the cast throws.
            mRaps = intent.extras!!["beatObject"] as Rap?
            if (mRaps != null)
            mBeat = mRaps!!.beat

            // Runs with the intent's data so the screen fills in and playback starts before the
            // server answers.
            initControlValue()

            // A null type is asked for as a rap by its own id. A type of "rap" in any case also
            // uses the rap id, and any other type uses mBeat's id, so mBeat must be present. For
            // example type "beat" leads to getRapStats("beat", mBeat._id), which calls
            // getBeatById.
            if (mRaps != null && mRaps!!.type == null) {
                getRapStats("rap", mRaps?._id)
            } else if (mRaps != null) {
                getRapStats(mRaps!!.type, if (mRaps!!.type != null && !mRaps!!.type.equals("rap", ignoreCase = true)) mBeat!!._id else mRaps?._id)
            }
        }
    }

    /**
     * Chooses the endpoint from item: "rap" in any case uses getRapByID, and anything else, null
     * included since the nullable equals returns false, uses getBeatById. Only the reply's data is
     * applied to the views; failures are only logged.
     */
    private fun getRapStats(item: String?, rapID: String?) {
        // Drops any earlier pending request so an old reply cannot overwrite newer data.
        cancelRapStats()
        mRapStatsRequest = if (item.equals("rap", ignoreCase = true)) {
            mNetworkService.getRapByID(rapID, userObject.userId)
        } else {
            mNetworkService.getBeatById(rapID, userObject.userId)
        }
        mRapStatsRequest?.enqueue(object : Callback<RapResponse?> {
            override fun onResponse(call: Call<RapResponse?>, response: Response<RapResponse?>) {
                if (response.isSuccessful && response.body() != null) {
                    // The server copy replaces mRaps. If the reply message contains "Beat", type
                    // is forced to "beat" so that the like, share and playback checks take the
                    // beat paths.
                    mRaps = response.body()!!.data
                    val message = response.body()!!.message
                    if (message != null && message.contains("Beat")) {
                        mRaps?.type = "beat"
                    }
                    val likesCount = StringBuilder()
                    val playsCount = StringBuilder()
                    val remixCount = StringBuilder()
                    // Exactly one play reads "1 play "; any other count is shortened and
                    // pluralised, so 0 gives "0 plays ".
                    if (mRaps != null && mRaps!!.plays == 1) {
                        playsCount.append(NumberShortener.format(mRaps!!.plays) + " play ")
                    } else if (mRaps != null) {
                        playsCount.append(NumberShortener.format(mRaps!!.plays) + " plays ")
                    }
                    // Likes may be null, which leaves the likes text empty. Otherwise 1 gives " 1
                    // like " and any other value gives " N likes ".
                    likesCount.append(if (mRaps != null && mRaps!!.likes != null &&
                                    mRaps!!.likes == 1) {" " + NumberShortener.format(mRaps!!.likes.toInt()) + " like "
                            } else if (mRaps != null && mRaps!!.likes != null) {" " + NumberShortener.format(mRaps!!.likes.toInt()) + " likes "} else {""})
                    // The remix count and its separator dot are shown only for open collabs.
                    if (mRaps != null && mRaps?.isIsOpenCollab!!) {
                        binding?.dotRemix?.visibility = View.VISIBLE
                        binding?.rapviewRemixCountRv?.visibility = View.VISIBLE
                    } else {
                        binding?.dotRemix?.visibility = View.GONE
                        binding?.rapviewRemixCountRv?.visibility = View.GONE
                    }

                    // The remix text is always plural, for example " 1 remixes ".
                    if (mRaps != null && mRaps!!.remix != null) {
                        remixCount.append(StringBuilder(" ").append(NumberShortener.format(mRaps!!.remix!!.toLong())).append(" remixes ").toString())
                    }
                    if (binding != null) {
                        binding!!.rapviewLikesCountRv?.text = likesCount
                    }
                    if (binding != null) {
                        binding!!.rapviewPlaysCountRv?.text = playsCount
                    }
                    if (binding != null) {
                        binding!!.rapviewRemixCountRv?.text = remixCount
                    }
                    // Raps show the heart from isLiked and beats show it from favorite; a null
                    // mRaps shows the empty heart.
                    if (mRaps != null && mRaps?.type.equals("rap", ignoreCase = true)) {
                        if (mRaps!!.isLiked) {
                            binding!!.likeView.setImageResource(R.drawable.ico_like_new)
                        } else {
                            binding!!.likeView.setImageResource(R.drawable.ico_dislike_grey)
                        }
                    } else {
                        if (mRaps != null) {
                            if (mRaps!!.favorite) {
                                binding!!.likeView.setImageResource(R.drawable.ico_like_new)
                            } else {
                                binding!!.likeView.setImageResource(R.drawable.ico_dislike_grey)
                            }
                        } else {
                            binding!!.likeView.setImageResource(R.drawable.ico_dislike_grey)
                        }
                    }
                    // Exactly two featured users give the group title with both names; any other
                    // case falls back to the owner's username, or an empty string.
                    if (mRaps != null && mRaps!!.featuring != null && mRaps!!.featuring.size == 2) {
                        binding!!.rapviewUsername.text = getString(R.string.rap_group_title,
                                mRaps!!.featuring[0].username, mRaps!!.featuring[1].username)
                    } else if (mRaps != null) {
                        binding!!.rapviewUsername.text = if (mRaps!!.owner != null) mRaps!!.owner.username else ""
                    }
                    // Rebuilds the tags, artwork and username from the new data and calls play
                    // again with a URL built from the refreshed object.
                    initControlValue()
                    binding!!.tvRapTitle.text = if (mRaps != null) mRaps!!.name else ""
                }
            }

            override fun onFailure(call: Call<RapResponse?>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    /**
     * The reference is cleared only when this method performs the cancel.
     */
    private fun cancelRapStats() {
        if (mRapStatsRequest != null) {
            if (!mRapStatsRequest!!.isCanceled) {
                mRapStatsRequest!!.cancel()
                mRapStatsRequest = null
            }
        }
    }

    /**
     * Sends the wanted like state and changes the local state only after a 200 reply with a body.
     * The count goes from likes, with null treated as 0, up or down by one: 4 and liking gives " 5
     * likes ", 2 and unliking gives " 1 like ". Any other reply or a failure shows a try-later
     * snackbar.
     */
    fun likeRap(rapID: String?, like: Boolean) {
        mNetworkService.likeRap(LikeRapRequest(like, rapID), userObject.userId)
                .enqueue(object : Callback<LikeRapResponse?> {
                    override fun onResponse(call: Call<LikeRapResponse?>, response: Response<LikeRapResponse?>) {
                        if (response.code() == 200 && response.body() != null && response.isSuccessful) {
                            if (mRaps != null) {
                                mRaps!!.isLiked = like
                                val likeCount = mRaps!!.likes ?: 0
                                val count = if (like) likeCount + 1 else likeCount - 1
                                mRaps!!.likes = count
                                binding!!.rapviewLikesCountRv?.text = " " + NumberShortener.format(count.toInt()) + (if (count == 1) " like " else " likes ")
                                if (like) {
                                    binding!!.likeView.setImageResource(R.drawable.ico_like_new)
                                } else {
                                    binding!!.likeView.setImageResource(R.drawable.ico_dislike_grey)
                                }
                            }
                        } else {
                            Utils.showSnackBar(this@TrackDetailActivity, getString(R.string.str_try_later))
                        }
                    }

                    override fun onFailure(call: Call<LikeRapResponse?>, t: Throwable) {
                        Utils.showSnackBar(this@TrackDetailActivity, getString(R.string.str_try_later))
                    }

                })
    }

    /**
     * Beat counterpart of likeRap, going through networkManager and storing the result in favorite
     * rather than isLiked. The count and heart update the same way after a successful reply with a
     * body.
     */
    private fun likeUnlikeBeats(rapID: String?, like: Boolean) {
        networkManager.markBeatApiCall(BeatFavoriteRequest(rapID, like), userObject.userId)
                .enqueue(object : Callback<MarkBeatResponse?> {
                    override fun onResponse(call: Call<MarkBeatResponse?>, response: Response<MarkBeatResponse?>) {
                        if (response.isSuccessful && response.body() != null) {
                            if (!like) {
                                mRaps!!.favorite = false
                            } else {
                                // A like adds one to the analytics user property "beats_liked";
                                // any exception there is caught so the UI update below still
                                // happens.
                                try {
                                    val identify = Identify()
                                            .add("beats_liked", 1)
                                    Amplitude.getInstance().identify(identify)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                // Reports the like with the producer id and beat title, using
                                // empty strings when either is missing.
                                Avo.beatLiked(if (mRaps!!.producerObj != null && mRaps!!.producerObj._id != null) mRaps!!.producerObj._id else "",
                                        rapID,
                                        if (mRaps!!.beat != null && mRaps!!.beat.title != null) mRaps!!.beat.title
                                        else "", Avo.View.BEAT_DETAIL)
                                mRaps!!.favorite = true
                            }
                            val likeCount = mRaps!!.likes ?: 0
                            val count = if (like) likeCount + 1 else likeCount - 1
                            mRaps!!.likes = count
                            binding!!.rapviewLikesCountRv?.text = " " + NumberShortener.format(count.toInt()) + (if (count == 1) " like " else " likes ")
                            if (like) {
                                binding!!.likeView.setImageResource(R.drawable.ico_like_new)
                            } else {
                                binding!!.likeView.setImageResource(R.drawable.ico_dislike_grey)
                            }
                        } else {
                            Utils.showSnackBar(this@TrackDetailActivity, getString(R.string.str_try_later))
                        }
                    }

                    override fun onFailure(call: Call<MarkBeatResponse?>, t: Throwable) {
                        Utils.showSnackBar(this@TrackDetailActivity, getString(R.string.str_try_later))
                    }

                })
    }

    /**
     * Fills the title, hashtags, "music by", username, remix icon and artwork from mRaps, then
     * marks the toggle as playing and starts playback. It runs twice: once with the intent's data
     * and again after the stats reply.
     */
    private fun initControlValue() {
        binding!!.tvRapTitle.text = if (mRaps != null) mRaps!!.name else ""
        // The HashTag list that Utils.checkTaggedUser returns is what addHashTags turns into
        // chips.
        val mTempTaggedUserList = Utils.checkTaggedUser(mRaps)
        addHashTags(mRaps, mTempTaggedUserList)

        if (mRaps != null) {
            if (mRaps!!.beat != null) {
                binding!!.txtMusicBy.visibility = View.VISIBLE
                binding!!.txtMusicBy.text = String.format(getString(R.string.txt_music_by), mRaps!!.beat.artist)
            } else {
                binding!!.txtMusicBy.visibility = View.GONE
            }
        } else{
            binding!!.txtMusicBy.visibility = View.GONE
        }

        if (mRaps == null || mRaps!!.featuring == null || mRaps!!.featuring.size != 2) {
            // Falls back to the owner's username, or an empty string when mRaps or its owner is
            // missing.
            binding!!.rapviewUsername.text = if (mRaps != null) if (mRaps!!.owner != null) mRaps!!.owner.username else "" else ""
        } else {
            binding!!.rapviewUsername.text = getString(R.string.rap_group_title, mRaps!!.featuring[0].username,
                    mRaps!!.featuring[1].username)
        }
        if (mRaps != null && mRaps!!.isIsOpenCollab) {
            binding?.icoRemix?.visibility = View.VISIBLE
        } else {
            if (binding != null) {
                binding!!.icoRemix?.visibility = View.GONE
            }
        }
        if (mRaps != null) {
            // The rap's own artwork wins; next comes the beat's image file, and otherwise an empty
            // URL is passed, so only the placeholder shows.
            loadPhoto(binding?.image, if (mRaps!!.artworkUrl != null) Constant.IMAGE_BASE_URL + mRaps!!.artworkUrl
            else if (mRaps!!.beat != null && mRaps!!.beat.imagefile != null)
                Constant.IMAGE_BASE_URL + mRaps!!.beat.imagefile else "", true)
        }

        // The toggle is set to playing before playback starts, and onPlaybackStatusChanged
        // corrects it later.
        binding?.tbPlayPause?.isChecked = true
        // Raps without a type are treated as raps; everything else plays as a beat
        if (mRaps != null && (mRaps?.type == null || mRaps?.type == "rap")) {
            // Raps with featured users are streamed as id, then ':', then the owner's id; solo
            // raps use the id alone. Beats are streamed as the beat blob name plus ".m4a". The
            // "rap" match here is exact, unlike the case-insensitive checks elsewhere.
            if (mRaps?.featuring != null && !(mRaps?.featuring.isNullOrEmpty())) {
                localPlayback?.play(Constant.RAPS_BASE_URL + mRaps?._id + ':' + mRaps?.owner?._id)
            } else {
                localPlayback?.play(Constant.RAPS_BASE_URL + mRaps?._id)
            }
        } else {
            localPlayback?.play(Constant.BEATS_BASE_URL + mBeat?.blobname + ".m4a")
        }
    }

    /**
     * Wires all the buttons. Each handler reads mRaps when clicked, so it sees the server copy
     * once it has arrived.
     */
    private fun initControlListener() {
        binding!!.tbPlayPause.setOnClickListener { view: View? ->
            if (binding!!.tbPlayPause.isChecked) {
                // After a track has finished, seeking to 0 makes the next play start from the
                // beginning instead of at the end.
                if (isCompleted) {
                    localPlayback!!.seekTo(0)
                }
                // Builds the same stream URL as initControlValue. With no mBeat on the beat path,
                // nothing plays although the toggle stays checked.
                if (mRaps != null && (mRaps!!.type == "rap" || mRaps?.type == null)) {
                    if (mRaps!!.featuring != null && !mRaps!!.featuring.isEmpty()) {
                        localPlayback!!.play(Constant.RAPS_BASE_URL + mRaps!!._id + ':' + mRaps!!.owner._id)
                    } else {
                        if (localPlayback != null)
                        localPlayback?.play(Constant.RAPS_BASE_URL + mRaps!!._id)
                    }
                } else {
                    if (mBeat != null)
                    localPlayback?.play(Constant.BEATS_BASE_URL + mBeat!!.blobname + ".m4a")
                }
            } else {
                localPlayback?.pause()
            }
        }
        binding!!.likeView.setOnClickListener { view1: View? ->
            if (mRaps == null) {
                return@setOnClickListener
            }
            // Any click within CLICKTIME_1000 of the last accepted one is ignored, and only
            // accepted clicks move the timestamp forward.
            if (SystemClock.elapsedRealtime() - mLastClickTime < Constant.CLICKTIME_1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            // Sends the opposite of the current state, so each accepted click toggles the like or
            // favorite.
            if (mRaps!!.type == null || mRaps!!.type.equals("rap", ignoreCase = true)) {
                likeRap(mRaps!!._id, !mRaps!!.isLiked)
            } else {
                likeUnlikeBeats(mRaps!!._id, !mRaps!!.favorite)
            }
        }
        binding?.btnPostComment?.setOnClickListener { view1: View? ->
            if (mRaps == null) {
                return@setOnClickListener
            }
            // The comments screen gets the item id and its owner's id, or an empty string when
            // there is no owner.
            val intent = Intent(this@TrackDetailActivity, CommentsActivity::class.java)
            intent.putExtra("rapid", mRaps!!._id)
            intent.putExtra("rapOwner", if (mRaps!!.owner != null) mRaps!!.owner._id else "")
            startActivity(intent)
        }
        // Opens the options bottom sheet. The timestamp is recorded before the null check, so a
        // click with no item still starts the one-second window.
        binding!!.ivShare.setOnClickListener { view1: View? ->
            if (SystemClock.elapsedRealtime() - mLastClickTimeSecond < Constant.CLICKTIME_1000) {
                return@setOnClickListener
            }
            mLastClickTimeSecond = SystemClock.elapsedRealtime()
            if (mRaps == null) {
                return@setOnClickListener
            }
            showReportRapPopup(view1, mRaps)
        }
        // Raps, including those with a null type, share through Utils.shareRap; everything else
        // goes to shareBeat, which does nothing when mRaps is null.
        binding!!.rapviewShareButton.setOnClickListener { view1: View? ->
            if (mRaps != null && (mRaps!!.type == null || mRaps!!.type.equals("rap", ignoreCase = true))) {
                Utils.shareRap(mRaps, if (mRaps!!._id != null) mRaps!!._id else "", this@TrackDetailActivity, Avo.View.PLAYER_VIEW)
            } else {
                shareBeat(mRaps)
            }
        }
        binding?.icoBack?.setOnClickListener {
            finish()
        }
        binding?.icoRemix?.setOnClickListener {
            Utils.remixOnRap(this@TrackDetailActivity, mRaps, false)
        }
    }

    /**
     * Passes the rap and the player-view tag to the options sheet; the option the user picks comes
     * back through onRapOptionClick.
     */
    fun showReportRapPopup(view: View?, mRap: Rap?) {
        val bundle = Bundle().also {
            it.putParcelable("rap_obj", mRap)
            it.putSerializable("avo_key", Avo.View.PLAYER_VIEW)
        }
        BottomSheetRapOptionFragment.newInstance(bundle).show(supportFragmentManager, "Bottom Sheet Dialog Rap Option")
    }

    /**
     * Dispatches the option picked in the bottom sheet. Options not listed here do nothing.
     */
    override fun onRapOptionClick(rapOption: RapOption, rap: Rap, avoView: Avo.View, ownerRapData: OwnerRapData?) {
        when (rapOption) {
            RapOption.SHARE_TRACK -> Utils.shareRap(rap, rap._id, this, avoView)
            RapOption.LISTEN_TO_ORIGINAL_TRACK -> {
                // Opens the original track's detail screen, passing it under the same "beatObject"
                // key that handleIntents reads.
                val intent = Intent(this, RapDetailActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("beatObject", rap.getoRap())
                startActivity(intent)
            }
            RapOption.REMIX_ORIGINAL_TRACK ->
                Utils.remixOnRap(this, rap, true)
            RapOption.VIEW_PROFILE -> {
                // The group profile sheet is used only for two featured users with different ids,
                // compared ignoring case. Otherwise the owner's profile opens, and nothing happens
                // when there is no owner.
                if (rap.featuring != null && rap.featuring.size == 2 && !rap.featuring[0]._id.equals(rap.featuring[1]._id, true)) {
                    Utils.openGroupRapBottomSheet(this, rap.featuring, false)
                } else {
                    rap.owner?.let { owner ->
                        startActivity(Intent(this@TrackDetailActivity, UserProfileActivity::class.java).apply {
                            putExtra(getString(R.string.intent_userid), owner._id)
                            putExtra(getString(R.string.intent_user_name), owner.username)
                        })
                    }
                }
            }
            RapOption.REPORT_TRACK -> {
                // This activity is the listener, so confirming the dialog calls onYesPress with
                // the rap.
                val dialogFragment = CustomDialog(
                        this,
                        this,
                        getString(R.string.str_report_rap),
                        getString(R.string.str_report_rap_alert), "feedFragmentReport", rap, true)
                dialogFragment.show()
            }
            RapOption.REMIX -> Utils.remixOnRap(this, rap, false)
            RapOption.RENAME_RAP -> {
                if (Utils.isNetworkAvailable(this)) {
                    // Stops any media-controller playback before opening the studio editor in
                    // rename mode; without a network connection only a snackbar appears.
                    if (MediaControllerCompat.getMediaController(this@TrackDetailActivity) != null) {
                        MediaControllerCompat.getMediaController(this@TrackDetailActivity).transportControls.stop()
                    }
                    val rapId = rap._id
                    val isRemix = rap.isIsRemix
                    // The tags are handed to the studio screen as a JSON string.
                    val hashtags = Gson().toJson(rap.tags)
                    startActivity(StudioShareActivityNew.makeIntent(this@TrackDetailActivity, rapId, true,
                            rap, true, "", "", false, isRemix, hashtags))
                } else {
                    Utils.showSnackBar(this, resources.getString(R.string.str_check_internet))
                }
            }
            RapOption.DOWNLOAD_RAP -> downloadRap(rap, this, avoView)
            RapOption.VOTE_TO_WIN -> {
                // This activity is the listener, so confirming calls onVotingYesPress.
                val customVotingDialog = CustomVotingDialog(
                        this,
                        this,
                        getString(R.string.you_sure),
                        getString(R.string.you_only_get_votes), rap, true)
                customVotingDialog.show()
            }
            RapOption.SHARE_BEAT -> shareBeat(rap)
            RapOption.LISTEN_TO_ALL_REMIXES -> {
                val intent = Intent(this, RemixesActivity::class.java)
                intent.putExtra(
                        getString(R.string.intent_rap_id),
                        rap._id
                )
                startActivity(intent)
            }
            else -> {
            }
        }
    }

    /**
     * Builds a Branch universal object and asks it for a short link. Its canonical id comes from
     * the first entry of options, so options must not be empty. The desktop, iOS and Android URLs
     * all point to the same content URL.
     */
    private fun shareBeat(mFeedRap: Rap?) {
        if (mFeedRap != null) {
            val contentUrl = String.format("https://music-app.example/beats/" + mFeedRap._id)
            val buo = BranchUniversalObject()
                    .setCanonicalIdentifier(mFeedRap.options[0].blobId)
                    .setTitle(mFeedRap.title)
                    .setContentDescription(mFeedRap.title + " by " + mFeedRap.artist + "'s on MusicApp")
                    .setContentImageUrl(if (mFeedRap.imagefile != null) Constant.IMAGE_BASE_URL + mFeedRap.imagefile else "")
                    .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)

            val lp = LinkProperties()
                    .setFeature("sharing rap - beat detail view")
                    .addControlParameter("\$desktop_url", contentUrl)
                    .addControlParameter("\$ios_url", contentUrl)
                    .addControlParameter("\$android_url", contentUrl)

            // Only a link built without an error is logged and shared; an error ends the flow
            // silently.
            buo.generateShortUrl(this, lp) { url, error ->

                if (error == null) {

                    // The last argument tells whether the current user is the producer, comparing
                    // usernames ignoring case.
                    Avo.beatShared(mFeedRap._id, mFeedRap.title,
                            if (mFeedRap.producerObj != null && mFeedRap.producerObj.username != null) mFeedRap.producerObj.username else "",
                            "", Avo.View.BEAT_DETAIL, userObject != null && mFeedRap.producerObj != null
                            && mFeedRap.producerObj.username != null
                            && mFeedRap.producerObj.username.equals(userObject.username, ignoreCase = true))

                    // Sends the short link as plain text through the system chooser.
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(Intent.EXTRA_TEXT, url)
                    startActivity(Intent.createChooser(sendIntent, "Share this beat with your squad"))
                }
            }
        }
    }

    /**
     * Called when the report confirmation is accepted; mObject must be a Rap or the cast throws.
     */
    override fun onYesPress(mObject: Any, fromWhere: String?, position: Int) {
        val mRap = mObject as Rap
        networkManager.reportRap(ReportRapRequest(mRap._id), userObject.userId)
                .enqueue(object : Callback<ReportRapResponse?> {

                    override fun onResponse(call: Call<ReportRapResponse?>, response: Response<ReportRapResponse?>) {
                        if (response.code() == 200 && response.body() != null) {
                            // A successful report shows a fixed thank-you text; otherwise the
                            // server message is shown in the same dialog.
                            val mMsg = if (response.body()!!.isSuccess) "The rap has been reported to our squad!" else response.body()!!.message

                            Avo.trackReported(mRap._id, if (mRap.owner != null) mRap.owner._id else "", "https://music-app.example/raps/" + mRap._id)

                            val dialogFragment = CustomDialogFragment.newInstance(mMsg,
                                    "Report Rap", "singleDialog")
                            dialogFragment.show(supportFragmentManager, getString(R.string.dialog_tag))
                        } else {
                            Utils.showSnackBar(this@TrackDetailActivity, getString(R.string.str_try_later))
                        }
                    }

                    override fun onFailure(call: Call<ReportRapResponse?>, t: Throwable) {
                        Utils.showSnackBar(this@TrackDetailActivity, getString(R.string.str_try_later))
                    }

                })
    }

    override fun onCancelPress(fromWhere: String?) {
    }

    /**
     * Cancels the stats request, removes any pending handler callback, then pauses and stops the
     * local player so audio does not outlive the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelRapStats()
        if (mHandler != null) {
            mHandler!!.removeCallbacks(mRunnable!!)
        }
        localPlayback!!.pause()
        localPlayback!!.stop(true)
    }

    /**
     * Two fixed pages, trending remixes at position 0 and recent remixes at position 1, each given
     * the rap id under "rapId". Positions past 1 fall back to trending.
     */
    private class TrackDetailPagerAdapter(fm: FragmentManager?, private var rap: Rap?) : FragmentStatePagerAdapter(fm!!) {

        override fun getItem(position: Int): Fragment {
            // getItem is called to instantiate the fragment for the given page.
            val fragment: Fragment
            val args: Bundle
            when (position) {
                0 -> {
                    fragment = TrendingRemixesFragment.newInstance("__TRENDING_REMIXES__")
                    args = Bundle()
                    args.putString("rapId", rap?._id)
                    fragment.setArguments(args)
                    return fragment
                }
                1 -> {
                    fragment = RecentRemixesFragment.newInstance("__RECENT_REMIXES__")
                    args = Bundle()
                    args.putString("rapId", rap?._id)
                    fragment.setArguments(args)
                    return fragment
                }
                else -> {
                    fragment = TrendingRemixesFragment.newInstance("__TRENDING_REMIXES__")
                    args = Bundle()
                    args.putString("rapId", rap?._id)
                    fragment.setArguments(args)
                    return fragment
                }
            }
        }

        /**
         * Any position other than 0 or 1 gets an empty title.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            when (position) {
                0 -> return "Trending remixes"
                1 -> return "Recent Remixes"
            }
            return ""
        }

        override fun getCount(): Int {
            // Show 2 total pages.
            return 2
        }

    }

    override fun setToolbarTitle(title: CharSequence?) {
    }

    override fun setCurrentMediaId(mediaId: String?) {
    }

    /**
     * Marks the track as finished so that the next play tap seeks back to the start.
     */
    override fun onCompletion() {
        binding!!.tbPlayPause.isChecked = false
        isCompleted = true
    }

    /**
     * Any status change clears the finished flag. Buffering leaves the toggle as it is, so it does
     * not flip while audio loads; every state other than playing unchecks it.
     */
    override fun onPlaybackStatusChanged(state: Int) {
        isCompleted = false
        when (state) {
            PlaybackStateCompat.STATE_PLAYING -> binding!!.tbPlayPause.isChecked = true
            PlaybackStateCompat.STATE_NONE, PlaybackStateCompat.STATE_STOPPED, PlaybackStateCompat.STATE_PAUSED -> binding!!.tbPlayPause.isChecked = false
            PlaybackStateCompat.STATE_BUFFERING -> {
            }
            else -> {
                binding!!.tbPlayPause.isChecked = false
            }
        }
    }

    /**
     * The check prevents a second registration, which EventBus would reject if start ran again
     * without a stop.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onError(error: String?) {
    }

    /**
     * Nothing is loaded once the activity is finishing. The image view must be non-null, and a
     * grey placeholder shows until the image arrives or when the URL is empty.
     */
    fun loadPhoto(imageView: ImageView?, url: String?, blur: Boolean) {
        if (this@TrackDetailActivity.isFinishing) {
            return
        }
        Glide.with(this)
                .load(url)
                .apply(RequestOptions().placeholder(R.drawable.drawable_rect_fill_grey))
                .into(imageView!!)
    }

    /**
     * Disables swiping, so tabs change only through the tab layout. An offscreen limit of 2 keeps
     * both remix pages alive.
     */
    private fun init() {
        val mSectionsPagerAdapter = TrackDetailPagerAdapter(supportFragmentManager, mRaps)
        binding?.viewPager?.adapter = mSectionsPagerAdapter
        binding?.viewPager?.setSwipeEnabled(false)
        binding?.viewPager?.currentItem = 0
        binding?.viewPager?.offscreenPageLimit = 2
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // On selection, the tab text is reset from string resources, replacing the adapter's
            // fixed titles for the selected tab.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding?.tabLayout?.getTabAt(position)?.text = getString(R.string.txt_trending_remixes)
                    }
                    1 -> {
                        binding?.tabLayout?.getTabAt(position)?.text = getString(R.string.txt_recent_remixes)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    /**
     * rap must be non-null. The vote is posted with the rap's voting tag id, and only a 200 reply
     * with a body opens the result dialog.
     */
    override fun onVotingYesPress(rap: Rap?) {
        networkManager.postVote(PostRapVoteRequest(rap!!.votingTagId, rap._id), userObject.userId)
                .enqueue(object : Callback<RCResponse> {
                    override fun onResponse(call: Call<RCResponse>, response: Response<RCResponse>) {
                        if (response.code() == 200 && response.isSuccessful && response.body() != null) {
                            setVotingDialogText(response.body()!!.message,
                                    response.body()!!.isSuccess)
                        }
                    }

                    override fun onFailure(call: Call<RCResponse>, t: Throwable) {
                        t.printStackTrace()
                        Utils.showSnackBar(this@TrackDetailActivity, getString(R.string.str_try_later))
                    }
                })
    }

    override fun onBeatOptionClick(rapOption: RapOption, beat: Beat, avoView: Avo.View) {
    }

    /**
     * Splits the server message at newlines, so the first line becomes the title and the second
     * the description. "Vote counted\nThanks" gives the title "Vote counted" and the description
     * "Thanks". A message with no newline keeps an empty title and the whole text as the
     * description, and lines after the second are dropped.
     */
    private fun setVotingDialogText(msg: String, isSuccess: Boolean) {
        var title: String? = ""
        var desc = msg
        if (msg.isNotEmpty() && msg.contains("\n")) {
            val textSplit = msg.split("\n".toRegex())
                    .toTypedArray()
            if (textSplit.isNotEmpty()) {
                title = textSplit[0]
                if (textSplit.size > 1)
                    desc = textSplit[1]
            }
        }
        // A successful vote shows the "done" button text; anything else shows "OK".
        val btnText: String = if (isSuccess)
            getString(R.string.done)
        else
            getString(R.string.btn_ok)
        val dialogFragment = CustomVotingDialog(
                this,
                this,
                title!!,
                desc, btnText)
        dialogFragment.show()
    }

    override fun getMenu(): Menu? { return null }
    /**
     * Set by onCompletion and cleared on every playback status change; read only by the play/pause
     * click handler.
     */
    private var isCompleted: Boolean = false
    private var mHandler: Handler? = null
    private var mRunnable: Runnable? = null

}

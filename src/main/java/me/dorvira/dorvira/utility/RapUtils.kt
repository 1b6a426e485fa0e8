/*
 * Helpers for showing and sharing raps and beats. Data-binding adapters load images and owner
 * names into views, Context extensions build count labels, and Activity.shareBeat creates a Branch
 * short link and opens the system share chooser. Server image paths get Constant.IMAGE_BASE_URL
 * prefixed before Glide loads them, with a placeholder shown while loading.
 */
package me.dorvira.dorvira.utility

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.media.MediaBrowserCompat
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import de.hdodenhof.circleimageview.CircleImageView
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.helpers.NumberShortener
import me.dorvira.dorvira.media.MusicProvider
import me.dorvira.dorvira.media.util.MediaIDHelper
import me.dorvira.dorvira.rest.objects.Beat
import me.dorvira.dorvira.rest.objects.Rap
import me.dorvira.dorvira.views.main.fragments.studio.model.StudioOptionResponse

@BindingAdapter("app:loadRapPhoto")
fun loadRapPhoto(mRapImage: ImageView, imageURL: String?) {
    // A null URL skips loading entirely, so the view keeps whatever image it already had.
    imageURL?.let {
        Glide.with(mRapImage.context)
                .load(Constant.IMAGE_BASE_URL + it)
                .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
                .into(mRapImage)
    }
}

@BindingAdapter("bind:loadDrawableIcon")
fun ImageView?.loadDrawableIcon(drawavleIcon: Int?) {
    // The receiver is nullable. A null view, context or resource id leaves the view unchanged.
    if (this != null && context != null && drawavleIcon != null) this.setImageResource(drawavleIcon)
}

@BindingAdapter("app:setOwnerName")
fun setRapOwnerName(mUsernameTextView: TextView, mRap: Rap?) {
    var mOwnerName: String
    mRap?.let {
        // With exactly two featuring entries that have different ids, the first entry's username
        // is shown. Example: [A, B] shows A. When the ids match, or the list is null or another
        // size, the owner's username is used. trim removes leading and trailing characters up to
        // and including space.
        if (it.featuring != null && it.featuring.size == 2) {
            if (!TextUtils.equals(it.featuring[0]._id, it.featuring[1]._id)) {
                // If the first featured user has no username, the text is not set and the view
                // keeps its previous value.
                if (it.featuring[0] != null && it.featuring[0].username != null) {
                    mOwnerName = it.featuring[0].username
                    mOwnerName = mOwnerName.trim { it <= ' ' }
                    mUsernameTextView.text = mOwnerName
                }
            } else {
                // Same artist on both sides: fall back to the owner
                mUsernameTextView.text = if (it.owner != null && it.owner.username != null) it.owner.username.trim { it <= ' ' } else ""
            }
        } else {
            if (it.owner != null && it.owner.username != null) {
                mOwnerName = it.owner.username
                mOwnerName = mOwnerName.trim { it <= ' ' }
                mUsernameTextView.text = mOwnerName
            }
        }
    }
}

/**
 * Uses the singular string for counts up to 1, so 0 and 1 give "like" and 2 gives "likes". A null
 * count returns an empty string.
 */
fun Context.getRapLikeText(mLike: Int?): String {
    return mLike?.let {
        if (it <= 1)
            String.format("%s %s", NumberShortener.format(it), this.getString(R.string.like))
        else
            String.format("%s %s", NumberShortener.format(it), this.getString(R.string.likes))
    } ?: kotlin.run { "" }
}

/**
 * Works the same way with the play strings. The parameter is named mLike, but it holds a play
 * count.
 */
fun Context.getRapPlayText(mLike: Int?): String {
    return mLike?.let {
        if (it <= 1)
            String.format("%s %s", NumberShortener.format(it), this.getString(R.string.play))
        else
            String.format("%s %s", NumberShortener.format(it), this.getString(R.string.plays))
    } ?: kotlin.run { "" }
}

fun Rap.getHasTagList(): List<String> {
    // Keeps the order returned by Utils.checkTaggedUser.
    return Utils.checkTaggedUser(this).map { it.name }
}

fun List<MediaBrowserCompat.MediaItem>.getSpotLightTrackCount(mMusicProvider: MusicProvider):Int{
    val mRaps  = this.map {
        // The media id is reduced to a music id before lookup. A null mediaId passes null to
        // getRapByRapId.
        val mRap = mMusicProvider.getRapByRapId(it.mediaId?.let { mediaId -> MediaIDHelper.extractMusicIDFromMediaID(mediaId) })
        return@map mRap
    }
    // Raps that are not found count as not spotlighted. Example: three items, with one
    // spotlighted, one not, and one unknown, give 1.
    return mRaps.count {
        it?.spotlighted ?: false
    }
}

fun Context.loadPhoto(mRapImage: CircleImageView, imageURL:String) {
    var imageURL = imageURL
    // The base URL is prefixed only when it is not already present, so both "a.jpg" and an
    // already-full URL resolve to the same address.
    if (!imageURL.contains(Constant.IMAGE_BASE_URL)) {
        imageURL = Constant.IMAGE_BASE_URL + imageURL
    }
    Glide.with(this)
            .load(imageURL)
            .apply(RequestOptions().placeholder(R.drawable.ic_rc_logo_placeholder))
            .into(mRapImage)
}

fun Activity.shareBeat(mFeedRap: Beat){
    val userObject = Utils.loadUserObjectData(this)
    val urlToShare =
        String.format("https://www.app.example/beats/%s", mFeedRap._id)
    val buo = BranchUniversalObject()
        .setCanonicalIdentifier((mFeedRap.options[0] as StudioOptionResponse).blobId)
        .setTitle(mFeedRap.title)
        .setContentDescription(String.format(this.getString(R.string.share_beat_desc), mFeedRap.title, mFeedRap.artist))
        .setContentImageUrl(if (mFeedRap.imagefile != null) Constant.IMAGE_BASE_URL + mFeedRap.imagefile else "")
        .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)

    var branchUrl: String? = null
    // The same share URL is registered as the desktop, iOS and Android target.
    var settings = LinkProperties()
        .setFeature(this.getString(R.string.share_beat_detail_view))
        .addControlParameter(this.getString(R.string.desktop_url), urlToShare)
        .addControlParameter(
            this.getString(R.string.ios_url),
            urlToShare
        )
        .addControlParameter(
            this.getString(R.string.android_url),
            urlToShare
        )

    // Link generation is asynchronous. If it returns an error, nothing is shown and no event is
    // recorded.
    buo.generateShortUrl(this, settings) { url, error ->
        if (error == null) {
            branchUrl = url
            var beatOwner = ""
            if (mFeedRap.producerObj != null && mFeedRap.producerObj.username != null){
                beatOwner = mFeedRap.producerObj.username
            }
            // The last argument is true only when a user is loaded and their username matches the
            // producer's, ignoring case.
            Avo.beatShared(mFeedRap._id,mFeedRap.title,beatOwner,"",Avo.View.BEATS_FEED,
                userObject != null && (mFeedRap.producerObj != null && mFeedRap.producerObj.username != null && mFeedRap.producerObj.username.equals(userObject.username, true)))
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, branchUrl)
            startActivity(Intent.createChooser(shareIntent, this.getString(R.string.share_this_beat)))
        }
    }
}

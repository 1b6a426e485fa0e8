/*
 * Context and view extensions for sharing, dialogs, preferences and image loading. Profile sharing
 * builds a Branch content object and link properties, then asks Branch for a short URL
 * asynchronously. Only when that succeeds does it log the share through Avo and open a text
 * chooser. Other helpers show an OK prompt that can open app settings, open a URL via ACTION_VIEW,
 * show a profile photo in a zoom dialog, read back the stored login user and load rounded images.
 */
package me.dorvira.dorvira.utility

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.Settings
import android.view.Window
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties
import kotlin.math.roundToInt
import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.custom.views.RoundedImageView
import me.dorvira.dorvira.rest.objects.UserData

/**
 * Image attached to shared content; the CONST_* values below are metadata keys and link values
 * passed to Branch.
 */
const val SHARE_LOGO_URL = "https://app.example/logo.png"
const val CONST_CANONICAL_URL = "canonical_url"
const val CONST_ANDROID_URL = "android_url"
const val CONST_DESKTOP_URL = "desktop_url"
const val CONST_TYPE = "type"
const val CONST_USER_ID = "id"
const val CONST_USER_NAME = "username"
const val CONST_PROFILE_VIEW = "profileView"
const val CONST_SHARE = "share"
const val CONST_PROFILE_SHARE = "profile_share"
 const val CONST_SUPPORT_EMAIL = "support@app.example"

fun Context.getProfileShareUrl(userId: String, userName: String){
    val shareObject = BranchUniversalObject()
        .setTitle(getString(R.string.share_profile_title).format(userName))
        .setContentDescription(getString(R.string.share_profile_content))
        .setContentImageUrl(SHARE_LOGO_URL)
        .setContentMetadata(
            ContentMetadata()
                .addCustomMetadata(CONST_TYPE, "profile")
                .addCustomMetadata(CONST_USER_ID, userId)
                .addCustomMetadata(CONST_USER_NAME, userName)
                .addCustomMetadata(CONST_PROFILE_VIEW, userName)
        )

    // The same formatted profile link serves as both the desktop and the canonical control
    // parameter of the Branch link.
    val url = getString(R.string.share_profile_link).format(userId)
    val linkProperties = LinkProperties()
        .setFeature(CONST_SHARE)
        .setChannel(CONST_ANDROID_URL)
        .setCampaign(CONST_PROFILE_SHARE)
        .addControlParameter(CONST_DESKTOP_URL, url)
        .addControlParameter(CONST_CANONICAL_URL, url)

    // Runs after Branch answers. On error nothing is tracked or shown, so the user gets no visible
    // result.
    val callBack = Branch.BranchLinkCreateListener { urll, error ->  
        if (error == null) {
            Avo.profileShared(true, getString(R.string.share_profile_title).format(userName),"")
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, urll)
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_profile_dialog_title)))
        }
    }
    shareObject.generateShortUrl(this, linkProperties, callBack)
}

/**
 * Builds a new dialog on each call. When openSettings is true, OK first opens this package's app
 * details settings page and then dismisses.
 */
fun Context.promptUser(promptMessage:String?,promptTitle:String?,openSettings:Boolean){
    val alertDialog = AlertDialog.Builder(this, R.style.RCDialog).create()
    alertDialog.setTitle(promptTitle)
    alertDialog.setMessage(promptMessage)
    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,getString(android.R.string.ok)){ dialog, _ ->
        if (openSettings){
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:me.dorvira.dorvira"))
            startActivity(intent)
        }
        dialog.dismiss()
    }
    alertDialog.show()
}


fun Context.openWebPage(webURL: String) {
    // Empty URLs are ignored. A URI with no handling activity throws inside the try, and it is
    // only printed, so callers never see a failure.
    if (!webURL.isEmpty()) {
        try {
            val webpage = Uri.parse(webURL)
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * The receiver must be an Activity because its inflater comes from a cast; any other Context
 * throws ClassCastException.
 */
fun Context.showFullScreenImage(imageView:CircleImageView, profilePhoto:String) {
    val builder = AlertDialog.Builder(this,R.style.CustomDialog).create()
    val inflater = (this as Activity).layoutInflater
    val dialogLayout = inflater.inflate(R.layout.dialog_image_zoom, null)

    builder.setView(dialogLayout)

    builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
    val window = builder.window
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    builder.setCancelable(true)
    // Runs once the dialog is shown and laid out. The height keeps the thumbnail's aspect ratio at
    // the passed view's width. For example, width 300 with a 200 by 100 thumbnail gives 300 * 100
    // / 200 = 150.
    builder.setOnShowListener {
        val imageViewThumb = builder.findViewById<CircleImageView>(R.id.goProDialogImage)!!
        val width = imageView.width.toFloat()
        val height = (width * imageViewThumb.height / imageViewThumb.width).roundToInt()
        imageView.layoutParams = LinearLayout.LayoutParams(width.roundToInt(),height)
    }
    builder.show()
        // Dialog views are found only after show(), so the photo is loaded here. The !! throws if
        // the layout lacks goProDialogImage.
        val imageViewThumb = builder.findViewById<CircleImageView>(R.id.goProDialogImage)!!
        Picasso.get()
            .load(Constant.IMAGE_BASE_URL + profilePhoto)
            .placeholder(R.drawable.user_profile_temp)
            .into(imageViewThumb)

    builder.findViewById<LinearLayout>(R.id.layoutMain)?.setOnClickListener { _ ->
        builder.dismiss()
    }

}


/**
 * Decodes the UserData JSON saved under the "login" preference with a new Gson instance. A user
 * must have been stored there first.
 */
fun Context.getLoginUser():UserData{
    val userJson = Utils.loadPrefrence("login", "", this)
    return Gson().fromJson(userJson, UserData::class.java)
}

/**
 * Loads the image at url centre-cropped with 8dp rounded corners, showing the grey artwork
 * placeholder while it loads and when it fails.
 */
fun RoundedImageView.addRoundedCornersWithPlaceHolders(url: String?) {
    // 8dp in pixels for this screen, e.g. 8 * density 2.625 = 21 px.
    val radius = (8 * resources.displayMetrics.density).roundToInt()
    Glide.with(context)
        .load(url)
        .transform(CenterCrop(), RoundedCorners(radius))
        .placeholder(R.drawable.drawable_rect_fill_grey)
        .error(R.drawable.drawable_rect_fill_grey)
        .into(this)
}

/**
 * The text after the last whitespace, so "" right after a space or newline has been typed.
 */
fun AppCompatMultiAutoCompleteTextView.extractLastWord(): String {
    // Splits on each single whitespace character, so for "hi @ann" the result is "@ann".
    return text.toString().split(Regex("\\s")).last()
}

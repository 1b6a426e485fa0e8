/*
 * Holds top-level helpers for the app's screens: dialogs and bottom sheets, rap and beat media
 * handling, input checks, analytics events and support metadata. Several dialog helpers share one
 * sequence: mark the window not focusable, show it, copy the activity's system UI visibility onto
 * the dialog, then clear the flag. The download flow starts in downloadRap or downloadAudio, which
 * queue a DownloadManager request. For video, createVideoFromDorvira loads the artwork and profile
 * bitmaps with Glide. downloadAndCreate then draws two bitmaps with createBitmapFromLayout, copies
 * a template clip with copyResources, and runs CreateVideoTaskNew. Its callback saves the result
 * through saveMediaFile or Utils.addVideoToGallery and opens showBottomSheetDownloadSuccess.
 */
package me.dorvira.dorvira.utility

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.AsyncTask
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.AlignmentSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.util.PatternsCompat
import androidx.recyclerview.widget.RecyclerView

import com.arthenica.mobileffmpeg.FFmpeg
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.bottomsheet.BottomSheetDialog

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.BranchError
import io.branch.referral.util.LinkProperties

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.channels.FileChannel
import java.util.LinkedHashMap
import java.util.Locale

import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.DorviRaApplication
import me.dorvira.dorvira.asynctasks.CreateVideoTaskNew
import me.dorvira.dorvira.asynctasks.ProgressStringCallback
import me.dorvira.dorvira.listener.AudioDownloadListener
import me.dorvira.dorvira.managers.SuperwallManager
import me.dorvira.dorvira.rest.objects.Beat
import me.dorvira.dorvira.rest.objects.Rap
import me.dorvira.dorvira.rest.objects.UserData
import me.dorvira.dorvira.video.encoding.VideoCreatedCallback
import me.dorvira.dorvira.views.main.fragments.studio.model.StudioOptionResponse
import me.dorvira.dorvira.views.main.adapters.StudioExitBottomSheetListAdapter

import timber.log.Timber

/**
 * Shows a non-cancelable bottom sheet that lists options with icons and reports the tapped
 * option's text to handleSelection. If the caller passes nothing, the default handler ignores the
 * choice.
 */
fun openBottomSheet(
    activity: Activity,
    headerText: String? = "",
    options: MutableList<String>,
    icons: MutableList<Int>,
    handleSelection: (selectedOption: String) -> Unit = {}
) {
    // All work is posted to the UI thread, so the caller may be on any thread; the sheet appears
    // later, not before this function returns.
    activity.runOnUiThread {
        val dialog = BottomSheetDialog(activity)
        // The not-focusable flag stays set until the dialog is shown, so showing it does not pull
        // focus from the activity's window. That lets the system UI flags copied below take effect
        // before the dialog can take input.
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        dialog.window?.setDimAmount(0.8f)

        val view = activity.layoutInflater.inflate(R.layout.layout_bottom_sheet_spinner, null)
        dialog.setContentView(view)

        view.findViewById<ConstraintLayout>(R.id.cl_main)
            .setBackgroundColor(ContextCompat.getColor(activity, R.color.black))

        // Each tap dismisses the sheet before calling handleSelection, so the handler may open
        // another dialog without stacking on this one.
        val adapter = StudioExitBottomSheetListAdapter {
            dialog.dismiss()
            handleSelection.invoke(it)
        }

        val recyclerView = view.findViewById<RecyclerView>(R.id.rvContent)
        recyclerView.adapter = adapter

        adapter.addData(options, icons)

        // A finishing activity cannot host a new window, so the sheet is simply not shown then;
        // handleSelection will never run in that case.
        if (!activity.isFinishing) dialog.show()

        // Made non-cancelable after show(), so back presses and outside taps leave it open; the
        // only way out is picking an option.
        dialog.setCancelable(false)
        // Copies the activity's system UI visibility bits (for example hidden bars) onto the
        // dialog window, so the dialog keeps the same bar state as the screen below it.
        dialog.window?.decorView?.systemUiVisibility =
            activity.window
                .decorView
                .systemUiVisibility

        // Clearing the flag last makes the sheet focusable again so its list can receive touches
        // and key events.
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }
}

/**
 * Styles the characters from start up to end of spannable with white text, the style of the
 * bundled graphikregular font and a clickable span that draws without an underline, then sets the
 * result as the TextView's text. start and end must lie inside spannable.
 */
fun tagCheck(
    textView: TextView,
    mActivity: Context,
    spannable: Spannable,
    start: Int,
    end: Int,
    username: String?
) {
    // Any failure is caught and printed, for example bad span bounds or a missing font; the
    // TextView then keeps its previous text.
    try {
        val colorTag = ForegroundColorSpan(
            mActivity.resources.getColor(R.color.white)
        )
        spannable.setSpan(colorTag, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // getFont returns null when the font cannot be loaded, so the !! throws into the catch
        // below. Only the Typeface style value (such as NORMAL) goes into the StyleSpan, not the
        // font itself.
        val style = ResourcesCompat.getFont(mActivity, R.font.graphikregular)!!.style
        spannable.setSpan(
            StyleSpan(style),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Overriding updateDrawState after calling super keeps the link color but removes the
        // underline that ClickableSpan draws by default.
        val mClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {

            }
        }
        spannable.setSpan(mClickableSpan, start, end, Spanned.SPAN_COMPOSING)
        textView.text = spannable
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Shows a one-button alert with a white title, uppercased in the default locale unless
 * toUpperCaseTitle is false, and the message shrunk to 13sp. The OK button only dismisses the
 * dialog.
 */
fun showMessage(Title: String, msg: String?, context: Context, toUpperCaseTitle: Boolean = true) {
    val builder = AlertDialog.Builder(context, R.style.RCDialog).create()
    val whiteSpan = ForegroundColorSpan(Color.WHITE)
    val ssbuilder: SpannableStringBuilder
    if (toUpperCaseTitle)
        ssbuilder = SpannableStringBuilder(Title.uppercase(Locale.getDefault()))
    else
        ssbuilder = SpannableStringBuilder(Title)
    ssbuilder.setSpan(whiteSpan, 0, Title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.setTitle(ssbuilder)
    builder.setMessage(msg)
    builder.setButton(
        AlertDialog.BUTTON_POSITIVE,
        context.getString(R.string.okay)
    ) { _, _ -> builder.dismiss() }
    builder.show()
    // The message TextView exists only once the dialog is shown, so this lookup must stay after
    // show(); moved earlier it returns null and the !! throws.
    val textView = builder.findViewById<TextView>(android.R.id.message)
    textView!!.textSize = 13F
}

/**
 * Shows an OK/Cancel alert with a white title. Only OK runs onPositiveClick; Cancel and back both
 * close the dialog without a callback.
 */
fun showAlertDialogWithClickEvent(Title: String, msg: String?, context: Context, onPositiveClick: () -> Unit) {
    val builder = AlertDialog.Builder(context, R.style.RCDialog).create()
    val whiteSpan = ForegroundColorSpan(Color.WHITE)
    val ssbuilder = SpannableStringBuilder(Title)
    ssbuilder.setSpan(whiteSpan, 0, Title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.setTitle(ssbuilder)
    builder.setMessage(msg)
    builder.setButton(
        AlertDialog.BUTTON_POSITIVE,
        context.getString(R.string.okay)
    ) { _, _ ->
        builder.dismiss()
        // The dialog is dismissed before the callback runs, so onPositiveClick can safely open a
        // new dialog.
        onPositiveClick()
    }
    builder.setButton(
        AlertDialog.BUTTON_NEGATIVE,
        context.getString(R.string.cancel)
    ) { _, _ ->
        builder.dismiss()
    }
    builder.show()
    // As in showMessage, this lookup works only after show(); the message is then set to 13sp.
    val textView = builder.findViewById<TextView>(android.R.id.message)
    textView!!.textSize = 13F
}

/**
 * Loads the image at Constant.IMAGE_BASE_URL followed by imageURL into mRapImage, showing
 * placeholder_img while it loads. A null imageURL does nothing, so the view keeps whatever it
 * showed before; a null view with a non-null URL throws at the !!.
 */
fun loadRapPhoto(context: Context, mRapImage: ImageView?, imageURL: String?) {
    val rapImageUrl: String
    if (imageURL != null) {
        rapImageUrl = imageURL.toString()
        Glide.with(context).load(StringBuilder().apply {
            append(Constant.IMAGE_BASE_URL)
            append(rapImageUrl)
        }.toString())
            .apply(RequestOptions().placeholder(R.drawable.placeholder_img)).into(mRapImage!!)
    }
}

/**
 * Copies the file at filePath into the shared Movies collection as an MP4 named fileName, in a
 * subfolder named after the app. It uses MediaStore columns and volume names from API 29, and
 * downloadAndCreate calls it only on Q and later. A null context or path does nothing.
 */
fun saveMediaFile(contextMain: Context?, filePath: String?, fileName: String) {
    if (contextMain != null && filePath != null) {
        val values = ContentValues()
        val dir = Environment.DIRECTORY_MOVIES
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
        values.put(
            MediaStore.MediaColumns.RELATIVE_PATH,
            "$dir/" + contextMain.getString(R.string.app_name) + "/"
        )
        // IS_PENDING = 1 keeps the new entry hidden from other apps while its bytes are still
        // being written; it is cleared once the copy finishes.
        values.put(MediaStore.MediaColumns.IS_PENDING, 1)

        // insert returns null when the row cannot be created, and then the let block is skipped
        // and nothing is written.
        val uri = contextMain.contentResolver.insert(
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
            values
        )

        uri?.let { uri ->
            contextMain.contentResolver.openFileDescriptor(uri, "w").use { pfd ->
                if (pfd != null) {
                    FileOutputStream(pfd.fileDescriptor)
                        .use { fos ->
                            FileInputStream(File(filePath)).use { fis ->
                                try {
                                    val buffer = ByteArray(8 * 1024)
                                    var read: Int = 0
                                    // Copies in 8 KiB chunks; read returns -1 at end of file,
                                    // which ends the loop through the > 0 test.
                                    while (fis.read(buffer).also { read = it } > 0) {
                                        fos.write(buffer, 0, read)
                                    }
                                } catch (e: Exception) {
                                    // A failed copy deletes the half-written entry and returns
                                    // straight away, so the pending flag is never cleared for it.
                                    contextMain.contentResolver.delete(uri, null, null)
                                    return
                                }
                            }
                        }
                }
            }
            // Reusing values after clear() sends only IS_PENDING = 0, which publishes the finished
            // video to the gallery.
            values.clear()
            values.put(MediaStore.MediaColumns.IS_PENDING, 0)
            contextMain.contentResolver.update(uri, values, null, null)
        }
    }
}

/**
 * Shows an alert whose custom title and message are both centered, with white bold 17sp title
 * text. handleSelection receives true for okText and false for noText. The negative button is
 * added only when isNegativeButton is true. Canceling with back calls nothing, because no cancel
 * listener is set.
 */
fun commonAlertDialog(
    context: Context,
    title: String,
    message: String,
    okText: String,
    noText: String,
    isNegativeButton: Boolean = true,
    handleSelection: (Boolean) -> Unit = {}
) {
    val builder = AlertDialog.Builder(context, R.style.RCDialog).create()

    val tvTitle = TextView(context)
    tvTitle.setTextColor(ContextCompat.getColor(context, android.R.color.white))
    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
    tvTitle.setTypeface(Typeface.DEFAULT_BOLD)

    val lp = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    // Margins go on the layout params and padding on the view itself. The sp-scaled dimens give
    // left and right 20sdp margins, a 10sdp top margin and 20sdp of top padding, with nothing at
    // the bottom.
    lp.setMargins(
        context.resources.getDimensionPixelSize(R.dimen._20sdp),
        context.resources.getDimensionPixelSize(R.dimen._10sdp),
        context.resources.getDimensionPixelSize(R.dimen._20sdp),
        0
    )
    tvTitle.setPadding(
        context.resources.getDimensionPixelSize(R.dimen._10sdp),
        context.resources.getDimensionPixelSize(R.dimen._20sdp),
        context.resources.getDimensionPixelSize(R.dimen._10sdp),
        0
    )
    tvTitle.layoutParams = lp
    tvTitle.gravity = Gravity.CENTER
    val centeredTitleText = SpannableString(title)
    val centeredMessageTest = SpannableString(message)

    // AlignmentSpan over the whole text centers each line. The title also gets Gravity.CENTER,
    // while the default message view relies on this span alone.
    centeredTitleText.setSpan(
        AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
        0,
        centeredTitleText.length,
        0
    )
    centeredMessageTest.setSpan(
        AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
        0,
        centeredMessageTest.length,
        0
    )
    tvTitle.text = centeredTitleText
    builder.setCustomTitle(tvTitle)
    builder.setMessage(centeredMessageTest)

    // The selection is reported before dismiss(), so the callback runs while the dialog is still
    // attached.
    builder.setButton(
        AlertDialog.BUTTON_POSITIVE,
        okText
    ) { _, _ ->
        handleSelection.invoke(true)
        builder.dismiss()
    }

    if (isNegativeButton) {
        builder.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            noText
        ) { _, _ ->
            handleSelection.invoke(false)
            builder.dismiss()
        }
    }

    builder.show()
    // Done after show() because the message view does not exist before then; it is set to 14sp.
    builder.findViewById<TextView>(android.R.id.message)!!.textSize = 14F
}

/**
 * Opens the download-options sheet for a rap. The two audio icons (WAV and M4A) call downloadAudio
 * for gold subscribers and the paywall trigger for everyone else. The video icon downloads the rap
 * audio and hands it to createVideoFromDorvira.
 */
fun downloadRap(rap: Rap?, activity: Activity, avoView: Avo.View) {
    val dialog = BottomSheetDialog(activity)

    dialog.window!!.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
    )
    dialog.window!!.setDimAmount(0.8f)

    val view = activity.layoutInflater.inflate(
        R.layout.fragment_download_options,
        null
    )
    dialog.setContentView(view)

    val tvDone = view.findViewById<TextView>(R.id.tv_done)

    tvDone.setOnClickListener {
        dialog.dismiss()
    }
    val ivAudio = view.findViewById<ImageView>(R.id.img_audio_wav)

    ivAudio.setOnClickListener {

        // Non-subscribers get the DOWNLOAD_AUDIO paywall through SuperwallManager and the download
        // is not started. The sheet is dismissed on either branch.
        if (!Utils.loadUserObjectData(activity).isGoldSubscriber) {
            SuperwallManager.register(Avo.Trigger.DOWNLOAD_AUDIO.toString()) {}
        } else
            downloadAudio(rap, activity, avoView, true)
        dialog.dismiss()
    }
    val lockWav = view.findViewById<ImageView>(R.id.img_gold)
    val lockWavNew = view.findViewById<ImageView>(R.id.img_gold_wav)
    // Both lock badges follow the same subscription flag checked in the click handlers, so what
    // the user sees matches what a tap will do.
    if (!Utils.loadUserObjectData(activity).isGoldSubscriber) {
        lockWav.visibility = View.VISIBLE
        lockWavNew.visibility = View.VISIBLE
    } else {
        lockWav.visibility = View.GONE
        lockWavNew.visibility = View.GONE
    }
    val ivAudioTwo = view.findViewById<ImageView>(R.id.img_audio_m4a)

    ivAudioTwo.setOnClickListener {
        if (!Utils.loadUserObjectData(activity).isGoldSubscriber) {
            SuperwallManager.register(Avo.Trigger.DOWNLOAD_AUDIO.toString()) {}
        } else
            downloadAudio(rap, activity, avoView, false)
        dialog.dismiss()
    }
    val ivVideo = view.findViewById<ImageView>(R.id.img_video)

    // The video option is not gated by subscription. It shows a progress dialog, checks the
    // network and storage permission, then either queues the audio download or reuses a file
    // already on disk.
    ivVideo.setOnClickListener {
        val progressDialog =
            RCProgressDialog(activity, R.style.RCDialog)
        if (!progressDialog.isShowing) {
            progressDialog.setTitle("Downloading...")
            progressDialog.setCancelable(false) // disable dismiss by tapping outside of the dialog
            progressDialog.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            progressDialog.window?.setDimAmount(0.8f)
            progressDialog.show()
            progressDialog.window?.decorView?.systemUiVisibility =
                activity.window
                    .decorView
                    .systemUiVisibility
            progressDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }

        if (Utils.isNetworkAvailable(activity)) {
            // Before Android Q, writing to the public Downloads folder needs
            // WRITE_EXTERNAL_STORAGE. Without it the permission is requested with request code
            // 107, the progress dialog closes and the user must tap again after granting.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                !isPermissionGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) {
                ActivityCompat.requestPermissions(
                    activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    107
                )
                progressDialog.dismiss()
            } else if (rap?._id != null) {
                val rapId: String = rap._id
                val rapName = rap.name
                // Every character outside A-Z, a-z and 0-9 becomes a space, so a name of "My Rap!"
                // gives "My Rap ". A null name gives a single space.
                val name = rapName?.replace("[^a-zA-Z0-9]".toRegex(), " ") ?: " "
                val destinationInExternalPublicDir =
                    "/Dorvira/$name.m4a"
                // destination is the absolute form of the same path handed to
                // setDestinationInExternalPublicDir, so the existence check below looks at the
                // same file the DownloadManager writes.
                val destination = String.format(
                    "%s%s%s",
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    File.separator, destinationInExternalPublicDir
                )
                val checkFile = File(destination)
                // An audio file already at this path is reused without downloading it again, and
                // the flow goes straight to video creation.
                if (!checkFile.exists()) {
                    val downloadURL = "${Constant.RAPS_BASE_URL}$rapId"
                    val uri = Uri.parse(downloadURL)
                    val request = DownloadManager.Request(uri)
                    request.setAllowedNetworkTypes(
                        DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
                    )
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    request.setTitle("Dorvira")
                    request.setDescription(name)
                    request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        destinationInExternalPublicDir
                    )
                    val manager = activity
                        .getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    // enqueue only queues the request and returns its id; the download itself runs
                    // in the system download service.
                    val downloadID = manager.enqueue(request)
                    if (downloadID != -1L) {
                        progressDialog.cancel()
                        progressDialog.dismiss()
                        val dest: String = activity.getString(R.string.share_save)
                        createVideoFromDorvira(
                            rap,
                            activity,
                            dest,
                            destination
                        )
                    } else {
                        progressDialog.dismiss()
                    }
                } else {
                    progressDialog.cancel()
                    progressDialog.dismiss()
                    val dest: String = activity.getString(R.string.share_save)
                    createVideoFromDorvira(
                        rap,
                        activity,
                        dest,
                        destination
                    )
                }
            } else {
                progressDialog.dismiss()
                Utils.showSnackBar(
                    activity,
                    activity.resources.getString(
                        R.string.something_went_wrong
                    )
                )
            }
        } else {
            Utils.showSnackBar(
                activity, activity.resources.getString(
                    R.string.str_check_internet
                )
            )
            progressDialog.dismiss()
        }
        dialog.dismiss()
    }
    dialog.show()
    // Same focus sequence as openBottomSheet: shown while not focusable, given the activity's
    // system UI flags, then made focusable.
    dialog.window!!.decorView.systemUiVisibility =
        activity.window
            .decorView
            .systemUiVisibility
    dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
}

/**
 * Builds and saves a share video for rap with audioFile as its sound. It creates an empty .mp4 in
 * Utils.commonDocumentDirPath, picks the cover image and loads it and the owner's photo with
 * Glide, then calls downloadAndCreate. A null rap does nothing. The dest argument is passed along
 * but not used by downloadAndCreate.
 */
private fun createVideoFromDorvira(rap: Rap?, activity: Activity, dest: String, audioFile: String) {
    if (rap != null) {
        val progressDialog =
            RCProgressDialog(activity, R.style.RCDialog)

        if (!progressDialog.isShowing) {
            progressDialog.setTitle("Downloading...")
            progressDialog.setCancelable(false) // disable dismiss by tapping outside of the dialog
            progressDialog.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            progressDialog.window?.setDimAmount(0.8f)
            progressDialog.show()
            progressDialog.window?.decorView?.systemUiVisibility =
                activity.window
                    .decorView
                    .systemUiVisibility
            progressDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }

        val file = Utils.commonDocumentDirPath(activity)
        // Taking .name of a File keeps only the last path segment, so a rap named "a/b" writes
        // "b.mp4" inside the documents folder instead of a subfolder.
        val expFile = File(file, File(rap.name + ".mp4").name)
        try {
            expFile.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // title is overwritten with the non-empty name, because downloadAndCreate draws title and
        // uses it for the saved file name; with an empty name the existing title is kept.
        if (!rap.name.isNullOrEmpty()) {
            rap.title = rap.name
        }

        // Picks the first match in order: the rap's own artwork, then a fixed default image when
        // the beat has no small image, otherwise the beat's small image. Each one is a key
        // appended to Constant.IMAGE_BASE_URL.
        val beatImage: String = when {
            (!rap.artworkUrl.isNullOrEmpty()) -> {
                Constant.IMAGE_BASE_URL + rap.artworkUrl
            }
            rap.beat.imagefilesmall.isEmpty() -> {
                Constant.IMAGE_BASE_URL + "3FE37580-582F-11EA-9020-9F0B68F9DB5A"
            }
            else -> {
                Constant.IMAGE_BASE_URL + rap.beat.imagefilesmall
            }
        }

        // Reports to analytics that share video processing has started, with the rap id and its
        // played duration.
        Avo.shareVideoProcessingStarted(
            rap._id,
            rap.playedDuration.toDouble(),
            true
        )
        // The artwork load runs first; the profile photo is fetched only inside its callback, so
        // both bitmaps are ready before downloadAndCreate is called.
        Glide.with(activity)
            .asBitmap()
            .load(beatImage)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    artwork: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {

                    // With an owner photo path, a second Glide load fetches it; otherwise the
                    // bundled user_profile_temp drawable is decoded and used instead.
                    if (rap.owner?.profilephoto != null) {
                        Glide.with(activity)
                            .asBitmap()
                            .load(Constant.IMAGE_BASE_URL + rap.owner?.profilephoto)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                    userImage: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    Timber.d("download --> 1")
                                    downloadAndCreate(
                                        rap,
                                        activity,
                                        artwork,
                                        userImage,
                                        expFile,
                                        dest,
                                        progressDialog,
                                        audioFile
                                    )
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    } else {
                        Timber.d("download --> 2")
                        val id: Int = R.drawable.user_profile_temp

                        val userImage: Bitmap =
                            BitmapFactory.decodeResource(
                                activity.resources,
                                id
                            )
                        downloadAndCreate(
                            rap,
                            activity,
                            artwork,
                            userImage,
                            expFile,
                            dest,
                            progressDialog,
                            audioFile
                        )
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })

    }


}

/**
 * Builds the video from the loaded bitmaps. It draws the card and background bitmaps, copies the
 * template clip into the cache and makes sure cache/vocals exists. It then runs CreateVideoTaskNew
 * and handles its result: save to the gallery, dismiss progressDialog, and show a success sheet or
 * an error snackbar. owner.username and title must be non-null, or the !! throws.
 */
private fun downloadAndCreate(
    rap: Rap,
    activity: Activity,
    artwork: Bitmap,
    user: Bitmap,
    expFile: File,
    dest: String,
    progressDialog: RCProgressDialog,
    audioFile: String
) {
    Timber.d("download --> 3")

    // Both bitmaps come from the same inputs. The first (background = true) hides the info card
    // and keeps the artwork; the second hides the artwork and keeps the card.
    val beatBitmap =
        createBitmapFromLayout(
            artwork, user,
            true, activity, rap.owner?.username!!, rap.title!!
        )

    val bgBitmap =
        createBitmapFromLayout(
            artwork, user,
            false, activity, rap.owner?.username!!, rap.title!!
        )

    // The template clip is the raw resource share_video_white, copied once to cache/video so the
    // video task can open it as a plain file.
    val videoResource = copyResources(
        activity,
        R.raw.share_video_white
    )

    // mkdir creates only the last level; its parent, the app cache directory, already exists.
    val destVocalsDir = File(activity.cacheDir.absolutePath + "/vocals")
    if (!destVocalsDir.exists()) {
        destVocalsDir.mkdir()
    }

    // The template, output file, downloaded audio, vocals work folder and both bitmaps go to the
    // task in this order; the task fills expFile.
    val cvtn = CreateVideoTaskNew(
        File(videoResource.absolutePath),
        expFile,
        File(audioFile),
        File(destVocalsDir.absolutePath),
        beatBitmap,
        bgBitmap
    )

    cvtn.setCallback(object : VideoCreatedCallback {
        override fun progressUpdate(progress: Int, msg: Int) {
        }

        // The downloaded audio file is deleted on both success and failure, so a later download
        // starts fresh instead of reusing it through the exists() check in downloadRap.
        override fun isVideoCreated(done: Boolean): Boolean {
            Timber.d("download --> 4")
            if (File(audioFile).exists()) {
                File(audioFile).delete()
            }
            if (done) {
                // From Q on, the finished file is copied into the shared Movies collection through
                // MediaStore; older versions use Utils.addVideoToGallery with the file path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    saveMediaFile(
                        activity, expFile.absolutePath, rap.title + ".mp4"
                    )
                } else {
                    Utils.addVideoToGallery(expFile.absolutePath, activity)
                }
                progressDialog.dismiss()
                showBottomSheetDownloadSuccess(
                    activity,
                    activity.getString(R.string.your_video_has_saved),
                    expFile.absolutePath
                )
            } else {
                if (File(audioFile).exists()) {
                    File(audioFile).delete()
                }
                progressDialog.dismiss()
                Timber.d("audioFile name --> %s", audioFile)
                Utils.showSnackBar(activity, "Something went wrong, Please try again!")
            }

            return false
        }
    })
    // The task starts here; the callback above reports the result later.
    cvtn.execute()

}

/**
 * Copies the raw resource with id icon to cache/video/<entry name>.mp4 and returns that File. For
 * share_video_white the result is cache/video/share_video_white.mp4. If that file already exists,
 * it is reused without copying.
 */
fun copyResources(activity: Activity, icon: Int): File {
    val destDir = File(activity.cacheDir.absolutePath + "/video")
    if (!destDir.exists()) {
        destDir.mkdirs()
    }

    val `in`: InputStream = activity.resources.openRawResource(icon)
    val resource_name = activity.resources.getResourceEntryName(icon)
    val out_path = destDir.absolutePath + File.separator + resource_name + ".mp4"

    val _out = File(out_path)
    // The check is by path only, so a cached copy is reused even if the resource changes in a new
    // build, until the cache is cleared.
    if (!_out.exists()) {
        try {
            val out: OutputStream = FileOutputStream(File(out_path))
            out.use {
                val buf = ByteArray(1024)
                var len: Int
                // Reads 1 KiB at a time until read returns -1 at the end of the stream.
                while (`in`.read(buf, 0, buf.size).also { len = it } != -1) {
                    out.write(buf, 0, len)
                }
                `in`.close()
                out.close()
            }
        } catch (e: IOException) {
            // An I/O error deletes the partial copy, so the next call tries the copy again instead
            // of reusing a broken file.
            Timber.i("Setup::copyResources - " + e.message)
            _out.delete()
        }
    }
    `in`.close()
    return File(out_path)
}

/**
 * Queues a download of the rap's audio. M4A goes straight to the app's subfolder in public
 * Downloads. WAV is first fetched as M4A into the app's own files. The success sheet appears once
 * the request is queued, and DownloadServiceHandler is then registered to follow the download id.
 * A null activity does nothing.
 */
fun downloadAudio(rap: Rap?, activity: Activity?, avoView: Avo.View, isWav: Boolean) {
    if (activity != null) {
        val dialog =
            RCProgressDialog(activity, R.style.RCDialog)
        if (!dialog.isShowing) {
            dialog.setTitle("Downloading...")
            dialog.setCancelable(false) // disable dismiss by tapping outside of the dialog
            dialog.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            dialog.window?.setDimAmount(0.8f)
            dialog.show()
            dialog.window?.decorView?.systemUiVisibility =
                activity.window
                    .decorView
                    .systemUiVisibility

            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }

        // No network shows the check-internet snackbar. Before Q without write permission, it asks
        // for the permission with request code 107 and stops. A rap without _id shows a generic
        // error.
        if (Utils.isNetworkAvailable(activity)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                !isPermissionGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) {
                ActivityCompat.requestPermissions(
                    activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    107
                )
                dialog.dismiss()
            } else if (rap?._id != null) {
                val rapId: String = rap._id
                val rapTitle = rap.title
                val rapName = rap.name
                // Same sanitizing as downloadRap: non-alphanumeric characters become spaces, and a
                // null name becomes " ".
                val name = rapName?.replace("[^a-zA-Z0-9]".toRegex(), " ") ?: " "
                val url = "${Constant.RAPS_BASE_URL}$rapId"
                val uri = Uri.parse(url)
                val dest = if (isWav) {
                    Environment.DIRECTORY_DOWNLOADS
                } else {
                    Environment.DIRECTORY_DOWNLOADS
                }
                // The same URL (the server's m4a) is requested for both formats. For WAV it is
                // fetched into the app's own files and DownloadServiceHandler converts it to the
                // .wav name below once it has arrived.
                val destinationInExternalPublicDir: String = if (isWav) {
                    "/Dorvira/" + name + " Dorvira.wav"
                } else {
                    "/Dorvira/" + name + " Dorvira.m4a"
                }
                val request = DownloadManager.Request(uri)
                request.setAllowedNetworkTypes(
                    DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
                )
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                request.setTitle("Dorvira")
                request.setDescription(name)
                // The staging file for WAV sits in the app-specific external Downloads folder,
                // which needs no storage permission; it gets the same base name as the public M4A
                // would.
                val m4aOfWav = File(activity.getExternalFilesDir(dest), "$name Dorvira.m4a")
                // WAV requests write to the staging file by URI, while M4A requests target the
                // public Downloads path directly.
                if (isWav) {
                    request.setDestinationUri(Uri.fromFile(m4aOfWav))
                } else {
                    request.setDestinationInExternalPublicDir(
                        dest,
                        destinationInExternalPublicDir
                    )
                }
                val manager = activity
                    .getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val downloadID = manager.enqueue(request)
                // -1 means the request could not be queued, and then only the progress dialog is
                // closed.
                if (downloadID != -1L) {

                    dialog.cancel()
                    dialog.dismiss()

                    // The message shows a path relative to external storage, such as
                    // "Download/Dorvira/x Dorvira.m4a".
                    showBottomSheetDownloadSuccess(
                        activity,
                        activity.getString(R.string.txt_audio_saved_success),
                        String.format(
                            "%s%s",
                            dest,
                            destinationInExternalPublicDir
                        )
                    )
                    // The application context is handed to the handler so it does not keep this
                    // activity alive while the download runs.
                    val appContext = activity.applicationContext
                    val serviceHandler = DownloadServiceHandler.getInstance(appContext)
                    // For WAV, the handler receives the staging M4A and the public .wav target;
                    // for M4A, both are null.
                    serviceHandler?.registerListener(
                        rap, downloadID, avoView, if (isWav) m4aOfWav else null,
                        if (isWav) File(Environment.getExternalStoragePublicDirectory(dest), destinationInExternalPublicDir) else null
                    )
                } else {
                    dialog.dismiss()
                }
            } else {
                dialog.dismiss()
                Utils.showSnackBar(
                    activity,
                    activity.resources.getString(
                        R.string.something_went_wrong
                    )
                )
            }
        } else {
            Utils.showSnackBar(
                activity, activity.resources.getString(
                    R.string.str_check_internet
                )
            )
            dialog.dismiss()
        }
    }

}

/**
 * Converts the input to WAV with FFmpeg: -vn drops any video stream, pcm_s16le writes 16-bit
 * little-endian PCM, -ar 44100 sets 44.1 kHz and -ac 2 sets stereo.
 */
fun convertM4AToWAV(inputFilePath: String, outputFilePath: String) {
    FFmpeg.execute(
        arrayOf(
            "-i",
            inputFilePath,
            "-vn",
            "-acodec",
            "pcm_s16le",
            "-ar",
            "44100",
            "-ac",
            "2",
            outputFilePath
        )
    )
}

/**
 * Returns true only if the permission is currently granted to this app; it does not ask for it.
 */
fun isPermissionGranted(mContext: Context, permission: String): Boolean {
    return ContextCompat.checkSelfPermission(
        mContext,
        permission
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Opens the system App info screen for this package. The package: URI selects which app's settings
 * page opens.
 */
fun navigateToAppSetting(activity: Activity) {
    val i = Intent()
    i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    i.data = Uri.fromParts("package", activity.packageName, null)
    activity.startActivity(i)
}

/**
 * A null receiver returns false; otherwise true when at least one of the five social links is
 * non-empty.
 */
fun UserData?.isSocialAvailable(): Boolean {
    return this != null &&
            ((!TextUtils.isEmpty(this.soundcloud) ||
                    !TextUtils.isEmpty(this.twitter) ||
                    !TextUtils.isEmpty(this.youtubeURL) ||
                    !TextUtils.isEmpty(this.spotifyURL) ||
                    !TextUtils.isEmpty(this.instaURL)))
}

/**
 * Inflates video_view into a detached FrameLayout, fills in the user name, quoted title, artwork
 * and rounded profile photo, and renders the layout to an ARGB_8888 bitmap at its natural size.
 * background picks which half of the picture is hidden.
 */
fun createBitmapFromLayout(
    artwork: Bitmap,
    userImg: Bitmap,
    background: Boolean,
    activity: Activity,
    userName: String,
    rapTitle: String
): Bitmap {
    val inflater =
        activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val parent = FrameLayout(activity)
    inflater.inflate(R.layout.video_view, parent, true)
    val llCard: LinearLayout = parent.findViewById(R.id.card1)
    val rcUsername = parent.findViewById<TextView>(R.id.rapper_id)
    val rcTitle = parent.findViewById<TextView>(R.id.rap_title)
    val image = parent.findViewById<ImageView>(R.id.artwork)
    val rcUserProfile = parent.findViewById<ImageView>(R.id.rapper_img)
    rcUsername.text = userName
    rcTitle.isSingleLine = true
    // Single-line mode keeps long titles from growing the layout taller, which would change the
    // bitmap size.
    rcTitle.text = "\"$rapTitle\""

    val roundedDrawable =
        RoundedBitmapDrawableFactory.create(activity.resources, userImg)
    // A radius of 200px turns a profile image up to 400px square into a circle; larger images get
    // rounded corners instead.
    roundedDrawable.cornerRadius = 200f
    roundedDrawable.setAntiAlias(true)


    // Artwork narrower than 600px is scaled to 1000px wide, keeping its aspect ratio. For example,
    // 500x500 gives a factor of 2.0 and becomes 1000x1000, and 300x200 becomes 1000x666 after
    // flooring.
    if (artwork.width < 600) {
        val scalefactor = 1000.0 / artwork.width
        val scaledArtwork = Bitmap.createScaledBitmap(
            artwork,
            1000,
            Math.floor(artwork.height * scalefactor).toInt(),
            true
        )
        image.setImageBitmap(scaledArtwork)
    } else {
        image.setImageBitmap(artwork)
    }

    rcUserProfile.setImageDrawable(roundedDrawable)


    // INVISIBLE views still take up space when measured, so both calls from downloadAndCreate give
    // bitmaps of the same size that line up when layered.
    if (background) { // we do this so the measure function can catch all the views that will be on the bitmap
        llCard.visibility = View.INVISIBLE
    } else {
        image.visibility = View.INVISIBLE
    }

    parent.layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    // UNSPECIFIED specs let the layout pick its own width and height, since the detached view has
    // no parent to constrain it.
    parent.measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )

    // A view must be laid out before draw() can place its children, so layout uses the measured
    // size from the step above.
    parent.layout(0, 0, parent.measuredWidth, parent.measuredHeight)

    // You have to create the bitmap with the final size
    val b = Bitmap.createBitmap(
        parent.measuredWidth,
        parent.measuredHeight,
        Bitmap.Config.ARGB_8888
    )
    val c = Canvas(b)
    parent.draw(c)
    return b
}

/**
 * Returns the value of the first DiscoverViewTypes entry whose type matches, ignoring case; with
 * no match it returns UN_DEFINED's value. A null type matches only an entry whose type is also
 * null.
 */
fun getDiscoverType(type: String?): Int {
    for (viewType in DiscoverViewTypes.values()) {
        if (type.equals(viewType.type, true)) {
            return viewType.value
        }
    }
    return DiscoverViewTypes.UN_DEFINED.value
}

fun isEmailValid(email: String): Boolean {
    if (TextUtils.isEmpty(email))
        return false
    return PatternsCompat.EMAIL_ADDRESS.matcher(email.trim { it <= ' ' }).matches()
}

/**
 * The rule is more than 6 characters: "abcdef" fails and "abcdefg" passes.
 */
fun isPasswordValid(password: String): Boolean {
    return password.length > 6
}

/**
 * Picks the logger overload by which optional arguments were given. With no application instance,
 * nothing is logged.
 */
fun faceBookEvent(eventName: String, bundle: Bundle? = null, value: Double? = null) {
    DorviRaApplication.getInstance()?.let { context ->
        AppEventsLogger.newLogger(context).apply {
            if (bundle == null && value == null) logEvent(eventName)
            else if (value == null) logEvent(eventName, bundle)
            else if (bundle == null) logEvent(eventName, value)
            else logEvent(eventName, value, bundle)
        }
    }
}

/**
 * With a null context, nothing happens. If no app can handle the intent, the exception is caught
 * and printed, and nothing opens.
 */
fun openWebPage(uri: Uri?, context: Context?) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context?.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
/**
 * Shows a non-cancelable dialog saying the subscription belongs to a different account; only the
 * button closes it.
 */
fun showErrorDialog(activity: Activity) {
    val builder = androidx.appcompat.app.AlertDialog.Builder(activity)
    val customLayout = View.inflate(activity, R.layout.dialog_monitor_disabled, null)

    val metrics = activity.resources.displayMetrics
    // The minimum width is 60% of the screen width, set on the content before it is added to the
    // dialog.
    val minWidth = (metrics.widthPixels * 0.6f).toInt()
    customLayout.minimumWidth = minWidth

    val btn_ok: TextView = customLayout.findViewById(R.id.btn_ok)
    val tv_title: TextView = customLayout.findViewById(R.id.txt_title)
    val tv_description: TextView = customLayout.findViewById(R.id.txt_subtitle)
    builder.setView(customLayout)
    val dialog: androidx.appcompat.app.AlertDialog = builder.create()
    dialog.setCancelable(false)
    dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
    dialog.show()

    btn_ok.text = "Got it"
    tv_title.text = activity.getString(R.string.txt_connected_to_diff_account)
    tv_description.text = activity.getString(R.string.txt_error_subscription_on_other_account)

    // setLayout must come after show() to override the window's default size. On a 1080x2400
    // screen the window is 810x1440.
    dialog.window!!.setLayout((metrics.widthPixels * 0.75).toInt(), (metrics.heightPixels * 0.6).toInt())

    btn_ok.setOnClickListener {
        dialog.dismiss()
    }
}

/**
 * Returns the remaining battery as a percentage from BatteryManager.
 */
fun getBatteryLevel(activity: Activity): Int {
    val batteryManager =
        activity.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
    return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
}

/**
 * Builds ordered key-value pairs describing the app, device and signed-in user for customer
 * support. LinkedHashMap keeps insertion order, so keys come out in the order they are added here.
 */
fun getCustomUserAttributesForSupport(activity: Activity): Map<String, String> {

    val bagMap: MutableMap<String, String> = LinkedHashMap()
    bagMap["app_version"] = "8.3.15"
    bagMap["app_build"] = "build_1704"
    bagMap["os_version"] = Build.VERSION.RELEASE
    bagMap["device_model"] = Build.MODEL
    val memoryInfo = ActivityManager.MemoryInfo()
    (activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memoryInfo)
    // Integer division by 1,048,576 truncates to whole megabytes. For example, 3,900,000,000 bytes
    // gives "3719 MB".
    bagMap["device_memory"] = (memoryInfo.totalMem / (1024 * 1024)).toString() + " MB"
    bagMap["device_platform"] = "Android"
    // This is available memory from MemoryInfo, divided into whole gibibytes and truncated, so
    // 1,500,000,000 bytes gives "1 GB".
    bagMap["device_free_space"] = (memoryInfo.availMem / (1024 * 1024 * 1024)).toString() + " GB"
    bagMap["device_battery_level"] = getBatteryLevel(activity).toString()
    bagMap["user_locale"] = Locale.getDefault().toString()
    // Subscribers are sent as "1" and everyone else as "0".
    bagMap["is_subscriber"] =
        if (Utils.loadUserObjectData(activity).isGoldSubscriber) "1" else "0"
    bagMap["username"] = Utils.loadUserObjectData(activity).username

    // display_name is added only when the user has a full name, so the key may be missing from the
    // map.
    if (Utils.loadUserObjectData(activity).fullName != null)
        bagMap["display_name"] =
            Utils.loadUserObjectData(activity).fullName

    bagMap["email"] = Utils.loadUserObjectData(activity).email
    bagMap["user_id"] = Utils.loadUserObjectData(activity).id
    bagMap["admin_url"] = "https://admin.app.example/#/users/" + Utils.loadUserObjectData(activity).id
    return bagMap
}

/**
 * Opens the support HOME page and logs the help-center analytics event.
 */
fun openCustomerSupportHelpCenter() {
    CustomerSupportHandler.present(CustomerSupportHandler.SupportPages.HOME)
    Avo.helpCenterOpened()
}

/**
 * Opens the same HOME page as openCustomerSupportHelpCenter; only the analytics event is
 * different.
 */
fun openCustomerSupportRequestUI() {
    CustomerSupportHandler.present(CustomerSupportHandler.SupportPages.HOME)
    Avo.supportCenterOpened()
}

/**
 * Copies src into the app's subfolder of public Downloads under fileName, replacing any file of
 * that name. On success it calls listener.onSuccess with the absolute path and returns the new
 * File; on failure it calls onError and returns null.
 */
fun exportFileToDownloads(
    src: File?,
    fileName: String,
    listener: AudioDownloadListener
): File? {
    Timber.d("exportFileToDownloads >> ")

    val downloadsFolder =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    val savedPath = File(downloadsFolder.absolutePath + "/Dorvira/")
    savedPath.mkdirs()

    var dest: File? = null

    // mkdirs above already tries to create the folder; this check gives up with null only if it
    // still does not exist and a second attempt fails.
    if (!savedPath.exists() && !savedPath.mkdir()) return null

    val f = File(savedPath.path + File.separator + fileName)

    var inChannel: FileChannel? = null
    var outChannel: FileChannel? = null
    try {
        // A missing source or an unwritable target throws FileNotFoundException here, which
        // reports onError and returns before any copy starts.
        inChannel = FileInputStream(src).channel
        dest = f
        outChannel = FileOutputStream(dest).channel
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
        inChannel?.close()
        listener.onError()
        return null
    }
    try {
        if (inChannel != null) {
            // transferTo copies from position 0 for the source's full size straight into the
            // output channel, without a buffer in this code.
            inChannel.transferTo(0, inChannel.size(), outChannel)
            inChannel.close()
            outChannel?.close()
        }
    } catch (e: IOException) {
        listener.onError()
        e.printStackTrace()
        return null
    } catch (e: NullPointerException) {
        listener.onError()
        e.printStackTrace()
        return null
    }
    Timber.d("File:%s%s", fileName, f.absolutePath)
    val path: String = f.absolutePath
    // onSuccess is called only after both channels are closed, so the listener sees a complete
    // file.
    listener.onSuccess(path)
    return f
}
/**
 * Creates a short share link for a beat and opens the system share chooser with it. context must
 * be an Activity, or the cast throws, and the beat's first option must be a StudioOptionResponse,
 * whose blobId becomes the link's canonical id.
 */
fun shareBeat(mFeedRap: Beat, context: Context) {
    val userObject = Utils.loadUserObjectData(context as Activity)
    val destination = Array<String?>(1) { null }

    destination[0] = String.format("https://app.example/beats/" + mFeedRap._id)
    val branchUniversalObject = BranchUniversalObject()
        .setCanonicalIdentifier((mFeedRap.options[0] as StudioOptionResponse).blobId)
        .setTitle(mFeedRap.title)
        .setContentDescription(String.format(context.getString(R.string.share_beat_desc),
            mFeedRap.title, mFeedRap.artist))
        .setContentImageUrl(if (mFeedRap.imagefile != null) Constant.IMAGE_BASE_URL + mFeedRap.imagefile else "")
        .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
    // The desktop, iOS and Android fallback parameters all point to the same beat web page, and
    // _id and id both carry the beat id.
    val linkProperties = LinkProperties()
        .setFeature(context.getString(R.string.share_beat_detail_view))
        .addControlParameter("_id", mFeedRap._id)
        .addControlParameter("id", mFeedRap._id)
        .addControlParameter("type", "beat_detail")
        .addControlParameter(context.getString(R.string.desktop_url), destination[0])
        .addControlParameter(context.getString(R.string.ios_url), destination[0])
        .addControlParameter(context.getString(R.string.android_url), destination[0])
    // The link is generated asynchronously. On error, nothing is logged or shared; on success, the
    // share event is logged and the chooser opens with only the URL as text.
    branchUniversalObject.generateShortUrl(context,
        linkProperties) { url: String, error: BranchError? ->
        if (error == null) {
            // The last argument marks your own beat: true when the producer's username equals the
            // current user's, ignoring case.
            Avo.beatShared(
                mFeedRap._id,
                mFeedRap.title,
                mFeedRap.producerObj?.username ?: "",
                "",
                Avo.View.BEATS_FEED,
                userObject != null && mFeedRap.producerObj?.username?.equals(userObject.username,
                    true) ?: false
            )
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, url)
            context.startActivity(Intent.createChooser(sendIntent,
                context.getString(R.string.share_this_beat)))
        }
    }
}

/**
 * Shows a bottom sheet with title and message and one button that closes it. It uses the same
 * focus sequence as the other sheets so the activity's system UI flags carry over.
 */
fun showBottomSheetDownloadSuccess(context: Activity, title: String, message: String) {
    val dialog = BottomSheetDialog(context)

    dialog.window!!.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
    )
    dialog.window!!.setDimAmount(0.8f)
    val view = context.layoutInflater.inflate(
        R.layout.layout_download_success,
        null
    )
    dialog.setContentView(view)

    val btn_ok = view.findViewById<TextView>(R.id.btn_ok)

    btn_ok.setOnClickListener {
        dialog.dismiss()
    }
    val tv_title = view.findViewById<TextView>(R.id.txt_title)
    tv_title.text = title
    val tv_description = view.findViewById<TextView>(R.id.txt_description)
    tv_description.text = message

    dialog.show()
    dialog.window!!.decorView.systemUiVisibility =
        context.window
            .decorView
            .systemUiVisibility

    dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
}

/**
 * Opens a downloaded file in another app with the given MIME type. If no app can open it, a
 * "something went wrong" toast is shown.
 */
fun openDownloadedAttachment(
    context: Context, attachmentUri: Uri,
    attachmentMimeType: String
) {
    var attachmentUri = attachmentUri
    // file:// URIs are exposed through the app's FileProvider
    attachmentUri = if (ContentResolver.SCHEME_FILE.equals(attachmentUri.scheme)) {
        FileProvider.getUriForFile(
            context,
            "me.dorvira.dorvira.provider",
            File(attachmentUri.getPath())
        )
    } else {
        attachmentUri
    }

    val openAttachmentIntent = Intent(Intent.ACTION_VIEW)
    openAttachmentIntent.setDataAndType(
        attachmentUri,
        attachmentMimeType
    )
    // Gives the receiving app temporary read access to the content URI for this intent only.
    openAttachmentIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    try {
        context.startActivity(openAttachmentIntent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(
            context,
            R.string.something_went_wrong,
            Toast.LENGTH_LONG
        )
            .show()
    }
}

/**
 * Formats current and duration, both in milliseconds, as "m:ss/m:ss" in the background and passes
 * the text to callback on the main thread.
 */
fun getProgressString(
    current: Long,
    duration: Long, callback: ProgressStringCallback
) {
    object : AsyncTask<Void, Void, String>() {
        override fun doInBackground(vararg voids: Void): String {
            // Only minutes and seconds are kept, and minutes wrap at 60. For example, 125,000 ms
            // gives "2:05", and 3,725,000 ms also gives "2:05" because the hour is dropped.
            val seconds =
                (current / 1000).toInt() % 60
            val minutes =
                (current / 60000).toInt() % 60
            val endSeconds =
                (duration / 1000).toInt() % 60
            val endMinutes =
                (duration / 60000).toInt() % 60

            return String.format(
                Locale.getDefault(),
                "%d:%02d/%d:%02d",
                minutes,
                seconds,
                endMinutes,
                endSeconds
            )
        }


        /**
         * onPostExecute runs on the main thread, so the callback may update views directly.
         */
        override fun onPostExecute(progressString: String) {
            callback.onProgressStringReady(progressString)
        }
    }.execute()
}

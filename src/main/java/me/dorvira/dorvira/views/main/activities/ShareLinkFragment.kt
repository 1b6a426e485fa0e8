/*
 * Shows the share screen for a finished rap and sends it to a chosen destination. onCreate turns a
 * JSON ShareLink from the fragment arguments into plain fields, and onCreateView and
 * onActivityCreated then read those fields to bind the header and prepare a hidden bottom sheet.
 * Choices arrive two ways: through the ShareLinkAdapter callback built in initViewData, which logs
 * each pick with sendEvent before acting, and through onClick for buttons bound directly in the
 * layout. Link options (copy, text, more, Twitter) share the URL field. Messenger sends the rap
 * audio file. YouTube, Instagram and save run createVideoFromDorvira, which loads two images with
 * Glide, passes them to downloadAndCreate to build an MP4 with CreateVideoTaskNew, and lets that
 * task's callback pick the final step. The back key is consumed, so the screen is left through the
 * continue button, which posts CloseStudioEvent and finishes the activity.
 */
package me.dorvira.dorvira.views.main.activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.share.ShareApi
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.GsonBuilder
import com.squareup.picasso.Picasso
import com.twitter.sdk.android.tweetcomposer.TweetComposer
import de.greenrobot.event.EventBus
import java.io.File
import java.io.IOException
import java.net.URLEncoder
import java.util.Locale
import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.asynctasks.CreateVideoTaskNew
import me.dorvira.dorvira.databinding.FragmentShareLinkBinding
import me.dorvira.dorvira.events.CloseStudioEvent
import me.dorvira.dorvira.managers.SuperwallManager
import me.dorvira.dorvira.rest.data.objects.ShareOption
import me.dorvira.dorvira.rest.objects.MetaRap
import me.dorvira.dorvira.rest.objects.Rap
import me.dorvira.dorvira.rest.objects.ShareLink
import me.dorvira.dorvira.utility.Constant
import me.dorvira.dorvira.utility.ImageUtils
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.utility.createBitmapFromLayout
import me.dorvira.dorvira.utility.downloadAudio
import me.dorvira.dorvira.utility.saveMediaFile
import me.dorvira.dorvira.utility.showBottomSheetDownloadSuccess
import me.dorvira.dorvira.video.encoding.VideoCreatedCallback
import me.dorvira.dorvira.views.main.adapters.ShareLinkAdapter
import me.dorvira.dorvira.views.main.fragments.BaseFragment

class ShareLinkFragment : BaseFragment(), View.OnClickListener {

    /**
     * Rap metadata copied from the ShareLink argument. It stays null when the argument is absent
     * or blank; then createVideoFromDorvira and shareToMessenger do nothing, and the analytics and
     * Audiomack calls fall back to null or empty values.
     */
    var mMetaRap: MetaRap? = null
    var username = ""
    /**
     * The link text used by copy, text, more and Twitter, and in the Facebook photo caption.
     */
    var URL = ""
    var shareStringTemp = ""
    /**
     * shareText and rapLink are read only by publishImage, which joins them into the photo
     * caption.
     */
    var shareText = ""
    var rapLink = ""
    /**
     * Base name of the exported video, "<mRapName>.mp4". shareOnYouTube and shareOnInstagram
     * rebuild the same name to find the file. When it is not empty, createVideoFromDorvira also
     * writes it into the rap title before rendering.
     */
    var mRapName: String = ""
    private lateinit var binding: FragmentShareLinkBinding
    /**
     * callbackManager and shareDialog are created in onActivityCreated, so they are null before
     * that point and shareToFB's safe calls skip them.
     */
    private var callbackManager: CallbackManager? = null
    private var shareDialog: ShareDialog? = null

    var isMetaRapFinal: Boolean = false
    var privacyViewAdapter: ShareLinkAdapter? = null
    /**
     * Controls the export-detail sheet. onActivityCreated starts it hidden, and
     * showExportFinishedDialog expands it once a video is built.
     */
    var sheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * elapsedRealtime in milliseconds of the last continue tap that was accepted. Because it
     * starts at 0, the first tap always passes the 1000 ms check.
     */
    private var mLastClickTime: Long = 0
    /**
     * exportDirectory and inputVideo are wrapped in File objects and passed to CreateVideoTaskNew
     * as the output directory and the source video.
     */
    var exportDirectory: String? = null
    var inputVideo: String? = null
    var wavFile: String? = null
    var rapIsPublic: Boolean = false

    /**
     * Each entry pairs a ShareOption.Type with title, description and icon resources. This list is
     * handed to ShareLinkAdapter in this order, and handleSelection in initViewData switches on
     * the Type of the entry that was tapped.
     */
    val shareOptions : List<ShareOption> = listOf(
        ShareOption(
            ShareOption.Type.Audiomack,
            R.string.share_audiomack,
            R.string.share_audiomack_desc,
            R.drawable.ico_audiomack
        ),
        ShareOption(
            ShareOption.Type.Instagram,
            R.string.share_instagram,
            R.string.share_instagram_desc,
            R.drawable.iv_insta
        ),
        ShareOption(
            ShareOption.Type.CopyLink,
            R.string.share_copy_link, R.string.share_copy_link_desc,
            R.drawable.iv_copylink
        ),
        ShareOption(
            ShareOption.Type.Text,
            R.string.share_text, R.string.share_text_desc,
            R.drawable.iv_text
        ),
        ShareOption(
            ShareOption.Type.YouTube,
            R.string.share_youtube, R.string.share_youtube_desc,
            R.drawable.iv_youtube
        ),
        ShareOption(
            ShareOption.Type.Twitter,
            R.string.share_twitter, R.string.share_twitter_desc,
            R.drawable.iv_twitter
        ),
        ShareOption(
            ShareOption.Type.Messenger,
            R.string.share_messenger,
            R.string.share_messenger_desc,
            R.drawable.messenger
        ),
        ShareOption(
            ShareOption.Type.SaveVideo,
            R.string.share_save_video,
            R.string.share_save_video_desc,
            R.drawable.iv_videos
        ),
        ShareOption(
            ShareOption.Type.More,
            R.string.share_more, R.string.share_more_desc,
            R.drawable.iv_more
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key, a blank string or a null Gson result all leave every field at its
        // declared default.
        if (arguments?.containsKey("SHARE_LINK") == true) {
            val jsonString = arguments?.getString("SHARE_LINK")
            if (!jsonString.isNullOrBlank()) {
                val gson = GsonBuilder().create()
                // Copies each ShareLink property into its own field, so the rest of the class
                // never refers back to the parsed object.
                gson.fromJson(jsonString, ShareLink::class.java)?.let {
                    mMetaRap = it.mMetaRap
                    username = it.username
                    URL = it.URL
                    shareStringTemp = it.shareStringTemp
                    shareText = it.shareText
                    rapLink = it.rapLink
                    mRapName = it.mRapName
                    inputVideo = it.inputVideo
                    exportDirectory = it.exportDirectory
                    isMetaRapFinal = it.isMetaRapFinal
                    rapIsPublic = it.rapIsPublic
                    wavFile = it.wavFile
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is created here and must exist before onActivityCreated looks up the bottom
        // sheet inside binding.bottom.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share_link, container, false)
        // Sets this fragment as the layout's handler variable. Clicks routed through it reach
        // onClick.
        binding.handler = this
        binding.user = Utils.loadUserObjectData(requireActivity())
        binding.tvUsername.text = mMetaRap?.title
        // The artwork image is loaded only when artworkUrl is non-null; otherwise imgArtwork keeps
        // whatever the layout defines.
        mMetaRap?.let {
            if (it.artworkUrl != null) {
                    Glide.with(requireContext()).load(it.artworkUrl).into(binding.imgArtwork)
            }
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The CallbackManager must exist before shareToFB passes it to
        // LoginManager.registerCallback.
        callbackManager = CallbackManager.Factory.create()
        shareDialog = ShareDialog(this)
        view?.setBackgroundColor(Color.BLACK)
        // Finds the behavior on the sheet inside the already inflated binding and hides it until
        // an export finishes.
        sheetBehavior = BottomSheetBehavior.from(binding.bottom.exportDetail)
        sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        initViewData()
    }

    override fun onResume() {
        super.onResume()
        // The root view must be focusable in touch mode and hold focus for its key listener to
        // receive the back key.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        // Consume the back key so this screen is only left through "continue"
        requireView().setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return@setOnKeyListener true
            }
            false
        }
    }

    private fun initViewData() {
        // Builds the option list adapter. Every selection first goes to sendEvent, with the Type's
        // toString as the channel, and is then sent on to the matching share method.
        privacyViewAdapter = ShareLinkAdapter(
            requireActivity(),
            shareOptions,
            handleSelection = { it ->
                sendEvent(it.type.toString())
                when (it.type) {
                    // dest is the localized resource string itself. createVideoFromDorvira and
                    // downloadAndCreate match it against the same resources, ignoring case, to
                    // pick YouTube, Instagram or save.
                    ShareOption.Type.YouTube -> {
                        createVideoFromDorvira(
                            requireActivity(),
                            activity?.getString(R.string.share_youtube)!!
                        )
                    }
                    // Messenger sends the rap audio file, not a video, so it does not go through
                    // createVideoFromDorvira.
                    ShareOption.Type.Messenger -> shareToMessenger()
                    ShareOption.Type.Instagram -> {
                        createVideoFromDorvira(
                            requireActivity(),
                            activity?.getString(R.string.share_instagram)!!
                        )
                    }
                    ShareOption.Type.Twitter -> shareToTwitter()
                    // No entry in shareOptions has the Facebook type, so this branch runs only if
                    // the adapter reports that type.
                    ShareOption.Type.Facebook -> shareToFB()
                    ShareOption.Type.SaveVideo -> {
                        createVideoFromDorvira(
                            requireActivity(),
                            activity?.getString(R.string.share_save)!!
                        )
                    }
                    ShareOption.Type.CopyLink -> copyToClipBoard()
                    ShareOption.Type.Text -> {
                        shareViaText(
                            activity?.getString(R.string.share_text)!!
                        )
                    }
                    ShareOption.Type.Audiomack -> {
                        // Checks whether the Audiomack creators app is installed. If it is, the
                        // app is opened with a deep link; if not, a prompt to install it is shown.
                        if (Utils.appInstalledOrNot("com.audiomack.creators", context)) {
                            try {
                                // Logs the "existing_audiomack" channel before the app is opened.
                                // The ownership flag is true only when a user is loaded and their
                                // id equals the rap's userId.
                                Avo.trackShared(
                                    "existing_audiomack",
                                    mMetaRap?.userId ?: "",
                                    mMetaRap?.username,
                                    Avo.View.PLAYER_VIEW,
                                    "https://beatshare.example/raps/${mMetaRap?.id}",
                                    "https://beatshare.example/raps/${mMetaRap?.id}",
                                    userObject != null && userObject?.id == mMetaRap?.userId,
                                    mMetaRap?.id,
                                    mMetaRap?.beatId,
                                    mMetaRap?.beatTitle,
                                    mMetaRap?.beatArtist
                                )
                                // Each query value is encoded on its own first. For a title "My
                                // Rap & Co" this gives "My+Rap+%26+Co". When mMetaRap is null,
                                // toString() on the null values produces the text "null".
                                val webUrl = java.lang.String.format(
                                    "https://audiomack.com/upload/?partner=PARTNER_ID&songId=%s&title=%s&artist=%s",
                                    URLEncoder.encode(mMetaRap?.id.toString(), "UTF-8"),
                                    URLEncoder.encode(mMetaRap?.title.toString(), "UTF-8"),
                                    URLEncoder.encode(mMetaRap?.username.toString(), "UTF-8")
                                )
                                // Encodes the whole web URL a second time so it can travel as the
                                // single link parameter of the page link. The "+" and "%" from the
                                // first pass become "%2B" and "%25", and "&" and "?" become "%26"
                                // and "%3F".
                                val encodedTitle = URLEncoder.encode(webUrl, "UTF-8")
                                val link =
                                    java.lang.String.format("%s%s", "https://audiomackcreators.page.link/PARTNER_ID-upload/?link=", encodedTitle)
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = Uri.parse(link)
                                startActivity(intent)
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            // The install prompt reuses the block-user permission layout, with its
                            // texts replaced by the Audiomack download strings.
                            val bottomSheetDialog = BottomSheetDialog(requireContext())
                            // The dialog is made non-focusable before show. After show, the
                            // activity's system UI visibility flags are copied onto the dialog's
                            // decor view, and only then is the flag cleared so the buttons can
                            // take input.
                            bottomSheetDialog.window!!.setFlags(
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            )
                            bottomSheetDialog.window!!.setDimAmount(0.8f)

                            val view: View = (context as Activity).layoutInflater
                                .inflate(R.layout.layout_block_user_permission, null)
                            bottomSheetDialog.setContentView(view)
                            val txtTitle = view.findViewById<TextView>(R.id.txt_title)
                            val txtDescription = view.findViewById<TextView>(R.id.txt_description)
                            val btnBlock = view.findViewById<Button>(R.id.btn_block)
                            val btnCancel = view.findViewById<Button>(R.id.btn_cancel)
                            txtDescription.text =
                                requireContext().getString(R.string.txt_download_audiomack_description)
                            txtTitle.text = requireContext().getString(R.string.txt_download_audiomack_app)
                            btnBlock.text = requireContext().getString(R.string.txt_download)
                            btnCancel.setOnClickListener { v: View? ->
                                bottomSheetDialog.dismiss()
                            }
                            // The download button closes the sheet, opens the store listing
                            // through ACTION_VIEW, and logs "new_audiomack" after that activity
                            // has been started.
                            btnBlock.setOnClickListener { v: View? ->
                                bottomSheetDialog.dismiss()
                                val intent = Intent(Intent.ACTION_VIEW)
                                    .setData(Uri.parse("https://play.google.com/store/apps/details?id=com.audiomack.creators"))
                                requireActivity().startActivity(intent)

                                Avo.trackShared(
                                    "new_audiomack",
                                    mMetaRap?.userId ?: "",
                                    mMetaRap?.username,
                                    Avo.View.PLAYER_VIEW,
                                    "https://beatshare.example/raps/${mMetaRap?.id}",
                                    "https://beatshare.example/raps/${mMetaRap?.id}",
                                    userObject != null && userObject?.id == mMetaRap?.userId,
                                    mMetaRap?.id,
                                    mMetaRap?.beatId,
                                    mMetaRap?.beatTitle,
                                    mMetaRap?.beatArtist
                                )


                            }
                            bottomSheetDialog.show()
                            bottomSheetDialog.window!!
                                .decorView.systemUiVisibility =
                                (context as Activity).window.decorView.systemUiVisibility
                            bottomSheetDialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                        }
                    }
                    // More passes the share_additional_apps string. Unless that string equals
                    // "Text" ignoring case, shareViaText sets no package and the system chooser
                    // lists every app that accepts plain text.
                    ShareOption.Type.More -> shareViaText(activity?.getString(R.string.share_additional_apps)!!)
                    else -> {

                    }
                }
            }
        )
    }

    override fun onClick(v: View?) {
        // These handlers repeat the adapter's actions for views bound directly in the layout.
        // Unlike the adapter path, they do not call sendEvent.
        when (v?.id) {
            R.id.tv_continue -> {
                // A one-second debounce. Taps at 5000 ms and 5600 ms give a 600 ms gap, so the
                // second is ignored. A tap at 6100 ms gives 1100 ms from the last accepted tap and
                // passes.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                if (activity != null) {
                    // The event is posted before finish so that EventBus subscribers can close the
                    // studio screen along with this one.
                    EventBus.getDefault().post(CloseStudioEvent())
                    requireActivity().finish()
                }
            }
            R.id.img_messanger -> shareToMessenger()
            R.id.img_insta -> {
                createVideoFromDorvira(requireActivity(), activity?.getString(R.string.share_instagram)!!)
            }
            R.id.img_audiomack -> {
                if (Utils.appInstalledOrNot("com.audiomack.creators", context)) {
                    try {
                        Avo.trackShared(
                            "existing_audiomack",
                            mMetaRap?.userId ?: "",
                            mMetaRap?.username,
                            Avo.View.PLAYER_VIEW,
                            "https://beatshare.example/raps/${mMetaRap?.id}",
                            "https://beatshare.example/raps/${mMetaRap?.id}",
                            userObject != null && userObject?.id == mMetaRap?.userId,
                            mMetaRap?.id,
                            mMetaRap?.beatId,
                            mMetaRap?.beatTitle,
                            mMetaRap?.beatArtist
                        )

                        // Unlike the adapter path, id, title and username are inserted here
                        // without their own encoding, so only the outer encode on the next line
                        // applies to them. Null values are formatted as "null".
                        val webUrl = java.lang.String.format(
                            "https://audiomack.com/upload/?partner=PARTNER_ID&songId=%s&title=%s&artist=%s",
                            mMetaRap?.id,
                            mMetaRap?.title,
                            mMetaRap?.username
                        )
                        val encodedTitle = URLEncoder.encode(webUrl, "UTF-8")
                        val link =
                            java.lang.String.format("%s%s", "https://audiomackcreators.page.link/PARTNER_ID-upload/?link=", encodedTitle)
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(link)
                        startActivity(intent)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // Shows the same install prompt and focus-flag sequence as the Audiomack
                    // branch in initViewData.
                    val bottomSheetDialog = BottomSheetDialog(requireContext())
                    bottomSheetDialog.window!!.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    )
                    bottomSheetDialog.window!!.setDimAmount(0.8f)

                    val view: View = (context as Activity).layoutInflater
                        .inflate(R.layout.layout_block_user_permission, null)
                    bottomSheetDialog.setContentView(view)
                    val txtTitle = view.findViewById<TextView>(R.id.txt_title)
                    val txtDescription = view.findViewById<TextView>(R.id.txt_description)
                    val btnBlock = view.findViewById<Button>(R.id.btn_block)
                    val btnCancel = view.findViewById<Button>(R.id.btn_cancel)
                    txtDescription.text = requireContext().getString(R.string.txt_download_audiomack_description)
                    txtTitle.text = requireContext().getString(R.string.txt_download_audiomack_app)
                    btnBlock.text = requireContext().getString(R.string.txt_download)
                    btnCancel.setOnClickListener { v: View? ->
                        bottomSheetDialog.dismiss()
                    }
                    btnBlock.setOnClickListener { v: View? ->
                        bottomSheetDialog.dismiss()
                        val intent = Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse("https://play.google.com/store/apps/details?id=com.audiomack.creators"))
                        requireActivity().startActivity(intent)
                        Avo.trackShared(
                            "new_audiomack",
                            mMetaRap?.userId ?: "",
                            mMetaRap?.username,
                            Avo.View.PLAYER_VIEW,
                            "https://beatshare.example/raps/${mMetaRap?.id}",
                            "https://beatshare.example/raps/${mMetaRap?.id}",
                            userObject!=null && userObject?.id == mMetaRap?.userId,
                            mMetaRap?.id,
                            mMetaRap?.beatId,
                            mMetaRap?.beatTitle,
                            mMetaRap?.beatArtist
                        )
                    }
                    bottomSheetDialog.show()
                    bottomSheetDialog.window!!
                        .decorView.systemUiVisibility =
                        (context as Activity).window.decorView.systemUiVisibility
                    bottomSheetDialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                }
            }
            R.id.img_copy_link -> copyToClipBoard()
            R.id.img_text -> {
                shareViaText(
                    activity?.getString(R.string.share_text)!!
                )
            }
            R.id.img_youtube -> {
                createVideoFromDorvira(requireActivity(), activity?.getString(R.string.share_youtube)!!)
            }
            R.id.img_twitter -> shareToTwitter()
            R.id.img_video -> {
                createVideoFromDorvira(requireActivity(), activity?.getString(R.string.share_save)!!)
            }
            R.id.img_audio_wav -> {
                // The audio download is for gold subscribers only; every other user is sent to
                // goToSubscriptionCheckout. The subscription flag is read fresh from the stored
                // user on each tap.
                if (Utils.loadUserObjectData(requireActivity()).isGoldSubscriber) {
                    // Builds a minimal Rap from the meta fields for downloadAudio. The last
                    // argument is true for the wav button here and false for the m4a button below.
                    val rap = Rap()
                    rap._id = mMetaRap?.id
                    rap.artworkUrl = mMetaRap?.artworkUrl
                    rap.username = mMetaRap?.username
                    rap.profilephoto = mMetaRap?.userImage
                    rap.name = mMetaRap?.title
                    downloadAudio(rap, requireActivity(), Avo.View.PLAYER_VIEW, true)
                } else {
                    goToSubscriptionCheckout()
                }
            }
            R.id.img_audio_m4a -> {
                if (Utils.loadUserObjectData(requireActivity()).isGoldSubscriber) {
                    val rap = Rap()
                    rap._id = mMetaRap?.id
                    rap.artworkUrl = mMetaRap?.artworkUrl
                    rap.username = mMetaRap?.username
                    rap.profilephoto = mMetaRap?.userImage
                    rap.name = mMetaRap?.title
                    downloadAudio(rap, requireActivity(), Avo.View.PLAYER_VIEW, false)
                } else {
                    goToSubscriptionCheckout()
                }
            }
            R.id.img_more -> shareViaText(activity?.getString(R.string.share_additional_apps)!!)
            else -> {

            }
        }
    }

    /**
     * Registers the DOWNLOAD_AUDIO trigger with SuperwallManager. The completion block is empty,
     * so nothing here changes after the paywall closes.
     */
    private fun goToSubscriptionCheckout() {
        SuperwallManager.register(
            trigger = Avo.Trigger.DOWNLOAD_AUDIO.toString(),
        ) {
        }
    }


    private fun shareToMessenger() {
        // Does nothing at all when mMetaRap is null.
        if (mMetaRap != null) {
            // When Messenger's package is present, the rap audio file is shared to it through
            // FileProvider. Otherwise an explanatory dialog is shown.
            if (Utils.isPackageExists("com.facebook.orca", context)) {
                val share = Intent()
                share.action = Intent.ACTION_SEND
                share.setPackage("com.facebook.orca")
                // A null rapFilePath turns into an empty path. The file is exposed through the
                // authority "<packageName>.provider", which must match the FileProvider declared
                // for the app.
                val path = mMetaRap?.rapFilePath ?: ""
                val newFile = File(path)
                share.putExtra(
                    Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                        requireActivity(),
                        requireActivity().applicationContext.packageName + ".provider",
                        newFile
                    )
                )
                share.type = "audio/*"
                // If the package exists but cannot take ACTION_SEND, the ActivityNotFoundException
                // is turned into a toast, shown only while a context is still attached.
                try {
                    startActivity(share)
                } catch (e: ActivityNotFoundException) {
                    context?.apply {
                        Toast.makeText(
                            context, getString(R.string.messenger_not_installed),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            } else {
                // The dialog is built on the UI thread and only while the fragment still has a
                // context.
                requireActivity().runOnUiThread(Runnable {
                    context?.apply {
                        val alertDialog = AlertDialog.Builder(
                            requireActivity(),
                            R.style.RCDialog
                        ).create()
                        alertDialog.setTitle(getString(R.string.sorry_fam))
                        alertDialog.setMessage(getString(R.string.failed_messenger_not_installed))
                        alertDialog.setButton(
                            AlertDialog.BUTTON_POSITIVE, getString(R.string.okay)
                        ) { dialog, _ -> dialog.dismiss() }
                        alertDialog.show()
                    }
                })
            }
        }
    }

    private fun shareViaText(dest: String) {
        // Every text-based share sends only URL, whatever destination is passed in.
        val shareMessageText = URL
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        // The comparison is with the literal "Text", not a resource. Callers pass localized
        // strings, so the default SMS app is forced only when that string reads "Text" in the
        // current locale.
        if (dest.equals("Text", true)) {
            sendIntent.setPackage(Utils.getDefaultSmsAppPackageName(requireContext()))
        }

        sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessageText)
        // The intent is always wrapped in a chooser, even when a package has been set.
        startActivity(Intent.createChooser(sendIntent, activity?.getString(R.string.share_your_rap)!!))
    }

    private fun shareToFB() {
        // Runs only when the Facebook dialog can show link content and the rap has a beatImage; in
        // every other case nothing happens.
        if (ShareDialog.canShow(ShareLinkContent::class.java)) {
            try {
                if (mMetaRap?.beatImage != null) {
                    val imageUri =
                        Uri.parse(Constant.IMAGE_BASE_URL + mMetaRap?.beatImage)
                    val photo: SharePhoto = SharePhoto.Builder()
                        .setImageUrl(imageUri)
                        .setCaption(" #BeatShare $URL")
                        .build()
                    val content = SharePhotoContent.Builder()
                        .addPhoto(photo)
                        .build()

                    // Shows the photo dialog, then requests publish permission. A successful login
                    // goes on to publishImage; cancel and error are ignored.
                    shareDialog?.show(content, ShareDialog.Mode.AUTOMATIC)
                    val permissionNeeds = listOf("publish_actions")
                    val loginManager = LoginManager.getInstance()
                    loginManager.logInWithPublishPermissions(this, permissionNeeds)
                    loginManager.registerCallback(
                        callbackManager,
                        object : FacebookCallback<LoginResult> {
                            override fun onSuccess(loginResult: LoginResult) {
                                publishImage()
                            }

                            override fun onCancel() {}

                            override fun onError(exception: FacebookException) {}
                        }
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun createVideoFromDorvira(activity: Activity, dest: String) {
        mMetaRap?.let {
            // The progress dialog opened here is closed either when an existing file is reused or
            // in downloadAndCreate's callback.
            showProgressDialog("Downloading...")
            val dirPath = Utils.commonDocumentDirPath(requireContext())
            val exportFile = File(dirPath, "$mRapName.mp4")
            // An existing file of at least 1024 bytes counts as a finished export and is reused
            // without rendering. A smaller one, such as the empty file created below by an earlier
            // try, is rebuilt.
            if (exportFile.exists() && exportFile.length() >= 1024) {
                dismissDialog()
                // The reused file is sent on using the same localized-string match on dest that
                // downloadAndCreate uses after a fresh render.
                if (dest.equals(
                        activity.getString(R.string.share_youtube),
                        ignoreCase = true
                    )
                ) {
                    shareOnYouTube()
                } else if (dest.equals(
                        activity.getString(R.string.share_instagram),
                        ignoreCase = true
                    )
                ) {
                    shareOnInstagram()
                } else {
                    showBottomSheetDownloadSuccess(
                        requireActivity(),
                        getString(R.string.your_video_has_saved),
                        exportFile.absolutePath
                    )
                }
            } else {
                try {
                    // Creates an empty file at the target path first. An IOException is only
                    // printed, and rendering goes on anyway.
                    exportFile.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                if (mRapName.isNotEmpty()) {
                    it.title = mRapName
                }

                // Artwork priority: artworkUrl, then IMAGE_BASE_URL plus beatImage. When beatImage
                // is empty too, a fixed image name under IMAGE_BASE_URL is used.
                val artworkUri = when {
                    !it.artworkUrl.isNullOrEmpty() -> it.artworkUrl
                    it.beatImage.isEmpty() -> Constant.IMAGE_BASE_URL + "3FE37580-582F-11EA-9020-9F0B68F9DB5A"
                    else -> "${Constant.IMAGE_BASE_URL}${it.beatImage}"
                }
                // Reports the start of processing with the rap id and its first duration converted
                // to Double.
                Avo.shareVideoProcessingStarted(it.id, it.durations[0].toDouble(), true)

                // Artwork is loaded first. The user image is loaded only inside its callback, so
                // downloadAndCreate always receives both bitmaps.
                Glide.with(this)
                    .asBitmap()
                    .load(artworkUri)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val bmp = resource
                            // With no user image, a round avatar is drawn from the username's
                            // first character, in a color from
                            // ImageUtils.getRandomColor(username), and rasterized at 256 by 256
                            // pixels.
                            if (it.userImage.isEmpty()) {
                                val drawable =
                                    TextDrawable.builder().buildRound(
                                        it.username.substring(0, 1),
                                        ImageUtils.getRandomColor(it.username)
                                    )
                                downloadAndCreate(
                                    activity,
                                    bmp,
                                    drawable.toBitmap(width = 256, height = 256),
                                    exportFile,
                                    dest
                                )
                            } else {
                                // This load is bound to the fragment, so it is tied to the
                                // fragment's lifecycle rather than to the outer target.
                                Glide.with(this@ShareLinkFragment)
                                    .asBitmap()
                                    .load("${Constant.IMAGE_BASE_URL}${it.userImage}")
                                    .into(object : CustomTarget<Bitmap>() {
                                        override fun onResourceReady(
                                            resource: Bitmap,
                                            transition: Transition<in Bitmap>?
                                        ) {
                                            downloadAndCreate(activity, bmp, resource, exportFile, dest)
                                        }

                                        override fun onLoadCleared(placeholder: Drawable?) {
                                        }
                                    })
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }
        }
    }

    private fun sendEvent(channel: String) {
        try {
            // Adds 1 to the Amplitude user property tracks_promoted on every call. Failures are
            // printed and do not stop the Avo event below.
            val identify = Identify().add("tracks_promoted", 1)
            Amplitude.getInstance().identify(identify)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Here ownership is decided by comparing usernames ignoring case, while the Audiomack
        // calls compare userId. Null meta values are sent as empty strings.
        Avo.trackShared(
            channel,
            mMetaRap?.userId ?: "",
            mMetaRap?.username ?: "",
            Avo.View.PLAYER_VIEW,
            "https://beatshare.example/raps/${mMetaRap?.id}",
            "https://beatshare.example/raps/${mMetaRap?.id}",
            userObject?.username.equals(mMetaRap?.username, ignoreCase = true),
            mMetaRap?.id ?: "",
            mMetaRap?.beatId ?: "",
            mMetaRap?.beatTitle ?: "",
            mMetaRap?.beatArtist ?: ""
        )
    }

    private fun showExportFinishedDialog() {
        mMetaRap?.let {
            // Here artwork falls back to IMAGE_BASE_URL plus beatImage even when beatImage is
            // empty, without the fixed default used in createVideoFromDorvira.
            val artworkUri = when {
                !it.artworkUrl.isNullOrEmpty() -> it.artworkUrl
                else -> "${Constant.IMAGE_BASE_URL}${it.beatImage}"
            }
            Picasso.get().load(artworkUri).into(binding.bottom.artworkBg)
            Picasso.get().load("${Constant.IMAGE_BASE_URL}${it.userImage}")
                .into(binding.bottom.artistImage)
            binding.bottom.rapTitle.text = it.title
            binding.bottom.artist.text = it.username
            // Expanding the sheet is what reveals it, since onActivityCreated left it hidden.
            sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    internal fun downloadAndCreate(
        activity: Activity,
        bitmap: Bitmap,
        user: Bitmap,
        expFile: File,
        dest: String
    ) {
        // Draws two overlay frames from the same artwork, user bitmap, username and title. The two
        // calls differ only in the boolean third argument.
        val bmp = createBitmapFromLayout(
            bitmap,
            user,
            true,
            requireActivity(),
            mMetaRap!!.username,
            mMetaRap!!.title
        )
        val bmp2 = createBitmapFromLayout(
            bitmap,
            user,
            false,
            requireActivity(),
            mMetaRap!!.username,
            mMetaRap!!.title
        )
        // The task combines the source video, the rap audio at rapFilePath and the two frames into
        // expFile. It requires mMetaRap to be non-null.
        val cvtn = CreateVideoTaskNew(
            File(inputVideo),
            expFile,
            File(mMetaRap!!.rapFilePath),
            File(exportDirectory),
            bmp,
            bmp2
        )
        cvtn.setCallback(object : VideoCreatedCallback {
            override fun isVideoCreated(success: Boolean): Boolean {
                // The result is handled only while the fragment still has a context. Otherwise it
                // is dropped and the progress dialog is not dismissed here.
                context?.apply {
                    if (success) {
                        // From Android 10 the file is copied into shared media through
                        // saveMediaFile, named "<title>.mp4". On older versions the existing path
                        // is added to the gallery.
                        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)) {
                            saveMediaFile(this, expFile.absolutePath, "${mMetaRap?.title}.mp4")
                        } else {
                            Utils.addVideoToGallery(expFile.absolutePath, context)
                        }
                        dismissDialog()
                        // The finished-export sheet is shown for every successful render, before
                        // the choice that depends on the destination.
                        showExportFinishedDialog()
                        // A save destination only adds the success sheet. YouTube and Instagram go
                        // on to their share intents, and any other dest value stops here.
                        if (dest.equals(
                                getString(R.string.share_save),
                                ignoreCase = true
                            )
                        ) {
                            showBottomSheetDownloadSuccess(
                                activity,
                                getString(R.string.your_video_has_saved),
                                expFile.absolutePath
                            )
                        }
                        if (dest.equals(
                                getString(R.string.share_youtube),
                                ignoreCase = true
                            )
                        ) {
                            shareOnYouTube()
                        } else if (dest.equals(
                                activity.getString(R.string.share_instagram),
                                ignoreCase = true
                            )
                        ) {
                            shareOnInstagram()
                        }
                    } else {
                        dismissDialog()
                        Toast.makeText(this, getString(R.string.sorry_fam), Toast.LENGTH_LONG).show()
                    }
                }
                // The callback returns false in every case.
                return false
            }

            // Progress reports are ignored; only the progress dialog from createVideoFromDorvira
            // shows that work is under way.
            override fun progressUpdate(current: Int, total: Int) {}
        })
        cvtn.execute()
    }

    private fun shareOnInstagram() {
        // Requires the Instagram package to be installed before building the intent.
        if (Utils.isPackageExists(
                "com.instagram.android",
                requireContext()
            )
        ) {
            val newFile: File
            // At API 29 and above the video is read from commonDocumentDirPath, and below that
            // from Downloads/Dorvira. In both cases it is named by mRapName. The intent is
            // sent straight to Instagram without a chooser.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val dirPath = Utils.commonDocumentDirPath(requireActivity())
                newFile = File(dirPath,"$mRapName.mp4")
            } else {
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .absolutePath
                newFile = File("$dir/Dorvira/$mRapName.mp4")
            }

            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.type = "video/*"
            share.setPackage("com.instagram.android")
            // The video goes through the same "<packageName>.provider" FileProvider authority as
            // the Messenger audio.
            share.putExtra(
                Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                    requireContext(),
                    requireActivity().applicationContext.packageName + ".provider",
                    newFile
                )
            )
            startActivity(share)
        } else {
            // Without Instagram, an explanatory dialog is shown on the UI thread instead of an
            // intent.
            requireActivity().runOnUiThread(Runnable {
                val alertDialog = AlertDialog.Builder(requireContext(), R.style.RCDialog)
                    .create()
                alertDialog.setTitle(
                    requireActivity().getString(R.string.sorry_fam)
                )
                alertDialog.setMessage(
                    requireActivity().getString(R.string.failed_instagram_not_installed)
                )
                alertDialog.setButton(
                    AlertDialog.BUTTON_POSITIVE,
                    requireActivity().getString(R.string.okay)
                ) { dialog, which -> dialog.dismiss() }
                alertDialog.show()
            })
        }
    }

    private fun shareOnYouTube() {
        // Builds the file path the same way as shareOnInstagram. There is no check that YouTube is
        // installed.
        val newFile: File
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val dirPath = Utils.commonDocumentDirPath(requireActivity())
            newFile = File(dirPath,"$mRapName.mp4")
        } else {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .absolutePath
            newFile = File("$dir/Dorvira/$mRapName.mp4")
        }

        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.type = "video/*"
        share.setPackage("com.google.android.youtube")
        share.putExtra(
            Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                requireContext(),
                requireActivity().applicationContext.packageName + ".provider",
                newFile
            )
        )
        // The package is set to YouTube, but the intent is still wrapped in a chooser titled
        // text_share.
        startActivity(Intent.createChooser(share, requireActivity().getString(R.string.text_share)))
    }

    private fun copyToClipBoard() {
        // The cast allows null, so a missing clipboard service skips the copy, but the
        // confirmation prompt is still shown.
        val clipboard: ClipboardManager? =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("clip", URL)
        clipboard?.setPrimaryClip(clip)
        showPrompt(
            requireActivity().getString(R.string.share_link_copied),
            requireActivity().getString(R.string.your_raplink_copied_to_clipboard)
        )
    }

    private fun showPrompt(title: String, message: String?) {
        requireActivity().runOnUiThread {
            val alertDialog =
                AlertDialog.Builder(requireContext(), R.style.RCDialog).create()
            // The title is uppercased in the default locale, so locale-specific case rules apply.
            alertDialog.setTitle(title.uppercase(Locale.getDefault()))
            alertDialog.setMessage(message)
            alertDialog.setButton(
                AlertDialog.BUTTON_POSITIVE, requireActivity().getString(R.string.okay)
            ) { dialog, _ -> dialog.dismiss() }
            alertDialog.show()
        }
    }

    private fun shareToTwitter() {
        // The tweet text is a space, the hashtag and URL, in the same form as the Facebook
        // caption.
        TweetComposer.Builder(requireContext())
            .text(" #BeatShare $URL")
            .show()
    }

    private fun publishImage() {
        // Posts the app's white logo resource rather than rap artwork, with shareText and rapLink
        // joined by a space as the caption.
        var image: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.rc_logo_white)
        val photo: SharePhoto = SharePhoto.Builder()
            .setBitmap(image)
            .setCaption("$shareText $rapLink")
            .build()
        val content = SharePhotoContent.Builder()
            .addPhoto(photo)
            .build()
        // The share is sent with a null callback, so its success or failure is never reported.
        ShareApi.share(content, null)
    }

    companion object {
        /**
         * Stores the JSON under "SHARE_LINK", the key onCreate checks. The string must be a
         * serialized ShareLink, or the fields keep their defaults.
         */
        fun newInstance(shareData: String): ShareLinkFragment {
            val bundle = Bundle()
            bundle.putString("SHARE_LINK", shareData)
            val shareLinkFragment = ShareLinkFragment()
            shareLinkFragment.arguments = bundle

            return shareLinkFragment
        }
    }
}

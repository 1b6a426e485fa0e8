/*
 * Lets the user edit six profile links (website, SoundCloud, Spotify, Instagram, Twitter,
 * YouTube). When the view is created, the cached user JSON from the "login" preference is parsed
 * and its trimmed links fill the edit fields. Tapping save sends every field as a text/plain
 * multipart part through updateUserProfile on the IO scheduler, with results handled on the main
 * thread. On success the returned links are copied into the stored user object, a
 * FABPositionEvent(1) is posted and analytics are recorded for each non-empty field. On failure
 * the button and progress bar are reset. The one disposable is released in onDestroy.
 */
package me.dorvira.dorvira.views.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.google.gson.Gson
import de.greenrobot.event.EventBus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap
import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.apibase.FetchServiceBase
import me.dorvira.dorvira.databinding.FragmentEditProfileLinksBinding
import me.dorvira.dorvira.events.FABPositionEvent
import me.dorvira.dorvira.rest.objects.UserData
import me.dorvira.dorvira.rest.responses.GetUserDataResponse
import me.dorvira.dorvira.utility.Utils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class EditProfileLinksFragment : BaseFragment() {
    /**
     * Set in onCreateView and read only through ?. afterwards, so every field read and UI update
     * becomes a no-op when it is null.
     */
    private var binding: FragmentEditProfileLinksBinding? = null
    /**
     * Parsed in init and used only to prefill the fields; onSuccessUpdate writes the result to the
     * object from Utils.loadUserObjectData, not to this one.
     */
    private var userProfile: UserData? = null
    /**
     * Holds the subscription of the latest save request so that onDestroy can dispose it.
     */
    private var disposable: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditProfileLinksBinding.inflate(inflater, container, false)
        // The non-null assertion relies on the assignment on the line above.
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init fills the fields from the cache before the save listener is attached, so a save
        // without edits sends the prefilled values back.
        init()
        initControlValues();
    }

    private fun initControlValues() {
        binding?.let { binding ->
            binding.txtSave?.setOnClickListener { callUpdateUserInfoApi() }
        }
    }

    private fun callUpdateUserInfoApi() {
        context?.let { context ->
            if (!Utils.isNetworkAvailable(context)) {
                Utils.getInstance().showToast(context, getString(R.string.no_network_connection))
                return
            }

            // Disabling save and showing progress blocks repeated taps until one of the subscribe
            // callbacks, or onSuccessUpdate, re-enables it.
            binding?.txtSave?.isEnabled = false
            binding?.progressBar?.visibility = View.VISIBLE

            // When the fragment is not added, no request is built, and the button and progress bar
            // keep the state set just above.
            if (isAdded) {

                // Keys become the multipart part names; all six are fixed literals.
                val arrParams = HashMap<String?, RequestBody>()

                // A field whose text is empty is sent as a blank part, so that a cleared link is
                // cleared on the server too. The key names here differ from the local user object's
                // names (spotifyURL versus spotify, instaURL versus instagram).
                if (binding?.edtWebsite?.text != null) {
                    // The check is false only when the binding or field is missing. For example, a
                    // field holding abc becomes part "otherlink" with body abc.
                    arrParams.put(
                        "otherlink",
                        binding?.edtWebsite?.text.toString()
                            .toRequestBody("text/plain".toMediaType())
                    )
                }

                if (binding?.edtSoundcloud?.text != null) {
                    arrParams.put(
                        "soundcloud",
                        binding?.edtSoundcloud?.text.toString()
                            .toRequestBody("text/plain".toMediaType())
                    )
                }

                if (binding?.edtSpotify?.text != null) {
                    arrParams.put(
                        "spotifyURL",
                        binding?.edtSpotify?.text.toString()
                            .toRequestBody("text/plain".toMediaType())
                    )
                }

                if (binding?.edtInsta?.text != null) {
                    arrParams.put(
                        "instaURL",
                        binding?.edtInsta?.text.toString()
                            .toRequestBody("text/plain".toMediaType())
                    )
                }

                if (binding?.edtYoutube?.text != null) {
                    arrParams.put(
                        "youtubeURL",
                        binding?.edtYoutube?.text.toString()
                            .toRequestBody("text/plain".toMediaType())
                    )
                }

                if (binding?.edtTwitter?.text != null) {
                    arrParams.put(
                        "twitter",
                        binding?.edtTwitter?.text.toString()
                            .toRequestBody("text/plain".toMediaType())
                    )
                }

                // A new FetchServiceBase is made on each tap. Because of subscribeOn and
                // observeOn, both callbacks run on the main thread and may touch views.
                disposable = FetchServiceBase().getFetcherService(context)
                    .updateUserProfile(arrParams, "8.3.15", "Android")
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({
                        onSuccessUpdate(it)
                    }, {
                        // The error path only restores the UI and shows the throwable's message,
                        // which may be null; the cache and fields are left as they are.
                        binding?.txtSave?.isEnabled = true
                        binding?.progressBar?.visibility = View.GONE
                        Utils.showSnackBar(activity, it.message)

                    })
            }
        }
    }

    private fun onSuccessUpdate(response: GetUserDataResponse?) {
        // The message is shown first, even for a null response, and the UI is reset before the
        // null check below.
        Utils.showSnackBar(activity, response?.message)

        binding?.progressBar?.visibility = View.GONE
        binding?.txtSave?.isEnabled = true

        // With a null response, only the UI reset above happens: no cache update, event or
        // analytics.
        if (response != null) {
            val userObject = Utils.loadUserObjectData(activity)

            // Maps server names back to local ones: spotifyURL to spotify, instaURL to instagram
            // and youtubeURL to youtube.
            userObject.otherlink = response.data.otherlink
            userObject.soundcloud = response.data.soundcloud
            userObject.spotify = response.data.spotifyURL
            userObject.instagram = response.data.instaURL
            userObject.twitter = response.data.twitter
            userObject.youtube = response.data.youtubeURL

            Utils.saveUserObjectData(activity, userObject)

            // Posted after the save, so any subscriber that reloads the cached user sees the new
            // links.
            EventBus.getDefault().post(FABPositionEvent(1));

            // Analytics runs after the cached user object has been saved, inside its own try, so
            // an exception here cannot undo that save. Each block runs only when the field's
            // text is non-empty.
            try {
                // Analytics use the text as typed in the fields, untrimmed, not the values
                // returned by the server.
                binding?.edtWebsite?.text?.takeIf { it.isNotEmpty() }?.let {
                    var identify = Identify().set("website_url", it)
                    Amplitude.getInstance().identify(identify)
                    Avo.socialLinkAdded(
                        Avo.LinkType.WEBSITE,
                        it.toString()
                    )
                }
                binding?.edtSoundcloud?.text?.takeIf { it.isNotEmpty() }?.let {
                    var identify = Identify().set("soundcloud_url", it)
                    Amplitude.getInstance().identify(identify)
                    Avo.socialLinkAdded(
                        Avo.LinkType.SOUNDCLOUD,
                        it.toString()
                    )
                }
                binding?.edtSpotify?.text?.takeIf { it.isNotEmpty() }?.let {
                    var identify = Identify().set("spotify_url", it)
                    Amplitude.getInstance().identify(identify)
                    Avo.socialLinkAdded(
                        Avo.LinkType.SPOTIFY,
                        it.toString()
                    )
                }
                binding?.edtInsta?.text?.takeIf { it.isNotEmpty() }?.let {
                    var identify = Identify().set("instagram_url", it)
                    Amplitude.getInstance().identify(identify)
                    Avo.socialLinkAdded(
                        Avo.LinkType.INSTAGRAM,
                        it.toString()
                    )
                }
                binding?.edtTwitter?.text?.takeIf { it.isNotEmpty() }?.let {
                    var identify = Identify().set("twitter_url", it)
                    Amplitude.getInstance().identify(identify)
                    Avo.socialLinkAdded(
                        Avo.LinkType.TWITTER,
                        it.toString()
                    )
                }
                binding?.edtYoutube?.text?.takeIf { it.isNotEmpty() }?.let {
                    var identify = Identify().set("youtube_url", it)
                    Amplitude.getInstance().identify(identify)
                    Avo.socialLinkAdded(
                        Avo.LinkType.YOUTUBE,
                        it.toString()
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun init() {
        // An absent preference yields the "" default, which Gson parses to null, so userProfile
        // stays null and every field stays empty.
        userProfile =
            Gson().fromJson(Utils.loadPrefrence("login", "", activity), UserData::class.java)
        setUserData()
    }

    private fun setUserData() {
        // Each field is set only when its cached value is non-null, and the value is trimmed. For
        // example, " abc " shows as "abc".
        userProfile?.let {
            it.otherlink?.let { otherlink ->
                binding?.edtWebsite?.setText(otherlink.trim())
            }
        }

        userProfile?.let {
            it.soundcloud?.let { it1 -> binding?.edtSoundcloud?.setText(it1.trim()) }
        }

        userProfile?.let {
            // Reads instaURL, spotifyURL and youtubeURL, the names the server response uses, not
            // the instagram, spotify and youtube names written after a save.
            it.instaURL?.let { it1 -> binding?.edtInsta?.setText(it1.trim()) }
        }

        userProfile?.let {
            it.spotifyURL?.let { it1 -> binding?.edtSpotify?.setText(it1.trim()) }
        }

        userProfile?.let {
            it.twitter?.let { it1 -> binding?.edtTwitter?.setText(it1.trim()) }
        }

        userProfile?.let {
            it.youtubeURL?.let { it1 -> binding?.edtYoutube?.setText(it1.trim()) }
        }

    }

    /**
     * Disposing the last save request keeps its callbacks from running after the fragment is
     * destroyed; the isDisposed check skips requests that have already finished or been disposed.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.let {
            if (!it.isDisposed)
                it.dispose()
        }
    }
}

/*
 * Shows a bottom sheet of a profile's social links and hides each link that is unset. It also
 * offers cancel and a button that opens settings to add links. The profile travels as Gson JSON in
 * the fragment arguments and is read lazily, so it is decoded on first use in onCreateView. Every
 * click reports the view id to handleSelection and then dismisses the sheet. The handler is kept
 * only in the instance, so a sheet the system recreates through the no-argument constructor gets
 * the default no-op handler.
 */
package me.dorvira.dorvira.views.main.adapters.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.MenuSocialProfileBinding
import me.dorvira.dorvira.rest.objects.UserData
import me.dorvira.dorvira.utility.openWebPage
import me.dorvira.dorvira.views.main.SettingsActivity

class SocialProfileBottomSheet(
    private val handleSelection: (Int) -> Unit = {}
): BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * The profile and the flag go into the arguments, so that a sheet the system recreates gets
     * them back.
     */
    constructor(userProfile: UserData, isPersonalProfile: Boolean, handleSelection: (Int) -> Unit = {}) : this(handleSelection) {
        arguments = Bundle().apply {
            putString("userProfile", Gson().toJson(userProfile))
            putBoolean("isPersonalProfile", isPersonalProfile)
        }
    }

    // requireArguments throws if the sheet was built with the primary constructor, which sets no
    // arguments.
    private val userProfile by lazy { Gson().fromJson(requireArguments().getString("userProfile"), UserData::class.java) }
    private val isPersonalProfile by lazy { requireArguments().getBoolean("isPersonalProfile") }

    private lateinit var binding: MenuSocialProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is created, or the custom bottom sheet theme is
        // not applied.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.menu_social_profile,
            container, false)
        val view = binding.root
        binding.clickHandler = this
        binding.data = userProfile
        binding.setIsEditProfile(isEditSocial())
        binding.setIsPersonalProfile(isPersonalProfile)
        // Runs after the binding is assigned, because it sets visibility on the binding's views.
        checkSocials()
        return view
    }

    private fun checkSocials() {
        if (userProfile.otherlink == null || userProfile.otherlink == "http://") {
            binding.viewWeb.visibility = View.GONE
            binding.txtWeb.visibility = View.GONE
        } else {
            binding.viewWeb.visibility = View.VISIBLE
            binding.txtWeb.visibility = View.VISIBLE
        }
        if (userProfile.soundcloud == null || userProfile.soundcloud == "http://soundcloud.com/") {
            binding.txtSoundCloud.visibility = View.GONE
            binding.viewSoundcloud.visibility = View.GONE
        } else {
            binding.txtSoundCloud.visibility = View.VISIBLE
            binding.viewSoundcloud.visibility = View.VISIBLE
        }
        if (userProfile.twitter == null || userProfile.twitter == "http://twitter.com/") {
            binding.txtTwitter.visibility = View.GONE
            binding.viewTwitter.visibility = View.GONE
        } else {
            binding.txtTwitter.visibility = View.VISIBLE
            binding.viewTwitter.visibility = View.VISIBLE
        }
        if (userProfile.youtubeURL == null || userProfile.youtubeURL == "http://youtube.com/") {
            binding.txtYoutube.visibility = View.GONE
            binding.viewYoutubeURL.visibility = View.GONE
        } else {
            binding.txtYoutube.visibility = View.VISIBLE
            binding.viewYoutubeURL.visibility = View.VISIBLE
        }
        if (userProfile.spotifyURL == null || userProfile.spotifyURL == "http://spotify.com/") {
            binding.txtSpotify.visibility = View.GONE
            binding.viewSpotifyURL.visibility = View.GONE
        } else {
            binding.txtSpotify.visibility = View.VISIBLE
            binding.viewSpotifyURL.visibility = View.VISIBLE
        }
        if (userProfile.instaURL == null || userProfile.instaURL == "http://instagram.com/") {
            binding.txtInsta.visibility = View.GONE
            binding.viewInstaURL.visibility = View.GONE
        } else {
            binding.txtInsta.visibility = View.VISIBLE
            binding.viewInstaURL.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.txtCancel -> {
                dismiss()
            }
            R.id.txtAddSocial -> {
                val intent = Intent(requireContext(), SettingsActivity::class.java)
                startActivity(intent)
                // Swaps the default transition for the top-enter and bottom-exit animations; this
                // has to be called right after startActivity.
                requireActivity().overridePendingTransition(R.anim.enter_from_top, R.anim.exit_to_bottom)
            }
            else -> requireContext().openWebPage(v.tag as String)
        }
        // Runs for every click, including cancel and add social, so the caller can react to
        // whichever view was chosen.
        handleSelection(v.id)
        dismiss()
    }

    private fun isEditSocial() : Boolean {
        // True when at least one of the six links is null or empty, meaning the profile still has
        // a link to add. The result goes to the layout as isEditProfile.
        if (userProfile.otherlink.isNullOrEmpty() || userProfile.soundcloud.isNullOrEmpty() ||
            userProfile.twitter.isNullOrEmpty() || userProfile.youtubeURL.isNullOrEmpty() ||
            userProfile.spotifyURL.isNullOrEmpty() || userProfile.instaURL.isNullOrEmpty()) {
           return true
        }
        return false
    }
}

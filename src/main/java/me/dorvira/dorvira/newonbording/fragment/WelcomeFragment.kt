/*
 * Shows a welcome screen with six goal options, each held as a boolean binding variable that a tap
 * flips. Setup also starts a remote config fetch that caches one feature flag in preferences for
 * later onboarding steps. On continue, the labels of the selected options are sent as an Amplitude
 * user property and as an Avo event, and then `WelcomeStep2Activity` is started.
 */
package me.dorvira.dorvira.newonbording.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.disposables.Disposable
import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.FragmentWelcomeBinding
import me.dorvira.dorvira.newonbording.WelcomeStep2Activity
import me.dorvira.dorvira.utility.Utils
import timber.log.Timber

class WelcomeFragment : Fragment(), View.OnClickListener {

    private lateinit var binding: FragmentWelcomeBinding
    var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, so the binding and arguments are ready.
        init()
    }

    fun init() {
        binding.handler = this
        // All six options start unselected each time the view is created.
        binding.recordSongs = false
        binding.connectToArtist = false
        binding.findBeats = false
        binding.improveSkills = false
        binding.buildFollowings = false
        binding.distributeToStreaming = false
        // The argument key is itself a string resource value. A missing argument gives null text.
        binding.txtArtistName.text =
            arguments?.getString(getString(R.string.title_artist_name))

        //feature enable disable - blinkist
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // A delay of zero still defers the fetch until after the current main-thread work, so view
        // setup finishes first.
        Handler().postDelayed({
            mFirebaseRemoteConfig
                .fetch()
                .addOnCompleteListener(requireActivity()) { task ->
                    if (task.isSuccessful) {
                        // On a failed fetch nothing is saved, and the preference keeps its earlier
                        // value or its default.
                        mFirebaseRemoteConfig.activate()
                        val isBlinkistEnabled =
                            mFirebaseRemoteConfig.getBoolean("onboarding_blinkist_enabled")
                        Utils.savePreferences(
                            "onboarding_blinkist_enabled",
                            isBlinkistEnabled,
                            requireActivity()
                        )
                        Timber.d("is onboarding purchasely --> %s", isBlinkistEnabled)
                    }
                }
        }, 0)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txt_continue -> {
                // The event is recorded before navigating so it captures the current selections.
                registerAvoEvent()
                goToArtists()
            }
            R.id.txt_segment_one -> {
                binding.recordSongs = !binding.recordSongs
            }
            R.id.txt_segment_four -> {
                binding.connectToArtist = !binding.connectToArtist
            }
            R.id.txt_segment_two -> {
                binding.findBeats = !binding.findBeats
            }
            R.id.txt_segment_three -> {
                binding.improveSkills = !binding.improveSkills
            }
            R.id.txt_segment_five -> {
                binding.buildFollowings = !binding.buildFollowings
            }
            R.id.txt_segment_six -> {
                binding.distributeToStreaming = !binding.distributeToStreaming
            }
            else -> {
                // Nothing
            }
        }
    }

    private fun registerAvoEvent() {
        val selectedPersonaList = ArrayList<String>()
        // Labels are added in this fixed order, whatever order they were tapped in. For example,
        // tapping find beats and then record songs gives [record songs label, find beats label].
        if (binding.recordSongs)
            selectedPersonaList.add(getString(R.string.txt_record_songs))
        if (binding.connectToArtist)
            selectedPersonaList.add(getString(R.string.txt_connect_with_artist))
        if (binding.findBeats)
            selectedPersonaList.add(getString(R.string.txt_find_new_beats))
        if (binding.improveSkills)
            selectedPersonaList.add(getString(R.string.txt_improve_skills))
        if (binding.buildFollowings)
            selectedPersonaList.add(getString(R.string.txt_build_following))
        if (binding.distributeToStreaming)
            selectedPersonaList.add(getString(R.string.txt_distribute_srtreaming))

        try {
            // The list is sent as its `toString` form, such as "[A, B]", or "[]" when nothing is
            // selected.
            val identify = Identify().set(
                "onboarding_persona",
                "$selectedPersonaList"
            )
            Amplitude.getInstance().identify(identify)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This call sits outside the try block, so an exception here is not caught and navigation
        // would not happen.
        Avo.onboardingPersonaForm(
            "${getString(R.string.txt_what_you_want_do)}", "$selectedPersonaList"
        )
    }


    private fun goToArtists() {
        // This fragment's activity is not finished, so back returns to this screen.
        startActivity(Intent(activity, WelcomeStep2Activity::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }
}

/*
 * Asks the user to pick an onboarding experience level from three segments, then moves on to the
 * suggested-artist step. The data-bound selectedSegment holds the choice as an OnBoardingSegment
 * ordinal. onClick updates it, and registerAvoEvent reads it when continue is tapped. Separately,
 * init fetches Firebase Remote Config and stores one boolean flag in preferences.
 */
package me.dorvira.dorvira.newonbording

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.databinding.DataBindingUtil
import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.ActivityWelcomeStep2Binding
import me.dorvira.dorvira.utility.Constant
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.views.main.BaseActivity
import timber.log.Timber

class WelcomeStep2Activity : BaseActivity(), View.OnClickListener {
    private var binding: ActivityWelcomeStep2Binding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome_step2)
        init()
    }

    private fun init() {
        binding?.handler = this
        binding?.selectedSegment = Constant.OnBoardingSegment.SEGMENT_NONE.ordinal
        binding?.imgBack?.setOnClickListener { finish() }


        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // Posting to a Handler on this thread's looper runs the fetch on a later message-loop
        // pass, after init and onCreate have returned.
        val handler = Handler()
        val delayMillis = 0L
        // Fetch the remote config and store the onboarding flag locally
        handler.postDelayed({
            // Passing the activity ties the listener to it. Values are activated and the flag
            // saved only when the fetch succeeds, so after a failure the stored preference keeps
            // its earlier value.
            firebaseRemoteConfig.fetch().addOnCompleteListener(
                this
            ) { task ->
                if (task.isSuccessful) {
                    firebaseRemoteConfig.activate()
                    val onboardingBlinkistEnabled =
                        firebaseRemoteConfig.getBoolean("onboarding_blinkist_enabled")


                    Utils.savePreferences(
                        "onboarding_blinkist_enabled",
                        onboardingBlinkistEnabled,
                        this
                    )
                    Timber.d("is onboarding purchasely --> %s", onboardingBlinkistEnabled)
                }
            }
        }, delayMillis)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * For example, tapping txt_segment_two sets selectedSegment to SEGMENT_ONE's ordinal, which
     * registerAvoEvent later maps to the txt_intermediate string.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txt_segment_one -> {
                binding?.selectedSegment = Constant.OnBoardingSegment.SEGMENT_ZERO.ordinal
            }
            R.id.txt_segment_two -> {
                binding?.selectedSegment = Constant.OnBoardingSegment.SEGMENT_ONE.ordinal
            }
            R.id.txt_segment_three -> {
                binding?.selectedSegment = Constant.OnBoardingSegment.SEGMENT_TWO.ordinal
            }
            R.id.txt_continue -> {
                registerAvoEvent()
                goToArtists()
            }
        }
    }

    private fun registerAvoEvent() {
        val experience: String
        val selected = binding?.selectedSegment
        // Any value that matches none of the three segments, including SEGMENT_NONE or a null
        // binding, yields an empty string.
        experience =
            if (selected == Constant.OnBoardingSegment.SEGMENT_ZERO.ordinal) {
                getString(R.string.txt_beginner)
            } else if (selected == Constant.OnBoardingSegment.SEGMENT_ONE.ordinal) {
                getString(R.string.txt_intermediate)
            } else if (selected == Constant.OnBoardingSegment.SEGMENT_TWO.ordinal) {
                getString(R.string.txt_advanced)
            } else {
                ""
            }

        // A failure in the analytics identify call is only printed, so it never stops the Avo
        // event or navigation that follow.
        try {
            val identify = Identify()
                .set("experience_level", experience)
            Amplitude.getInstance().identify(identify)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val experienceList: MutableList<String?> = ArrayList()
        experienceList.add(experience)
        Avo.onboardingPersonaForm(
            getString(R.string.txt_how_experience),
            experience
        )
    }

    private fun goToArtists() {
        startActivity(Intent(this, SuggestedArtistActivity::class.java))
        // finish removes this step, so going back from the artist screen does not return here.
        finish()
    }
}

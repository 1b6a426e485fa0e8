/*
 * Asks for the user's goals with three toggles and mirrors each toggle into a binding flag. On
 * continue, it turns the checked flags into their goal labels, stores them as the onboarding
 * persona in Amplitude, reports them to Avo, and opens OnboardingExperienceActivity. The binding
 * flags are the only state shared between the listeners and registerAvoEvent.
 */
package me.dorvira.dorvira.views.main.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.ActivityOnboardingGoalBinding
import timber.log.Timber

class OnboardingGoalActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityOnboardingGoalBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_onboarding_goal
            )
        init()
    }

    fun init() {
        binding.handler = this
        // Everything starts unchecked; connectToArtist, buildFollowings and distributeToStreaming
        // are never changed in this class.
        binding.recordSongs = false
        binding.connectToArtist = false
        binding.findBeats = false
        binding.improveSkills = false
        binding.buildFollowings = false
        binding.distributeToStreaming = false

        // Each listener keeps one flag in step with its toggle so the answers can be built from
        // the binding alone.
        binding.txtSegmentOne.setOnCheckedChangeListener { compoundButton, isChecked ->
            binding.recordSongs = isChecked

        }
        binding.txtSegmentTwo.setOnCheckedChangeListener { compoundButton, isChecked ->
            binding.findBeats = isChecked
        }
        binding.txtSegmentThree.setOnCheckedChangeListener { compoundButton, isChecked ->
            binding.improveSkills = isChecked
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id and falls through every branch.
        val id = v?.id
        when (id) {
            R.id.txt_continue -> {
                registerAvoEvent()
                goToArtists()
            }
            R.id.img_back -> {
                finish()
            }
        }
    }

    private fun registerAvoEvent() {
        // Labels are added in toggle order; for example, the first and third checked gives the
        // make-music-fun label followed by the become-professional label.
        val answers = mutableListOf<String>()
        if (binding.recordSongs) {
            answers.add(getString(R.string.txt_make_music_fun))
        }

        if (binding.findBeats) {
            answers.add(getString(R.string.txt_express_myself))
        }

        if (binding.improveSkills) {
            answers.add(getString(R.string.txt_become_professional))
        }

        try {
            val identify: Identify =
                Identify().set("onboarding_persona", answers.toString())

            Amplitude.getInstance().identify(identify)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        Timber.d("answers-->%s", answers)
        Avo.surveyQuestionCompleted(
            getString(R.string.txt_describes_goal),
            "",
            emptyList(),
            answers
        )
    }

    private fun goToArtists() {
        // Not finished, so Back from the experience screen returns to this one.
        val intent = Intent(this, OnboardingExperienceActivity::class.java)
        startActivity(intent)
    }
}

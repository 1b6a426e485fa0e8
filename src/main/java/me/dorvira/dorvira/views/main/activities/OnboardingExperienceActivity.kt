/*
 * Shows the music-making experience question as toggles and keeps the first two toggles' states in
 * binding variables. On continue, it turns those variables into an answer list, sends it to
 * Amplitude and Avo, and opens the next onboarding screen. init has to run after the binding is
 * created, because it attaches the handler and listeners to that binding. registerAvoEvent reads
 * only the binding variables, not the views.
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
import me.dorvira.dorvira.databinding.ActivityOnboardingExperienceBinding
import timber.log.Timber

class OnboardingExperienceActivity : AppCompatActivity(), View.OnClickListener{
    private lateinit var binding: ActivityOnboardingExperienceBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_onboarding_experience
            )
        init()
    }

    fun init() {
        // Gives the layout this activity as handler, so bound click expressions can reach onClick.
        binding.handler = this
        // All six flags start false; only recordSongs and findBeats are changed by the listeners
        // below, so the rest stay false.
        binding.recordSongs = false
        binding.connectToArtist = false
        binding.findBeats = false
        binding.improveSkills = false
        binding.buildFollowings = false
        binding.distributeToStreaming = false

        // Mirrors the toggle into the binding so registerAvoEvent can read the state from the
        // binding alone.
        binding.txtSegmentOne.setOnCheckedChangeListener { compoundButton, isChecked ->
            binding.recordSongs = isChecked

        }
        binding.txtSegmentTwo.setOnCheckedChangeListener { compoundButton, isChecked ->
            binding.findBeats = isChecked
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // A null view gives a null id, which matches no branch, so the click is ignored.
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
        // Holds at most two entries, in toggle order: both toggles on gives [Yes, No], and neither
        // gives an empty list.
        val answers = mutableListOf<String>()
        if (binding.recordSongs) {
            answers.add("Yes")
        }

        if (binding.findBeats) {
            answers.add("No")
        }

        try {
            // The list is stored as one string user property in its toString form, such as "[Yes,
            // No]" or "[]".
            val identify: Identify =
                Identify().set("onboarding_persona", answers.toString())

            Amplitude.getInstance().identify(identify)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        Timber.d("answers-->%s", answers)
        Avo.surveyQuestionCompleted(
            getString(R.string.txt_experience_making_music),
            "",
            emptyList(),
            answers
        )
    }

    private fun goToArtists() {
        // This activity is not finished, so Back from the next screen returns here.
        val intent = Intent(this, OnboardingStremingActivity::class.java)
        startActivity(intent)
    }
}

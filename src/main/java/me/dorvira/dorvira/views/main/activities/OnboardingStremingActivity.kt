/*
 * Collects one onboarding answer from three toggles and keeps each toggle's state in a
 * data-binding flag. On continue, the set flags become a list of answer strings. That list goes to
 * Amplitude as the "onboarding_persona" user property and to Avo.surveyQuestionCompleted, and then
 * the age screen opens. The back button just closes this screen. init must run after the binding
 * is created, because every listener writes into it.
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
import me.dorvira.dorvira.databinding.ActivityOnboardingStremingBinding
import timber.log.Timber
import java.util.ArrayList

class OnboardingStremingActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityOnboardingStremingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_onboarding_streming
            )
        init()
    }

    /**
     * Flags start false, so answers stays empty unless a toggle is changed; each listener then
     * copies one toggle's checked state into one flag.
     */
    fun init() {
        binding.handler = this
        binding.recordSongs = false
        binding.connectToArtist = false
        binding.findBeats = false
        binding.improveSkills = false
        binding.buildFollowings = false
        binding.distributeToStreaming = false
        binding.txtSegmentOne.setOnCheckedChangeListener { _, isChecked ->
            binding.recordSongs = isChecked
        }
        binding.txtSegmentTwo.setOnCheckedChangeListener { _, isChecked ->
            binding.findBeats = isChecked
        }
        binding.txtSegmentThree.setOnCheckedChangeListener { _, isChecked ->
            binding.improveSkills = isChecked
        }
    }

    override fun onClick(v: View?) {
        // Continue reports the answers before opening the next screen, and it does not finish this
        // one, so going back returns here.
        when (v?.id) {
            R.id.txt_continue -> {
                registerAvoEvent()
                goToArtists()
            }
            R.id.img_back -> finish()
        }
    }

    private fun registerAvoEvent() {
        /**
         * user_attributes
         */
        val answers = ArrayList<String>()
        // The order of these checks sets the list order: with the first and third toggles on,
        // answers is "Yes" followed by the txt_no_but_want string.
        if (binding.recordSongs)
            answers.add("Yes")
        if (binding.findBeats)
            answers.add("No")
        if (binding.improveSkills)
            answers.add(getString(R.string.txt_no_but_want))

        //identify with Amplitude
        try {
            // ArrayList.toString turns the list into one string such as "[Yes, No]", or "[]" when
            // nothing is chosen; an exception here is only printed, so the Avo call still runs.
            val identify = Identify().set("onboarding_persona", answers.toString())
            Amplitude.getInstance().identify(identify)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Timber.d("answers-->%s", answers)
        Avo.surveyQuestionCompleted(getString(R.string.txt_uploaded_song), "", ArrayList(), answers)
    }

    private fun goToArtists() {
        val intent = Intent(this, OnboardingAgeActivity::class.java)
        startActivity(intent)
    }
}

/*
 * Shows a multi-choice age range question whose toggles write boolean variables on the data
 * binding. On continue, it reports the picks to analytics and opens the next onboarding screen.
 * The layout calls back into onClick through the handler set in init, and registerAvoEvent reads
 * the same binding variables the toggle listeners write. This activity stays on the back stack
 * after continue, so returning lands here with the earlier toggles intact.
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
import me.dorvira.dorvira.databinding.ActivityOnboardingAgeBinding
import timber.log.Timber

class OnboardingAgeActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityOnboardingAgeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding_age)
        init()
    }

    fun init() {
        binding.setHandler(this)

        // Every flag starts false, so an untouched toggle counts as not chosen when the answers
        // are built.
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

        binding.txtSegmentFour.setOnCheckedChangeListener { _, isChecked ->
            binding.connectToArtist = isChecked
        }

        binding.txtSegmentFive.setOnCheckedChangeListener { _, isChecked ->
            binding.buildFollowings = isChecked
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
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
        val answers = ArrayList<String>()
        // Answers follow the order of these checks, not the order of tapping. Turning on the
        // second and fourth toggles sets findBeats and connectToArtist, which gives the 35–44
        // label first and then the 18–24 label.
        if(binding.recordSongs) answers.add(getString(R.string.txt_under_18))
        if(binding.connectToArtist) answers.add(getString(R.string.txt_35_44))
        if(binding.findBeats) answers.add(getString(R.string.txt_18_24))
        if(binding.improveSkills) answers.add(getString(R.string.txt_25_35))
        if(binding.buildFollowings) answers.add(getString(R.string.txt_45))

        try {
            //tracking for amplitude
            val identify = Identify()
                .set("onboarding_persona", answers.toString())
            Amplitude.getInstance().identify(identify)
        }catch (e:Exception){
            e.printStackTrace()
        }

        Timber.d("answers-->%s", answers)
        Avo.surveyQuestionCompleted(getString(R.string.txt_which_age_range),"", arrayListOf(), answers)
    }

    private fun goToArtists() {
        startActivity(Intent(this@OnboardingAgeActivity, OnboardingGetStartedActivity::class.java))
    }
}

/*
 * Runs an onboarding survey screen. The user flips up to five toggles, and each toggle's checked
 * state is copied into a matching boolean on the data binding. Tapping continue turns the selected
 * flags into a list of string resources, which is stored as an Amplitude user property and sent as
 * an Avo survey event before the next onboarding screen opens. Back closes the screen. The binding
 * must be created in onCreate before init runs, because every listener writes through it.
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
import me.dorvira.dorvira.databinding.ActivityWhatYouExcitedBinding
import timber.log.Timber

class OnboardingWhatYouExcitedActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityWhatYouExcitedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and keeps the generated binding in a lateinit field, so no other
        // member may touch binding before this line.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_what_you_excited)

        init()
    }

    fun init() {
        // Routes the layout's click bindings to onClick.
        binding.handler = this

        // Each flag starts at false, so a toggle the user never touches adds nothing to the
        // answers.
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
        when(v?.id){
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

        // Answers are added in the order of the checks below. For example, with only the first and
        // fifth toggles on, the list holds two strings and its toString looks like "[first,
        // fifth]".
        val answers = ArrayList<String>()
        if(binding?.recordSongs == true) {
            answers.add(getString(R.string.txt_find_beats))
        }
        if(binding?.connectToArtist == true) {
            answers.add(getString(R.string.txt_compete_challenges))
        }
        if(binding?.findBeats == true) {
            answers.add(getString(R.string.txt_make_music_on_my_phone))
        }
        if(binding?.improveSkills == true) {
            answers.add(getString(R.string.txt_promote_music))
        }
        if(binding?.buildFollowings == true) {
            answers.add(getString(R.string.txt_connect_with_artist_producer))
        }

        Timber.d("answers-->%s", answers)
        // If the Amplitude call fails, the error is only printed, so the Avo event and the
        // navigation still happen.
        try{
            val amplitudeIdentify = Identify().set("onboarding_persona", answers.toString())
            Amplitude.getInstance().identify(amplitudeIdentify)
        }catch (e:Exception){
            e.printStackTrace()
        }

        // The question text comes from a string resource, and an empty string and an empty list
        // fill the other two parameters.
        Avo.surveyQuestionCompleted(getString(R.string.txt_what_you_excited), "",
                ArrayList(), answers)
    }

    private fun goToArtists() {
        // This screen is not finished here, so pressing back on the next screen returns to it with
        // its toggles kept.
        val intent = Intent(this, OnboardingGoalActivity::class.java)
        startActivity(intent)
    }

}

/*
 * Asks how the user heard about the app through six toggles, keeping each toggle's state in a
 * data-binding flag, and greets the user by an artist name taken from the launching intent. On
 * continue, the set flags become a fixed-order list of string resources. That list is sent to
 * Amplitude as the "onboarding_persona" user property and to Avo.surveyQuestionCompleted, and then
 * the next onboarding screen opens. registerAvoEvent alone decides which answer string each flag
 * adds. init must run after the binding exists, because every listener writes into it.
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
import me.dorvira.dorvira.databinding.ActivityOnboardingWelcomeBinding
import timber.log.Timber
import java.util.ArrayList

class OnboardingWelcomeActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityOnboardingWelcomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_onboarding_welcome
            )
        init()
    }

    /**
     * All six flags start false, so answers stays empty unless a toggle is changed.
     */
    fun init() {
        binding.handler = this
        binding.recordSongs = false
        binding.connectToArtist = false
        binding.findBeats = false
        binding.improveSkills = false
        binding.buildFollowings = false
        binding.distributeToStreaming = false
        // The name is read from the intent extras under the key held in the title_artist_name
        // string; if there are no extras or no such key, null is passed to the format.
        binding.txtWhatsUp.text =
                //set artist name in title
            String.format(
                getString(R.string.txt_onboarding_welcome),
                intent?.extras?.getString(getString(R.string.title_artist_name))
            )
        // Segments one to six feed recordSongs, findBeats, improveSkills, connectToArtist,
        // buildFollowings and distributeToStreaming, in that order.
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
        binding.txtSegmentSix.setOnCheckedChangeListener { _, isChecked ->
            binding.distributeToStreaming = isChecked
        }
    }

    override fun onClick(v: View?) {
        // Only the continue button is handled, and every other view id is ignored.
        if (v?.id == R.id.txt_continue) {
            registerAvoEvent()
            goToArtists()
        }
    }

    private fun registerAvoEvent() {
        /**
         * user_attributes
         */
        val answers = ArrayList<String>()
        // Checks run in a fixed order, so with the first and sixth toggles on, answers holds the
        // txt_insta_fb string and then the txt_google string, whatever order they were tapped in.
        if (binding.recordSongs)
            answers.add(getString(R.string.txt_insta_fb))
        if (binding.connectToArtist)
            answers.add(getString(R.string.txt_tiktok))
        if (binding.findBeats)
            answers.add(getString(R.string.txt_from_friend))
        if (binding.improveSkills)
            answers.add(getString(R.string.txt_app_store))
        if (binding.buildFollowings)
            answers.add(getString(R.string.txt_youtube))
        if (binding.distributeToStreaming)
            answers.add(getString(R.string.txt_google))

        //identify with Amplitude
        try {
            // The list is sent as one string such as "[A, B]", or "[]" if nothing is chosen; an
            // Amplitude failure is only printed, so Avo still receives the answers.
            val identify = Identify().set("onboarding_persona", answers.toString())
            Amplitude.getInstance().identify(identify)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Timber.d("answers-->%s", answers)
        Avo.surveyQuestionCompleted(getString(R.string.txt_hear_about_us), "", ArrayList(), answers)
    }

    private fun goToArtists() {
        // Starts the next step without finishing this screen, so going back returns here.
        val intent = Intent(this, OnboardingWhatYouExcitedActivity::class.java)
        startActivity(intent)
    }
}

/*
 * Offers three "what first" choices, each a separate click branch that records one label. That
 * label is stored as the onboarding persona in Amplitude and reported as an Avo survey answer, and
 * then the onboarding trigger is registered with SuperwallManager. The three branches differ only
 * in the string resource they send. MainActivity is opened with the signUp extra only inside the
 * completion callback, so the user leaves onboarding only when SuperwallManager calls it.
 * SuperwallManager is initialized in init, before any choice can be clicked.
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
import me.dorvira.dorvira.databinding.ActivityOnboardingGetStartedBinding
import me.dorvira.dorvira.managers.SuperwallManager
import me.dorvira.dorvira.views.main.MainActivity

class OnboardingGetStartedActivity: AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityOnboardingGetStartedBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_onboarding_get_started
            )
        init()
    }

    fun init() {
        // Exposes this activity to the layout as handler, so bound click expressions can call
        // onClick.
        binding.handler = this
        // Runs during onCreate, so initialization has happened before any branch below calls
        // register.
        SuperwallManager.initialize()
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // A null view yields a null id, which matches no branch, so nothing happens.
        when (id) {
            R.id.txt_segment_one -> {
                // A one-element list, so the stored persona looks like "[label]" with the resolved
                // string inside the brackets.
                val answers = mutableListOf<String>()
                answers.add(getString(R.string.txt_find_beat_to_record))

                try {
                    val identify: Identify =
                        Identify().set("onboarding_persona", answers.toString())

                    Amplitude.getInstance().identify(identify)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

                // The question text is a literal here, while the other onboarding screens read
                // theirs from string resources.
                Avo.surveyQuestionCompleted(
                    "What would you like to do first?",
                    "",
                    emptyList(),
                    answers
                )

                // Nothing navigates until completion runs. finishAffinity then closes this
                // activity and the ones below it in the task with the same affinity, so Back from
                // MainActivity does not return to onboarding.
                SuperwallManager.register(
                    trigger = Avo.Trigger.ONBOARDING.toString(),
                    completion = {
                        val intent = Intent(
                            this@OnboardingGetStartedActivity,
                            MainActivity::class.java
                        )
                        intent.putExtra("signUp", true)
                        startActivity(intent)
                        finishAffinity()
                    }
                )
            }
            // Same flow as the first branch, but records the profile-setup label instead.
            R.id.txt_segment_two -> {
                val answers = mutableListOf<String>()
                answers.add(getString(R.string.txt_setup_profile))

                try {
                    val identify: Identify =
                        Identify().set("onboarding_persona", answers.toString())

                    Amplitude.getInstance().identify(identify)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

                Avo.surveyQuestionCompleted(
                    "What would you like to do first?",
                    "",
                    emptyList(),
                    answers
                )
                SuperwallManager.register(
                    trigger = Avo.Trigger.ONBOARDING.toString(),
                    completion = {
                        val intent = Intent(
                            this@OnboardingGetStartedActivity,
                            MainActivity::class.java
                        )
                        intent.putExtra("signUp", true)
                        startActivity(intent)
                        finishAffinity()
                    }
                )
            }
            // Same flow again, but records the explore-the-app label.
            R.id.txt_segment_three -> {
                val answers = mutableListOf<String>()
                answers.add(getString(R.string.txt_explore_the_app))

                try {
                    val identify: Identify =
                        Identify().set("onboarding_persona", answers.toString())

                    Amplitude.getInstance().identify(identify)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

                Avo.surveyQuestionCompleted(
                    "What would you like to do first?",
                    "",
                    emptyList(),
                    answers
                )
                SuperwallManager.register(
                    trigger = Avo.Trigger.ONBOARDING.toString(),
                    completion = {
                        val intent = Intent(
                            this@OnboardingGetStartedActivity,
                            MainActivity::class.java
                        )
                        intent.putExtra("signUp", true)
                        startActivity(intent)
                        finishAffinity()
                    }
                )
            }
            // Leaves without recording anything or registering a trigger.
            R.id.img_back -> {
                finish()
            }
        }
    }

}

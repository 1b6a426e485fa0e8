/*
 * Onboarding screen where the user picks music styles and moods with nine toggles, and each
 * toggle's checked state is copied into a boolean variable on the data binding. Continue reports
 * the picks to Amplitude and Avo. It then shows a non-cancelable dialog whose progress bar counts
 * to 100 on a timer before the Superwall onboarding trigger runs. Skip goes straight to that
 * trigger, and both paths then open MainActivity with the "signUp" extra and clear the task. Back
 * simply finishes the activity.
 */
package me.dorvira.dorvira.views.main.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.ActivityOnboardingBeatCollectionBinding
import me.dorvira.dorvira.managers.SuperwallManager
import me.dorvira.dorvira.views.main.MainActivity
import timber.log.Timber

class OnboardingBeatCollectionActivity : AppCompatActivity(),View.OnClickListener {

    private lateinit var binding: ActivityOnboardingBeatCollectionBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding_beat_collection)

        init()
    }

    fun init() {

        binding.handler = this

        // All nine flags start false, so registerAvoEvent reports only the toggles whose listener
        // has fired with true since this call.
        binding.hiphop = false
        binding.trap = false
        binding.pop = false
        binding.rnb = false
        binding.upbeat = false
        binding.chill = false
        binding.happy = false
        binding.sad = false
        binding.dark = false


        // Segments one to four feed the style flags (hiphop, trap, rnb, pop) and segments five to
        // nine feed the mood flags.
        binding.txtSegmentOne.setOnCheckedChangeListener { compoundButton, b ->
            binding.hiphop = b
        }

        binding.txtSegmentTwo.setOnCheckedChangeListener { compoundButton, b ->
            binding.trap = b
        }

        binding.txtSegmentThree.setOnCheckedChangeListener { compoundButton, b ->
            binding.rnb = b
        }

        binding.txtSegmentFour.setOnCheckedChangeListener { compoundButton, b ->
            binding.pop = b
        }

        binding.txtSegmentFive.setOnCheckedChangeListener { compoundButton, b ->
            binding.upbeat = b
        }

        binding.txtSegmentSix.setOnCheckedChangeListener { compoundButton, b ->
            binding.chill = b
        }

        binding.txtSegmentSeven.setOnCheckedChangeListener { compoundButton, b ->
            binding.happy = b
        }

        binding.txtSegmentEight.setOnCheckedChangeListener { compoundButton, b ->
            binding.sad = b
        }

        binding.txtSegmentNine.setOnCheckedChangeListener { compoundButton, b ->
            binding.dark = b
        }

    }

    /**
     * The layout calls this through binding.handler; a null view matches no branch and does
     * nothing.
     */
    override fun onClick(v: View?) {

        when(v?.id){

            R.id.txt_skip -> {

                // Skip records no persona events. Its completion passes signUp=true, and
                // finishAffinity removes this activity and those below it in the task.
                SuperwallManager.register(trigger = Avo.Trigger.ONBOARDING.toString(), completion = {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("signUp", true)
                    startActivity(intent)
                    finishAffinity()
                })
            }

            R.id.txt_continue -> {
                // The events are sent before the dialog opens, so the picks are recorded even if
                // the user later cancels the dialog.
                registerAvoEvent()
                goToArtists()
            }

            R.id.img_back -> {
                finish()
            }

        }

    }


    private fun registerAvoEvent(){

        // styleList holds the style picks and moodList holds the mood picks.
        var styleList = ArrayList<String>()
        var moodList = ArrayList<String>()

        // Lists follow this fixed check order, not tap order. Picking pop and then hiphop gives
        // the styleList [hiphop text, pop text].
        if (binding.hiphop){
            styleList.add(getString(R.string.txt_hiphop))
        }

        if (binding.trap){
            styleList.add(getString(R.string.txt_trap))
        }

        if (binding.rnb){
            styleList.add(getString(R.string.txt_r_n_b))
        }

        if (binding.pop){
            styleList.add(getString(R.string.txt_pop))
        }

        if (binding.upbeat){
            moodList.add(getString(R.string.txt_upbeat))
        }

        if (binding.chill){
            moodList.add(getString(R.string.txt_chill))
        }

        if (binding.happy){
            moodList.add(getString(R.string.txt_happy))
        }

        if (binding.sad){
            moodList.add(getString(R.string.txt_sad))
        }

        if (binding.dark){
            moodList.add(getString(R.string.txt_dark))
        }

        // Both lists are sent as their toString form, for example "[x, y]", and an empty list is
        // sent as "[]".
        try {
            val identifyObject = Identify()
                .set("onboarding_persona", styleList.toString())
                .add("onboarding_persona",moodList.toString())
            Amplitude.getInstance().identify(identifyObject)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        Timber.d("answers-->%s",styleList)
        // One Avo event is sent per question, pairing the question's text with that question's
        // list string.
        Avo.onboardingPersonaForm(getString(R.string.txt_which_style),
            styleList.toString())

        Avo.onboardingPersonaForm(getString(R.string.txt_what_mood),
            moodList.toString())

    }

    private fun goToArtists(){

        // The no-argument Handler binds to the calling thread's looper, here the UI thread, so the
        // posted runnables may update views.
        val handler = Handler()
        // The worker thread and every posted runnable share this counter, and each runnable reads
        // it when it runs, not when it was posted.
        var progress = 0

        val mBuilder: AlertDialog.Builder = AlertDialog.Builder(this)
        val mInflater = LayoutInflater.from(this)
        val mView = mInflater.inflate(R.layout.dialog_creating_beat_playlist, null)

        // Sets a floor of 60% of the screen width, for example 648 px on a 1080 px wide screen.
        mView.minimumWidth = (resources.displayMetrics.widthPixels * 0.60f).toInt()

        val progressBar = mView.findViewById(R.id.progress_horizontal) as ProgressBar
        val cancel_btn = mView.findViewById(R.id.btn_cancel) as TextView
        val text_view  = mView.findViewById(R.id.txt_progress) as TextView

        mBuilder.setView(mView)

        val mDialog = mBuilder.create()

        mDialog.setCancelable(false)

        mDialog.window!!.setBackgroundDrawableResource(R.color.transparent)

        mDialog.show()

        // Sizing is applied after show(). A 1000×2000 root gives a 900×1200 window.
        mDialog.window!!.setLayout((binding.root.width * 0.90).toInt(),
            (binding.root.height * 0.60).toInt())

        // The loop makes 100 steps of 100 ms each, so it reaches 100 after about 10 seconds.
        Thread(Runnable {
            while (progress < 100){

                progress++

                try {
                    Thread.sleep(100)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }

                // Update the progress bar
                handler.post(Runnable {
                    progressBar.progress = progress
                    text_view.text = "${progress}%"
                    // Several queued runnables can all see 100. Dismissing first makes isShowing
                    // false, so the trigger registers only once.
                    if(progress == 100 && mDialog.isShowing){
                        mDialog.dismiss()
                        SuperwallManager.register(trigger = Avo.Trigger.ONBOARDING.toString(), completion = {
                            val intent = Intent(this, MainActivity::class.java)
                            intent.putExtra("signUp", true)
                            startActivity(intent)
                            finishAffinity()
                        })
                    }
                })
            }
        }).start()

        // Cancel only closes the dialog. The thread keeps counting, but the isShowing check then
        // blocks navigation, so the user stays on this screen.
        cancel_btn.setOnClickListener { mDialog.dismiss() }

    }

}

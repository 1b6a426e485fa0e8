/*
 * Shows the detail screen for a Beat passed in the launching intent by placing a
 * BeatsDetailFragment into main_content_area. onCreate sets the data-bound layout first, then init
 * builds the fragment's arguments from the intent extras. The fragment always gets fragment_type
 * "feed" plus the Beat. The media-browser and bottom-sheet callbacks are empty, so option clicks
 * and title changes do nothing here.
 */
package me.dorvira.dorvira.views.main.activities

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.custom.BottomSheetClickListener
import me.dorvira.dorvira.custom.OwnerRapData
import me.dorvira.dorvira.databinding.ActivityBeatDetailBinding
import me.dorvira.dorvira.media.view.BaseMediaActivity
import me.dorvira.dorvira.media.view.MediaBrowserFragmentListener
import me.dorvira.dorvira.rest.objects.Beat
import me.dorvira.dorvira.rest.objects.Rap
import me.dorvira.dorvira.utility.RapOption
import me.dorvira.dorvira.views.main.fragments.discovernew.beatsdetail.BeatsDetailFragment

class BeatDetailActivity : BaseMediaActivity(), MediaBrowserFragmentListener,
    BottomSheetClickListener {
    private var binding: ActivityBeatDetailBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_beat_detail)
        init()
    }

    private fun init() {
        val extras = intent.extras
        // With no extras at all, no fragment is added and the content area stays empty.
        if (extras != null) {
            val fragment: Fragment = BeatsDetailFragment()
            val bundle = Bundle()
            bundle.putString(
                "fragment_type",
                "feed"
            )
            // Callers must put a Beat under beatObject, because a missing or other-typed value
            // makes the cast throw.
            val o = extras.get("beatObject")
            bundle.putParcelable("beatObject", o as Beat)
            fragment.arguments = bundle
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.main_content_area, fragment)
            fragmentTransaction.addToBackStack(null)
            // commitAllowingStateLoss lets the swap go through even after state has been saved,
            // but the transaction may then be lost when the activity is restored.
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    /**
     * Calling finish() first closes the whole activity on back instead of only popping the
     * back-stack entry added in init.
     */
    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

    /**
     * Returning null gives the media base class no menu to work with.
     */
    override fun getMenu(): Menu? {
        return null
    }

    override fun setToolbarTitle(title: CharSequence?) {}
    override fun onBeatOptionClick(rapOption: RapOption, beat: Beat, avoView: Avo.View) {}
    override fun onRapOptionClick(
        rapOption: RapOption,
        rap: Rap,
        avoView: Avo.View,
        ownerRapData: OwnerRapData?
    ) {
    }
}

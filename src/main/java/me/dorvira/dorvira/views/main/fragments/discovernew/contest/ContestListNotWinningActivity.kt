/*
 * Shows one ContestListNotWinningFragment for the contest passed in the launching intent. onCreate
 * sets the layout. Only on first creation does it copy the contest id and name from the extras
 * into the fragment's arguments and add the fragment to challenge_detail_container. Back closes
 * the activity itself.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.contest

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import me.dorvira.dorvira.Avo.View
import me.dorvira.dorvira.R
import me.dorvira.dorvira.custom.BottomSheetClickListener
import me.dorvira.dorvira.custom.OwnerRapData
import me.dorvira.dorvira.databinding.ActivityContestListNotWinningBinding
import me.dorvira.dorvira.media.view.BaseMediaActivity
import me.dorvira.dorvira.media.view.MediaBrowserFragmentListener
import me.dorvira.dorvira.rest.objects.Beat
import me.dorvira.dorvira.rest.objects.Rap
import me.dorvira.dorvira.utility.RapOption

class ContestListNotWinningActivity : BaseMediaActivity(), MediaBrowserFragmentListener,
    BottomSheetClickListener {
    private var binding: ActivityContestListNotWinningBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_contest_list_not_winning
        )
        // On recreation the FragmentManager restores the fragment itself, so adding it again would
        // stack a duplicate.
        if (savedInstanceState == null) {
            init()
        }
    }

    private fun init() {
        // Without extras nothing is added and the container stays empty. A missing id or name key
        // is passed on as null.
        if (intent.extras != null) {
            val contestId = intent.extras!!.getString(getString(R.string.intent_contest_id))
            val contestName = intent.extras!!.getString(getString(R.string.intent_contest_name))
            val contestTopSubmissionsTabFragment = ContestListNotWinningFragment()
            val args = Bundle()
            // Position -1 and the media id string here go to the fragment unchanged, alongside the
            // contest values.
            args.putInt("position", -1)
            args.putString(getString(R.string.intent_arg_media_id), "_FEED_CONTEST_TAB__")
            args.putString(getString(R.string.intent_contest_id), contestId)
            args.putString(getString(R.string.intent_contest_name), contestName)
            contestTopSubmissionsTabFragment.arguments = args
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.add(
                R.id.challenge_detail_container,
                contestTopSubmissionsTabFragment
            )
            fragmentTransaction.addToBackStack(null)
            // Commits even if state has already been saved, accepting that this transaction may be
            // lost on restore.
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    override fun onBackPressed() {
        // Finishing first makes back close the whole screen, rather than only popping the fragment
        // transaction added above.
        finish()
        super.onBackPressed()
    }

    override fun getMenu(): Menu? =
        null

    override fun setToolbarTitle(title: CharSequence?) {}
    override fun onBeatOptionClick(rapOption: RapOption, beat: Beat, avoView: View) {}
    override fun onRapOptionClick(rapOption: RapOption, rap: Rap, avoView: View, ownerRapData: OwnerRapData?) {}
}

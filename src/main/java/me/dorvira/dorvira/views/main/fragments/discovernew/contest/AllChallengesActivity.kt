/*
 * Hosts a three-tab challenge browser. On creation it records a page view, opens the search field
 * already expanded, and attaches ChallengesPagerAdapter to the view pager and tab strip. Search
 * text reaches the tab fragments only through searchLiveData in the activity-scoped
 * AllChallengesViewModel. The media and bottom-sheet callbacks required by the base class and
 * interfaces are left empty or return null.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.contest

import android.os.Bundle
import android.view.Menu
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.Avo.ContentType
import me.dorvira.dorvira.Avo.View
import me.dorvira.dorvira.R
import me.dorvira.dorvira.custom.BottomSheetClickListener
import me.dorvira.dorvira.custom.OwnerRapData
import me.dorvira.dorvira.databinding.ActivityAllChallengesBinding
import me.dorvira.dorvira.media.view.BaseMediaActivity
import me.dorvira.dorvira.media.view.MediaBrowserFragmentListener
import me.dorvira.dorvira.rest.objects.Beat
import me.dorvira.dorvira.rest.objects.Rap
import me.dorvira.dorvira.utility.RapOption
import me.dorvira.dorvira.views.main.viewmodel.AllChallengesViewModel

class AllChallengesActivity : BaseMediaActivity(), MediaBrowserFragmentListener,
    BottomSheetClickListener {
    /**
     * Stays null until setContentView returns in onCreate, so every later access uses safe calls.
     */
    private var binding: ActivityAllChallengesBinding? = null
    /**
     * Scoped to this activity, so it survives configuration changes and carries the search
     * queries.
     */
    private val viewmodel by viewModels<AllChallengesViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_all_challenges
        )
        init()
    }

    private fun init() {
        Avo.pageViewed(
            "",
            ContentType.CHALLENGE,
            "",
            View.CHALLENGE_LIST
        )
        binding?.searchView?.setQueryHint("Search")
        // Expanding the field and clearing iconified together keep it open and editable at start,
        // instead of collapsed to an icon.
        binding?.searchView?.onActionViewExpanded()
        binding?.searchView?.isIconified = false
        val adapter = ChallengesPagerAdapter(supportFragmentManager)
        binding?.viewpager?.setSwipeEnabled(true)
        // There are only three pages, so a limit of 4 keeps every tab's fragment alive and
        // switching tabs does not rebuild them.
        binding?.viewpager?.setOffscreenPageLimit(4)
        binding?.viewpager?.adapter = adapter
        binding?.tabs?.setupWithViewPager(binding?.viewpager)
        binding?.viewpager?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding?.tabs))
        searchInitControl()
    }

    private fun searchInitControl() {
        // Returning false lets SearchView run its default close handling.
        binding?.searchView?.setOnCloseListener {
            return@setOnCloseListener false
        }

        binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Only a submitted query is published. postValue delivers it asynchronously on the
                // main thread.
                viewmodel.searchLiveData.postValue(query)
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Clearing the field resets the search to an empty string at once, while other
                // edits wait for submit. For example, typing "rap" posts nothing until the query
                // is submitted.
                if (newText.isEmpty())
                    viewmodel.searchLiveData.postValue("")
                return false
            }
        })
    }

    override fun getMenu(): Menu? =
        null

    override fun setToolbarTitle(title: CharSequence?) {}
    override fun onBeatOptionClick(rapOption: RapOption, beat: Beat, avoView: View) {}
    override fun onRapOptionClick(
        rapOption: RapOption,
        rap: Rap,
        avoView: View,
        ownerRapData: OwnerRapData?
    ) {

    }

    /**
     * Page order is fixed as 0 All, 1 Live and 2 Joined, with getCount limiting positions to
     * three.
     */
    class ChallengesPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getPageTitle(position: Int): CharSequence =
            when (position) {
                0 -> "All"
                1 -> "Live"
                2 -> "Joined"
                else -> {
                    ""
                }
            }

        /**
         * Any position outside 0..2 falls back to a new AllChallengesFragment.
         */
        override fun getItem(position: Int): Fragment {
            when (position) {
                0 -> return AllChallengesFragment()
                1 -> return LiveChallengesFragment()
                2 -> return JoinedChallengesFragment()
            }
            return AllChallengesFragment()
        }

        override fun getCount(): Int {
            return 3
        }
    }
}

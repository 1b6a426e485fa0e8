/*
 * Shows a five-page swipeable walkthrough with two exits: one to the login/signup screen with an
 * autoLogin flag, and one to the signup screen. On creation it binds the layout and bumps a stored
 * session counter in one case. It then fills a nested pager adapter with the walkthrough fragments
 * in display order and attaches it to the pager and its page indicator.
 */
package me.dorvira.dorvira.views.main.activities

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.ActivityWalkthroughBinding
import me.dorvira.dorvira.newonbording.LoginSignupActivity
import me.dorvira.dorvira.newonbording.SignupActivity
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.views.main.BaseActivity
import me.dorvira.dorvira.views.main.fragments.WalkthroughFragment1
import me.dorvira.dorvira.views.main.fragments.WalkthroughFragment2
import me.dorvira.dorvira.views.main.fragments.WalkthroughFragment3
import me.dorvira.dorvira.views.main.fragments.WalkthroughFragment4
import me.dorvira.dorvira.views.main.fragments.WalkthroughFragment5

class OnboardingActivity : BaseActivity() {
    private var binding: ActivityWalkthroughBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_walkthrough)
        init()
    }

    private fun init() {
        // The counter moves only when it currently reads 2, so a stored 2 becomes 3. Any other
        // value, including the default 0 when nothing is saved, is left as it is.
        if (Utils.loadIntPrefrence("isFirstSession", 0, this) == 2) {
            Utils.saveIntPreferences("isFirstSession", Utils.loadIntPrefrence("isFirstSession", 0, this) + 1, this)
        }
        val adapter = ViewPagerAdapter(supportFragmentManager)
        adapter.add(WalkthroughFragment1(), "1")
        adapter.add(WalkthroughFragment2(), "2")
        adapter.add(WalkthroughFragment3(), "3")
        adapter.add(WalkthroughFragment4(), "4")
        adapter.add(WalkthroughFragment5(), "5")
        binding?.viewpager?.adapter = adapter
        // The indicator is linked after the adapter is set, so it can read the page count; the !!
        // throws if the binding has no pager.
        binding?.indicator?.setViewPager(binding?.viewpager!!)

        binding?.btnLogin?.setOnClickListener {
            val intent = Intent(this@OnboardingActivity, LoginSignupActivity::class.java)
            // The target screen receives autoLogin set to true; the signup button below starts its
            // screen with no extras.
            intent.putExtra("autoLogin", true)
            startActivity(intent)
        }

        binding?.btnStarted?.setOnClickListener {
            startActivity(Intent(this@OnboardingActivity, SignupActivity::class.java))
        }
    }

    /**
     * Keeps fragments and titles in two parallel lists filled by add, so index i in one matches
     * index i in the other. getItem and getPageTitle throw for any position outside 0 until the
     * number of added pages.
     */
    class ViewPagerAdapter (fm: FragmentManager) : FragmentPagerAdapter(fm) {
        private val fragments: MutableList<Fragment> = ArrayList()
        private val fragmentTitle: MutableList<String> = ArrayList()
        fun add(fragment: Fragment, title: String) {
            fragments.add(fragment)
            fragmentTitle.add(title)
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return fragmentTitle[position]
        }
    }
}

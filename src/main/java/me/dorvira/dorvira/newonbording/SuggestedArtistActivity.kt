/*
 * Shows the suggested-artist step by inflating the shared login/sign-up layout and placing a
 * SuggestedArtistFragment in its content area. WelcomeStep2Activity opens this screen once an
 * experience level is chosen.
 */
package me.dorvira.dorvira.newonbording

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import me.dorvira.dorvira.R
import me.dorvira.dorvira.newonbording.fragment.SuggestedArtistFragment
import me.dorvira.dorvira.views.main.BaseActivity

class SuggestedArtistActivity : BaseActivity() {
    var newFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_login_signup
        )
        init()
    }

    private fun init() {
        newFragment = SuggestedArtistFragment()
        val fragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.main_content_area, newFragment!!)
        transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}

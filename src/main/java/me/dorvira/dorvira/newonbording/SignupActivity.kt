/*
 * Shows the sign-up completion step by inflating the shared login/sign-up layout and placing a
 * CompleteSignupFragment in its content area. Names arriving through onDisplayName are passed to
 * that same fragment, which init stores in newFragment.
 */
package me.dorvira.dorvira.newonbording

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import me.dorvira.dorvira.R
import me.dorvira.dorvira.newonbording.fragment.CompleteSignupFragment
import me.dorvira.dorvira.views.main.BaseActivity

class SignupActivity : BaseActivity(), OnGenerateName {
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
        newFragment = CompleteSignupFragment()
        val fragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.main_content_area, newFragment!!)
        transaction.addToBackStack(null)
        // This commit goes through even after state has been saved. Because init runs on every
        // onCreate, a new fragment replaces any restored one.
        transaction.commitAllowingStateLoss()
    }

    /**
     * The fragment was added to the back stack, so super pops it first; finish then closes the
     * activity on the same press, and no empty container is left on screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onDisplayName(name: String) {
        (newFragment as CompleteSignupFragment).setDisplayName(name)
    }
}

/*
 * Shows the welcome step in the shared login/sign-up layout. The launching intent's extras are
 * handed to a WelcomeFragment as its arguments before it is placed in the content area.
 */
package me.dorvira.dorvira.newonbording

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import me.dorvira.dorvira.R
import me.dorvira.dorvira.newonbording.fragment.WelcomeFragment
import me.dorvira.dorvira.views.main.BaseActivity

class WelcomeActivity : BaseActivity() {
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
        // When the intent has no extras this is null, and the fragment then gets no arguments.
        val bundle = intent?.extras
        newFragment = WelcomeFragment()
        newFragment?.setArguments(bundle)
        val fragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.main_content_area, newFragment!!)
        transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
    }

    /**
     * super pops the fragment from the back stack, and finish then closes the activity in the same
     * press.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}

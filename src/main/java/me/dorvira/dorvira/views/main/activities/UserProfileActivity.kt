/*
 * Hosts a user's profile screen. It reads a user id and name from the launching intent and shows
 * the name as the title. It then places a UserProfileRecyclerFragment in the content area with the
 * id as its argument. onCreate inflates the binding before init and initControlListener run, since
 * both read it. Bottom-sheet and toolbar callbacks are accepted but ignored, and no options menu
 * is supplied.
 */
package me.dorvira.dorvira.views.main.activities

import android.os.Bundle
import android.view.Menu
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.custom.BottomSheetClickListener
import me.dorvira.dorvira.custom.OwnerRapData
import me.dorvira.dorvira.databinding.ActivityUserProfileBinding
import me.dorvira.dorvira.media.view.BaseMediaActivity
import me.dorvira.dorvira.media.view.MediaBrowserFragmentListener
import me.dorvira.dorvira.rest.objects.Beat
import me.dorvira.dorvira.rest.objects.Rap
import me.dorvira.dorvira.utility.RapOption
import me.dorvira.dorvira.views.main.fragments.userprofile.UserProfileRecyclerFragment

class UserProfileActivity : BaseMediaActivity(), MediaBrowserFragmentListener, BottomSheetClickListener {
    private var binding: ActivityUserProfileBinding? = null
    protected override fun getMenu(): Menu? =
        null

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile)
        init()
        initControlListener()
    }

    private fun initControlListener() {
        if (binding != null) {
            if (binding!!.imgClose != null) {
                binding!!.imgClose.setOnClickListener { v: View? -> finish() }
            }
        }
    }

    private fun init() {
        val bundle: Bundle? = getIntent().getExtras()
        if (bundle != null) {
            // Keys are resolved from string resources, so the launcher must use the same
            // resources; a missing key leaves the value null.
            val userId: String? = bundle.getString(getString(R.string.intent_userid))
            val userName: String? = bundle.getString(getString(R.string.intent_user_name))
            if (binding != null) {
                binding!!.txtTitle.setText(userName)
            }
            val userProfileFragment: Fragment = UserProfileRecyclerFragment()
            val args: Bundle = Bundle()
            // The fragment receives the id under the literal key "userID", not the resource key
            // used by the intent.
            args.putString("userID", userId)
            userProfileFragment.setArguments(args)
            val fragmentTransaction: FragmentTransaction = getSupportFragmentManager().beginTransaction()
            fragmentTransaction.replace(R.id.main_content_area, userProfileFragment)
            fragmentTransaction.addToBackStack(null)
            // commitAllowingStateLoss lets the transaction run even after state has been saved,
            // though it may then be lost on restore.
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    public override fun onBackPressed() {
        // Finishing first closes the whole screen instead of only popping the fragment that was
        // added to the back stack.
        finish()
        super.onBackPressed()
    }

    override fun setToolbarTitle(title: CharSequence?) {}
    override fun onBeatOptionClick(rapOption: RapOption, beat: Beat, avoView: Avo.View) {}
    override fun onRapOptionClick(rapOption: RapOption, rap: Rap, avoView: Avo.View, ownerRapData: OwnerRapData?) {}
}

/*
 * First walkthrough page: it inflates the shared fragment_walkthrough layout and fills its title,
 * description and banner with page-one resources. The other page fragments differ only in those
 * three resources.
 */
package me.dorvira.dorvira.views.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.FragmentWalkthroughBinding

class WalkthroughFragment1: BaseFragment() {
    /**
     * Null until onCreateView runs; it is assigned there and never cleared.
     */
    var binding: FragmentWalkthroughBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_walkthrough, container, false)
        binding?.tvTitle?.text = getString(R.string.txt_walkthrough_1)
        binding?.tvDescription?.text = getString(R.string.txt_des_walkthrough_1)
        binding?.imgBanner?.setImageResource(R.drawable.ico_walkthrougth_1)
        return binding?.root
    }
}

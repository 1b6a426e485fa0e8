/*
 * Second walkthrough page: it inflates the shared fragment_walkthrough layout and sets the
 * page-two title, description and banner image. The structure matches the other page fragments
 * exactly.
 */
package me.dorvira.dorvira.views.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.FragmentWalkthroughBinding

class WalkthroughFragment2: BaseFragment() {
    /**
     * Null until onCreateView assigns it; the nullable calls below follow from that type.
     */
    var binding: FragmentWalkthroughBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_walkthrough, container, false)
        binding?.tvTitle?.text = getString(R.string.title_walkthrough_2)
        binding?.tvDescription?.text = getString(R.string.des_walkthrough_2)
        binding?.imgBanner?.setImageResource(R.drawable.ico_walthrough_2)
        return binding?.root
    }
}

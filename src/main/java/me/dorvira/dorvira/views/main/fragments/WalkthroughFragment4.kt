/*
 * Fourth walkthrough page: it inflates the shared fragment_walkthrough layout and fills the title,
 * description and banner with page-four resources. Only those resources differ from the other
 * pages.
 */
package me.dorvira.dorvira.views.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.FragmentWalkthroughBinding

class WalkthroughFragment4: BaseFragment() {
    /**
     * Null until onCreateView runs; after that it holds the inflated layout.
     */
    var binding: FragmentWalkthroughBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_walkthrough, container, false)
        binding?.tvTitle?.text = getString(R.string.title_walkthrough_4)
        binding?.tvDescription?.text = getString(R.string.des_walkthrough_4)
        binding?.imgBanner?.setImageResource(R.drawable.ico_walkthrough_4)
        return binding?.root
    }
}

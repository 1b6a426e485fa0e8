/*
 * Third walkthrough page: it inflates the shared fragment_walkthrough layout and sets the
 * page-three title, description and banner resources. It is otherwise the same as the sibling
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

class WalkthroughFragment3: BaseFragment() {
    /**
     * Null until onCreateView assigns it; it is kept public and nullable.
     */
    var binding: FragmentWalkthroughBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_walkthrough, container, false)
        binding?.tvTitle?.text = getString(R.string.title_walkthrough_3)
        binding?.tvDescription?.text = getString(R.string.des_walkthrough_3)
        binding?.imgBanner?.setImageResource(R.drawable.ico_walkthrough_3)
        return binding?.root
    }
}

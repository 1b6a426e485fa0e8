/*
 * Fifth walkthrough page: it inflates the shared fragment_walkthrough layout and fills the title,
 * description and banner with page-five resources. Its structure is identical to the other
 * walkthrough fragments.
 */
package me.dorvira.dorvira.views.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.FragmentWalkthroughBinding

class WalkthroughFragment5: BaseFragment() {
    /**
     * Null until onCreateView assigns it; the root returned below comes from it.
     */
    var binding: FragmentWalkthroughBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_walkthrough, container, false)
        binding?.tvTitle?.text = getString(R.string.title_walkthrough_5)
        binding?.tvDescription?.text = getString(R.string.des_walkthrough_5)
        binding?.imgBanner?.setImageResource(R.drawable.ico_walkthrough_5)
        return binding?.root
    }
}

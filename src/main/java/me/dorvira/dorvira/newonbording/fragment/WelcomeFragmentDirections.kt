/*
 * Provides the welcome screen's one navigation action, to the suggested artist screen, as
 * argument-free NavDirections reached only through the companion.
 */
package me.dorvira.dorvira.newonbording.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import me.dorvira.dorvira.R

class WelcomeFragmentDirections private constructor() {
    companion object {
        fun actionWelcomeFragmentToSuggestedArtistFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_welcomeFragment_to_suggestedArtistFragment)
    }
}

/*
 * Builds the navigation action from the complete-signup screen to the welcome screen, passing the
 * display name as a Bundle argument.
 */
package me.dorvira.dorvira.newonbording.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import me.dorvira.dorvira.R

/**
 * The private constructor means instances come only through the companion factory.
 */
class CompleteSignupFragmentDirections private constructor() {
  private data class ActionCompleteSignupFragmentToWelcomeFragment(
    val displayName: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_completeSignupFragment_to_welcomeFragment

    override fun getArguments(): Bundle {
      // Each call builds a new Bundle whose only entry is the name under "display_name".
      val result = Bundle()
      result.putString("display_name", this.displayName)
      return result
    }
  }

  companion object {
    fun actionCompleteSignupFragmentToWelcomeFragment(displayName: String): NavDirections =
        ActionCompleteSignupFragmentToWelcomeFragment(displayName)
  }
}

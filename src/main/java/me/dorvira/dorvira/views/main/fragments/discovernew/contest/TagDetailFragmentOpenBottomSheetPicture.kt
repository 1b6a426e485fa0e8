/*
 * Picture callback that discards the given string and performs nothing.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.contest

internal object TagDetailFragmentOpenBottomSheetPicture : ((String) -> Unit) {
    override fun invoke(it: String) = Unit
}

/*
 * Picture callback that ignores its string argument and does nothing.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.contest

internal object ContestListNotWinningFragmentOpenBottomSheetPicture : ((String) -> Unit) {
    override fun invoke(it: String) = Unit
}

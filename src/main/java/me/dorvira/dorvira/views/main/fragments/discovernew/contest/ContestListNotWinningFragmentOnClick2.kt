/*
 * A second no-op click callback, which has no side effect when called.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.contest

internal object ContestListNotWinningFragmentOnClick2 : (() -> Unit) {
    override fun invoke() = Unit
}

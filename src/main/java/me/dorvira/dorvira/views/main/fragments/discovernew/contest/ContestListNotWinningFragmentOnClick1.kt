/*
 * Click callback with no effect: invoking it just returns Unit.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.contest

internal object ContestListNotWinningFragmentOnClick1 : (() -> Unit) {
    override fun invoke() = Unit
}

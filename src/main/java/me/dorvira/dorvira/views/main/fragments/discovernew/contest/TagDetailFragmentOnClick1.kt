/*
 * No-op click callback that returns Unit without any action.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.contest

internal object TagDetailFragmentOnClick1 : (() -> Unit) {
    override fun invoke() = Unit
}

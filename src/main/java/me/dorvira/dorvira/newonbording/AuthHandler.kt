/*
 * Callback contract that lets a screen pass sign-up clicks to its implementer.
 */
package me.dorvira.dorvira.newonbording

interface AuthHandler {
    fun onSignUpClick()
}

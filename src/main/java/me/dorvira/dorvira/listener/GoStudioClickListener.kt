/*
 * Callbacks for four argument-free studio start choices, one per clickable option.
 */
package me.dorvira.dorvira.listener

interface GoStudioClickListener {
    fun onChooseBeat()

    fun onImportAudio()

    fun onAccapellaClick()

    fun onImportBeat()
}

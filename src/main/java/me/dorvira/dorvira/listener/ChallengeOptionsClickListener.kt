/*
 * Callbacks for the three challenge entry choices a click can trigger.
 */
package me.dorvira.dorvira.listener

interface ChallengeOptionsClickListener {
    fun onSelectExistingTrack()

    fun onRecordEntry()

    fun onQuickUploadClick()
}

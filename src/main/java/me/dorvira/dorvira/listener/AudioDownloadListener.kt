/*
 * Audio download callbacks: onSuccess gets a path string, onError gets nothing.
 */
package me.dorvira.dorvira.listener

interface AudioDownloadListener {
    fun onSuccess(path: String)
    fun onError()
}

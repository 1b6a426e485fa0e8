/*
 * Wraps the activity's openCameraIntent call as a zero-argument callback.
 */
package me.dorvira.dorvira.views.main.activities

internal class OpenCameraAction(
    private val activity: StudioShareActivityNew
) : () -> Unit {
    override fun invoke() {
        activity.openCameraIntent()
    }
}

/*
 * Second stage of a two-load Glide chain. It receives the freshly loaded user bitmap and hands it
 * to the fragment's downloadAndCreate. The same call also gets the bitmap carried from the first
 * load, the export file and the destination. Clearing the load does nothing, so no bitmap
 * reference is released here.
 */
package me.dorvira.dorvira.views.main.activities

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import java.io.File

internal class ShareLinkBitmapTarget(
    private val fragment: ShareLinkFragment,
    private val activity: Activity,
    private val resource: Bitmap,
    private val expFile: File,
    private val dest: String
) : CustomTarget<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onResourceReady(user: Bitmap, transition: Transition<in Bitmap>?) {
        fragment.downloadAndCreate(activity, resource, user, expFile, dest)
    }
}

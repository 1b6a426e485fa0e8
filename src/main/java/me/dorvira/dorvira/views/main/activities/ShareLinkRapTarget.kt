/*
 * Glide target for the first bitmap of a share image. Once that bitmap arrives, the rap's user
 * picture is obtained and both are passed to the fragment's downloadAndCreate. With a user image,
 * control goes through a second Glide load into ShareLinkBitmapTarget. Otherwise it goes straight
 * to the fragment with a bundled fallback drawable.
 */
package me.dorvira.dorvira.views.main.activities

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import java.io.File

import me.dorvira.dorvira.R
import me.dorvira.dorvira.rest.objects.MetaRap
import me.dorvira.dorvira.utility.Constant

internal class ShareLinkRapTarget(
    private val rap: MetaRap,
    private val fragment: ShareLinkFragment,
    private val activity: Activity,
    private val expFile: File,
    private val dest: String
) : CustomTarget<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Only null selects the fallback, so an empty user image string still takes the network
        // branch.
        if (rap.getUserImage() != null) {
            // The URL is plain concatenation: a user image of "a.jpg" yields IMAGE_BASE_URL
            // immediately followed by "a.jpg", with no separator added.
            val glideRequest = Glide.with(fragment.requireActivity()).asBitmap()
                    .load(Constant.IMAGE_BASE_URL + rap.getUserImage())
            glideRequest.into(ShareLinkBitmapTarget(fragment, activity, resource, expFile, dest))
        } else {
            val bitmap = BitmapFactory.decodeResource(fragment.resources, R.drawable.user_profile_temp)
            fragment.downloadAndCreate(activity, resource, bitmap, expFile, dest)
        }
    }
}

/*
 * Data binding adapters that turn bound layout attributes into view state. Play counts become
 * shortened text. A discover section shows its subtitle or a label looked up from
 * DiscoverViewTypes. Segment views are dimmed to 0.4 alpha unless selected. Image paths are
 * appended to Constant.IMAGE_BASE_URL and loaded with Glide behind a placeholder. Each adapter
 * works on its own and runs whenever the binding framework delivers new values for its attributes.
 */
package me.dorvira.dorvira.utility

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import me.dorvira.dorvira.R
import me.dorvira.dorvira.custom.views.RoundedImageView
import me.dorvira.dorvira.helpers.NumberShortener

/**
 * A null plays clears the text rather than leaving the previous value on a recycled view, and
 * NumberShortener decides the short form.
 */
@BindingAdapter("bind:plays")
fun setPlays(textView: TextView?, plays: Long?) {
    if (textView != null) {
        val text: String?
        if (plays != null) {
            text = NumberShortener.format(plays)
        } else {
            text = null
        }
        textView.text = text
    }
}

/**
 * A non-null subtitle always wins. With no subtitle, type is matched against each
 * DiscoverViewTypes.type, and an unknown type yields an empty label. For example, "TrendingTags"
 * shows "Trending Tags" and "Foo" shows nothing.
 */
@BindingAdapter("bind:discoverParentSubTitle", "bind:discoverParentTypeLabel")
fun setDiscoverParentListTypeLable(textView: TextView?, subtitle:String?,type: String?) {
    if (textView != null) {
        val title: String?
        if (subtitle == null){
            if (type != null) {
                var label =""
                for (discoverTypes in DiscoverViewTypes.values()){
                    if (type == discoverTypes.type){
                        label = discoverTypes.label
                        break
                    }
                }
                title = label
            } else {
                title = null
            }
        }else{
            title = subtitle
        }
        textView.text = title
    }
}

/**
 * Alpha is 1.0 only when both indices are equal, e.g. selected 2 and current 2. Any other pair,
 * such as 2 and 3, gives 0.4.
 */
@BindingAdapter("bind:setSelectedSegment","bind:setCurrentSegment")
fun setCurrentSegmentAlpha(textView: ConstraintLayout?, selectedSegment: Int, currentSegment:Int) {
    if (textView != null) {
        textView.alpha = if (selectedSegment == currentSegment) 1.0f else 0.4f
    }
}

@BindingAdapter("bind:selectSegment")
fun setSelectedSegmentAlpha(radioButton: TextView?, isSelected: Boolean){
    if (radioButton != null){
        radioButton.alpha = if (isSelected) 1.0f else 0.4f
    }
}

@BindingAdapter("bind:selectWelcomeSegment")
fun setSelectedWelcomeSegmentAlpha(radioButton: View?, isSelected: Boolean){
    if (radioButton != null){
        radioButton.alpha = if (isSelected) 1.0f else 0.4f
    }
}

@BindingAdapter("bind:profilePic")
fun setProfilePic(imageView: RoundedImageView, profile: String?) {
    // A null profile is concatenated as the text "null", so a load is still started and the
    // placeholder covers the view meanwhile.
    Glide.with(imageView.context).load(Constant.IMAGE_BASE_URL + profile).placeholder(R.drawable.user_profile_temp).into(imageView)
}

@BindingAdapter("bind:artwork")
fun setArtwork(imageView: RoundedImageView, image: String?) {
    Glide.with(imageView.context).load(Constant.IMAGE_BASE_URL + image).placeholder(R.drawable.drawable_rect_fill_grey).into(imageView)
}

/*
 * Shows blocked users in a RecyclerView, one row each with an @-prefixed username, a verified
 * badge, a profile thumbnail and an unblock button. addData replaces the whole list. Tapping
 * unblock passes the row's user id and position to the unBlockUser callback given at construction,
 * and the caller can then drop that row with removePosition.
 */
package me.dorvira.dorvira.views.main.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import de.hdodenhof.circleimageview.CircleImageView

import me.dorvira.dorvira.R
import me.dorvira.dorvira.rest.objects.BlockUsers
import me.dorvira.dorvira.utility.Constant

open class BlockedUsersAdapter(val unBlockUser : (String, Int) -> Unit) : RecyclerView.Adapter<BlockedUsersAdapter.MyViewHolder>() {
    /**
     * Backing list read by getItemCount and onBindViewHolder; only addData and removePosition
     * change it, and each then calls notifyDataSetChanged so the rows redraw.
     */
    val itemList = arrayListOf<BlockUsers>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_blocked_user, parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val blockUserItem = itemList[position]
        holder.view.apply {
            val tv_participant_name = findViewById<TextView>(R.id.tv_participant_name)
            val iv_user_verified = findViewById<ImageView>(R.id.iv_user_verified)
            val civ_participantt_image = findViewById<CircleImageView>(R.id.civ_participantt_image)
            val tv_unblock = findViewById<TextView>(R.id.tv_unblock)
            tv_participant_name.text = "@${blockUserItem.username}"
            // INVISIBLE rather than GONE keeps the badge's space in the layout.
            if (blockUserItem.verifiedArtist) iv_user_verified.visibility = View.VISIBLE
            else iv_user_verified.visibility = View.INVISIBLE

            // Stored photo names are joined to Constant.IMAGE_BASE_URL; when the name is empty the
            // base URL is not prepended.
            loadPhoto(civ_participantt_image, if (!TextUtils.isEmpty(blockUserItem.profilephoto)) Constant.IMAGE_BASE_URL + blockUserItem.profilephoto else "")

            tv_unblock.setOnClickListener {
                // A null userId is passed as an empty string, and position is the value captured
                // when this row was bound.
                unBlockUser(blockUserItem.userId ?: "", position)
            }

            // Both branches set the colour and the background because a recycled holder keeps
            // whatever the previous row set.
            if (blockUserItem.isGoldSubscriber){
                tv_participant_name.setTextColor(ContextCompat.getColor(context, R.color.colorFFE367))
                civ_participantt_image.setBackgroundResource(R.drawable.ic_gold_subscribe)
            }else{
                tv_participant_name.setTextColor(ContextCompat.getColor(context, R.color.white))
                civ_participantt_image.setBackgroundResource(R.drawable.ic_white_circle_border)
            }
        }
    }

    class MyViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int {
        return itemList.count()
    }

    fun addData(list: ArrayList<BlockUsers>){
        itemList.clear()
        itemList.addAll(list)
        notifyDataSetChanged()
    }

    fun loadPhoto(imageView: ImageView, url: String) {
        val options: RequestOptions = RequestOptions()
            .placeholder(R.drawable.user_profile_temp)
        // "-thumb" is added to every URL, so a photo "abc.jpg" loads IMAGE_BASE_URL +
        // "abc.jpg-thumb"; the placeholder shows while the image loads.
        Glide.with(imageView.context).load("$url-thumb").apply(options).into(imageView)
    }

    fun removePosition(position: Int) {
        // The only guard is against an empty list; notifyDataSetChanged rebinds every row, so
        // later rows pick up their shifted positions.
        if (itemList.isNotEmpty()){
            itemList.removeAt(position)
            notifyDataSetChanged()
        }
    }
}

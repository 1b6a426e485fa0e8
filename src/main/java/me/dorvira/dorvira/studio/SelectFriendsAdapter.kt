/*
 * A RecyclerView adapter shows a list of friends, each row with a name, profile photo, selection
 * check box and verified badge, and lets the list be narrowed by a name search. It keeps two
 * lists: contactList is the full source, and contactListFiltered is what is actually shown and
 * counted. setRaps, appendRaps and filter assign contactListFiltered and notify the view, and
 * setElements assigns it without notifying. A row tap is passed to the SingleClickListener, and
 * the caller changes Friend.isSelected and then calls selectedItem or selectedItemPosition to
 * redraw.
 */
package me.dorvira.dorvira.studio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Locale
import me.dorvira.dorvira.R
import me.dorvira.dorvira.rest.objects.Friend
import me.dorvira.dorvira.utility.Constant

class SelectFriendsAdapter(private var contactList: ArrayList<Friend>, private var singleClickListener: SingleClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so getItemCount is 0 until setRaps, appendRaps, filter or setElements assigns
     * a list.
     */
    private var contactListFiltered = ArrayList<Friend>()

    interface SingleClickListener {
        // position is the index in the shown list, not in contactList, so after a filter it can
        // differ from the friend's full-list index.
        fun onItemClickListener(position: Int, view: View, offerModel: Friend)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_select_friends, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val user = contactListFiltered[position]
            holder.offerName.text = user.username
            // The position is captured at bind time, so after inserts or removals that do not
            // rebind this row, the reported position can be out of date.
            holder.rl_mainlayout.setOnClickListener { view ->
                singleClickListener.onItemClickListener(
                    position,
                    view,
                    user
                )
            }
            // Both branches set the check box background, because a recycled holder would
            // otherwise keep the previous friend's state.
            if (user.isSelected) {
                holder.iv_item_selected.setBackground(ContextCompat.getDrawable(holder.iv_item_selected.getContext(), R.drawable.ic_check_box_selected))
            } else {
                holder.iv_item_selected.setBackground(ContextCompat.getDrawable(holder.iv_item_selected.getContext(), R.drawable.ic_check_box_blank))
            }

            val imageURL = user.profilephoto
            loadProfilePhoto(holder.profile_image, imageURL)

            // Gold subscribers get an orange name and gold ring, and everyone else gets a white
            // name and black ring, set in both branches for recycling.
            if (user.isGoldSubscriber) {
                holder.offerName.setTextColor(ContextCompat.getColor(holder.offerName.context, R.color.colorFF9800))
                holder.profile_image.setBackgroundResource(R.drawable.ic_gold_subscribe)
            } else {
                holder.offerName.setTextColor(ContextCompat.getColor(holder.offerName.context, R.color.white))
                holder.profile_image.setBackgroundResource(R.drawable.ic_black_circle_border)
            }

            if (user.verifiedArtist) {
                holder.iv_user_verified.visibility = View.VISIBLE
            } else {
                holder.iv_user_verified.visibility = View.GONE

            }
        }
    }

    private fun loadProfilePhoto(mRapImage: CircleImageView, imageURL: String?) {
        // When the photo name is null, no request is made and the placeholder is shown. Otherwise the name is appended to the
        // fixed image path, and the placeholder shows until the load finishes.
        if (imageURL != null) {
            var options = RequestOptions()
                .placeholder(R.drawable.user_profile_temp)

            Glide.with(mRapImage.context)
                .load(Constant.IMAGE_BASE_URL + imageURL)
                .apply(options)
                .into(mRapImage)
        } else {
            // Clearing first cancels any load still pending for a recycled view, so an older
            // friend's photo cannot arrive after the placeholder is set.
            Glide.with(mRapImage.context).clear(mRapImage)
            mRapImage.setImageResource(R.drawable.user_profile_temp)
        }
    }


    /**
     * Redraws every row, for example after several isSelected flags change at once.
     */
    fun selectedItem() {
        notifyDataSetChanged()
    }

    fun selectedItemPosition(position: Int) {
        notifyItemChanged(position)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Never assigned from the layout, so it stays null.
         */
        var offerAmount: TextView? = null
        var profile_image: CircleImageView =view.findViewById(R.id.profile_image)
        var offerName: TextView =view.findViewById(R.id.offer_name)
        var rl_mainlayout: RelativeLayout =view.findViewById(R.id.rl_mainlayout)
        var iv_item_selected: ImageView =view.findViewById(R.id.iv_item_selected)
        var iv_user_verified: ImageView =view.findViewById(R.id.iv_user_verified)

    }

    override fun getItemCount(): Int {
        return contactListFiltered.size
    }

    fun setRaps(contactList : ArrayList<Friend>) {
        this.contactList = contactList
        // Both fields now refer to the same list object, so later changes to contactList also
        // change what is shown.
        contactListFiltered = contactList
        notifyDataSetChanged()
    }

    fun appendRaps(contactList : ArrayList<Friend>){
        // Taken before addAll. With 10 existing and 3 new friends, this is 10, and rows 10 to 12
        // are reported as inserted.
        val lastPosition = this.contactList.size
        this.contactList.addAll(contactList)
        // Any active filter is dropped, and the shown list becomes the full list again.
        contactListFiltered = this.contactList
        notifyItemRangeInserted(lastPosition, contactList.size)
    }

    fun clearList() {
        // No notification is sent, so the view refreshes only on a later notify call.
        this.contactList.clear()
    }

    fun setElements(friends: ArrayList<Friend>){
        // The adapter is not notified, so the caller must trigger a refresh.
        this.contactListFiltered = friends
    }

    fun filter(charText: String) {
        try {
            val lowerCaseText = charText.lowercase(Locale.getDefault())
            // An empty query restores the full list. Otherwise it keeps friends whose lowercased
            // username contains the query, using the default locale. For example, "AL" becomes
            // "al" and matches both "Alice" and "Sal".
            val friendList: ArrayList<Friend> = if (lowerCaseText.isEmpty()) {
                contactList
            } else {
                val finalResult = ArrayList<Friend>()
                for (friend: Friend in contactList) {
                    if (friend.username.lowercase(Locale.getDefault()).contains(lowerCaseText)) {
                        finalResult.add(friend)
                    }
                }
                finalResult
            }
            contactListFiltered = friendList
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

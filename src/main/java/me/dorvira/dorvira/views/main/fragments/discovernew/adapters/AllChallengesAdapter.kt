/*
 * Shows a paged list of challenge cards and opens a contest screen when a card's learn-more link
 * is tapped. The list passed in is held and changed in place: setTracks swaps its contents,
 * addTracks appends a page, and both then redraw every row. Each holder binds one challenge by
 * position, filling title, description, status tint, cover image and an optional date line.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.adapters

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.ItemAllChangesBinding
import me.dorvira.dorvira.rest.responses.AllChallengesResponseBean
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter
import me.dorvira.dorvira.views.main.fragments.discovernew.contest.ContestListNotWinningFragment

class AllChallengesAdapter(
    private var challengesList: ArrayList<AllChallengesResponseBean>,
    private var context: Context
) : PaginatedRecyclerViewAdapter() {
    /**
     * Set again from the parent's context each time a view holder is created, and read only there.
     */
    private lateinit var layoutInflater: LayoutInflater

    override fun onCreatePaginatedItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemAllChangesBinding.inflate(layoutInflater, parent, false)
        return ChallengeListHolder(binding)
    }

    override fun getPaginatedItemCount(): Int {
        return challengesList.size
    }

    /**
     * Empties the held list, refills it with the given challenges, then redraws every row.
     */
    fun setTracks(challenges: ArrayList<AllChallengesResponseBean>) {
        this.challengesList.clear()
        this.challengesList.addAll(challenges)
        notifyDataSetChanged()
    }

    /**
     * Appends a further page after the existing rows; nothing checks for challenges already
     * present.
     */
    fun addTracks(challenges: ArrayList<AllChallengesResponseBean>) {
        this.challengesList.addAll(challenges)
        notifyDataSetChanged()
    }

    /**
     * Returns the held list itself, so changes made through it alter the adapter's rows directly.
     */
    fun getChallenges(): ArrayList<AllChallengesResponseBean> {
        return challengesList
    }

    override fun getPaginatedItemViewType(position: Int): Int {
        return 0
    }

    private inner class ChallengeListHolder(internal var itemAllChangesBinding: ItemAllChangesBinding) :
        BaseViewHolder(itemAllChangesBinding.root) {
        override fun bind(position: Int) {
            super.bind(position)
            // Read on every bind, so a recycled holder shows the challenge at its new position and
            // the click below captures this bean.
            val bean = challengesList[position]
            // Opens the contest screen for this challenge, passing its id and title along with
            // position -1 and a fixed media id string.
            itemAllChangesBinding.tvLearnMore.setOnClickListener {
                val fragment: Fragment = ContestListNotWinningFragment()
                val args = Bundle()
                args.putInt("position", -1)
                args.putString("arg_media_id", "_FEED_CONTEST_TAB__")
                args.putString("contestID", bean.id)
                args.putString("contestName", bean.title)
                fragment.arguments = args
                val fragmentManager: FragmentManager =
                    (context as AppCompatActivity).supportFragmentManager
                val transaction: FragmentTransaction = fragmentManager.beginTransaction()
                // add keeps the current fragment under the new one in the container, and the back
                // stack entry lets Back remove it again.
                transaction.add(R.id.challenge_content_area, fragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            itemAllChangesBinding.tvContestTitle.text = bean.title
            itemAllChangesBinding.tvContestDetail.text = bean.description
            itemAllChangesBinding.challengeStatus.text = bean.state
            // Both branches set a tint, so a recycled row never keeps the previous challenge's
            // colour; state_color must be a string Color.parseColor accepts, such as "#FF0000".
            if(bean.state_color != null){
                // mutate gives this view its own drawable state, so the tint does not spread to
                // other rows using the same drawable resource.
                itemAllChangesBinding.imgStatus.drawable.mutate().setTint(Color.parseColor(bean.state_color))
            } else {
                itemAllChangesBinding.imgStatus.drawable.mutate().setTint(Color.GRAY)
            }
            Glide.with(itemAllChangesBinding.imgChallenge.context)
                .load(bean.cover)
                .placeholder(R.drawable.placeholder_img)
                .error(R.drawable.placeholder_img)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(itemAllChangesBinding.imgChallenge)
            // Visibility is set in both branches because rows are recycled; a row that showed a
            // date must hide it when the new challenge has none.
            if (bean.state_text != null) {
                itemAllChangesBinding.tvContestDate.visibility = View.VISIBLE
                itemAllChangesBinding.tvContestDate.text = bean.state_text
            } else {
                itemAllChangesBinding.tvContestDate.visibility = View.GONE
            }
        }

    }
}

/*
 * Binds a comment list into a RecyclerView that first shows at most two comments plus a load-more
 * footer. setListResults stores the full list in listResults and, when it has more than two
 * entries, puts only its first two in tempList. getItemCount and getItemViewType then add one
 * footer row after tempList, and tapping that footer points tempList at the full list so the
 * footer drops out. Each comment row loads the owner's photo, styles gold subscribers and verified
 * artists, posts EventBus events on photo taps, and toggles likes locally before reporting them
 * through ICellItemClick.
 */
package me.dorvira.dorvira.views.expandedplayerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.RecyclingImageView;
import me.dorvira.dorvira.events.EnterFullScreenEvent;
import me.dorvira.dorvira.events.NavigateToProfileEvent;
import me.dorvira.dorvira.rest.discover.TrendingTagsResponse;
import me.dorvira.dorvira.rest.responses.GetCommentsResponse;
import me.dorvira.dorvira.utility.Constant;

import org.ocpsoft.prettytime.PrettyTime;

import timber.log.Timber;

public class ExpandedPlayerCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ItemClick {
        void itemClick(int position, TrendingTagsResponse trendingTagsResponse, View v);
    }

    /**
     * Receives like toggles from comment rows: like is "Liked" or "UnLiked", and this adapter
     * always passes position 0 and an empty is_autoScroll.
     */
    public interface ICellItemClick
    {
        void onCellItemClick(GetCommentsResponse.Data data, int position, String like, String is_autoScroll);
    }
    private ICellItemClick iCellItemClick;

    /**
     * Holds the load-more row, which takes the position just after the last shown comment.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        private TextView loadMore;

        FooterViewHolder(View view) {
            super(view);
            loadMore = (TextView) view.findViewById(R.id.load_more);
        }
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView userImage;
        private TextView username;
        private TextView comment;
        private RecyclingImageView iv_blue_tick;
        private CoordinatorLayout cl_top_layout;
        TextView tv_no_likes;
        RelativeLayout rl_maincontent;
        ImageView iv_like;
        LinearLayout llLikesView;

        CommentViewHolder(View view) {
            super(view);
            cl_top_layout = (CoordinatorLayout) view.findViewById(R.id.cl_top_layout);
            userImage = (CircleImageView) view.findViewById(R.id.user_img);
            username = (TextView) view.findViewById(R.id.user_name);
            comment = (TextView) view.findViewById(R.id.user_comment);
            iv_blue_tick = (RecyclingImageView) view.findViewById(R.id.user_verified);
            tv_no_likes = (TextView) view.findViewById(R.id.tv_no_likes);
            iv_like = (ImageView) view.findViewById(R.id.iv_like);
            llLikesView = (LinearLayout) view.findViewById(R.id.ll_likes_view);
        }
    }

    /**
     * Comments currently shown. After setListResults or a load-more tap it is either a new list
     * holding the first two entries of listResults or the listResults object itself.
     */
    private ArrayList<GetCommentsResponse.Data> tempList;
    /**
     * Full comment list as last set. The footer is offered while it has more than two entries and
     * its size differs from tempList's.
     */
    private ArrayList<GetCommentsResponse.Data> listResults;

    private Context mContext;

    private PrettyTime prettyTime;

    /**
     * View types returned by getItemViewType and matched in onCreateViewHolder.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;


    public ExpandedPlayerCommentAdapter(Context mContext, ICellItemClick iCellItemClick) {
        this.mContext = mContext;

        this.prettyTime = new PrettyTime();
        this.tempList = new ArrayList<>();
        this.listResults = new ArrayList<>();
        this.iCellItemClick = iCellItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only yields TYPE_ITEM or TYPE_FOOTER, so the null return is reached only
        // for some other type.
        if (viewType == TYPE_ITEM) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_comment, null);
            return new CommentViewHolder(v);
        } else
            if (viewType == TYPE_FOOTER) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_load_more_button, null);
            return new FooterViewHolder(v);
        }
        return null;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        if (holder instanceof CommentViewHolder) {
            // Skips binding while no comments are shown, so a comment holder never indexes into an
            // empty tempList.
            if (tempList != null && tempList.size() > 0)
             bindCommentsData(((CommentViewHolder) holder), position);
        } else
            if (holder instanceof FooterViewHolder) {
            bindFooterData(((FooterViewHolder) holder), position);
        }

    }

    private void bindFooterData(final FooterViewHolder footerViewHolder, final int position) {
        footerViewHolder.loadMore.setOnClickListener(v -> {
            // Aliases tempList to the full list, so getItemCount sees equal sizes, drops the
            // footer and counts every comment. From then on, changes to listResults also show up
            // in tempList.
            tempList = listResults;
            notifyDataSetChanged();
        });
    }

    /**
     * Fills one comment row from tempList at position. The click lambdas capture this position and
     * the Data object, so they act on the item bound here until the row is rebound.
     */
    private void bindCommentsData(CommentViewHolder commentViewHolder, final int position) {
        if (tempList.get(position) != null) {
            if (tempList.get(position).getOwner() != null) {
                loadProfilePhoto(commentViewHolder.userImage, tempList.get(position).getOwner().getProfilephoto());
                commentViewHolder.username.setText(tempList.get(position).getOwner().getUsername());
            }
        }
        commentViewHolder.comment.setText(tempList.get(position).getComment());
        // Both branches set the color and ring, so a recycled holder never keeps another comment's
        // gold styling.
        if (tempList.get(position).getOwner() != null && tempList.get(position).getOwner().isGoldSubscriber()) {
            commentViewHolder.username.setTextColor(ContextCompat.getColor(mContext, R.color.colorFFE367));
            commentViewHolder.userImage.setBackgroundResource(R.drawable.ic_gold_subscribe);
        } else {
            commentViewHolder.username.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            commentViewHolder.userImage.setBackgroundResource(R.drawable.ic_white_circle_border);
        }

        // Opens the owner's profile and posts a full-screen request. A comment without an owner
        // ignores the tap.
        commentViewHolder.userImage.setOnClickListener(v -> {
            if (tempList.get(position).getOwner() != null) {
                EventBus.getDefault().post(new NavigateToProfileEvent(tempList.get(position).getOwner().get_id(),"commentAdapter"));
                EventBus.getDefault().post(new EnterFullScreenEvent(true));
            }
        });


        // INVISIBLE rather than GONE keeps the tick's space in the layout whether or not the owner
        // is verified.
        if (tempList.get(position).getOwner() != null && tempList.get(position).getOwner().getVerifiedArtist()) {
            commentViewHolder.iv_blue_tick.setVisibility(View.VISIBLE);
        } else {
            commentViewHolder.iv_blue_tick.setVisibility(View.INVISIBLE);
        }

        commentViewHolder.username.setOnClickListener(v -> {
            Timber.d("<----- USERNAME --->");
        });

        //get comment data
        final GetCommentsResponse.Data cmntData = tempList.get(position);

        commentViewHolder.tv_no_likes.setText(String.format("%d", cmntData.getLikes()));
        if (cmntData.isLiked())
            commentViewHolder.iv_like.setImageResource(R.drawable.ic_liked_comment);
        else
            commentViewHolder.iv_like.setImageResource(R.drawable.ic_unlike_comment);

        // Updates the shared Data object before calling back, so a later rebind of this row shows
        // the new state without reloading. For example, 4 likes becomes 5 on liking and returns to
        // 4 on unliking.
        commentViewHolder.iv_like.setOnClickListener(v -> {
            int likeCount = cmntData.getLikes();

            if (cmntData.isLiked()) {
                cmntData.setLiked(false);
                likeCount--;
                cmntData.setLikes(likeCount);
                commentViewHolder.iv_like.setImageResource(R.drawable.ic_unlike_comment);
                commentViewHolder.tv_no_likes.setText(String.format("%d", likeCount));
                iCellItemClick.onCellItemClick(cmntData, 0, "UnLiked", "");

            } else {
                //click in liked
                cmntData.setLiked(true);
                likeCount++;
                cmntData.setLikes(likeCount);
                commentViewHolder.tv_no_likes.setText(String.format("%d", likeCount));
                commentViewHolder.iv_like.setImageResource(R.drawable.ic_liked_comment);
                // Adds 1 to the Amplitude user property comments_liked. Any failure is only
                // printed, so the callback below still runs.
                try {
                    Identify identify = new Identify().add("comments_liked", 1);
                    Amplitude.getInstance().identify(identify);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                iCellItemClick.onCellItemClick(cmntData, 0, "Liked", "");
            }


        });
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at index tempList.size(). With 5 comments and 2 shown, positions 0 and 1
        // are comments and position 2 is the footer.
        if (position == tempList.size() && (listResults.size() > 2 && tempList.size() != listResults.size())) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        if (tempList != null) {
            // Uses the same condition as getItemViewType, so the extra row counted here is the one
            // typed as footer.
            if ((listResults.size() > 2 && tempList.size() != listResults.size())) {
                return tempList.size() + 1;
            } else
                return tempList.size();
        }
        return 0;
    }

    public ArrayList<GetCommentsResponse.Data> getListResults() {
        return listResults;
    }

    /**
     * Clears the previous full list before replacing it. A new list with more than two entries
     * shows its first two plus a footer; a list of two or fewer is shown whole with no footer.
     */
    public void setListResults(ArrayList<GetCommentsResponse.Data> listResults) {
        if (this.listResults != null && this.listResults.size() > 0) {
            this.listResults.clear();
        }
        this.listResults = listResults;
        if (listResults.size() > 2) {
            tempList = new ArrayList<>();
            tempList.add(listResults.get(0));
            tempList.add(listResults.get(1));
        } else {
            tempList = listResults;
        }
        notifyDataSetChanged();
    }

    /**
     * Appends to the full list without calling notifyDataSetChanged, so the caller must notify.
     * While only two comments are shown, the new entry is reached through the load-more footer.
     */
    public void addData(GetCommentsResponse.Data data)
    {
        listResults.add(data);
    }

    public void clear() {
      if(null != tempList)
         {
             // Empties both the shown list and the full list.
             tempList.clear();
             listResults.clear();
             notifyDataSetChanged();
         }
    }


    /**
     * Glide loads the base URL plus the relative photo path, with a placeholder while loading. A
     * null path leaves whatever image the recycled view already had.
     */
    private void loadProfilePhoto(CircleImageView mRapImage, String imageURL) {
        if (imageURL != null)    {
            RequestOptions options = new RequestOptions().placeholder(R.drawable.placeholder_img);
            Glide.with(mContext).load(Constant.IMAGE_BASE_URL + imageURL).apply(options).into(mRapImage);
        }
    }
}

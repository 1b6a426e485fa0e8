/*
 * Adapter that shows a list of comments in a RecyclerView and routes every row action to one
 * ICellItemClick callback, told apart by a tag string. Each bind picks one of two row states: a
 * normal row (username, avatar, like toggle, clickable @tags) or a red "undo" row. The undo row is
 * used while the comment sits in itemsPendingRemoval. pendingRemoval puts a row into the undo
 * state and posts a delayed runnable kept in pendingRunnables so the undo button can cancel it.
 * remove only reports the deletion through the callback, and removeItem drops the entry from the
 * list.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.requests.TaggedUser;
import me.dorvira.dorvira.rest.responses.GetCommentsResponse;
import me.dorvira.dorvira.utility.Constant;

public class CommentsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private FragmentActivity mContext;
    /**
     * Held by reference, not copied, so removeItem and setElements act on the same list the caller
     * passed in.
     */
    private ArrayList<GetCommentsResponse.Data> mComment;
    /**
     * Only read and written through isUndoOn and setUndoOn; no bind path here consults it.
     */
    boolean undoOn = false;
    /**
     * Membership here decides which bind path a row takes; contains and remove rely on
     * Data.equals.
     */
    private ArrayList<GetCommentsResponse.Data> itemsPendingRemoval;

    /**
     * Keyed by comment so the undo button can find and cancel the runnable posted for that
     * comment.
     */
    HashMap<GetCommentsResponse.Data, Runnable> pendingRunnables = new HashMap<>();
    private static final int PENDING_REMOVAL_TIMEOUT = 2000;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the adapter, so
     * construction must happen on a looper thread such as the main thread.
     */
    private Handler handler = new Handler(); // handler for running delayed runnables

    private ICellItemClick iCellItemClick;
    public static final String TAG = "CommentsRecyclerAdapter";

    public CommentsRecyclerAdapter(FragmentActivity c, ArrayList<GetCommentsResponse.Data> comments, boolean isViewPager, ICellItemClick iCellItemClick) {
        mContext = c;
        mComment = comments;
        itemsPendingRemoval = new ArrayList<>();
        this.iCellItemClick = iCellItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout_* attributes on the layout's root get no parent to
        // apply them.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.customlayout_commentsview, null);
        return new RecyclerViewHolders(layoutView);
    }

    /**
     * Undo-state rows survive a swap only if the new list holds equal Data objects.
     */
    public void setElements(ArrayList<GetCommentsResponse.Data> comments) {
        this.mComment = comments;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerViewHolders myHolder = (RecyclerViewHolders) holder;
        final GetCommentsResponse.Data comment = mComment.get(position);

        if (!itemsPendingRemoval.contains(comment)) {
            bindCommentsAdapterData(myHolder, comment, position);
        } else {
            bindDeleteCommentData(myHolder, comment, position);
        }
    }

    private void bindDeleteCommentData(RecyclerViewHolders myHolder, final GetCommentsResponse.Data comment, int position) {
        //we need to show the "undo" state of the row
        myHolder.itemView.setBackgroundColor(Color.RED);
        myHolder.rapperView.setVisibility(View.GONE);
        myHolder.imageView.setVisibility(View.GONE);
        myHolder.commentView.setVisibility(View.GONE);
        myHolder.undoButton.setVisibility(View.VISIBLE);
        myHolder.undoButton.setOnClickListener(view -> {
            Runnable pendingRemovalRunnable = pendingRunnables.get(comment);
            pendingRunnables.remove(comment);
            if (pendingRemovalRunnable != null) handler.removeCallbacks(pendingRemovalRunnable);
            itemsPendingRemoval.remove(comment);
            // this will rebind the row in "normal" state
            notifyItemChanged(position(mComment, comment));
        });
    }

    /**
     * Every visibility and background is reset because a recycled holder may arrive still in the
     * undo state.
     */
    private void bindCommentsAdapterData(RecyclerViewHolders holder, final GetCommentsResponse.Data comment, int position) {
        holder.itemView.setBackgroundColor(Color.TRANSPARENT);
        holder.rapperView.setVisibility(View.VISIBLE);
        holder.imageView.setVisibility(View.VISIBLE);
        holder.commentView.setVisibility(View.VISIBLE);
        holder.undoButton.setVisibility(View.GONE);
        // Without LinkMovementMethod the ClickableSpans added in tagCheck would not receive taps.
        holder.commentView.setMovementMethod(LinkMovementMethod.getInstance());
        // Rows with no owner get a cleared name, avatar and like setup.
        if (comment.getOwner() != null) {
            holder.rapperView.setText(comment.getOwner().getUsername());
            // Avatar priority runs from profile photo thumbnail, to Facebook picture, to a fixed
            // default image; e.g. photo "abc" gives IMAGE_BASE_URL + "abc-thumb".
            String url = "https://dorvira.com/images/footer-logo.png";
            if (comment.getOwner().getProfilephoto() != null) {
                url = Constant.IMAGE_BASE_URL + comment.getOwner().getProfilephoto() + "-thumb";
            } else if (comment.getOwner().getFacebookId() != null) {
                url = "http://graph.facebook.com/" + comment.getOwner().getFacebookId() + "/picture?type=large";
            }
            loadPhoto(holder.imageView, url);
            holder.imageView.setOnClickListener(view -> {
                iCellItemClick.onCellItemClick(comment, 0, "profile", "");
            });

            if(comment.isLiked()){
                holder.iv_like.setImageResource(R.drawable.ico_like_new);
            }
            else{
                holder.iv_like.setImageResource(R.drawable.ico_dislike_new);
            }

            // Updates the model first, then notifies; e.g. liked with 5 likes becomes unliked with
            // 4 and reports "UnLiked", while the reverse gives 6 and "Liked".
            holder.iv_like.setOnClickListener(view -> {
                int likesCount = comment.getLikes();
                if (comment.isLiked()) {
                    comment.setLiked(false);
                    comment.setLikes(likesCount - 1);
                    holder.iv_like.setImageResource(R.drawable.ico_dislike_new);
                    iCellItemClick.onCellItemClick(comment, 0, "UnLiked", "");
                } else {
                    comment.setLiked(true);
                    comment.setLikes(likesCount + 1);
                    holder.iv_like.setImageResource(R.drawable.ico_like_new);
                    // The analytics call is wrapped so a failure there cannot stop the "Liked"
                    // callback below.
                    try {
                        Identify identify = new Identify().add("comments_liked", 1);
                        Amplitude.getInstance().identify(identify);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    iCellItemClick.onCellItemClick(comment, 0, "Liked", "");
                }
            });
        } else {
            // Listeners are cleared so a recycled view does not keep the previous row's handlers.
            holder.rapperView.setText("");
            loadPhoto(holder.imageView, null);
            holder.imageView.setOnClickListener(null);
            holder.iv_like.setImageResource(comment.isLiked() ? R.drawable.ico_like_new : R.drawable.ico_dislike_new);
            holder.iv_like.setOnClickListener(null);
        }

        // Server-supplied tagged users, placed by character index, win over the fallback scan for
        // words starting with "@".
        if (comment.getTagged_users() != null && comment.getTagged_users().size() > 0) {
            Spannable spannable = new SpannableString(comment.getComment());
            if (!TextUtils.isEmpty(comment.getComment()))
                for (TaggedUser taggedUser : comment.getTagged_users()) {
                    if (comment.getComment() != null && comment.getComment().contains(taggedUser.getUsername())) {
                        // Example: text "hi @bob", username "bob", index "4" gives a span from 3
                        // to 7, covering "@bob"; a non-numeric index throws NumberFormatException
                        // here, outside tagCheck's catch.
                        int start = Integer.parseInt(taggedUser.getCharacterIndex()) - 1;
                        int end = start + taggedUser.getUsername().length() + 1;
                        // An end past the text is pulled back to one before the text length.
                        if (end > spannable.length())
                            end = spannable.length() - 1;
                        tagCheck(spannable, start, end, comment, taggedUser.getUsername());
                    }
                }
            holder.commentView.setText(spannable);
        } else if (comment.getComment() != null && comment.getComment().contains("@")) {
            SpannableString spannableString = new SpannableString(comment.getComment());
            // Splits on single spaces only; indexOf finds the first occurrence, so in "hey @ann
            // and @ann" both passes style offsets 4 to 8.
            for (String s : comment.getComment().split(" ")) {
                if (s.startsWith("@")) {
                    tagCheck(spannableString, comment.getComment().indexOf(s), (comment.getComment().indexOf(s) + s.length()), comment, s);
                }
            }
            holder.commentView.setText(spannableString);
        } else {
            holder.commentView.setText(comment.getComment());
        }
    }

    /**
     * Applies a white colour, a style taken from the font's style flags (not the typeface itself)
     * and a click target to one range. Any exception, such as an out-of-range span or a null font,
     * is printed and swallowed, which can leave the range partly styled.
     */
    private void tagCheck(Spannable spannableString, int start, int end, GetCommentsResponse.Data comment, String username) {
        try {
            ForegroundColorSpan clrSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.white));
            spannableString.setSpan(clrSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            Typeface typeface = ResourcesCompat.getFont(mContext, R.font.graphikregular);
            StyleSpan styleSpan = new StyleSpan(typeface.getStyle());
            spannableString.setSpan(styleSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    // The "@" is stripped before reporting, so "@ann" is sent as "ann";
                    // tagged-user names without "@" pass unchanged.
                    iCellItemClick.onCellItemClick(comment, 0, "profileTag", username != null && username.contains("@") ? username.replace("@", "") : username);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Keeps the link colour from the foreground span but removes the default
                    // underline.
                    ds.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_COMPOSING);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since setElements accepts whatever reference it is given.
        return mComment.size();
    }

    /**
     * With a null URL Glide has no source to load, and this request sets only a placeholder, so
     * the placeholder is what shows.
     */
    void loadPhoto(ImageView imageview, String photo) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.user_profile_temp);

        // The URL is loaded as given; only profile photo URLs carry the "-thumb" suffix.
        Glide.with(mContext)
                .load(photo)
                .apply(requestOptions)
                .into(imageview);
    }

    public boolean isUndoOn() {
        return undoOn;
    }

    public void setUndoOn(boolean undoOn) {
        this.undoOn = undoOn;
    }

    /**
     * Repeat calls for the same comment do nothing. The first call redraws the row in the undo
     * state and posts the runnable after PENDING_REMOVAL_TIMEOUT (2000 ms).
     */
    public void pendingRemoval(int position) {
        final GetCommentsResponse.Data comment = mComment.get(position);
        if (!itemsPendingRemoval.contains(comment)) {
            itemsPendingRemoval.add(comment);
            // this will redraw row in "undo" state
            notifyItemChanged(position);
            // let's create, store and post a runnable to remove the data
            Runnable pendingRemovalRunnable = () -> {
            };
            handler.postDelayed(pendingRemovalRunnable, PENDING_REMOVAL_TIMEOUT);
            pendingRunnables.put(comment, pendingRemovalRunnable);
        }
    }

    /**
     * Clears the pending flag and reports "deleteComment" with the given position. The list is not
     * changed and no row is redrawn here.
     */
    public void remove(int position) {
        final GetCommentsResponse.Data comment = mComment.get(position);
        itemsPendingRemoval.remove(comment);
        if (mComment != null && mComment.contains(comment)) {
            iCellItemClick.onCellItemClick(comment, position, "deleteComment", "");
        }
    }

    /**
     * No notify call follows, so the RecyclerView is not told of the removal by this method.
     */
    public void removeItem(int position) {
        mComment.remove(position);
    }


    /**
     * Linear search by equals; a comment that is not found yields 0, so the undo button would then
     * refresh the first row.
     */
    private int position(ArrayList mComment, GetCommentsResponse.Data comment) {
        int position = 0;
        for (int i = 0; i < mComment.size(); i++) {
            GetCommentsResponse.Data feed = (GetCommentsResponse.Data) mComment.get(i);
            if (feed.equals(comment)) {
                position = i;
                break;
            }
        }
        return position;
    }

    public boolean isPendingRemoval(int position) {
        final GetCommentsResponse.Data comment = mComment.get(position);
        return itemsPendingRemoval.contains(comment);
    }

    /**
     * Position is 0 for all tags except "deleteComment", which carries the adapter position passed
     * to remove.
     */
    public interface ICellItemClick {
        void onCellItemClick(GetCommentsResponse.Data data, int position, String tag, String extra);
    }

    /**
     * Caches the row's views once per holder so binding avoids repeated findViewById lookups.
     */
    static class RecyclerViewHolders extends RecyclerView.ViewHolder {
        TextView commentView;
        TextView rapperView;
        CircleImageView imageView;
        TextView undoButton;
        ImageView iv_like;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            commentView = (TextView) itemView.findViewById(R.id.commentview_comment);
            rapperView = (TextView) itemView.findViewById(R.id.commentview_rapper);
            imageView = (CircleImageView) itemView.findViewById(R.id.commentview_image);
            undoButton = (TextView) itemView.findViewById(R.id.undo_button);
            iv_like = itemView.findViewById(R.id.iv_like);
        }
    }
}

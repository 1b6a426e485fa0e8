/*
 * Shows a paginated leaderboard in which each row displays a rank, the owner's avatar and name,
 * points, a verified badge, a follow toggle and a play toggle. Every row action goes to one
 * LeaderBoardCellCallBack as a numeric action code. Data enters through setLeaderboards or
 * addLeaderboards, and bind reads the same list by position. Playback state is shared through
 * static fields on Constant: selectedPosition and rapPlayedF decide which row shows as playing,
 * leaderboardPlayerSt picks the loader or toggle look, and lastRapID drives play counting. A play
 * tap updates those statics before calling back, so later binds reflect the new selection.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.PlaybackToggleButton;
import me.dorvira.dorvira.helpers.SuperpoweredPlayer;
import me.dorvira.dorvira.rest.discover.LeaderboardDataResponse;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter;

public class LeaderBoardVerticalAdapter extends PaginatedRecyclerViewAdapter {


    private final Context mContext;
    /**
     * Backing list for all rows. Positions from getAdapterPosition index into it directly, and the
     * two methods that change it in this code both notify the adapter.
     */
    private ArrayList<LeaderboardDataResponse> mLeaderboards;
    /**
     * Receives every row click. The action codes are 899 for a row tap, 786 and 789 for follow
     * taps, and 457 and 458 for the play toggle.
     */
    private LeaderBoardCellCallBack mLeaderBoardCellCallBack;
    /**
     * Counts plays started from this adapter. It goes up only when a row is checked whose play
     * id differs from Constant.lastRapID.
     */
    private int playCount = 0;
    /**
     * Holds the value Constant.lastRapID had before the most recent play tap. The next play of a
     * different id writes it into that row's lastID.
     */
    private String lastID = "";
    /**
     * Constant.selectedPosition as it stood just before the last play tap. It is passed to the
     * callback with both play and stop actions and starts at -1.
     */
    private int lastRapPlayed = -1;


    public LeaderBoardVerticalAdapter(Context context, LeaderBoardCellCallBack leaderBoardCellCallBack) {
        // Hands the paging base class the string resources for its loading and error rows.
        super(context, R.string.loading_rappers, R.string.error_loading_raps_title, R.string.error_loading_raps_body);
        this.mContext = context;
        mLeaderboards = new ArrayList<>();
        this.mLeaderBoardCellCallBack = leaderBoardCellCallBack;
    }

    @Override
    public int getPaginatedItemCount() {
        return mLeaderboards.size();
    }

    @Override
    public BaseViewHolder onCreatePaginatedItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.leaderboard_list_row, parent, false);
        return new SingleItemRowHolder(view);
    }

    @Override
    public int getPaginatedItemViewType(int position) {
        // All rows share one layout, so a single view type is enough.
        return 0;
    }

    /**
     * New rows are announced as one inserted range starting at the old size. For example, 20
     * existing rows plus 10 new ones inserts positions 20 to 29 without rebinding the earlier
     * rows.
     */
    public void addLeaderboards(List<LeaderboardDataResponse> newLeaderBoards) {
        int curSize = mLeaderboards.size();
        mLeaderboards.addAll(newLeaderBoards);
        notifyItemRangeInserted(curSize, newLeaderBoards.size());
    }

    /**
     * Copies the entries into the existing list rather than keeping the caller's list, then
     * rebinds everything.
     */
    public void setLeaderboards(List<LeaderboardDataResponse> leaderboards) {
        mLeaderboards.clear();
        mLeaderboards.addAll(leaderboards);
        notifyDataSetChanged();
    }

    // HOLDER
    public class SingleItemRowHolder extends BaseViewHolder {

        @BindView(R.id.beats_playback)
        PlaybackToggleButton beatsPlayback;
        @BindView(R.id.rap_loader)
        protected ProgressBar rap_loader;
        @BindView(R.id.content)
        protected RelativeLayout content;
        @BindView(R.id.rl_play_btn)
        RelativeLayout rl_play_btn;

        @BindView(R.id.iv_user_verified)
        protected ImageView iv_user_verified;
        @BindView(R.id.tv_count)
        protected TextView tv_count;
        @BindView(R.id.rapview_username)
        protected TextView tvTitle;
        @BindView(R.id.tv_ratings)
        protected TextView tvLikes;
        @BindView(R.id.rapview_custom_circle)
        protected ImageView itemImage;
        @BindView(R.id.userview_follow_button)
        protected ToggleButton userview_follow_button;

        public SingleItemRowHolder(View view) {
            super(view);
        }

        /**
         * Recycled holders keep the visibility and checked state of their previous row, so each
         * branch below sets them again for this position.
         */
        @Override
        public void bind(int position){

            // selectedPosition alone does not say which list it belongs to. A row counts as
            // playing only when its position matches and the selection was tagged as coming from
            // leaderboardList.
            if (Constant.selectedPosition == getAdapterPosition() && Constant.rapPlayedF.equalsIgnoreCase("leaderboardList")) {
                // State 6 shows the loader in place of the toggle, 3 shows the toggle checked and
                // 2 shows it unchecked. Any other state leaves both views as they were.
                if (Constant.leaderboardPlayerSt==6) {
                    rap_loader.setVisibility(View.VISIBLE);
                    beatsPlayback.setVisibility(View.INVISIBLE);
                }
                else if (Constant.leaderboardPlayerSt==3) {
                    rap_loader.setVisibility(View.INVISIBLE);
                    beatsPlayback.setVisibility(View.VISIBLE);
                    beatsPlayback.setChecked(true);
                }
                else if (Constant.leaderboardPlayerSt==2) {
                    rap_loader.setVisibility(View.INVISIBLE);
                    beatsPlayback.setVisibility(View.VISIBLE);
                    beatsPlayback.setChecked(false);
                }
            } else {
                // Every other row shows an unchecked toggle and removes the loader from the
                // layout.
                beatsPlayback.setVisibility(View.VISIBLE);
                beatsPlayback.setChecked(false);
                rap_loader.setVisibility(View.GONE);
            }

            // Ranks below 10 get a leading zero: position 0 shows 01 and position 8 shows 09.
            // Position 9 goes to the else branch and shows 10.
            if(position < 9) {
                tv_count.setText(String.format("0" + (position + 1)));
            }
            else{
                tv_count.setText(String.valueOf(position + 1));
            }
            // Gold subscribers get the gold avatar ring and a yellow name; all others get the
            // white border and an almost-white name. Both cases are set on every bind so that
            // recycled rows do not keep the wrong look.
            if(mLeaderboards.get(position).getOwner().isGoldSubscriber()){
                itemImage.setBackgroundResource(R.drawable.ic_gold_subscribe);
                tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.colorFFE367));
            }else{
                itemImage.setBackgroundResource(R.drawable.ic_white_circle_border);
                tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.almostWhite));
            }
            tvTitle.setText(mLeaderboards.get(position).getOwner().getUsername());
            // The points value is followed by a space and the emoji for code point 0x1F4AB, so 120
            // points shows as 120, a space, then that emoji.
            tvLikes.setText(String.format("%s%s", mLeaderboards.get(position).getPoints().toString() + " ", Utils.getEmojiByUnicode(0x1F4AB)));
            // A null verified flag hides the badge, as an unverified owner does.
            if (mLeaderboards.get(position).getOwner().getVerifiedArtist()!= null) {
                if (mLeaderboards.get(position).getOwner().getVerifiedArtist()) {
                    iv_user_verified.setVisibility(View.VISIBLE);
                } else {
                    iv_user_verified.setVisibility(View.INVISIBLE);
                }
            } else {
                iv_user_verified.setVisibility(View.INVISIBLE);
            }
            // The toggle mirrors the owner's following flag from the data, overwriting any state
            // left by a tap or by a recycled row.
            if (mLeaderboards.get(position).getOwner().getFollowing()) {
                userview_follow_button.setChecked(true);
            } else {
                userview_follow_button.setChecked(false);
            }
            // The photo path is appended to Constant.IMAGE_BASE_URL. The placeholder shows until
            // Picasso finishes, and a new load into the same ImageView replaces any pending load
            // left from a recycled row.
            Picasso.get().load(Constant.IMAGE_BASE_URL + mLeaderboards.get(position).getOwner().getProfilephoto())
                    .placeholder(R.drawable.user_profile_temp).into(itemImage);

        }

        @OnClick(R.id.content)
        public void setContent(){
            // NO_POSITION means the row's position is unknown, so the tap is dropped rather than
            // indexing the list with -1.
            final int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)  return;
            {
                // Row taps use action 899 and pass -1 in the slot where play actions pass the
                // previous row.
                mLeaderBoardCellCallBack.cellItemClick(position, mLeaderboards.get(position), 899, -1, content);
            }
        }
        /**
         * Sends 789 when the owner is already followed and 786 otherwise. Without a network the
         * toggle is set back to the owner's current following state.
         */
        @OnClick(R.id.userview_follow_button)
        public void setUserview_follow_button(){
            final int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            else{
                LeaderboardDataResponse leaderDataResponse = mLeaderboards.get(position);
                // The haptic tick plays even when there is no network.
                userview_follow_button.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                // The cached following flag, not the toggle's checked state, picks the action.
                if (Utils.isNetworkAvailable(mContext)) {
                    if (leaderDataResponse.getOwner().getFollowing()) {
                        if (Utils.isNetworkAvailable(mContext))
                            mLeaderBoardCellCallBack.cellItemClick(position, mLeaderboards.get(position), 789, -1, userview_follow_button);
                    } else {
                        if (Utils.isNetworkAvailable(mContext))
                            mLeaderBoardCellCallBack.cellItemClick(position, mLeaderboards.get(position), 786, -1, userview_follow_button);
                    }
                } else {
                    userview_follow_button.setChecked(leaderDataResponse.getOwner().getFollowing());
                }

            }
        }
        @OnClick(R.id.beats_playback)
        public void setBeatsPlayback(){
            final int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            else{
                LeaderboardDataResponse responseLeaderBoard = mLeaderboards.get(position);
                beatsPlayback.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                // Checked sends 457 after the shared playback state is updated; unchecked clears
                // the shared selection and sends 458.
                if (beatsPlayback.isChecked()) {
                    // Play bookkeeping is recorded only when this tap plays a different id than
                    // the last play did. The duration is the player's position in seconds,
                    // truncated to int, read before the callback runs.
                    if (!TextUtils.equals(responseLeaderBoard.getPlayId(), Constant.lastRapID)) {
                        playCount++;
                        responseLeaderBoard.setPlayIndex(playCount);
                        responseLeaderBoard.setLastID(lastID);
                        int duration = (int) (SuperpoweredPlayer.getPlayer().GetPositionSeconds(0));
                        responseLeaderBoard.setPlayedDuration(duration);
                    }
                    // Trace for tapping A and then B: during B's tap, setLastID receives the
                    // lastID set during A's tap, which is the id Constant.lastRapID held before A.
                    // After that, lastID becomes A and Constant.lastRapID becomes B.
                    lastID = Constant.lastRapID;
                    Constant.lastRapID = responseLeaderBoard.getPlayId();
                    // The row's position is stored on the item and becomes the shared selection,
                    // so bind shows this row as playing once the list tag is leaderboardList.
                    responseLeaderBoard.setArrayIndex(getAdapterPosition());
                    // Read before selectedPosition is overwritten, so the callback receives the
                    // previously selected row. rapLastPlayedF keeps the list tag that row had.
                    lastRapPlayed = Constant.selectedPosition;
                    Constant.rapLastPlayedF = Constant.rapPlayedF;

                    Constant.rapPlayedF = "leaderboardList";
                    Constant.selectedPosition = getAdapterPosition();

                    mLeaderBoardCellCallBack.cellItemClick(getAdapterPosition(), responseLeaderBoard, 457, lastRapPlayed, beatsPlayback);
                } else {
                    // Clearing the selection and the list tag makes every row bind as not playing.
                    // lastRapPlayed is left unchanged and is still sent.
                    Constant.selectedPosition = -1;
                    Constant.rapPlayedF = "";
                    mLeaderBoardCellCallBack.cellItemClick(getAdapterPosition(), responseLeaderBoard, 458, lastRapPlayed, beatsPlayback);
                }
            }
        }
    }

    /**
     * Single sink for row events. adapterPosition and the item identify the row, action tells what
     * happened, lastRapPlayed is -1 for row and follow taps, and view is the tapped view.
     */
    public interface LeaderBoardCellCallBack {
        void cellItemClick(int adapterPosition, LeaderboardDataResponse leaderboardDataResponse, int action, int lastRapPlayed, View view);
    }
}

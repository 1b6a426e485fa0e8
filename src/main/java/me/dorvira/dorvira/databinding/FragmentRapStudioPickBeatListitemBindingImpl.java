/*
 * Fills one beat list row from a Beat object: setBeat stores the beat and marks it dirty, and
 * executeBindings later reads artwork, title, artist, likes, rap count, producer photo and follow
 * state, challenges, collections and options, then writes text, drawables, colours and
 * visibilities into the row's views. A long bit mask, mDirtyFlags, is shared under a lock between
 * the setters and executeBindings. Its low two bits say what changed, and higher bits, raised on a
 * local copy during one pass, decide which optional values are read. Views refresh only through
 * setBeat or invalidateAll, since onFieldChange ignores changes made inside the bound object.
 */
package me.dorvira.dorvira.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.helpers.NumberShortener;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.BeatCollection;
import me.dorvira.dorvira.rest.objects.Challenge;
import me.dorvira.dorvira.rest.objects.ProducerData;
import me.dorvira.dorvira.utility.BindingMethodUtilsKt;
import me.dorvira.dorvira.views.main.fragments.studio.model.StudioOptionResponse;

public class FragmentRapStudioPickBeatListitemBindingImpl extends FragmentRapStudioPickBeatListitemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound value, each with its slot in the bindings array; slots 13
     * to 20 come after the 13 bound views in slots 0 to 12, giving the 21 slots passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.img_setting, 14);
        sViewsWithIds.put(R.id.lnr_count, 15);
        sViewsWithIds.put(R.id.view1, 16);
        sViewsWithIds.put(R.id.iv_comment, 17);
        sViewsWithIds.put(R.id.iv_share, 18);
        sViewsWithIds.put(R.id.beat_loader, 19);
        sViewsWithIds.put(R.id.btn_record, 20);
    }
    /**
     * The row's root layout, slot 0; it receives no values but has its tag cleared like the bound
     * views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRapStudioPickBeatListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 21 views, which the private
        // constructor then casts into the superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentRapStudioPickBeatListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields tracked. Each cast must match that view's type
        // in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[19]
            , (me.dorvira.dorvira.custom.views.RoundedImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (me.dorvira.dorvira.custom.views.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[8]
            );
        // Clears the tag of each bound view once mapBindings has collected it.
        this.beatsPickImage.setTag(null);
        this.beatsPickTitle.setTag(null);
        this.imgProfile.setTag(null);
        this.ivMarkbeat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtArtist.setTag(null);
        this.txtChallenge.setTag(null);
        this.txtFollow.setTag(null);
        this.txtLikes.setTag(null);
        this.txtPlaylist.setTag(null);
        this.txtPlays.setTag(null);
        this.txtRecords.setTag(null);
        this.view2.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the rebind it schedules finds all of them;
        // without a later setBeat the row shows the null-beat defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the field's all-ones start value; with 0x2 set, every 0x3 check in
                // executeBindings passes and the whole row is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x1 from setBeat, means a rebind is still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "beat" variable
        if (2 == variableId) {
            setBeat((Beat) variable);
        }
        else {
            // Any other id returns false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBeat(@Nullable Beat Beat) {
        this.mBeat = Beat;
        synchronized(this) {
            // Bit 0x1 marks a new beat. The view update is deferred to the rebind requested below,
            // so several setBeat calls before it runs bind only the last beat.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means changes made inside a Beat after it is bound go unnoticed; call
        // setBeat again to refresh the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears the field under the lock, so a setBeat arriving during this
        // pass sets a fresh bit and leads to another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Beat beat = mBeat;
        String beatImagefilesmall = null;
        String beatTitle = null;
        String beatArtist = null;
        int beatRapCount = 0;
        ArrayList<Challenge> beatChallenges = null;
        ArrayList<BeatCollection> beatBeatCollection = null;
        String producerDataProfilephoto = null;
        Drawable ivMarkbeatDrawable = null;
        String txtLikesText = null;
        String txtFollowText = null;
        int txtFollowColor = 0;
        boolean beatNonNull = false;
        boolean beatRapCountNonZero = false;
        boolean hasChallenges = false;
        boolean hasBeatCollection = false;
        int txtChallengeVisibility = 0;
        int txtPlaylistVisibility = 0;
        int txtRecordsVisibility = 0;

        // 0x3 covers both a new beat and a full refresh. Every derived value is computed here, and
        // the bits raised below record which optional reads the later blocks should do. With a
        // null beat the locals keep their defaults: not favourite, zero likes, no producer, null
        // lists.
        if ((dirtyFlags & 0x3L) != 0) {
            ProducerData producerData = null;
            boolean beatIsFavorite = false;
            boolean beatCurrentlyPlaying = false;
            int beatLikes = 0;

            if (beat != null) {
                beatImagefilesmall = beat.getImagefilesmall();
                beatTitle = beat.getTitle();
                beatRapCount = beat.getRapCount();
                beatArtist = beat.getArtist();
                beatLikes = beat.getLikes();
                producerData = beat.getProducerObj();
                beatChallenges = beat.getChallenges();
                beatIsFavorite = beat.getIsFavorite();
                beatBeatCollection = beat.getBeatCollection();
                beatCurrentlyPlaying = beat.isCurrentlyPlaying();
            }

            dirtyFlags |= beatIsFavorite ? 0x8L : 0x4L;

            beatNonNull = beat != null;
            if (beatNonNull) {
                // 0x800000 lets the options block call beat.getOptions() only when a beat is
                // present.
                dirtyFlags |= 0x800000L;
            }
            else {
                dirtyFlags |= 0x400000L;
            }

            beatRapCountNonZero = beatRapCount != 0;
            String beatLikesShort = NumberShortener.format(beatLikes);
            ivMarkbeatDrawable = AppCompatResources.getDrawable(this.ivMarkbeat.getContext(), beatIsFavorite ? R.drawable.ico_like_new : R.drawable.ico_dislike_new);

            // 0x2000 asks for the records text. With rapCount 0 it is skipped, and the text later
            // becomes "0" while the label is hidden.
            if (beatRapCountNonZero) {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x1000L;
            }

            boolean producerDataFollowing = false;
            if (producerData != null) {
                // read producerData.profilephoto
                producerDataProfilephoto = producerData.getProfilephoto();
                // read producerData.following
                producerDataFollowing = producerData.isFollowing();
            }

            int beatChallengesSize = beatChallenges != null ? beatChallenges.size() : 0;
            int beatBeatCollectionSize = beatBeatCollection != null ? beatBeatCollection.size() : 0;
            txtRecordsVisibility = beatRapCountNonZero ? View.VISIBLE : View.GONE;
            // The likes text is the shortened count followed by " likes"; a null beat gives the
            // shortened form of 0.
            txtLikesText = beatLikesShort + " likes";
            // Following needs both a producer and its following flag. For example, a producer with
            // following true gives str_following in color858585, while no producer gives
            // str_follow in white.
            boolean following = (producerData != null) & producerDataFollowing;

            if (following) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            }

            txtFollowText = txtFollow.getResources().getString(following ? R.string.str_following : R.string.str_follow);
            txtFollowColor = getColorFromResource(txtFollow, following ? R.color.color858585 : R.color.white);
            // A list counts only when it is non-null and non-empty, which guards the get(0) reads
            // below; 0x800 and 0x80000 request those reads.
            hasChallenges = (beatChallenges != null) & (beatChallengesSize != 0);
            hasBeatCollection = (beatBeatCollection != null) & (beatBeatCollectionSize != 0);

            dirtyFlags |= hasChallenges ? 0x800L : 0x400L;
            dirtyFlags |= hasBeatCollection ? 0x80000L : 0x40000L;

            // The challenge and playlist labels are shown only for the beat that is currently
            // playing. Their text is still filled from the first entry even when the label is
            // gone.
            boolean showChallenge = hasChallenges & beatCurrentlyPlaying;
            boolean showPlaylist = hasBeatCollection & beatCurrentlyPlaying;

            dirtyFlags |= showChallenge ? 0x200000L : 0x100000L;
            dirtyFlags |= showPlaylist ? 0x8000L : 0x4000L;

            txtChallengeVisibility = showChallenge ? View.VISIBLE : View.GONE;
            txtPlaylistVisibility = showPlaylist ? View.VISIBLE : View.GONE;
        }

        // "<rapCount> records", only when rapCount != 0
        String txtRecordsText = null;
        if ((dirtyFlags & 0x2000L) != 0) {
            txtRecordsText = NumberShortener.format(beatRapCount) + " records";
        }

        ArrayList<StudioOptionResponse> beatOptions = null;
        boolean beatOptionsNonNull = false;
        if ((dirtyFlags & 0x800000L) != 0) {
            if (beat != null) {
                beatOptions = beat.getOptions();
            }
            beatOptionsNonNull = beatOptions != null;
        }

        // read beat.beatCollection.get(0).name
        String beatBeatCollectionGet0Name = null;
        if ((dirtyFlags & 0x80000L) != 0) {
            // Index 0 exists here because 0x80000 is raised only for a non-empty collection list.
            BeatCollection collection = (beatBeatCollection != null) ? beatBeatCollection.get(0) : null;
            if (collection != null) {
                beatBeatCollectionGet0Name = collection.getName();
            }
        }

        // read beat.challenges.get(0).title
        String beatChallengesGet0Title = null;
        if ((dirtyFlags & 0x800L) != 0) {
            // Index 0 exists here because 0x800 is raised only for a non-empty challenge list.
            Challenge challenge = (beatChallenges != null) ? beatChallenges.get(0) : null;
            if (challenge != null) {
                beatChallengesGet0Title = challenge.getTitle();
            }
        }

        // Fills defaults where the optional reads were skipped: empty challenge and playlist
        // names, "0" for records, and options treated as absent when there is no beat.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!hasChallenges) {
                beatChallengesGet0Title = "";
            }
            if (!beatRapCountNonZero) {
                txtRecordsText = "0";
            }
            if (!hasBeatCollection) {
                beatBeatCollectionGet0Name = "";
            }
            if (!beatNonNull) {
                beatOptionsNonNull = false;
            }
            if (beatOptionsNonNull) {
                dirtyFlags |= 0x20000L;
            }
            else {
                dirtyFlags |= 0x10000L;
            }
        }

        // read beat.options.size() > 0
        boolean beatHasOptions = false;
        // Runs only when options were found non-null; size() > 0 then decides whether the plays
        // text is built.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (beat != null) {
                beatOptions = beat.getOptions();
            }
            beatHasOptions = ((beatOptions != null) ? beatOptions.size() : 0) > 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            if (!beatOptionsNonNull) {
                beatHasOptions = false;
            }
            if (beatHasOptions) {
                dirtyFlags |= 0x2000000L;
            }
            else {
                dirtyFlags |= 0x1000000L;
            }
        }
        else {
            beatHasOptions = false;
        }

        // "<plays> plays" of the first option
        String txtPlaysText = null;
        // Takes the plays of the first option, shortened and followed by " plays"; a null first
        // entry counts as 0.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (beat != null) {
                beatOptions = beat.getOptions();
            }
            StudioOptionResponse firstOption = (beatOptions != null) ? beatOptions.get(0) : null;
            txtPlaysText = NumberShortener.format((firstOption != null) ? firstOption.getPlays() : 0) + " plays";
        }

        // Every view write happens only under 0x3, so a pass with no new beat and no full refresh
        // leaves the row untouched. With no options the plays label gets a single space.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!beatHasOptions) {
                txtPlaysText = " ";
            }

            BindingMethodUtilsKt.setArtwork(this.beatsPickImage, beatImagefilesmall);
            TextViewBindingAdapter.setText(this.beatsPickTitle, beatTitle);
            BindingMethodUtilsKt.setProfilePic(this.imgProfile, producerDataProfilephoto);
            ImageViewBindingAdapter.setImageDrawable(this.ivMarkbeat, ivMarkbeatDrawable);
            TextViewBindingAdapter.setText(this.txtArtist, beatArtist);
            TextViewBindingAdapter.setText(this.txtChallenge, beatChallengesGet0Title);
            this.txtChallenge.setVisibility(txtChallengeVisibility);
            TextViewBindingAdapter.setText(this.txtFollow, txtFollowText);
            this.txtFollow.setTextColor(txtFollowColor);
            TextViewBindingAdapter.setText(this.txtLikes, txtLikesText);
            TextViewBindingAdapter.setText(this.txtPlaylist, beatBeatCollectionGet0Name);
            this.txtPlaylist.setVisibility(txtPlaylistVisibility);
            TextViewBindingAdapter.setText(this.txtPlays, txtPlaysText);
            TextViewBindingAdapter.setText(this.txtRecords, txtRecordsText);
            this.txtRecords.setVisibility(txtRecordsVisibility);
            // view2 shares the records visibility, so it disappears together with the records
            // label when rapCount is 0.
            this.view2.setVisibility(txtRecordsVisibility);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Implements the beat cell binding. setBeat raises bit 0x1 and invalidateAll raises bit 0x2, and
 * executeBindings acts on either bit. It fills the title, artist, artwork and favourite icon,
 * along with the likes, records and plays labels and the visibility shared by the records label
 * and view2. The work is staged through extra bits in the local copy of the flags: 0x80 builds the
 * records text, 0x800 checks that options exist, 0x200 checks that they are non-empty, and 0x2000
 * reads plays from the first option. Each stage is reached only when the earlier one succeeded.
 */
package me.dorvira.dorvira.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.RoundedImageView;
import me.dorvira.dorvira.helpers.NumberShortener;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.utility.BindingMethodUtilsKt;
import me.dorvira.dorvira.views.main.fragments.studio.model.StudioOptionResponse;

public class ItemBeatCellBindingImpl extends ItemBeatCellBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the four views without expressions are listed. Slots 1 to 8 hold the bound views,
        // which are found through their binding tags.
        sViewsWithIds.put(R.id.beat_loader, 9);
        sViewsWithIds.put(R.id.lnr_count, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.btn_record, 12);
    }
    private final ConstraintLayout mboundView0;

    public ItemBeatCellBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 13 slots are the root at 0, bound views at 1 to 8, and id-table views at 9 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemBeatCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[9]
                , (TextView) bindings[3]
                , (RoundedImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[12]
                , (AppCompatImageView) bindings[8]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (View) bindings[11]
                , (View) bindings[6]
        );
        // The tags on every view that receives a value are cleared once the views have been
        // mapped.
        this.beatsPickArtist.setTag(null);
        this.beatsPickImage.setTag(null);
        this.beatsPickTitle.setTag(null);
        this.ivMarkbeat.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtLikes.setTag(null);
        this.txtPlays.setTag(null);
        this.txtRecords.setTag(null);
        this.view2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind. Like the beat bit 0x1, it falls inside the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the beat. Any other id returns false.
        if (2 == variableId) {
            setBeat((Beat) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBeat(Beat Beat) {
        // The field is assigned before the flag and the property notification, so the scheduled
        // pass binds this beat.
        this.mBeat = Beat;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared atomically, so a setBeat during the pass schedules a
            // new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Beat mBeat = this.mBeat;
        String beatImagefilesmall = null;
        String beatTitle = null;
        int beatRapCount = 0;
        String beatArtist = null;
        int beatLikes = 0;
        boolean beatIsFavorite = false;
        boolean beatNotNull = false;
        boolean rapCountNotZero = false;
        Drawable favoriteDrawable = null;
        int recordsVisibility = 0;
        String likesText = null;
        String recordsText = null;
        ArrayList<StudioOptionResponse> beatOptions = null;
        boolean optionsNotNull = false;
        boolean hasOptions = false;
        String playsText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null beat, the defaults stay in place: null strings, zero records and likes,
            // and no favourite.
            if (mBeat != null) {
                beatImagefilesmall = mBeat.getImagefilesmall();
                beatTitle = mBeat.getTitle();
                beatRapCount = mBeat.getRapCount();
                beatArtist = mBeat.getArtist();
                beatLikes = mBeat.getLikes();
                beatIsFavorite = mBeat.getIsFavorite();
            }
            // Bits 0x4 and 0x8 only record the favourite branch. Nothing below tests them.
            if (beatIsFavorite) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
            beatNotNull = mBeat != null;
            // 0x800 permits reading the options list at the next stage only when there is a beat.
            if (beatNotNull) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            rapCountNotZero = beatRapCount != 0;
            // The likes count always goes through NumberShortener, which makes the label the
            // shortened number followed by " likes".
            String formattedLikes = NumberShortener.format(beatLikes);
            favoriteDrawable = AppCompatResources.getDrawable(this.ivMarkbeat.getContext(),
                    beatIsFavorite ? R.drawable.ico_like_new : R.drawable.ico_dislike_new);
            if (rapCountNotZero) {
                // 0x80 is set only for a non-zero record count, so the records text is formatted
                // only in that case.
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            }
            // A record count of zero hides both txtRecords and view2 through this one value.
            recordsVisibility = rapCountNotZero ? View.VISIBLE : View.GONE;
            likesText = formattedLikes + " likes";
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // A rapCount of 3, for example, becomes NumberShortener.format(3) followed by "
            // records".
            recordsText = NumberShortener.format(beatRapCount) + " records";
        }
        if ((dirtyFlags & 0x800L) != 0) {
            if (mBeat != null) {
                beatOptions = mBeat.getOptions();
            }
            optionsNotNull = beatOptions != null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // no records yet shows a plain zero
            if (!rapCountNotZero) {
                recordsText = "0";
            }
            // A missing beat forces the options check to fail even though beatOptions was never
            // read.
            if (!beatNotNull) {
                optionsNotNull = false;
            }
            // 0x200 gates the size test, so size() is reached only for a non-null list.
            if (optionsNotNull) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        } else {
            // Without bit 0x1 or 0x2 nothing is written to the views below, so these values are
            // simply reset.
            recordsText = null;
            optionsNotNull = false;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if (mBeat != null) {
                beatOptions = mBeat.getOptions();
            }
            // A list of two options gives hasOptions true. An empty or null list gives false.
            hasOptions = (beatOptions != null ? beatOptions.size() : 0) > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (!optionsNotNull) {
                hasOptions = false;
            }
            if (hasOptions) {
                // 0x2000 is set only after a positive size, so get(0) below always has an element
                // to read.
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
        } else {
            hasOptions = false;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            if (mBeat != null) {
                beatOptions = mBeat.getOptions();
            }
            // plays are taken from the first option
            StudioOptionResponse firstOption = beatOptions != null ? beatOptions.get(0) : null;
            // A null first element counts as zero plays, which gives the shortened 0 followed by "
            // plays".
            playsText = NumberShortener.format(firstOption != null ? firstOption.getPlays() : 0) + " plays";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (!hasOptions) {
                // Without options, the plays label is given a single space instead of a count.
                playsText = " ";
            }
        } else {
            playsText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.beatsPickArtist, beatArtist);
            // The small image path of the beat is passed to BindingMethodUtilsKt.setArtwork, which
            // fills the rounded image view.
            BindingMethodUtilsKt.setArtwork(this.beatsPickImage, beatImagefilesmall);
            TextViewBindingAdapter.setText(this.beatsPickTitle, beatTitle);
            // The favourite state picks ico_like_new when the beat is a favourite and
            // ico_dislike_new otherwise.
            ImageViewBindingAdapter.setImageDrawable(this.ivMarkbeat, favoriteDrawable);
            TextViewBindingAdapter.setText(this.txtLikes, likesText);
            TextViewBindingAdapter.setText(this.txtPlays, playsText);
            TextViewBindingAdapter.setText(this.txtRecords, recordsText);
            this.txtRecords.setVisibility(recordsVisibility);
            // view2 shares the records visibility, so it is shown or hidden together with the
            // records label.
            this.view2.setVisibility(recordsVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

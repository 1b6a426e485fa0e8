package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

/**
 * Abstract binding for activity_onboarding_welcome. It holds seven bindable variables and ten view
 * references, and the implementation supplies the setters.
 */
public abstract class ActivityOnboardingWelcomeBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected boolean mConnectToArtist;
    @Bindable
    protected boolean mBuildFollowings;
    @Bindable
    protected boolean mFindBeats;
    @Bindable
    protected android.view.View.OnClickListener mHandler;
    @Bindable
    protected boolean mImproveSkills;
    @Bindable
    protected boolean mDistributeToStreaming;
    @Bindable
    protected boolean mRecordSongs;

    /**
     * Views are passed by position and six of them are RadioButtons. The implementation's super
     * call must keep this exact order, because a swap still compiles.
     */
    protected ActivityOnboardingWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout lnrSlider
            , ScrollView scrollView
            , TextView txtContinue
            , RadioButton txtSegmentFive
            , RadioButton txtSegmentFour
            , RadioButton txtSegmentOne
            , RadioButton txtSegmentSix
            , RadioButton txtSegmentThree
            , RadioButton txtSegmentTwo
            , TextView txtWhatsUp
            ) {
        // _localFieldCount is the number of observable fields the implementation tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.lnrSlider = lnrSlider;
        this.scrollView = scrollView;
        this.txtContinue = txtContinue;
        this.txtSegmentFive = txtSegmentFive;
        this.txtSegmentFour = txtSegmentFour;
        this.txtSegmentOne = txtSegmentOne;
        this.txtSegmentSix = txtSegmentSix;
        this.txtSegmentThree = txtSegmentThree;
        this.txtSegmentTwo = txtSegmentTwo;
        this.txtWhatsUp = txtWhatsUp;
    }

    /**
     * The implementation sets a dirty bit and schedules a rebind. Views do not update during the
     * call.
     */
    public abstract void setBuildFollowings(boolean BuildFollowings);

    public abstract void setConnectToArtist(boolean ConnectToArtist);

    public abstract void setDistributeToStreaming(boolean DistributeToStreaming);

    public abstract void setFindBeats(boolean FindBeats);

    public abstract void setHandler(@Nullable android.view.View.OnClickListener Handler);

    public abstract void setImproveSkills(boolean ImproveSkills);

    public abstract void setRecordSongs(boolean RecordSongs);

    /**
     * The getters return the last value set, not the current state of the views. Booleans start
     * false and the handler starts null.
     */
    @Nullable
    public android.view.View.OnClickListener getHandler() {
        return mHandler;
    }

    public boolean getRecordSongs() {
        return mRecordSongs;
    }

    public boolean getFindBeats() {
        return mFindBeats;
    }

    public boolean getImproveSkills() {
        return mImproveSkills;
    }

    public boolean getConnectToArtist() {
        return mConnectToArtist;
    }

    public boolean getBuildFollowings() {
        return mBuildFollowings;
    }

    public boolean getDistributeToStreaming() {
        return mDistributeToStreaming;
    }

    @NonNull
    public final android.widget.LinearLayout lnrSlider;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView txtContinue;
    @NonNull
    public final android.widget.RadioButton txtSegmentFive;
    @NonNull
    public final android.widget.RadioButton txtSegmentFour;
    @NonNull
    public final android.widget.RadioButton txtSegmentOne;
    @NonNull
    public final android.widget.RadioButton txtSegmentSix;
    @NonNull
    public final android.widget.RadioButton txtSegmentThree;
    @NonNull
    public final android.widget.RadioButton txtSegmentTwo;
    @NonNull
    public final android.widget.TextView txtWhatsUp;

    /**
     * Inflates the binding using the layout inflater and the default binding component.
     * @param inflater The inflater to use.
     * @param root The optional parent view.
     * @param attachToRoot Whether the inflated view is attached to the parent.
     *
     * @return The binding for the given LayoutInflater.
     */
    @NonNull
    public static ActivityOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot has effect only when root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the binding using the layout inflater and root.
     * @param inflater The inflater to use.
     * @param root The optional parent view.
     * @param attachToRoot Whether the inflated view is attached to the parent.
     * @param component The DataBindingComponent or null.
     *
     * @return The binding for the given LayoutInflater.
     */
    @Deprecated
    @NonNull
    public static ActivityOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root,
                                                           boolean attachToRoot, @Nullable Object component) {
        // The component is passed through untyped and may be null.
        return (ActivityOnboardingWelcomeBinding)ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_onboarding_welcome, root,
                        attachToRoot, component);
    }

    /**
     * Inflates the binding using the layout inflater.
     * This does not attach the inflated root to a parent View.
     * @param inflater The inflater to use.
     *
     * @return The binding for the given LayoutInflater.
     */
    @NonNull
    public static ActivityOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the layout params of the layout's root element are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the binding using the layout inflater.
     * This does not attach the inflated root to a parent View.
     * @param inflater The inflater to use.
     * @param component The DataBindingComponent or null.
     *
     * @return The binding for the given LayoutInflater.
     */
    @Deprecated
    @NonNull
    public static ActivityOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityOnboardingWelcomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboarding_welcome,
                    null, false, component);
    }

    /**
     * Binds the given View.
     * @param view The view to bind.
     *
     * @return The binding for the given View.
     */
    @Nullable
    public static ActivityOnboardingWelcomeBinding bind(@NonNull View view) {
        // The result is annotated nullable, so callers should check it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the given View.
     * @param view The view to bind.
     * @param component The DataBindingComponent or null.
     *
     * @return The binding for the given View.
     */
    @Deprecated
    @Nullable
    public static ActivityOnboardingWelcomeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passing the layout id makes the lookup return the binding class for this layout.
        return (ActivityOnboardingWelcomeBinding)bind(component, view, R.layout.activity_onboarding_welcome);
    }
}

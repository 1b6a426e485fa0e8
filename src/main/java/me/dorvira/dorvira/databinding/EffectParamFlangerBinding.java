/*
 * Holds typed references to the fifteen views of the flanger parameter layout. There is a seek
 * bar, a value text and a title for each of delay, feedback, mix, modulation depth and modulation
 * rate. Static inflate and bind methods create or look up the binding for
 * R.layout.effect_param_flanger. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which delegate to
 * ViewDataBinding. The concrete subclass supplies the views through the constructor, and each view
 * is then exposed as a public final field.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class EffectParamFlangerBinding extends ViewDataBinding {
    @NonNull
    public final SeekBar seekBarFlangerDelay;
    @NonNull
    public final SeekBar seekBarFlangerFeedback;
    @NonNull
    public final SeekBar seekBarFlangerMix;
    @NonNull
    public final SeekBar seekBarFlangerModulationDepth;
    @NonNull
    public final SeekBar seekBarFlangerModulationRate;
    @NonNull
    public final TextView txtFlangerDelayValue;
    @NonNull
    public final TextView txtFlangerFeedbackValue;
    @NonNull
    public final TextView txtFlangerMixValue;
    @NonNull
    public final TextView txtFlangerModulationDepthValue;
    @NonNull
    public final TextView txtFlangerModulationRateValue;
    @NonNull
    public final TextView txtTitleFlangerDelay;
    @NonNull
    public final TextView txtTitleFlangerFeedback;
    @NonNull
    public final TextView txtTitleFlangerMix;
    @NonNull
    public final TextView txtTitleFlangerModulationDepth;
    @NonNull
    public final TextView txtTitleFlangerModulationRate;
    /**
     * Takes the seek bars first, then the value texts, then the titles, each group sorted by name.
     * A subclass must pass its mapped views in exactly this order, or fields would hold the wrong
     * views, since every argument of the same type fits any position.
     */
    protected EffectParamFlangerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SeekBar seekBarFlangerDelay, SeekBar seekBarFlangerFeedback, SeekBar seekBarFlangerMix,
        SeekBar seekBarFlangerModulationDepth, SeekBar seekBarFlangerModulationRate,
        TextView txtFlangerDelayValue, TextView txtFlangerFeedbackValue, TextView txtFlangerMixValue,
        TextView txtFlangerModulationDepthValue, TextView txtFlangerModulationRateValue,
        TextView txtTitleFlangerDelay, TextView txtTitleFlangerFeedback, TextView txtTitleFlangerMix,
        TextView txtTitleFlangerModulationDepth, TextView txtTitleFlangerModulationRate) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBarFlangerDelay = seekBarFlangerDelay;
        this.seekBarFlangerFeedback = seekBarFlangerFeedback;
        this.seekBarFlangerMix = seekBarFlangerMix;
        this.seekBarFlangerModulationDepth = seekBarFlangerModulationDepth;
        this.seekBarFlangerModulationRate = seekBarFlangerModulationRate;
        this.txtFlangerDelayValue = txtFlangerDelayValue;
        this.txtFlangerFeedbackValue = txtFlangerFeedbackValue;
        this.txtFlangerMixValue = txtFlangerMixValue;
        this.txtFlangerModulationDepthValue = txtFlangerModulationDepthValue;
        this.txtFlangerModulationRateValue = txtFlangerModulationRateValue;
        this.txtTitleFlangerDelay = txtTitleFlangerDelay;
        this.txtTitleFlangerFeedback = txtTitleFlangerFeedback;
        this.txtTitleFlangerMix = txtTitleFlangerMix;
        this.txtTitleFlangerModulationDepth = txtTitleFlangerModulationDepth;
        this.txtTitleFlangerModulationRate = txtTitleFlangerModulationRate;
    }

    @NonNull
    public static EffectParamFlangerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component, so binding adapters come from whatever
        // DataBindingUtil has been given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EffectParamFlangerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root. With false, root only
        // supplies layout params, or none if it is null.
        return ViewDataBinding.<EffectParamFlangerBinding>inflateInternal(inflater, R.layout.effect_param_flanger, root, attachToRoot, component);
    }

    @NonNull
    public static EffectParamFlangerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EffectParamFlangerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root is inflated unattached and without parent
        // layout params.
        return ViewDataBinding.<EffectParamFlangerBinding>inflateInternal(inflater, R.layout.effect_param_flanger, null, false, component);
    }

    public static EffectParamFlangerBinding bind(@NonNull View view) {
        // Works on a view already inflated from this layout and reuses an existing binding if the
        // view has one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EffectParamFlangerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from effect_param_flanger.
        return (EffectParamFlangerBinding)bind(component, view, R.layout.effect_param_flanger);
    }


}

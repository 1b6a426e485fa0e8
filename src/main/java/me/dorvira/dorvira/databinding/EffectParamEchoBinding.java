/*
 * Holds typed references to the nine views of the echo parameter layout: seek bars, value texts
 * and titles for delay time, delay amount and feedback. It offers static inflate and bind entry
 * points for that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which hand
 * R.layout.effect_param_echo to ViewDataBinding. EffectParamEchoBindingImpl then fills the fields
 * through this constructor.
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

public abstract class EffectParamEchoBinding extends ViewDataBinding {
    @NonNull
    public final SeekBar seekBarDelayAmount;
    @NonNull
    public final SeekBar seekBarDelayTime;
    @NonNull
    public final SeekBar seekBarFeedback;
    @NonNull
    public final TextView txtDelayAmountValue;
    @NonNull
    public final TextView txtDelayTimeValue;
    @NonNull
    public final TextView txtFeedbackValue;
    @NonNull
    public final TextView txtTitleDelayAmount;
    @NonNull
    public final TextView txtTitleDelayTime;
    @NonNull
    public final TextView txtTitleFeedback;
    /**
     * Stores each view as a public final field so that callers read them directly. The parameter
     * order must match the order in which EffectParamEchoBindingImpl passes its slots.
     */
    protected EffectParamEchoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SeekBar seekBarDelayAmount, SeekBar seekBarDelayTime, SeekBar seekBarFeedback,
        TextView txtDelayAmountValue, TextView txtDelayTimeValue, TextView txtFeedbackValue,
        TextView txtTitleDelayAmount, TextView txtTitleDelayTime, TextView txtTitleFeedback) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBarDelayAmount = seekBarDelayAmount;
        this.seekBarDelayTime = seekBarDelayTime;
        this.seekBarFeedback = seekBarFeedback;
        this.txtDelayAmountValue = txtDelayAmountValue;
        this.txtDelayTimeValue = txtDelayTimeValue;
        this.txtFeedbackValue = txtFeedbackValue;
        this.txtTitleDelayAmount = txtTitleDelayAmount;
        this.txtTitleDelayTime = txtTitleDelayTime;
        this.txtTitleFeedback = txtTitleFeedback;
    }

    @NonNull
    public static EffectParamEchoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component, so binding adapters come from whatever
        // DataBindingUtil has been given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EffectParamEchoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root. With false, root only
        // supplies layout params, or none if it is null.
        return ViewDataBinding.<EffectParamEchoBinding>inflateInternal(inflater, R.layout.effect_param_echo, root, attachToRoot, component);
    }

    @NonNull
    public static EffectParamEchoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EffectParamEchoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root is inflated unattached and without parent
        // layout params.
        return ViewDataBinding.<EffectParamEchoBinding>inflateInternal(inflater, R.layout.effect_param_echo, null, false, component);
    }

    public static EffectParamEchoBinding bind(@NonNull View view) {
        // Works on a view already inflated from this layout, for example one inflated by a list
        // adapter.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EffectParamEchoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from effect_param_echo.
        return (EffectParamEchoBinding)bind(component, view, R.layout.effect_param_echo);
    }


}

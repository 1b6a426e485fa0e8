/*
 * Holds typed references to the six views of the delay parameter layout (two seek bars, their two
 * value texts and two titles) and offers static inflate and bind entry points for that layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those hand the layout id to ViewDataBinding, and
 * EffectParamDelayBindingImpl then fills the fields through this constructor.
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

public abstract class EffectParamDelayBinding extends ViewDataBinding {
    @NonNull
    public final SeekBar seekBarDelayAmount;
    @NonNull
    public final SeekBar seekBarDelayTime;
    @NonNull
    public final TextView txtDelayAmountValue;
    @NonNull
    public final TextView txtDelayTimeValue;
    @NonNull
    public final TextView txtTitleDelayAmount;
    @NonNull
    public final TextView txtTitleDelayTime;
    /**
     * Stores the views as public final fields so that callers read them directly. _localFieldCount
     * tells ViewDataBinding how many observable fields the subclass tracks.
     */
    protected EffectParamDelayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SeekBar seekBarDelayAmount, SeekBar seekBarDelayTime, TextView txtDelayAmountValue,
        TextView txtDelayTimeValue, TextView txtTitleDelayAmount, TextView txtTitleDelayTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBarDelayAmount = seekBarDelayAmount;
        this.seekBarDelayTime = seekBarDelayTime;
        this.txtDelayAmountValue = txtDelayAmountValue;
        this.txtDelayTimeValue = txtDelayTimeValue;
        this.txtTitleDelayAmount = txtTitleDelayAmount;
        this.txtTitleDelayTime = txtTitleDelayTime;
    }

    @NonNull
    public static EffectParamDelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EffectParamDelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root. With false, root only
        // supplies layout params, or none if it is null.
        return ViewDataBinding.<EffectParamDelayBinding>inflateInternal(inflater, R.layout.effect_param_delay, root, attachToRoot, component);
    }

    @NonNull
    public static EffectParamDelayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EffectParamDelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is inflated unattached and without
        // parent layout params.
        return ViewDataBinding.<EffectParamDelayBinding>inflateInternal(inflater, R.layout.effect_param_delay, null, false, component);
    }

    public static EffectParamDelayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EffectParamDelayBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from effect_param_delay. The cast
        // assumes the view came from that layout.
        return (EffectParamDelayBinding)bind(component, view, R.layout.effect_param_delay);
    }


}

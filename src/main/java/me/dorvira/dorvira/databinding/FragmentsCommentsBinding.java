/*
 * Holds typed, final references to ten views of the fragments_comments layout, resolved once when
 * the binding is created. It declares no binding variables or observed fields, so it does nothing
 * beyond exposing these views and creating instances. The static inflate and bind overloads pass
 * the layout id to ViewDataBinding, which builds the concrete subclass. That subclass passes the
 * views to the protected constructor in its declared parameter order.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.MultiAutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.dorvira.dorvira.R;

public abstract class FragmentsCommentsBinding extends ViewDataBinding {
    /**
     * Typed as the custom RecyclingImageView rather than a platform widget, so the layout must
     * declare that class for this id.
     */
    @NonNull
    public final me.dorvira.dorvira.custom.views.RecyclingImageView btnSubmit;

    @NonNull
    public final RelativeLayout commentsEmptyView;

    @NonNull
    public final TextView commentsTextView;

    @NonNull
    public final ImageButton commentviewClose;

    @NonNull
    public final MultiAutoCompleteTextView commentviewEdittext;

    @NonNull
    public final RecyclerView commentviewListview;

    @NonNull
    public final TextView mainTitle;

    @NonNull
    public final RelativeLayout mainTopBar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rlMaincontent;

    /**
     * Order matters here: the subclass fills these parameters with positional casts from its
     * bindings array. Reordering them without changing those casts would put views into the wrong
     * fields.
     */
    protected FragmentsCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        me.dorvira.dorvira.custom.views.RecyclingImageView btnSubmit,
        RelativeLayout commentsEmptyView, TextView commentsTextView, ImageButton commentviewClose,
        MultiAutoCompleteTextView commentviewEdittext, RecyclerView commentviewListview,
        TextView mainTitle, RelativeLayout mainTopBar, ProgressBar progressBar,
        RelativeLayout rlMaincontent) {
        // _localFieldCount is the number of observed fields; the subclass passes 0 because nothing
        // is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.commentsEmptyView = commentsEmptyView;
        this.commentsTextView = commentsTextView;
        this.commentviewClose = commentviewClose;
        this.commentviewEdittext = commentviewEdittext;
        this.commentviewListview = commentviewListview;
        this.mainTitle = mainTitle;
        this.mainTopBar = mainTopBar;
        this.progressBar = progressBar;
        this.rlMaincontent = rlMaincontent;
    }

    /**
     * Uses the default component; root and attachToRoot go to the library as given.
     */
    @NonNull
    public static FragmentsCommentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentsCommentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentsCommentsBinding>inflateInternal(inflater, R.layout.fragments_comments, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentsCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself.
     */
    @NonNull
    @Deprecated
    public static FragmentsCommentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentsCommentsBinding>inflateInternal(inflater, R.layout.fragments_comments, null, false, component);
    }

    public static FragmentsCommentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the library which binding class to build for the view; the cast assumes
     * it builds this one.
     */
    @Deprecated
    public static FragmentsCommentsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentsCommentsBinding)bind(component, view, R.layout.fragments_comments);
    }
}

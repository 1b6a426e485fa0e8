/*
 * Holds the four child views of the sync-assist layout without any data binding. inflate always
 * inflates detached and adds the root to the parent only on request. bind then looks up each
 * required child by id and fails with the name of the first one it cannot find.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class FragmentSyncAssistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton dismiss;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView syncLatencyTv;

  @NonNull
  public final TextView vocalSync;

  private FragmentSyncAssistBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton dismiss,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView syncLatencyTv,
      @NonNull TextView vocalSync) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.seekBar = seekBar;
    this.syncLatencyTv = syncLatencyTv;
    this.vocalSync = vocalSync;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyncAssistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyncAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned root as the layout's own root. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sync_assist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyncAssistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so if two views are missing the error names the earlier one, for
    // example dismiss before seekBar.
    missingId: {
      id = R.id.dismiss;
      ImageButton dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.sync_latency_tv;
      TextView syncLatencyTv = ViewBindings.findChildViewById(rootView, id);
      if (syncLatencyTv == null) {
        break missingId;
      }

      id = R.id.vocalSync;
      TextView vocalSync = ViewBindings.findChildViewById(rootView, id);
      if (vocalSync == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new FragmentSyncAssistBinding((RelativeLayout) rootView, dismiss, seekBar,
          syncLatencyTv, vocalSync);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Declares the binding for the beat cell layout: twelve public view fields and a bindable Beat,
 * which the subclass applies through setBeat. Each inflate and bind overload resolves to
 * R.layout.item_beat_cell through ViewDataBinding.inflateInternal or bind. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(), and the deprecated ones accept a
 * component explicitly.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.RoundedImageView;
import me.dorvira.dorvira.rest.objects.Beat;

public abstract class ItemBeatCellBinding extends ViewDataBinding {
  public final ProgressBar beatLoader;
  public final TextView beatsPickArtist;
  public final RoundedImageView beatsPickImage;
  public final TextView beatsPickTitle;
  public final TextView btnRecord;
  public final AppCompatImageView ivMarkbeat;
  public final LinearLayout lnrCount;
  public final TextView txtLikes;
  public final TextView txtPlays;
  public final TextView txtRecords;
  public final View view1;
  public final View view2;
  /**
   * Holds the beat last passed to setBeat, which getBeat returns. It is null before the first set.
   */
  @Bindable
  protected Beat mBeat;

  /**
   * The subclass supplies each view already cast from its bindings array. view1 and view2 are
   * plain Views, with no widget type assumed.
   */
  protected ItemBeatCellBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ProgressBar beatLoader
      , TextView beatsPickArtist
      , RoundedImageView beatsPickImage
      , TextView beatsPickTitle
      , TextView btnRecord
      , AppCompatImageView ivMarkbeat
      , LinearLayout lnrCount
      , TextView txtLikes
      , TextView txtPlays
      , TextView txtRecords
      , View view1
      , View view2
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beatLoader = beatLoader;
    this.beatsPickArtist = beatsPickArtist;
    this.beatsPickImage = beatsPickImage;
    this.beatsPickTitle = beatsPickTitle;
    this.btnRecord = btnRecord;
    this.ivMarkbeat = ivMarkbeat;
    this.lnrCount = lnrCount;
    this.txtLikes = txtLikes;
    this.txtPlays = txtPlays;
    this.txtRecords = txtRecords;
    this.view1 = view1;
    this.view2 = view2;
  }

  //getters
  public Beat getBeat() {
    return mBeat;
  }

  /**
   * Inflates the cell under root, attaching it only if attachToRoot is true.
   */
  public static ItemBeatCellBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBeatCellBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds because the binding produced for R.layout.item_beat_cell is this type's
    // subclass.
    return (ItemBeatCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_beat_cell, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, which suits adapters that add the view
   * themselves.
   */
  public static ItemBeatCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBeatCellBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ItemBeatCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_beat_cell, null, false, component);
  }

  /**
   * Binds a view that must already be the root of an item_beat_cell layout.
   */
  public static ItemBeatCellBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBeatCellBinding bind(View view, Object component) {
    return (ItemBeatCellBinding)bind(component, view, R.layout.item_beat_cell);
  }

  /**
   * Implementations store the beat and schedule a rebind instead of updating the views directly.
   */
  public abstract void setBeat(Beat beat);
}
